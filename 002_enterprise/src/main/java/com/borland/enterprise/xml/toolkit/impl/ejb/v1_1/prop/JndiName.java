package com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop;

import com.borland.xml.toolkit.Element;

/**
 * Text element "jndi-name" of the vendor descriptor. It has no attributes and no checks of its own.
 */
public class JndiName extends com.borland.xml.toolkit.TextElement {

	public static String _tagName = "jndi-name";

	public JndiName() {
	}

	public JndiName(String text) {
		super(text);
	}

	public static JndiName unmarshal(Element _e) {
		return (JndiName) unmarshal(_e, new JndiName());
	}

	public String get_TagName() {
		return _tagName;
	}
}
