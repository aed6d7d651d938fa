/*
 * Wraps a std ResSharingScope element, passing id, text content, tag name and validation through
 * to it. A null constructor argument is replaced by an empty element, so the field starts
 * non-null. Every accessor still tests the field, returning null or skipping the write when it is
 * null.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3;

import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

public class ResSharingScope implements Serializable {

	protected com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ResSharingScope _std = null;

	public com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ResSharingScope getstd() {
		return _std;
	}

	public ResSharingScope() {
		_std = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ResSharingScope();
	}
	public ResSharingScope(
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ResSharingScope std) {
		// Swaps in a new empty element for a null argument so later delegation has a target.
		_std =
			(std == null)
		 ? new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ResSharingScope()
				: std;
	}



	public boolean equals(Object obj) {
		// Objects of another class are never equal; a null argument compares as having a null
		// element.
		if (obj != null && !(obj instanceof ResSharingScope)) return false;
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ResSharingScope _stdObj =
			(obj == null) ? null : ((ResSharingScope) obj).getstd();


		boolean stdEq = ((_std == null) && (_stdObj == null));

		stdEq =
			(stdEq)
			|| ((_std != null) && (_stdObj != null) && _std.equals(_stdObj));

		return stdEq;
	}

	public int hashCode() {
		// Follows equals: equal elements share a hash, and a null element gives 0.
		return _std == null ? 0 : _std.hashCode();
	}

	/**
	 * Copies elements into a new Vector in index order; a null array throws NullPointerException
	 * on arg.length.
	 */
	public Vector toVect(Object arg[]) {
		Vector v = new Vector();
		for (int i = 0; i < arg.length; i++) {
			v.addElement(arg[i]);
		}
		return v;
	}


	/**
	 * Uses shallow validation; a missing element and a null result both become an empty ErrorList,
	 * so the method returns true.
	 */
	public boolean isValid() {
		ArrayList errs =
			(_std == null) ? new ErrorList() : _std.validate(false);
		if (null == errs) errs = new ErrorList();

		return errs.isEmpty();
	}

	public Collection getValidationErrors() {
		// Gives callers an empty ErrorList rather than null when no element is wrapped.
		return (_std == null) ? new ErrorList() : _std.validate(false);
	}

	public Collection getValidationErrors(boolean deep) {
		return (_std == null) ? new ErrorList() : _std.validate(deep);
	}


	public String getXmlTagName() {
		String tagName =
			(_std == null) ? null : _std.get_TagName();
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
		String val =
		 (_std == null) ? null : _std.getText();
		return val;
	}

	public void setPCDATA(String val) {
		// The text is stored only when an element exists; otherwise the call does nothing.
		if (_std != null) {
			_std.setText(val);
		}
	}




}
