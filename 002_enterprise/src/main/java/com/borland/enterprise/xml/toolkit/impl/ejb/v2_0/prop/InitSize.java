package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop;

import com.borland.xml.toolkit.Element;

/**
 * Text element "init-size" of the vendor descriptor. It has no attributes and no checks of its own.
 */
public class InitSize extends com.borland.xml.toolkit.TextElement {

	public static String _tagName = "init-size";

	public InitSize() {
	}

	public InitSize(String text) {
		super(text);
	}

	public static InitSize unmarshal(Element _e) {
		return (InitSize) unmarshal(_e, new InitSize());
	}

	public String get_TagName() {
		return _tagName;
	}
}
