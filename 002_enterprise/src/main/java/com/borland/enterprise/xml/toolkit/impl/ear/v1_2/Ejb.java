/*
 * Wraps a generated std Ejb node and a prop Ejb node so they act as one element. Reads prefer the
 * std half and fall back to prop. Text writes go to both halves so they stay in step. Validation,
 * id and hashing look only at the std half. The two-argument constructor fills in a missing half
 * and, when both halves implement IXMLKeySource, copies the XML key across so the pair shares one
 * key.
 */
package com.borland.enterprise.xml.toolkit.impl.ear.v1_2;

import com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource;
import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;

public class Ejb implements Serializable {

	/**
	 * Std half; both constructors leave it non-null, and it alone drives getId, setId and
	 * validation.
	 */
	protected com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.Ejb  _std = null;
	protected com.borland.enterprise.xml.toolkit.impl.ear.v1_2.prop.Ejb _prop = null;

	public com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.Ejb getstd() {
		return _std;
	}

	public com.borland.enterprise.xml.toolkit.impl.ear.v1_2.prop.Ejb getprop() {
		return _prop;
	}

	/** construct a new Ejb instance */
	public Ejb() {
		_std = new com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.Ejb();
		_prop = new com.borland.enterprise.xml.toolkit.impl.ear.v1_2.prop.Ejb();
	}

	/** construct a new Ejb instance encapsulating 
		instances of com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.Ejb and 
		com.borland.enterprise.xml.toolkit.impl.ear.v1_2.prop.Ejb */
	public Ejb(
		com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.Ejb std, 
		com.borland.enterprise.xml.toolkit.impl.ear.v1_2.prop.Ejb prop) 
	{
		// A null argument is swapped for a fresh node, while the parameters themselves stay
		// untouched so the key step below can tell which half was created here.
		if ((_std = std) == null)
			_std = new com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.Ejb();
		if ((_prop = prop) == null)
			_prop = new com.borland.enterprise.xml.toolkit.impl.ear.v1_2.prop.Ejb();

		if ((!(_std instanceof IXMLKeySource)) || (!(_prop instanceof IXMLKeySource)))
			return;
		// The new half takes the supplied half's key; with std null and prop holding key K, _std
		// gets K. If both arguments were null, _std first takes the new prop key and _prop then
		// takes that same key back.
		if (std == null)
			((IXMLKeySource)_std).setXMLKey(((IXMLKeySource)_prop).getXMLKey());
		if (prop == null)
			((IXMLKeySource)_prop).setXMLKey(((IXMLKeySource)_std).getXMLKey());
	}

	/** compare two Ejbs for equality */
	public boolean equals(Object obj) {
		if (obj != null && !(obj instanceof Ejb)) return false;
		// A non-null obj that is not an Ejb gives false.
		com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.Ejb std = (obj == null) ? null : ((Ejb)obj).getstd();
		com.borland.enterprise.xml.toolkit.impl.ear.v1_2.prop.Ejb prop = (obj == null) ? null : ((Ejb)obj).getprop();
		// The non-short-circuit & evaluates both halves; a null obj matches only when both of this
		// instance's halves are null.
		return (((_std == null) && (std == null)) || ((_std != null) && (std != null) && _std.equals(std)))
		& (((_prop == null) && (prop == null)) || ((_prop != null) && (prop != null) && _prop.equals(prop)));
	}

	public int hashCode() {
		// Only _std is hashed; objects equal under equals have equal std halves, so this agrees
		// with equals as long as the std type keeps its own hashCode in line.
		return _std == null ? 0 : _std.hashCode();
	}

	public java.util.Vector toVect(Object[] arr) {
		java.util.Vector vect = new java.util.Vector();
		// A null arr throws NullPointerException; elements, nulls included, keep array order.
		for (int i = 0; i < arr.length; i++)
			vect.addElement(arr[i]);
		return vect;
	}

	/* Validation Methods */

	public boolean isValid() {
		java.util.ArrayList v = (_std == null) ? new ErrorList() : _std.validate(false);
		// A null list from validate counts as no errors.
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
        return (_std == null) ? new ErrorList() : _std.validate(pMutate);
    }

    /* "Get" Methods */

	public String getXmlTagName() {
        if (_std == null && _prop == null)
            return null;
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
		if (_std != null)
			_std.setText(p);
		if (_prop != null)
			_prop.setText(p);
	}

}
