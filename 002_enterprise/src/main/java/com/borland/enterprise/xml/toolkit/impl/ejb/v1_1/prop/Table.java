package com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop;

import com.borland.xml.toolkit.Element;

/**
 * Text element "table" of the vendor descriptor. It has no attributes and no checks of its own.
 */
public class Table extends com.borland.xml.toolkit.TextElement {

	public static String _tagName = "table";

	public Table() {
	}

	public Table(String text) {
		super(text);
	}

	public static Table unmarshal(Element _e) {
		return (Table) unmarshal(_e, new Table());
	}

	public String get_TagName() {
		return _tagName;
	}
}
