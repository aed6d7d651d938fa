package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop;

import com.borland.xml.toolkit.Element;

/**
 * Text element "max-size" of the vendor descriptor. It has no attributes and no checks of its own.
 */
public class MaxSize extends com.borland.xml.toolkit.TextElement {

	public static String _tagName = "max-size";

	public MaxSize() {
	}

	public MaxSize(String text) {
		super(text);
	}

	public static MaxSize unmarshal(Element _e) {
		return (MaxSize) unmarshal(_e, new MaxSize());
	}

	public String get_TagName() {
		return _tagName;
	}
}
