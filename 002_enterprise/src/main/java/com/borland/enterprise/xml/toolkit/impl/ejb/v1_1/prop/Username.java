package com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop;

import com.borland.xml.toolkit.Element;

/**
 * Text element "username" of the vendor descriptor. It has no attributes and no checks of its own.
 */
public class Username extends com.borland.xml.toolkit.TextElement {

	public static String _tagName = "username";

	public Username() {
	}

	public Username(String text) {
		super(text);
	}

	public static Username unmarshal(Element _e) {
		return (Username) unmarshal(_e, new Username());
	}

	public String get_TagName() {
		return _tagName;
	}
}
