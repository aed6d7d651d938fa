package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop;

import com.borland.xml.toolkit.Element;

/**
 * Text element "bean-home-name" of the vendor descriptor. It has no attributes and no checks of its
 * own.
 */
public class BeanHomeName extends com.borland.xml.toolkit.TextElement {

	public static String _tagName = "bean-home-name";

	public BeanHomeName() {
	}

	public BeanHomeName(String text) {
		super(text);
	}

	public static BeanHomeName unmarshal(Element _e) {
		return (BeanHomeName) unmarshal(_e, new BeanHomeName());
	}

	public String get_TagName() {
		return _tagName;
	}
}
