/*
 * Wraps one generated std Icon node and forwards id, tag name, small and large icon text, and
 * validation to it. Both constructors leave the std half non-null, so the null checks in each
 * accessor only matter if the protected field is later set to null.
 */
package com.borland.enterprise.xml.toolkit.impl.ear.v1_2;

import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;

public class Icon implements Serializable {

	protected com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.Icon  _std = null;

	public com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.Icon getstd() {
		return _std;
	}

	/** construct a new Icon instance */
	public Icon() {
		_std = new com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.Icon();
	}

	/** construct a new Icon instance encapsulating 
		an instance of com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.Icon */
	public Icon(
		com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.Icon std) 
	{
		// A null argument is replaced with an empty node rather than stored.
		if ((_std = std) == null)
			_std = new com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.Icon();

	}

	/** compare two Icons for equality */
	public boolean equals(Object obj) {
		if (obj != null && !(obj instanceof Icon)) return false;
		// A non-null obj that is not an Icon gives false. With null, the result is true only if
		// _std is also null.
		com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.Icon std = (obj == null) ? null : ((Icon)obj).getstd();
		return (((_std == null) && (std == null)) || ((_std != null) && (std != null) && _std.equals(std)));
	}

	public int hashCode() {
		// Hashes only _std, the same single field equals compares; a null half hashes to 0.
		return _std == null ? 0 : _std.hashCode();
	}

	public java.util.Vector toVect(Object[] arr) {
		java.util.Vector vect = new java.util.Vector();
		// A null arr throws NullPointerException; elements keep their array order.
		for (int i = 0; i < arr.length; i++)
			vect.addElement(arr[i]);
		return vect;
	}

	/* Validation Methods */

	public boolean isValid() {
		java.util.ArrayList v = (_std == null) ? new ErrorList() : _std.validate(false);
		// A null list from validate is read as no errors, so the icon counts as valid.
		if (v == null)
			v = new ErrorList();
		if (v.isEmpty())
			return true;
		return false;
	}

    public java.util.Collection getValidationErrors() {
        return (_std == null) ? new ErrorList() : _std.validate(false);
    }

	public java.util.Collection getValidationErrors(boolean pMutate) {
        // pMutate goes straight to the std validate; the no-argument form passes false.
        return (_std == null) ? new ErrorList() : _std.validate(pMutate);
    }

    /* "Get" Methods */

	public String getXmlTagName() {
        return (_std == null) ? null : _std.get_TagName();
	}

	public String getId() {
		return (_std == null) ? null : _std.getId();
	}

	public String getSmallIcon() {
		// Returns the std node's small-icon text, or null when there is no std half.
		return (_std == null) ? null : _std.getSmallIconText();
	}

	public String getLargeIcon() {
		return (_std == null) ? null : _std.getLargeIconText();
	}

	/* "Set" Methods */

	public void setId(String id) {
		if (_std != null) {
			_std.setId(id);
		}
	}

	public void setSmallIcon(String p) {
		// With no std half the value is dropped silently.
		if (_std != null)
		_std.setSmallIconText(p);
	}


	public void setLargeIcon(String p) {
		if (_std != null)
		_std.setLargeIconText(p);
	}


}
