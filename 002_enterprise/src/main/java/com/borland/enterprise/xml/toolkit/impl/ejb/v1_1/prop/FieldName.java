package com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop;

import com.borland.xml.toolkit.Element;

/**
 * Text element "field-name" of the vendor descriptor. It has no attributes and no checks of its
 * own.
 */
public class FieldName extends com.borland.xml.toolkit.TextElement {

	public static String _tagName = "field-name";

	public FieldName() {
	}

	public FieldName(String text) {
		super(text);
	}

	public static FieldName unmarshal(Element _e) {
		return (FieldName) unmarshal(_e, new FieldName());
	}

	public String get_TagName() {
		return _tagName;
	}
}
