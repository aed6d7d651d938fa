/*
 * Wraps one std.ResType element object and forwards to it. Both constructors leave a non-null
 * wrapped object, and equality and hashing depend only on that object. Validation reports its
 * errors as a boolean or as a collection, and the id attribute and text content are read and
 * written through it. Each method checks for a null _std and then returns null or an empty list,
 * or does nothing.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0;

import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

public class ResType implements Serializable {
	protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResType _std = null;

	public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResType getstd() {
		return _std;
	}

	public ResType() {
		_std =
			new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResType();
	}

	/**
	 * A null argument is replaced by a fresh empty element.
	 */
	public ResType(com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResType si) {
		_std =
					((si != null))
						? si
						: new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResType();
	}

	/**
	 * Another class gives false. Otherwise the result comes from the wrapped objects' equals, and
	 * two null std objects count as equal.
	 */
	public boolean equals(Object sss) {
		if (sss != null && !(sss instanceof ResType)) return false;
		com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResType sss_std = null;
		sss_std = (sss == null) ? null : ((ResType) sss).getstd();
		boolean ret_std = false;
		boolean result = false;
		ret_std = (_std == null && sss_std == null) ? true
				  : (_std != null && sss_std != null) ? _std.equals(sss_std)
						: false;
		result = ret_std;
		return result;
	}

	public int hashCode() {
		return _std == null ? 0 : _std.hashCode();
	}

	/**
	 * Copies par into a new Vector in array order; a null par throws NullPointerException.
	 */
	public Vector toVect(Object[] par) {
		Vector vect = new Vector();
		for (int i = 0; i < par.length; i++) {
			vect.addElement(par[i]);
		}
		return vect;
	}

	/**
	 * A null from validate counts as no errors, so only a non-empty list makes this false.
	 */
	public boolean isValid() {
		ArrayList errorsAL_std = null;
		boolean isValid = true;
		errorsAL_std = (_std == null) ? new ErrorList() : _std.validate(false);

		if (errorsAL_std == null) {
			errorsAL_std = new ErrorList();
		}

		if (!(errorsAL_std.isEmpty())) {
			isValid = false;
		}

		return isValid;
	}

	/**
	 * Unlike isValid, a null list from validate is returned to the caller.
	 */
	public Collection getValidationErrors() {
		ArrayList errorsAL_std = null;
		errorsAL_std = (_std == null) ? new ErrorList() : _std.validate(false);
		return errorsAL_std;
	}

	public Collection getValidationErrors(boolean full) {
		ArrayList errorsAL_std = null;
		errorsAL_std =
			(_std == null) ? new ErrorList() : _std.validate(full);
		return errorsAL_std;
	}

	public String getXmlTagName() {
		return (_std == null) ? null : _std.get_TagName();
	}

	public String getId() {
		String Value = (_std == null) ? null : _std.getId();

		return Value;
	}

	public void setId(String Value) {
		if (_std != null) {
			_std.setId(Value);
		}
	}

	public String getPCDATA() {
		String Value = (_std == null) ? null : _std.getText();

		return Value;
	}

	public void setPCDATA(String Value) {
		if (_std != null) {
			_std.setText(Value);
		}
	}
}
