package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop;

import com.borland.enterprise.xml.toolkit.keys.SecurityRoleKey;
import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ElementError;
import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Object model of the vendor "security-role" element: (role-name, deployment-role?). A child passed
 * to any setter or adder becomes owned by this element through _setParent.
 */
public class SecurityRole extends SecurityRoleKey {

	public static String _tagName = "security-role";

	protected RoleName _objRoleName;

	protected DeploymentRole _objDeploymentRole;

	public String getRoleNameText() {
		if (_objRoleName == null)
			return null;
		return _objRoleName.getText();
	}

	public void setRoleNameText(String roleNameText) {
		if (roleNameText == null) {
			_objRoleName = null;
			return;
		}
		if (_objRoleName == null)
			_objRoleName = new RoleName();
		_objRoleName.setText(roleNameText);
		_objRoleName._setParent(this);
	}

	public RoleName getRoleName() {
		return _objRoleName;
	}

	public void setRoleName(RoleName roleName) {
		_objRoleName = roleName;
		if (_objRoleName == null)
			return;
		_objRoleName._setParent(this);
	}

	public String getDeploymentRoleText() {
		if (_objDeploymentRole == null)
			return null;
		return _objDeploymentRole.getText();
	}

	public void setDeploymentRoleText(String deploymentRoleText) {
		if (deploymentRoleText == null) {
			_objDeploymentRole = null;
			return;
		}
		if (_objDeploymentRole == null)
			_objDeploymentRole = new DeploymentRole();
		_objDeploymentRole.setText(deploymentRoleText);
		_objDeploymentRole._setParent(this);
	}

	public DeploymentRole getDeploymentRole() {
		return _objDeploymentRole;
	}

	public void setDeploymentRole(DeploymentRole deploymentRole) {
		_objDeploymentRole = deploymentRole;
		if (_objDeploymentRole == null)
			return;
		_objDeploymentRole._setParent(this);
	}

	/**
	 * Children are always written in this fixed order, whatever order they were added in. Each
	 * child's stored comments are written just before it, and null list entries are skipped.
	 */
	public Element marshal() {
		Element _e = new Element(get_TagName());
		if (_objRoleName != null) {
			_e.addComment(_objRoleName._marshalCommentList());
			_e.addContent(_objRoleName.marshal());
		}
		if (_objDeploymentRole != null) {
			_e.addComment(_objDeploymentRole._marshalCommentList());
			_e.addContent(_objDeploymentRole.marshal());
		}
		_e.addComment(_marshalBottomCommentList());
		return _e;
	}

	/**
	 * Comments are held in _c until the next element arrives and are then attached to that
	 * element. A null element gives null.
	 */
	public static SecurityRole unmarshal(Element _e) {
		if (_e == null)
			return null;
		SecurityRole _o = new SecurityRole();
		String _n = null;
		List _c = null;
		Iterator _it = _e.getChildObjects().iterator();
		while (_it.hasNext()) {
			Object obj = _it.next();
			if (obj instanceof Comment) {
				if (_c == null)
					_c = new ArrayList(2);
				_c.add(obj);
				continue;
			}
			if ((obj instanceof Element) == false)
				continue;
			Element child = (Element) obj;
			_n = child.getName();
			if (_n.equals(RoleName._tagName)) {
				RoleName roleName = RoleName.unmarshal(child);
				_o.setRoleName(roleName);
				roleName._unmarshalCommentList(_c);
			}
			if (_n.equals(DeploymentRole._tagName)) {
				DeploymentRole deploymentRole = DeploymentRole.unmarshal(child);
				_o.setDeploymentRole(deploymentRole);
				deploymentRole._unmarshalCommentList(_c);
			}
			// Comments in front of an element of another tag are lost with it.
			_c = null;
		}
		_o._unmarshalBottomCommentList(_c);
		return _o;
	}

	static Class roleNameClass;

	/**
	 * role-name is required; the other children are validated only when
	 * present. Returns null, not an empty list, when nothing is found.
	 */
	public ErrorList validate(boolean quick) {
		ErrorList _e = new ErrorList();
		if (_objRoleName != null)
			_e.add(_objRoleName.validate(quick));
		else
			_e.add(new ElementError(this, roleNameClass == null ?
					(roleNameClass = classForName("com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.RoleName"))
					: roleNameClass));
		if (quick && _e.size() > 0)
			return _e;
		if (_objDeploymentRole != null) {
			_e.add(_objDeploymentRole.validate(quick));
			if (quick && _e.size() > 0)
				return _e;
		}
		return _e.size() == 0 ? null : _e;
	}

	public List _getChildren() {
		List _c = new ArrayList();
		if (_objRoleName != null)
			_c.add(_objRoleName);
		if (_objDeploymentRole != null)
			_c.add(_objDeploymentRole);
		return _c;
	}

	public String get_TagName() {
		return _tagName;
	}

	/**
	 * Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError, so
	 * validate needs no throws clause.
	 */
	static Class classForName(String name) {
		try { 
			return Class.forName(name); 
		} catch (ClassNotFoundException _x) { 
			throw new NoClassDefFoundError(_x.getMessage()); 
		}
	}
}
