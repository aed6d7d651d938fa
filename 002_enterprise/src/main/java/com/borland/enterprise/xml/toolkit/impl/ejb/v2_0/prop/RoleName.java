package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop;

import com.borland.xml.toolkit.Element;

/**
 * Text element "role-name" of the vendor descriptor. It has no attributes and no checks of its own.
 */
public class RoleName extends com.borland.xml.toolkit.TextElement {

	public static String _tagName = "role-name";

	public RoleName() {
	}

	public RoleName(String text) {
		super(text);
	}

	public static RoleName unmarshal(Element _e) {
		return (RoleName) unmarshal(_e, new RoleName());
	}

	public String get_TagName() {
		return _tagName;
	}
}
