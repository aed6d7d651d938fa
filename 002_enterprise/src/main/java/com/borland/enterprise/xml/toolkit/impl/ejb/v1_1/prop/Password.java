package com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop;

import com.borland.xml.toolkit.Element;

/**
 * Text element "password" of the vendor descriptor. It has no attributes and no checks of its own.
 */
public class Password extends com.borland.xml.toolkit.TextElement {

	public static String _tagName = "password";

	public Password() {
	}

	public Password(String text) {
		super(text);
	}

	public static Password unmarshal(Element _e) {
		return (Password) unmarshal(_e, new Password());
	}

	public String get_TagName() {
		return _tagName;
	}
}
