package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop;

import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Object model of the vendor "assembly-descriptor" element: (security-role*). A child passed to any
 * setter or adder becomes owned by this element through _setParent.
 */
public class AssemblyDescriptor extends com.borland.xml.toolkit.XmlObject {

	public static String _tagName = "assembly-descriptor";

	protected ArrayList /*SecurityRole*/ _objSecurityRole = new ArrayList();

	public SecurityRole[] getSecurityRole() {
		return (SecurityRole[]) _objSecurityRole.toArray(new SecurityRole[0]);
	}

	public void setSecurityRole(SecurityRole[] securityRole) {
		if (securityRole == null || securityRole.length == 0) {
			_objSecurityRole.clear();
			return;
		}
		_objSecurityRole = new ArrayList(Arrays.asList(securityRole));
		for (int i = 0; i < securityRole.length; i++)
			if (securityRole[i] != null)
				securityRole[i]._setParent(this);
	}

	public SecurityRole getSecurityRole(int index) {
		return (SecurityRole) _objSecurityRole.get(index);
	}

	public int getSecurityRoleCount() {
		return _objSecurityRole.size();
	}

	public boolean addSecurityRole(SecurityRole securityRole) {
		if (securityRole == null)
			return false;
		securityRole._setParent(this);
		return _objSecurityRole.add(securityRole);
	}

	public boolean removeSecurityRole(SecurityRole obj) {
		return _objSecurityRole.remove(obj);
	}

	/**
	 * Children are always written in this fixed order, whatever order they were added in. Each
	 * child's stored comments are written just before it, and null list entries are skipped.
	 */
	public Element marshal() {
		Element _e = new Element(get_TagName());
		Iterator it = null;
		it = _objSecurityRole.iterator();
		while (it.hasNext()) {
			SecurityRole securityRole = (SecurityRole) it.next();
			if (securityRole != null) {
				_e.addComment(securityRole._marshalCommentList());
				_e.addContent(securityRole.marshal());
			}
		}
		_e.addComment(_marshalBottomCommentList());
		return _e;
	}

	/**
	 * Comments are held in _c until the next element arrives and are then attached to that
	 * element. A null element gives null.
	 */
	public static AssemblyDescriptor unmarshal(Element _e) {
		if (_e == null)
			return null;
		AssemblyDescriptor _o = new AssemblyDescriptor();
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
			if (_n.equals(SecurityRole._tagName)) {
				SecurityRole securityRole = SecurityRole.unmarshal(child);
				_o.addSecurityRole(securityRole);
				securityRole._unmarshalCommentList(_c);
			}
			// Comments in front of an element of another tag are lost with it.
			_c = null;
		}
		_o._unmarshalBottomCommentList(_c);
		return _o;
	}

	public ErrorList validate(boolean quick) {
		ErrorList _e = new ErrorList();
		Iterator it = null;
		it = _objSecurityRole.iterator();
		while (it.hasNext()) {
			SecurityRole securityRole = (SecurityRole) it.next();
			if (securityRole != null) {
				_e.add(securityRole.validate(quick));
				if (quick && _e.size() > 0)
					return _e;
			}
		}
		return _e.size() == 0 ? null : _e;
	}

	public List _getChildren() {
		List _c = new ArrayList();
		if (_objSecurityRole != null && _objSecurityRole.size() > 0)
			_c.add(_objSecurityRole);
		return _c;
	}

	public String get_TagName() {
		return _tagName;
	}
}
