package com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop;

import com.borland.xml.toolkit.Element;

/**
 * Text element "res-ref-name" of the vendor descriptor. It has no attributes and no checks of its
 * own.
 */
public class ResRefName extends com.borland.xml.toolkit.TextElement {

	public static String _tagName = "res-ref-name";

	public ResRefName() {
	}

	public ResRefName(String text) {
		super(text);
	}

	public static ResRefName unmarshal(Element _e) {
		return (ResRefName) unmarshal(_e, new ResRefName());
	}

	public String get_TagName() {
		return _tagName;
	}
}
