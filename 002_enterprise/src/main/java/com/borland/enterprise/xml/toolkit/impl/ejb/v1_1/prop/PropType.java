package com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop;

import com.borland.xml.toolkit.Element;

/**
 * Text element "prop-type" of the vendor descriptor. It has no attributes and no checks of its own.
 */
public class PropType extends com.borland.xml.toolkit.TextElement {

	public static String _tagName = "prop-type";

	public PropType() {
	}

	public PropType(String text) {
		super(text);
	}

	public static PropType unmarshal(Element _e) {
		return (PropType) unmarshal(_e, new PropType());
	}

	public String get_TagName() {
		return _tagName;
	}
}
