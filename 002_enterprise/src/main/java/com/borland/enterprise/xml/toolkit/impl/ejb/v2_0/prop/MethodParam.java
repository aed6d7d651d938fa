package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop;

import com.borland.xml.toolkit.Element;

/**
 * Text element "method-param" of the vendor descriptor. It has no attributes and no checks of its
 * own.
 */
public class MethodParam extends com.borland.xml.toolkit.TextElement {

	public static String _tagName = "method-param";

	public MethodParam() {
	}

	public MethodParam(String text) {
		super(text);
	}

	public static MethodParam unmarshal(Element _e) {
		return (MethodParam) unmarshal(_e, new MethodParam());
	}

	public String get_TagName() {
		return _tagName;
	}
}
