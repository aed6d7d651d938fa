/*
 * Wraps a pair of elements for one resource reference name, a std one and a prop one, and keeps
 * their text in step. Construction fills in whichever is missing and copies the XML key from the
 * supplied element to the new one when both support keys. Reads prefer the std element and fall
 * back to prop, setPCDATA writes both, and id and validation use only std.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3;

import com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource;
import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

public class ResRefName implements Serializable {

	protected com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ResRefName _std = null;
	/**
	 * A second element parallel to _std; after setPCDATA it holds the same text, and after
	 * construction, if both elements are key sources, the same XML key.
	 */
	protected com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.ResRefName _prop = null;

	public com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ResRefName getstd() {
		return _std;
	}
	public com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.ResRefName getprop() {
		return _prop;
	}

	public ResRefName() {
		_std = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ResRefName();
		_prop = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.ResRefName();
	}
	public ResRefName(
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ResRefName std,
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.ResRefName prop) {
		_std =
			(std == null)
		 ? new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ResRefName()
				: std;

		_prop =
			(prop == null)
		 ? new com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.ResRefName()
				: prop;

		// The instanceof checks skip key syncing unless both elements are key sources. Only a
		// freshly created element is overwritten: given std with key K and a null prop, the new
		// prop gets K. If both arguments were null, std takes the new prop's key and prop then
		// takes that same key back.
		if (_std instanceof IXMLKeySource
		 && _prop instanceof IXMLKeySource) {
			// pass the key in from whichever is set
			if (std == null)
				((IXMLKeySource) _std).
				 setXMLKey(((IXMLKeySource) _prop).
					getXMLKey());
			if (prop == null)
				((IXMLKeySource) _prop).
				 setXMLKey(((IXMLKeySource) _std).
					getXMLKey());
		}



	}



	public boolean equals(Object obj) {
		if (obj != null && !(obj instanceof ResRefName)) return false;
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ResRefName 
		 _stdObj =
			(obj == null) ? null : ((ResRefName) obj).getstd();

		com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.ResRefName 
		 _propObj =
			(obj == null) ? null : ((ResRefName) obj).getprop();


		boolean stdEq = ((_std == null) && (_stdObj == null));
		boolean propEq = ((_prop == null) && (_propObj == null));

		stdEq =
			(stdEq)
			|| ((_std != null) && (_stdObj != null) && _std.equals(_stdObj));

		propEq =
			(propEq)
			|| ((_prop != null) && (_propObj != null) && _prop.equals(_propObj));

		// Both halves must match; the non-short-circuit & evaluates both flags, which does not
		// change the result.
		return stdEq & propEq;
	}

	public int hashCode() {
		// Hashes only _std, which stays consistent with equals because equal wrappers have equal
		// std elements.
		return _std == null ? 0 : _std.hashCode();
	}

	public Vector toVect(Object arg[]) {
		Vector v = new Vector();
		for (int i = 0; i < arg.length; i++) {
			v.addElement(arg[i]);
		}
		return v;
	}


	/**
	 * Validation covers only _std; the prop element is not validated here.
	 */
	public boolean isValid() {
		ArrayList errs =
			(_std == null) ? new ErrorList() : _std.validate(false);
		if (null == errs) errs = new ErrorList();

		return errs.isEmpty();
	}

	public Collection getValidationErrors() {
		return (_std == null) ? new ErrorList() : _std.validate(false);
	}

	public Collection getValidationErrors(boolean deep) {
		return (_std == null) ? new ErrorList() : _std.validate(deep);
	}


	public String getXmlTagName() {
		String tagName = null;

		if (_std != null || _prop != null) {
			// Uses the std element's tag name, and prop's only when std is null.
			tagName = (_std == null) ? _prop.get_TagName() : _std.get_TagName();
		}
		return (tagName);
	}

	public String getId() {
		String val =
		 (_std == null) ? null : _std.getId();
		return val;
	}

	public void setId(String val) {
		if (_std != null) {
			_std.setId(val);
		}
	}



	public String getPCDATA() {

		String val = null;

		if (_std != null || _prop != null) {
			// Same preference as getXmlTagName: std text first, prop text only when std is null.
			val = (_std == null) ? _prop.getText() : _std.getText();
		}

		return val;
	}

	public void setPCDATA(String val) {
		// Writes the same text to both elements so either read path returns it.
		if (_std != null) {
			_std.setText(val);
		}
		if ( _prop != null ) {
			_prop.setText(val);
		}
	}




}
