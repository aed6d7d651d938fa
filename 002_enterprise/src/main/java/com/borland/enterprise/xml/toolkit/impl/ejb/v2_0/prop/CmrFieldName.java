package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop;

import com.borland.xml.toolkit.Element;

/**
 * Text element "cmr-field-name" of the vendor descriptor. It has no attributes and no checks of its
 * own.
 */
public class CmrFieldName extends com.borland.xml.toolkit.TextElement {

	public static String _tagName = "cmr-field-name";

	public CmrFieldName() {
	}

	public CmrFieldName(String text) {
		super(text);
	}

	public static CmrFieldName unmarshal(Element _e) {
		return (CmrFieldName) unmarshal(_e, new CmrFieldName());
	}

	public String get_TagName() {
		return _tagName;
	}
}
