/*
 * Wraps a prop Property element for PropertyBase callers, exposing its name, type and value text
 * plus validation. Each getter returns null and each setter does nothing when the wrapped element
 * is null, and both constructors create an empty element rather than keep null. Validation is
 * delegated to the wrapped element's validate, shallow unless a deep flag is passed.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3;

import com.borland.enterprise.xml.toolkit.base.PropertyBase;
import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

public class Property extends PropertyBase implements Serializable {

	protected com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.Property _prop = null;

	public com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.Property getprop() {
		return _prop;
	}

	public Property() {
		_prop = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.Property();
	}
	public Property(
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.Property prop) {
		// Falls back to a new empty element so a wrapper built from null is still usable.
		_prop =
			(prop == null)
		 ? new com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.Property()
				: prop;
	}



	public boolean equals(Object obj) {
		// Another type is unequal; otherwise equality depends only on the wrapped elements, with
		// two null elements counting as equal.
		if (obj != null && !(obj instanceof Property)) return false;
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.Property _propObj =
			(obj == null) ? null : ((Property) obj).getprop();


		boolean propEq = ((_prop == null) && (_propObj == null));

		propEq =
			(propEq)
			|| ((_prop != null) && (_propObj != null) && _prop.equals(_propObj));

		return propEq;
	}

	public int hashCode() {
		// A null element hashes to 0, so this agrees with equals treating two null elements as
		// equal.
		return _prop == null ? 0 : _prop.hashCode();
	}

	/**
	 * Builds a new Vector holding the array's elements in order; a null array throws
	 * NullPointerException on arg.length.
	 */
	public Vector toVect(Object arg[]) {
		Vector v = new Vector();
		for (int i = 0; i < arg.length; i++) {
			v.addElement(arg[i]);
		}
		return v;
	}


	/**
	 * Runs a shallow validate(false); a missing element and a null result are both treated as an
	 * empty error list, so either case returns true.
	 */
	public boolean isValid() {
		ArrayList errs =
			(_prop == null) ? new ErrorList() : _prop.validate(false);
		if (null == errs) errs = new ErrorList();

		return errs.isEmpty();
	}

	public Collection getValidationErrors() {
		// Returns a fresh empty ErrorList when nothing is wrapped, so callers can iterate the
		// result without a null check.
		return (_prop == null) ? new ErrorList() : _prop.validate(false);
	}

	public Collection getValidationErrors(boolean deep) {
		// Passes deep straight through to validate; the no-argument overload is this call with
		// false.
		return (_prop == null) ? new ErrorList() : _prop.validate(deep);
	}


	public String getXmlTagName() {
		String tagName =
			(_prop == null) ? null : _prop.get_TagName();
		return (tagName);
	}

	public String getPropName() {
		String val =
		 (_prop == null) ? null : _prop.getPropNameText();
		return val;
	}

	public void setPropName(String val) {
		if (_prop != null) {
			_prop.setPropNameText(val);
		}
	}



	public String getPropType() {
		String val =
		 (_prop == null) ? null : _prop.getPropTypeText();
		return val;
	}

	public void setPropType(String val) {
		if (_prop != null) {
			_prop.setPropTypeText(val);
		}
	}



	/**
	 * Returns the value text as a plain String taken from the wrapped element, not a PropValue
	 * wrapper.
	 */
	public String getPropValue() {
		String val =
		 (_prop == null) ? null : _prop.getPropValueText();
		return val;
	}

	public void setPropValue(String val) {
		if (_prop != null) {
			_prop.setPropValueText(val);
		}
	}





}
