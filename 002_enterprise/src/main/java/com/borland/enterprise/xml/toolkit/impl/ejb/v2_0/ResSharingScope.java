/*
 * Wraps one std.ResSharingScope element object and delegates everything to it. Both constructors
 * leave a non-null wrapped object, and equals and hashCode compare and hash only that object. The
 * validation methods report its errors as a boolean or a collection, and the id and text accessors
 * pass through to it. Each method checks for a null _std and then yields null or an empty
 * ErrorList, or does nothing.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0;

import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

public class ResSharingScope implements Serializable {
	protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResSharingScope _std = null;

	public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResSharingScope getstd() {
		return _std;
	}

	public ResSharingScope() {
		_std =
			new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResSharingScope();
	}

	/**
	 * A null argument is replaced by a new empty element, so _std starts non-null.
	 */
	public ResSharingScope(com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResSharingScope si) {
		_std =
					((si != null))
						? si
						: new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResSharingScope();
	}

	/**
	 * Other classes give false. Otherwise the wrapped objects decide, and two null std objects
	 * count as equal.
	 */
	public boolean equals(Object sss) {
		if (sss != null && !(sss instanceof ResSharingScope)) return false;
		com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResSharingScope sss_std = null;
		sss_std = (sss == null) ? null : ((ResSharingScope) sss).getstd();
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
	 * Copies the array elements into a new Vector in order; an empty array yields an empty Vector.
	 */
	public Vector toVect(Object[] par) {
		Vector vect = new Vector();
		for (int i = 0; i < par.length; i++) {
			vect.addElement(par[i]);
		}
		return vect;
	}

	/**
	 * A null list from validate is turned into an empty ErrorList, so only reported errors make
	 * this false.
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
	 * The list from validate is returned without the null substitution that isValid applies.
	 */
	public Collection getValidationErrors() {
		ArrayList errorsAL_std = null;
		errorsAL_std = (_std == null) ? new ErrorList() : _std.validate(false);
		return errorsAL_std;
	}

	/**
	 * The full flag goes straight to validate; the empty list is used only when _std is null.
	 */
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
