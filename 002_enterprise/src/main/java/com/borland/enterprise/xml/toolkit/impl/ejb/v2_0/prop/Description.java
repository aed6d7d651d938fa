package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop;

import com.borland.xml.toolkit.Element;

/**
 * Text element "description" of the vendor descriptor. It has no attributes and no checks of its
 * own.
 */
public class Description extends com.borland.xml.toolkit.TextElement {

	public static String _tagName = "description";

	public Description() {
	}

	public Description(String text) {
		super(text);
	}

	public static Description unmarshal(Element _e) {
		return (Description) unmarshal(_e, new Description());
	}

	public String get_TagName() {
		return _tagName;
	}
}
