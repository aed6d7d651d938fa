package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop;

import com.borland.xml.toolkit.Element;

/**
 * Text element "authorization-domain" of the vendor descriptor. It has no attributes and no checks
 * of its own.
 */
public class AuthorizationDomain extends com.borland.xml.toolkit.TextElement {

	public static String _tagName = "authorization-domain";

	public AuthorizationDomain() {
	}

	public AuthorizationDomain(String text) {
		super(text);
	}

	public static AuthorizationDomain unmarshal(Element _e) {
		return (AuthorizationDomain) unmarshal(_e, new AuthorizationDomain());
	}

	public String get_TagName() {
		return _tagName;
	}
}
