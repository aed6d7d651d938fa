package com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop;

import com.borland.xml.toolkit.Element;

/**
 * Text element "load-state" of the vendor descriptor. It has no attributes and no checks of its
 * own.
 */
public class LoadState extends com.borland.xml.toolkit.TextElement {

	public static String _tagName = "load-state";

	public LoadState() {
	}

	public LoadState(String text) {
		super(text);
	}

	public static LoadState unmarshal(Element _e) {
		return (LoadState) unmarshal(_e, new LoadState());
	}

	public String get_TagName() {
		return _tagName;
	}
}
