package com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop;

import com.borland.xml.toolkit.Element;

/**
 * Text element "isolation-level" of the vendor descriptor. It has no attributes and no checks of
 * its own.
 */
public class IsolationLevel extends com.borland.xml.toolkit.TextElement {

	public static String _tagName = "isolation-level";

	public IsolationLevel() {
	}

	public IsolationLevel(String text) {
		super(text);
	}

	public static IsolationLevel unmarshal(Element _e) {
		return (IsolationLevel) unmarshal(_e, new IsolationLevel());
	}

	public String get_TagName() {
		return _tagName;
	}
}
