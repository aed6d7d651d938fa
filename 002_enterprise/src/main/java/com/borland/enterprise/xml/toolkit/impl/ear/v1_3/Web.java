package com.borland.enterprise.xml.toolkit.impl.ear.v1_3;

import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;

/**
 * Wraps a std half and a prop half of one web module element. The web-uri is kept in both halves:
 * it is the key that pairs them. The context-root lives only in std.
 */
public class Web implements Serializable {

	protected com.borland.enterprise.xml.toolkit.impl.ear.v1_3.std.Web  _std = null;
	protected com.borland.enterprise.xml.toolkit.impl.ear.v1_3.prop.Web _prop = null;

	public com.borland.enterprise.xml.toolkit.impl.ear.v1_3.std.Web getstd() {
		return _std;
	}

	public com.borland.enterprise.xml.toolkit.impl.ear.v1_3.prop.Web getprop() {
		return _prop;
	}

	/** construct a new Web instance */
	public Web() {
		_std = new com.borland.enterprise.xml.toolkit.impl.ear.v1_3.std.Web();
		_prop = new com.borland.enterprise.xml.toolkit.impl.ear.v1_3.prop.Web();
	}

	/** construct a new Web instance encapsulating 
		instances of com.borland.enterprise.xml.toolkit.impl.ear.v1_3.std.Web and 
		com.borland.enterprise.xml.toolkit.impl.ear.v1_3.prop.Web */
	public Web(
		com.borland.enterprise.xml.toolkit.impl.ear.v1_3.std.Web std, 
		com.borland.enterprise.xml.toolkit.impl.ear.v1_3.prop.Web prop) 
	{
		if ((_std = std) == null)
			_std = new com.borland.enterprise.xml.toolkit.impl.ear.v1_3.std.Web();
		if ((_prop = prop) == null)
			_prop = new com.borland.enterprise.xml.toolkit.impl.ear.v1_3.prop.Web();

		// A half created here takes the web-uri of the supplied half.
		if (std == null) 
			_std.setXMLKey(_prop.getXMLKey());
		if (prop == null)
			_prop.setXMLKey(_std.getXMLKey());
	}

	/** compare two Webs for equality */
	public boolean equals(Object obj) {
		if (obj != null && !(obj instanceof Web)) return false;
		com.borland.enterprise.xml.toolkit.impl.ear.v1_3.std.Web std = (obj == null) ? null : ((Web)obj).getstd();
		com.borland.enterprise.xml.toolkit.impl.ear.v1_3.prop.Web prop = (obj == null) ? null : ((Web)obj).getprop();
		return (((_std == null) && (std == null)) || ((_std != null) && (std != null) && _std.equals(std)))
		& (((_prop == null) && (prop == null)) || ((_prop != null) && (prop != null) && _prop.equals(prop)));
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
		java.util.ArrayList v1 = (_std == null) ? new ErrorList() : _std.validate(false);
		java.util.ArrayList v2 = (_prop == null) ? new ErrorList() : _prop.validate(false);
		if (v1 == null)
			v1 = new ErrorList();
		if (v2 == null)
			v2 = new ErrorList();
		return v1.isEmpty() && v2.isEmpty();
	}

	public java.util.Collection getValidationErrors() {
		return getValidationErrors(false);
	}

	public java.util.Collection getValidationErrors(boolean pMutate) {
		ErrorList v1 = (_std == null) ? new ErrorList() : _std.validate(pMutate);
		ErrorList v2 = (_prop == null) ? new ErrorList() : _prop.validate(pMutate);
		if (v1 == null)
			v1 = new ErrorList();
		if (v2 == null)
			v2 = new ErrorList();
		v1.addAll(v2);
		return v1;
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

	public String getWebUri() {
		if (_std == null && _prop == null)
			return null;
		return (_std == null) ? _prop.getWebUriText() : _std.getWebUriText();
	}

	/**
	 * Context-root exists only in the std half.
	 */
	public String getContextRoot() {
		return (_std == null) ? null : _std.getContextRootText();
	}

	/* "Set" Methods */

	public void setId(String id) {
		if (_std != null)
			_std.setId(id);
	}

	public void setWebUri(String p) {
		if (_std != null)
			_std.setWebUriText(p);
		if (_prop != null)
			_prop.setWebUriText(p);
	}

	public void setContextRoot(String p) {
		if (_std != null)
			_std.setContextRootText(p);
	}
}
