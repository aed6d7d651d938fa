package com.borland.enterprise.xml.toolkit.impl.ear.v1_2;

import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;

/**
 * Wraps only a std half, which holds the id and the text content.
 */
public class LargeIcon implements Serializable {

	protected com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.LargeIcon  _std = null;

	public com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.LargeIcon getstd() {
		return _std;
	}

	/** construct a new LargeIcon instance */
	public LargeIcon() {
		_std = new com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.LargeIcon();
	}

	/** construct a new LargeIcon instance encapsulating 
		an instance of com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.LargeIcon */
	public LargeIcon(
		com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.LargeIcon std) 
	{
		// A null argument becomes a fresh instance, so _std is non-null after construction.
		if ((_std = std) == null)
			_std = new com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.LargeIcon();

	}

	/** compare two LargeIcons for equality */
	public boolean equals(Object obj) {
		if (obj != null && !(obj instanceof LargeIcon)) return false;
		// A non-null obj that is not a LargeIcon gives false. With null, the result is true only if
		// _std is also null.
		com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.LargeIcon std = (obj == null) ? null : ((LargeIcon)obj).getstd();
		return (((_std == null) && (std == null)) || ((_std != null) && (std != null) && _std.equals(std)));
	}

	public int hashCode() {
		return _std == null ? 0 : _std.hashCode();
	}

	public java.util.Vector toVect(Object[] arr) {
		java.util.Vector vect = new java.util.Vector();
		for (int i = 0; i < arr.length; i++)
			vect.addElement(arr[i]);
		return vect;
	}

	/* Validation Methods */

	public boolean isValid() {
		// A null result from validate counts as no errors, so the icon is reported valid.
		java.util.ArrayList v = (_std == null) ? new ErrorList() : _std.validate(false);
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
        return (_std == null) ? null : _std.get_TagName();
	}

	public String getId() {
		return (_std == null) ? null : _std.getId();
	}

	public String getPCDATA() {
		return (_std == null) ? null : _std.getText();
	}

	/* "Set" Methods */

	public void setId(String id) {
		if (_std != null) {
			_std.setId(id);
		}
	}

	/**
	 * Ignored when there is no std half.
	 */
	public void setPCDATA(String p) {
		if (_std != null)
			_std.setText(p);
	}

}
