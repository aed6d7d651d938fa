package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop;

import com.borland.xml.toolkit.Element;

/**
 * Text element "ejb-relation-name" of the vendor descriptor. It has no attributes and no checks of
 * its own.
 */
public class EjbRelationName extends com.borland.xml.toolkit.TextElement {

	public static String _tagName = "ejb-relation-name";

	public EjbRelationName() {
	}

	public EjbRelationName(String text) {
		super(text);
	}

	public static EjbRelationName unmarshal(Element _e) {
		return (EjbRelationName) unmarshal(_e, new EjbRelationName());
	}

	public String get_TagName() {
		return _tagName;
	}
}
