/*
 * Pairs a std.ResRefName and a prop.ResRefName that stand for the same element and keeps them in
 * step. The two-argument constructor shares one XML key between them, equals needs both parts to
 * match, and setPCDATA writes the text into both. Reads of the tag name and text prefer _std and
 * fall back to _prop only when _std is null. Validation, hashing and the id attribute use _std
 * alone.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0;

import com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource;
import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

public class ResRefName implements Serializable {
	protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResRefName _std = null;

	public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResRefName getstd() {
		return _std;
	}

	protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ResRefName _prop = null;

	public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ResRefName getprop() {
		return _prop;
	}

	public ResRefName() {
		_std =
			new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResRefName();
		_prop =
			new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ResRefName();
	}

	/**
	 * A null argument is replaced by a new empty object. When both parts are IXMLKeySource, a
	 * freshly made part takes the other's key: with si_std given and si_prop null, _prop gets
	 * _std's key. With both null, _std first copies _prop's key and _prop then copies it back, so
	 * both end with _prop's original key. Swapping the two steps would leave both with _std's key
	 * instead.
	 */
	public ResRefName(com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResRefName si_std, com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ResRefName si_prop) {
		_std =
					((si_std != null))
						? si_std
						: new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResRefName();
		_prop =
					((si_prop != null))
						? si_prop
						: new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ResRefName();
		if ((_std instanceof IXMLKeySource) &&
			(_prop instanceof IXMLKeySource)) {
			if (si_std == null) {
				((IXMLKeySource) _std).setXMLKey(((IXMLKeySource) _prop).getXMLKey());
			}
			if (si_prop == null) {
				((IXMLKeySource) _prop).setXMLKey(((IXMLKeySource) _std).getXMLKey());
			}
		}
		;
	}

	/**
	 * Both parts must match, and a part matches when both sides are null or its equals returns
	 * true. An object of another class gives false.
	 */
	public boolean equals(Object sss) {
		if (sss != null && !(sss instanceof ResRefName)) return false;
		com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResRefName sss_std = null;
		com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ResRefName sss_prop = null;
		sss_std = (sss == null) ? null : ((ResRefName) sss).getstd();
		sss_prop = (sss == null) ? null : ((ResRefName) sss).getprop();
		boolean ret_std = false;
		boolean ret_prop = false;
		boolean result = false;
		ret_std = (_std == null && sss_std == null) ? true
				  : (_std != null && sss_std != null) ? _std.equals(sss_std)
						: false;
		ret_prop = (_prop == null && sss_prop == null) ? true
				   : (_prop != null && sss_prop != null) ? _prop.equals(sss_prop)
						 : false;
		result = ret_std & ret_prop;
		return result;
	}

	/**
	 * Only _std feeds the hash. Equal wrappers have equal _std objects, so they still hash alike.
	 */
	public int hashCode() {
		return _std == null ? 0 : _std.hashCode();
	}

	/**
	 * Copies par into a new Vector in array order; a null array throws NullPointerException.
	 */
	public Vector toVect(Object[] par) {
		Vector vect = new Vector();
		for (int i = 0; i < par.length; i++) {
			vect.addElement(par[i]);
		}
		return vect;
	}

	/**
	 * Only _std is validated, so errors held by _prop never make this false. A null list from
	 * validate counts as empty.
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
	 * Returns validate's list as it is, which may be null, unlike isValid.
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
		return (_std == null && _prop == null) ? null
			   : (_std == null) ? _prop.get_TagName() : _std.get_TagName();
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
		String Value = (_std == null && _prop == null) ? null
					   : (_std == null) ? _prop.getText() : _std.getText();

		return Value;
	}

	/**
	 * Writing to both parts keeps getPCDATA consistent whichever part it ends up reading.
	 */
	public void setPCDATA(String Value) {
		if (_std != null) {
			_std.setText(Value);
		}

		if (_prop != null) {
			_prop.setText(Value);
		}

	}
}
