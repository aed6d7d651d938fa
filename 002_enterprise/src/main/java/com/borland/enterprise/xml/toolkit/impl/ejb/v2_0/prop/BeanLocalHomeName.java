package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop;

import com.borland.xml.toolkit.Element;

/**
 * Text element "bean-local-home-name" of the vendor descriptor. It has no attributes and no checks
 * of its own.
 */
public class BeanLocalHomeName extends com.borland.xml.toolkit.TextElement {

	public static String _tagName = "bean-local-home-name";

	public BeanLocalHomeName() {
	}

	public BeanLocalHomeName(String text) {
		super(text);
	}

	public static BeanLocalHomeName unmarshal(Element _e) {
		return (BeanLocalHomeName) unmarshal(_e, new BeanLocalHomeName());
	}

	public String get_TagName() {
		return _tagName;
	}
}
