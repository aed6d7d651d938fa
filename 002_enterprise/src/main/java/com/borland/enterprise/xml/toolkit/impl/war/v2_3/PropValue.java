/*
 * Wraps one prop PropValue element and forwards tag-name and text access to it. Both constructors
 * leave _prop non-null, and each accessor still checks for null before delegating, returning null
 * or doing nothing in that case.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3;

import java.io.Serializable;
import java.util.Vector;

public class PropValue implements Serializable {

	protected com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.PropValue _prop = null;

	public com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.PropValue getprop() {
		return _prop;
	}

	public PropValue() {
		_prop = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.PropValue();
	}
	public PropValue(
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.PropValue prop) {
		// A null argument is replaced by a fresh empty element, so later calls always reach a real
		// object.
		_prop =
			(prop == null)
		 ? new com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.PropValue()
				: prop;
	}



	public boolean equals(Object obj) {
		// Any object of another type is unequal; a null argument carries on and is compared as a
		// null wrapped element.
		if (obj != null && !(obj instanceof PropValue)) return false;
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.PropValue _propObj =
			(obj == null) ? null : ((PropValue) obj).getprop();


		boolean propEq = ((_prop == null) && (_propObj == null));

		propEq =
			(propEq)
			|| ((_prop != null) && (_propObj != null) && _prop.equals(_propObj));

		return propEq;
	}

	public int hashCode() {
		// Matches equals: wrappers with equal elements get the same hash, and a null element
		// hashes to 0.
		return _prop == null ? 0 : _prop.hashCode();
	}

	/**
	 * Copies the array into a new Vector in index order; an empty array gives an empty Vector, and
	 * a null array throws NullPointerException.
	 */
	public Vector toVect(Object arg[]) {
		Vector v = new Vector();
		for (int i = 0; i < arg.length; i++) {
			v.addElement(arg[i]);
		}
		return v;
	}


	public String getXmlTagName() {
		String tagName =
			(_prop == null) ? null : _prop.get_TagName();
		return (tagName);
	}

	public String getPCDATA() {
		String val =
		 (_prop == null) ? null : _prop.getText();
		return val;
	}

	public void setPCDATA(String val) {
		// With no wrapped element the text is dropped without any error.
		if (_prop != null) {
			_prop.setText(val);
		}
	}



}
