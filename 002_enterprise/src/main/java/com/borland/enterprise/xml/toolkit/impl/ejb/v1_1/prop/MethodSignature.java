package com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop;

import com.borland.xml.toolkit.Element;

/**
 * Text element "method-signature" of the vendor descriptor. It has no attributes and no checks of
 * its own.
 */
public class MethodSignature extends com.borland.xml.toolkit.TextElement {

	public static String _tagName = "method-signature";

	public MethodSignature() {
	}

	public MethodSignature(String text) {
		super(text);
	}

	public static MethodSignature unmarshal(Element _e) {
		return (MethodSignature) unmarshal(_e, new MethodSignature());
	}

	public String get_TagName() {
		return _tagName;
	}
}
