package com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop;

import com.borland.xml.toolkit.Element;

/**
 * Text element "timeout" of the vendor descriptor. It has no attributes and no checks of its own.
 */
public class Timeout extends com.borland.xml.toolkit.TextElement {

	public static String _tagName = "timeout";

	public Timeout() {
	}

	public Timeout(String text) {
		super(text);
	}

	public static Timeout unmarshal(Element _e) {
		return (Timeout) unmarshal(_e, new Timeout());
	}

	public String get_TagName() {
		return _tagName;
	}
}
