package com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop;

import com.borland.xml.toolkit.Element;

/**
 * Text element "cmp-resource" of the vendor descriptor. It has no attributes and no checks of its
 * own.
 */
public class CmpResource extends com.borland.xml.toolkit.TextElement {

	public static String _tagName = "cmp-resource";

	public CmpResource() {
	}

	public CmpResource(String text) {
		super(text);
	}

	public static CmpResource unmarshal(Element _e) {
		return (CmpResource) unmarshal(_e, new CmpResource());
	}

	public String get_TagName() {
		return _tagName;
	}
}
