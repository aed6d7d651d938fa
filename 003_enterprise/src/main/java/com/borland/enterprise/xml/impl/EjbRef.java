/*
 * Adds accessors for the home and remote interface names, kept as child text, to the reference
 * fields inherited from EjbRefCommon.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.IEjbRef;

public class EjbRef extends EjbRefCommon implements IEjbRef {

	public java.lang.String getHome() {
		return getText("home");
	}

	public void setHome( String newHome ) {
		setText("home", newHome);
	}

	public java.lang.String getRemote() {
		return getText("remote");
	}

	public void setRemote( String newRemote ) {
		setText("remote", newRemote);
	}

}
