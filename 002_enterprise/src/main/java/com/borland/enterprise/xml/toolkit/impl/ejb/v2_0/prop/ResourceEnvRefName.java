package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop;

import com.borland.xml.toolkit.Element;

/**
 * Text element "resource-env-ref-name" of the vendor descriptor. It has no attributes and no checks
 * of its own.
 */
public class ResourceEnvRefName extends com.borland.xml.toolkit.TextElement {

	public static String _tagName = "resource-env-ref-name";

	public ResourceEnvRefName() {
	}

	public ResourceEnvRefName(String text) {
		super(text);
	}

	public static ResourceEnvRefName unmarshal(Element _e) {
		return (ResourceEnvRefName) unmarshal(_e, new ResourceEnvRefName());
	}

	public String get_TagName() {
		return _tagName;
	}
}
