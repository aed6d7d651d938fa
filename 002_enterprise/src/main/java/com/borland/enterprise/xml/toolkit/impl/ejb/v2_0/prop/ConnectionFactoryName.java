package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop;

import com.borland.xml.toolkit.Element;

/**
 * Text element "connection-factory-name" of the vendor descriptor. It has no attributes and no
 * checks of its own.
 */
public class ConnectionFactoryName extends com.borland.xml.toolkit.TextElement {

	public static String _tagName = "connection-factory-name";

	public ConnectionFactoryName() {
	}

	public ConnectionFactoryName(String text) {
		super(text);
	}

	public static ConnectionFactoryName unmarshal(Element _e) {
		return (ConnectionFactoryName) unmarshal(_e, new ConnectionFactoryName());
	}

	public String get_TagName() {
		return _tagName;
	}
}
