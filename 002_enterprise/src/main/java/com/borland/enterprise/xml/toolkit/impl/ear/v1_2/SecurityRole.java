package com.borland.enterprise.xml.toolkit.impl.ear.v1_2;

import com.borland.enterprise.xml.toolkit.base.SecurityRoleBase;
import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;

/**
 * Wraps only a std half: the application 1.2 vendor descriptor has no security roles, so a role
 * has no deployment role. Description and role name are text fields of that one half.
 */
public class SecurityRole extends SecurityRoleBase implements Serializable {

	protected com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.SecurityRole  _std = null;

	public com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.SecurityRole getstd() {
		return _std;
	}

	/** construct a new SecurityRole instance */
	public SecurityRole() {
		_std = new com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.SecurityRole();
	}

	/** construct a new SecurityRole instance encapsulating 
		an instance of com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.SecurityRole */
	public SecurityRole(
		com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.SecurityRole std) 
	{
		if ((_std = std) == null)
			_std = new com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.SecurityRole();

	}

	/** compare two SecurityRoles for equality */
	public boolean equals(Object obj) {
		if (obj != null && !(obj instanceof SecurityRole)) return false;
		com.borland.enterprise.xml.toolkit.impl.ear.v1_2.std.SecurityRole std = (obj == null) ? null : ((SecurityRole)obj).getstd();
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

	public String getDescription() {
		return (_std == null) ? null : _std.getDescriptionText();
	}

	public String getRoleName() {
		return (_std == null) ? null : _std.getRoleNameText();
	}

	/* "Set" Methods */

	public void setId(String id) {
		if (_std != null)
			_std.setId(id);
	}

	public void setDescription(String p) {
		if (_std != null)
			_std.setDescriptionText(p);
	}

	public void setRoleName(String p) {
		if (_std != null)
			_std.setRoleNameText(p);
	}
}
