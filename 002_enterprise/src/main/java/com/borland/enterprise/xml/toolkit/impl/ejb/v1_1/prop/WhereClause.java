package com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop;

import com.borland.xml.toolkit.Element;

/**
 * Text element "where-clause" of the vendor descriptor. It has no attributes and no checks of its
 * own.
 */
public class WhereClause extends com.borland.xml.toolkit.TextElement {

	public static String _tagName = "where-clause";

	public WhereClause() {
	}

	public WhereClause(String text) {
		super(text);
	}

	public static WhereClause unmarshal(Element _e) {
		return (WhereClause) unmarshal(_e, new WhereClause());
	}

	public String get_TagName() {
		return _tagName;
	}
}
