package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop;

import com.borland.xml.toolkit.Element;

/**
 * Text element "method-name" of the vendor descriptor. It has no attributes and no checks of its
 * own.
 */
public class MethodName extends com.borland.xml.toolkit.TextElement {

	public static String _tagName = "method-name";

	public MethodName() {
	}

	public MethodName(String text) {
		super(text);
	}

	public static MethodName unmarshal(Element _e) {
		return (MethodName) unmarshal(_e, new MethodName());
	}

	public String get_TagName() {
		return _tagName;
	}
}
