/*
 * Presents one resource environment reference held in two parts, a std.ResourceEnvRef and a
 * prop.ResourceEnvRef, behind a single set of getters and setters. The constructors ensure both
 * parts exist and share an XML key, equals compares both parts, and validation runs on both and
 * merges their errors. Each field goes to the part that holds it: description, type and id to
 * _std, the JNDI name to _prop. The reference name is written to both and read from _std, with
 * _prop as fallback.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0;

import com.borland.enterprise.xml.toolkit.base.ResourceEnvRefBase;
import com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource;
import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

public class ResourceEnvRef extends ResourceEnvRefBase implements Serializable {
	protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResourceEnvRef _std = null;

	public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResourceEnvRef getstd() {
		return _std;
	}

	protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ResourceEnvRef _prop = null;

	public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ResourceEnvRef getprop() {
		return _prop;
	}

	public ResourceEnvRef() {
		_std =
			new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResourceEnvRef();
		_prop =
			new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ResourceEnvRef();
	}

	/**
	 * A null argument is replaced by a new empty object. When both parts are IXMLKeySource, the
	 * freshly made one takes the other's key; here the key calls go straight to the std and prop
	 * types. With both null, _std takes _prop's key and _prop then copies it back, so both end
	 * with _prop's original key. Reversing the steps would give both _std's key.
	 */
	public ResourceEnvRef(com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResourceEnvRef si_std, com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ResourceEnvRef si_prop) {
		_std =
					((si_std != null))
						? si_std
						: new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResourceEnvRef();
		_prop =
					((si_prop != null))
						? si_prop
						: new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ResourceEnvRef();
		if ((_std instanceof IXMLKeySource) &&
			(_prop instanceof IXMLKeySource)) {
			if (si_std == null) {
				_std.setXMLKey(_prop.getXMLKey());
			}
			if (si_prop == null) {
				_prop.setXMLKey(_std.getXMLKey());
			}
		}
		;
	}

	/**
	 * Both parts must match, each being equal when both sides are null or its equals returns true.
	 * Any object of another class gives false.
	 */
	public boolean equals(Object sss) {
		if (sss != null && !(sss instanceof ResourceEnvRef)) return false;
		com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResourceEnvRef sss_std = null;
		com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ResourceEnvRef sss_prop = null;
		sss_std = (sss == null) ? null : ((ResourceEnvRef) sss).getstd();
		sss_prop = (sss == null) ? null : ((ResourceEnvRef) sss).getprop();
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
	 * The hash uses _std only. Equal wrappers have equal _std objects, so the equals and hashCode
	 * contract still holds.
	 */
	public int hashCode() {
		return _std == null ? 0 : _std.hashCode();
	}

	/**
	 * Copies par into a new Vector in array order; an empty array gives an empty Vector.
	 */
	public Vector toVect(Object[] par) {
		Vector vect = new Vector();
		for (int i = 0; i < par.length; i++) {
			vect.addElement(par[i]);
		}
		return vect;
	}

	/**
	 * Valid only when neither part reports an error. A null part or a null list from validate
	 * counts as error-free.
	 */
	public boolean isValid() {
		ArrayList errorsAL_std = null;
		ArrayList errorsAL_prop = null;
		boolean isValid = true;
		errorsAL_std = (_std == null) ? new ErrorList() : _std.validate(false);
		errorsAL_prop =
				(_prop == null) ? new ErrorList() : _prop.validate(false);

		if (errorsAL_std == null) {
			errorsAL_std = new ErrorList();
		}
		if (errorsAL_prop == null) {
			errorsAL_prop = new ErrorList();
		}

		if (!(errorsAL_std.isEmpty() && errorsAL_prop.isEmpty())) {
			isValid = false;
		}

		return isValid;
	}

	/**
	 * Errors from _prop are appended after those from _std, so std errors come first. The null
	 * checks come before addAll because calling it on a null list, or with a null argument, would
	 * throw NullPointerException. The list returned is the one validate gave for _std, with the
	 * prop errors added to it.
	 */
	public Collection getValidationErrors() {
		ArrayList errorsAL_std = null;
		ArrayList errorsAL_prop = null;
		errorsAL_std = (_std == null) ? new ErrorList() : _std.validate(false);
		errorsAL_prop =
				(_prop == null) ? new ErrorList() : _prop.validate(false);
		if (errorsAL_std == null) {
			errorsAL_std = new ErrorList();
		}
		if (errorsAL_prop == null) {
			errorsAL_prop = new ErrorList();
		}
		errorsAL_std.addAll(errorsAL_prop);
		return errorsAL_std;
	}

	/**
	 * Same merge as the no-argument form, with full passed to both validate calls.
	 */
	public Collection getValidationErrors(boolean full) {
		ArrayList errorsAL_std = null;
		ArrayList errorsAL_prop = null;
		errorsAL_std =
				(_std == null) ? new ErrorList() : _std.validate(full);
		errorsAL_prop =
				(_prop == null) ? new ErrorList() : _prop.validate(full);
		if (errorsAL_std == null) {
			errorsAL_std = new ErrorList();
		}
		if (errorsAL_prop == null) {
			errorsAL_prop = new ErrorList();
		}
		errorsAL_std.addAll(errorsAL_prop);
		return errorsAL_std;
	}

	/**
	 * Prefers _std's tag name and uses _prop's only when _std is null; null when both parts are
	 * null.
	 */
	public String getXmlTagName() {
		return (_std == null && _prop == null) ? null
			   : (_std == null) ? _prop.get_TagName() : _std.get_TagName();
	}

	/**
	 * This method retrieves the value of the "id" attribute.
	 */
	public String getId() {
		// The id is kept only in _std.
		String Value = (_std == null) ? null : _std.getId();

		return Value;
	}

	/**
	 * This method changes the value of the "description" element.
	 */
	public void setDescription(String Value) {
		// The description exists only in _std, so with _std null the value is dropped.
		if (_std != null) {
			_std.setDescriptionText(Value);
		}
	}

	/**
	 * This method changes the value of the "id" attribute.
	 */
	public void setId(String Value) {
		if (_std != null) {
			_std.setId(Value);
		}
	}

	/**
	 * This method retrieves the value of the "description" element.
	 */
	public String getDescription() {
		String Value = (_std == null) ? null : _std.getDescriptionText();

		return Value;
	}

	/**
	 * This method retrieves the value of the "resource-env-ref-name" element.
	 */
	public String getResourceEnvRefName() {
		// _prop is consulted only when _std is null; with both null the result is null.
		String Value = (_std == null && _prop == null) ? null
					   : (_std == null) ? _prop.getResourceEnvRefNameText()
					   : _std.getResourceEnvRefNameText();

		return Value;
	}

	/**
	 * This method changes the value of the "resource-env-ref-name" element.
	 */
	public void setResourceEnvRefName(String Value) {
		// Writing to both parts keeps the name the same whichever part getResourceEnvRefName
		// reads.
		if (_std != null) {
			_std.setResourceEnvRefNameText(Value);
		}
		if (_prop != null) {
			_prop.setResourceEnvRefNameText(Value);
		}
	}

	/**
	 * This method retrieves the value of the "resource-env-ref-type" element.
	 */
	public String getResourceEnvRefType() {
		String Value = (_std == null) ? null : _std.getResourceEnvRefTypeText();

		return Value;
	}

	/**
	 * This method changes the value of the "resource-env-ref-type" element.
	 */
	public void setResourceEnvRefType(String Value) {
		// The type is stored only in _std; _prop is not updated.
		if (_std != null) {
			_std.setResourceEnvRefTypeText(Value);
		}
	}

	public String getJndiName() {
		// The JNDI name lives only in _prop, so this is null when _prop is null.
		String jndiName = (_prop == null) ? null : _prop.getJndiNameText();

		return jndiName;
	}

	public void setJndiName(String jndiName) {
		// With _prop null the call does nothing.
		if (_prop != null) {
			_prop.setJndiNameText(jndiName);
		}
	}
}
