package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop;

import com.borland.xml.toolkit.Element;

/**
 * Text element "driver-class-name" of the vendor descriptor. It has no attributes and no checks of
 * its own.
 */
public class DriverClassName extends com.borland.xml.toolkit.TextElement {

	public static String _tagName = "driver-class-name";

	public DriverClassName() {
	}

	public DriverClassName(String text) {
		super(text);
	}

	public static DriverClassName unmarshal(Element _e) {
		return (DriverClassName) unmarshal(_e, new DriverClassName());
	}

	public String get_TagName() {
		return _tagName;
	}
}
