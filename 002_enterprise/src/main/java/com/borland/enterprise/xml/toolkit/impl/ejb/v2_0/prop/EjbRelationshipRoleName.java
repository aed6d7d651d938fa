package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop;

import com.borland.xml.toolkit.Element;

/**
 * Text element "ejb-relationship-role-name" of the vendor descriptor. It has no attributes and no
 * checks of its own.
 */
public class EjbRelationshipRoleName extends com.borland.xml.toolkit.TextElement {

	public static String _tagName = "ejb-relationship-role-name";

	public EjbRelationshipRoleName() {
	}

	public EjbRelationshipRoleName(String text) {
		super(text);
	}

	public static EjbRelationshipRoleName unmarshal(Element _e) {
		return (EjbRelationshipRoleName) unmarshal(_e, new EjbRelationshipRoleName());
	}

	public String get_TagName() {
		return _tagName;
	}
}
