package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop;

import com.borland.xml.toolkit.Element;

/**
 * Text element "column-type" of the vendor descriptor. It has no attributes and no checks of its
 * own.
 */
public class ColumnType extends com.borland.xml.toolkit.TextElement {

	public static String _tagName = "column-type";

	public ColumnType() {
	}

	public ColumnType(String text) {
		super(text);
	}

	public static ColumnType unmarshal(Element _e) {
		return (ColumnType) unmarshal(_e, new ColumnType());
	}

	public String get_TagName() {
		return _tagName;
	}
}
