package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop;

import com.borland.xml.toolkit.Element;

/**
 * Text element "deployment-role" of the vendor descriptor. It has no attributes and no checks of
 * its own.
 */
public class DeploymentRole extends com.borland.xml.toolkit.TextElement {

	public static String _tagName = "deployment-role";

	public DeploymentRole() {
	}

	public DeploymentRole(String text) {
		super(text);
	}

	public static DeploymentRole unmarshal(Element _e) {
		return (DeploymentRole) unmarshal(_e, new DeploymentRole());
	}

	public String get_TagName() {
		return _tagName;
	}
}
