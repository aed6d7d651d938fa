package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop;

import com.borland.xml.toolkit.Element;

/**
 * Text element "table-name" of the vendor descriptor. It has no attributes and no checks of its
 * own.
 */
public class TableName extends com.borland.xml.toolkit.TextElement {

	public static String _tagName = "table-name";

	public TableName() {
	}

	public TableName(String text) {
		super(text);
	}

	public static TableName unmarshal(Element _e) {
		return (TableName) unmarshal(_e, new TableName());
	}

	public String get_TagName() {
		return _tagName;
	}
}
