package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop;

import com.borland.xml.toolkit.Element;

/**
 * Text element "column-name" of the vendor descriptor. It has no attributes and no checks of its
 * own.
 */
public class ColumnName extends com.borland.xml.toolkit.TextElement {

	public static String _tagName = "column-name";

	public ColumnName() {
	}

	public ColumnName(String text) {
		super(text);
	}

	public static ColumnName unmarshal(Element _e) {
		return (ColumnName) unmarshal(_e, new ColumnName());
	}

	public String get_TagName() {
		return _tagName;
	}
}
