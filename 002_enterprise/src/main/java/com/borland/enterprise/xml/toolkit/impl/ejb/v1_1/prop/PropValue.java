package com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop;

import com.borland.xml.toolkit.Element;

/**
 * Text element "prop-value" of the vendor descriptor. It has no attributes and no checks of its
 * own.
 */
public class PropValue extends com.borland.xml.toolkit.TextElement {

	public static String _tagName = "prop-value";

	public PropValue() {
	}

	public PropValue(String text) {
		super(text);
	}

	public static PropValue unmarshal(Element _e) {
		return (PropValue) unmarshal(_e, new PropValue());
	}

	public String get_TagName() {
		return _tagName;
	}
}
