package com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop;

import com.borland.xml.toolkit.Element;

/**
 * Text element "ejb-name" of the vendor descriptor. It has no attributes and no checks of its own.
 */
public class EjbName extends com.borland.xml.toolkit.TextElement {

	public static String _tagName = "ejb-name";

	public EjbName() {
	}

	public EjbName(String text) {
		super(text);
	}

	public static EjbName unmarshal(Element _e) {
		return (EjbName) unmarshal(_e, new EjbName());
	}

	public String get_TagName() {
		return _tagName;
	}
}
