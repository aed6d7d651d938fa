package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop;

import com.borland.xml.toolkit.Element;

/**
 * Text element "wait-timeout" of the vendor descriptor. It has no attributes and no checks of its
 * own.
 */
public class WaitTimeout extends com.borland.xml.toolkit.TextElement {

	public static String _tagName = "wait-timeout";

	public WaitTimeout() {
	}

	public WaitTimeout(String text) {
		super(text);
	}

	public static WaitTimeout unmarshal(Element _e) {
		return (WaitTimeout) unmarshal(_e, new WaitTimeout());
	}

	public String get_TagName() {
		return _tagName;
	}
}
