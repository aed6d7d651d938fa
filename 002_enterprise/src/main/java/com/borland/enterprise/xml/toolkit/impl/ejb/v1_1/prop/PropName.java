package com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop;

import com.borland.xml.toolkit.Element;

/**
 * Text element "prop-name" of the vendor descriptor. It has no attributes and no checks of its own.
 */
public class PropName extends com.borland.xml.toolkit.TextElement {

	public static String _tagName = "prop-name";

	public PropName() {
	}

	public PropName(String text) {
		super(text);
	}

	public static PropName unmarshal(Element _e) {
		return (PropName) unmarshal(_e, new PropName());
	}

	public String get_TagName() {
		return _tagName;
	}
}
