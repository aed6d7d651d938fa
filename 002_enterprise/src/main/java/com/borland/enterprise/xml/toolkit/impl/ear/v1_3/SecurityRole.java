package com.borland.enterprise.xml.toolkit.impl.ear.v1_3;

import com.borland.enterprise.xml.toolkit.base.SecurityRoleBase;
import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Pairs a std element with a prop element for one security role. The description and id live
 * only in std, the deployment role only in prop (read by SecurityRoleBase). The role name is kept
 * in both: it is the key that pairs them.
 */
public class SecurityRole extends SecurityRoleBase implements Serializable {

	protected com.borland.enterprise.xml.toolkit.impl.ear.v1_3.std.SecurityRole _std = null;
	protected com.borland.enterprise.xml.toolkit.impl.ear.v1_3.prop.SecurityRole _prop = null;

	public com.borland.enterprise.xml.toolkit.impl.ear.v1_3.std.SecurityRole getstd() {
		return _std;
	}

	public com.borland.enterprise.xml.toolkit.impl.ear.v1_3.prop.SecurityRole getprop() {
		return _prop;
	}

	/**
	 * The default constructor that creates a new, empty instance.
	 */
	public SecurityRole() {
		_std = new com.borland.enterprise.xml.toolkit.impl.ear.v1_3.std.SecurityRole();
		_prop = new com.borland.enterprise.xml.toolkit.impl.ear.v1_3.prop.SecurityRole();
	}

	/**
	 * Creates a SecurityRole with the specified sub-objects. Either object may be null; a part
	 * created here takes the key (role name) of the other.
	 */
	public SecurityRole(com.borland.enterprise.xml.toolkit.impl.ear.v1_3.std.SecurityRole _stdObj, com.borland.enterprise.xml.toolkit.impl.ear.v1_3.prop.SecurityRole _propObj) {
		this._std = (_stdObj == null) ? new com.borland.enterprise.xml.toolkit.impl.ear.v1_3.std.SecurityRole() : _stdObj;
		this._prop = (_propObj == null) ? new com.borland.enterprise.xml.toolkit.impl.ear.v1_3.prop.SecurityRole() : _propObj;

		// cross set both component's xmlkeys
		if (_stdObj == null) {
			_std.setXMLKey(_prop.getXMLKey());
		}
		if (_propObj == null) {
			_prop.setXMLKey(_std.getXMLKey());
		}
	}

	/**
	 * Returns true if the specified object represents the same XML content as this SecurityRole.
	 */
	public boolean equals(Object obj) {
		if (obj != null && !(obj instanceof SecurityRole)) return false;
		com.borland.enterprise.xml.toolkit.impl.ear.v1_3.std.SecurityRole _stdObject = obj == null ? null : ((SecurityRole)obj).getstd();
		com.borland.enterprise.xml.toolkit.impl.ear.v1_3.prop.SecurityRole _propObject = obj == null ? null : ((SecurityRole)obj).getprop();

		boolean _equal = (_std == null && _stdObject == null)
			? true
			: (_std != null && _stdObject != null) ? _std.equals(_stdObject) : false;
		_equal = _equal & ((_prop == null && _propObject == null)
			? true
			: (_prop != null && _propObject != null) ? _prop.equals(_propObject) : false);
		return _equal;
	}

	public int hashCode() {
		return _std == null ? 0 : _std.hashCode();
	}

	public java.util.Vector toVect(Object[] objReps) {
		java.util.Vector v = new java.util.Vector();
		for (int itr = 0; itr < objReps.length; itr++)
		{
			v.addElement(objReps[itr]);
		}
		return v;
	}

	public boolean isValid() {
		ArrayList err1 = _std == null ? new ErrorList() : _std.validate(false);
		ArrayList err2 = _prop == null ? new ErrorList() : _prop.validate(false);
		if(err1 == null) err1 = new ErrorList();
		if(err2 == null) err2 = new ErrorList();
		return err1.isEmpty() && err2.isEmpty();
	}

	public java.util.Collection getValidationErrors(){
		return getValidationErrors(false);
	}

	public java.util.Collection getValidationErrors(boolean stopAtFirst) {
		ErrorList err1 = _std == null ? new ErrorList() : _std.validate(stopAtFirst);
		ErrorList err2 = _prop == null ? new ErrorList() : _prop.validate(stopAtFirst);
		if(err1 == null) err1 = new ErrorList();
		if(err2 == null) err2 = new ErrorList();
		// The merged list holds the std errors first, then the prop errors.
		err1.addAll(err2);
		return err1;
	}

	public String getXmlTagName() {
		if(_std == null && _prop == null) return null;
		return (_std == null) ? _prop.get_TagName() : _std.get_TagName();
	}

	public String getId() {
		return _std == null ? null : _std.getId();
	}

	public void setId(String str) {
		if(_std !=null) _std.setId(str);
	}

	public String getDescription() {
		return _std == null ? null : _std.getDescriptionText();
	}

	public void setDescription(String str) {
		if(_std !=null) _std.setDescriptionText(str);
	}

	public String getRoleName() {
		if(_std == null && _prop == null) return null;
		// std is read first and prop only when std is null. setRoleName writes both so they stay
		// in step.
		return _std == null ? _prop.getRoleNameText() : _std.getRoleNameText();
	}

	public void setRoleName(String str) {
		if(_std !=null) _std.setRoleNameText(str);
		if(_prop !=null) _prop.setRoleNameText(str);
	}
}
