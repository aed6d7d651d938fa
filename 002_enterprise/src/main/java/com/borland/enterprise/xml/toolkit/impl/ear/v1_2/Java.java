/*
 * Joins a generated std Java node and a prop Java node into one element. Getters read the std half
 * first and use prop only when std is null. setPCDATA writes the text into both halves. Id,
 * hashing and validation come from std alone. When a half is supplied as null it is created fresh
 * and, if both halves implement IXMLKeySource, it receives the other half's XML key so the pair
 * stays linked.
 */
package com.borland.enterprise.xml.toolkit.impl.ear.v1_2;

import com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource;
import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;

public class Java implements Serializable {

	protected com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.Java  _std = null;
	/**
	 * Prop half; only the tag name and text fallbacks and setPCDATA touch it.
	 */
	protected com.borland.enterprise.xml.toolkit.impl.ear.v1_2.prop.Java _prop = null;

	public com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.Java getstd() {
		return _std;
	}

	public com.borland.enterprise.xml.toolkit.impl.ear.v1_2.prop.Java getprop() {
		return _prop;
	}

	/** construct a new Java instance */
	public Java() {
		_std = new com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.Java();
		_prop = new com.borland.enterprise.xml.toolkit.impl.ear.v1_2.prop.Java();
	}

	/** construct a new Java instance encapsulating 
		instances of com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.Java and 
		com.borland.enterprise.xml.toolkit.impl.ear.v1_2.prop.Java */
	public Java(
		com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.Java std, 
		com.borland.enterprise.xml.toolkit.impl.ear.v1_2.prop.Java prop) 
	{
		// Null arguments become new nodes; std and prop keep their passed values so the code below
		// knows which half is new.
		if ((_std = std) == null)
			_std = new com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.Java();
		if ((_prop = prop) == null)
			_prop = new com.borland.enterprise.xml.toolkit.impl.ear.v1_2.prop.Java();

		// Key sharing happens only when both halves implement IXMLKeySource; otherwise each keeps
		// its own key.
		if ((!(_std instanceof IXMLKeySource)) || (!(_prop instanceof IXMLKeySource)))
			return;
		// A created std copies prop's key; when both were null, prop's new key goes to std and
		// then std's (now equal) key goes back to prop.
		if (std == null)
			((IXMLKeySource)_std).setXMLKey(((IXMLKeySource)_prop).getXMLKey());
		if (prop == null)
			((IXMLKeySource)_prop).setXMLKey(((IXMLKeySource)_std).getXMLKey());
	}

	/** compare two Javas for equality */
	public boolean equals(Object obj) {
		if (obj != null && !(obj instanceof Java)) return false;
		// A non-null obj that is not a Java gives false.
		com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.Java std = (obj == null) ? null : ((Java)obj).getstd();
		com.borland.enterprise.xml.toolkit.impl.ear.v1_2.prop.Java prop = (obj == null) ? null : ((Java)obj).getprop();
		// Both halves must match, and & evaluates both sides; a null obj is equal only when _std
		// and _prop are both null.
		return (((_std == null) && (std == null)) || ((_std != null) && (std != null) && _std.equals(std)))
		& (((_prop == null) && (prop == null)) || ((_prop != null) && (prop != null) && _prop.equals(prop)));
	}

	public int hashCode() {
		// Hashing just _std stays consistent with equals, since equal objects have equal std
		// halves.
		return _std == null ? 0 : _std.hashCode();
	}

	public java.util.Vector toVect(Object[] arr) {
		java.util.Vector vect = new java.util.Vector();
		// arr must be non-null; its elements are appended in order.
		for (int i = 0; i < arr.length; i++)
			vect.addElement(arr[i]);
		return vect;
	}

	/* Validation Methods */

	public boolean isValid() {
		java.util.ArrayList v = (_std == null) ? new ErrorList() : _std.validate(false);
		// Validate may return null, which is treated as an empty error list.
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
        // Only the std half is validated; pMutate is passed through unchanged.
        return (_std == null) ? new ErrorList() : _std.validate(pMutate);
    }

    /* "Get" Methods */

	public String getXmlTagName() {
        if (_std == null && _prop == null)
            return null;
        // Tag name comes from std when present, otherwise from prop.
        return (_std == null) ? _prop.get_TagName() : _std.get_TagName();
	}

	public String getId() {
		return (_std == null) ? null : _std.getId();
	}

	public String getPCDATA() {
        if (_std == null && _prop == null)
            return null;
		return (_std == null) ? _prop.getText() : _std.getText();
	}

	/* "Set" Methods */

	public void setId(String id) {
		if (_std != null) {
			_std.setId(id);
		}
	}

	public void setPCDATA(String p) {
		// Writing to both halves keeps getPCDATA's result the same whichever half it reads.
		if (_std != null)
			_std.setText(p);
		if (_prop != null)
			_prop.setText(p);
	}

}
