package com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop;

import com.borland.xml.toolkit.Element;

/**
 * Text element "url" of the vendor descriptor. It has no attributes and no checks of its own.
 */
public class Url extends com.borland.xml.toolkit.TextElement {

	public static String _tagName = "url";

	public Url() {
	}

	public Url(String text) {
		super(text);
	}

	public static Url unmarshal(Element _e) {
		return (Url) unmarshal(_e, new Url());
	}

	public String get_TagName() {
		return _tagName;
	}
}
