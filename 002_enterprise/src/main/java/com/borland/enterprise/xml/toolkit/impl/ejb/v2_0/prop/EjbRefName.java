package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop;

import com.borland.xml.toolkit.Element;

/**
 * Text element "ejb-ref-name" of the vendor descriptor. It has no attributes and no checks of its
 * own.
 */
public class EjbRefName extends com.borland.xml.toolkit.TextElement {

	public static String _tagName = "ejb-ref-name";

	public EjbRefName() {
	}

	public EjbRefName(String text) {
		super(text);
	}

	public static EjbRefName unmarshal(Element _e) {
		return (EjbRefName) unmarshal(_e, new EjbRefName());
	}

	public String get_TagName() {
		return _tagName;
	}
}
