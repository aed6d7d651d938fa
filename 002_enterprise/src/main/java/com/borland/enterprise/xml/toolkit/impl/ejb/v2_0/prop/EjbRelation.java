package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop;

import com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource;
import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Object model of the vendor "ejb-relation" element: (ejb-relation-name?, ejb-relationship-role*).
 * A child passed to any setter or adder becomes owned by this element through _setParent.
 */
public class EjbRelation extends com.borland.xml.toolkit.XmlObject implements IXMLKeySource {

	public static String _tagName = "ejb-relation";

	protected EjbRelationName _objEjbRelationName;

	protected ArrayList /*EjbRelationshipRole*/ _objEjbRelationshipRole = new ArrayList();

	public String getEjbRelationNameText() {
		if (_objEjbRelationName == null)
			return null;
		return _objEjbRelationName.getText();
	}

	public void setEjbRelationNameText(String ejbRelationNameText) {
		if (ejbRelationNameText == null) {
			_objEjbRelationName = null;
			return;
		}
		if (_objEjbRelationName == null)
			_objEjbRelationName = new EjbRelationName();
		_objEjbRelationName.setText(ejbRelationNameText);
		_objEjbRelationName._setParent(this);
	}

	public EjbRelationName getEjbRelationName() {
		return _objEjbRelationName;
	}

	public void setEjbRelationName(EjbRelationName ejbRelationName) {
		_objEjbRelationName = ejbRelationName;
		if (_objEjbRelationName == null)
			return;
		_objEjbRelationName._setParent(this);
	}

	public EjbRelationshipRole[] getEjbRelationshipRole() {
		return (EjbRelationshipRole[]) _objEjbRelationshipRole.toArray(new EjbRelationshipRole[0]);
	}

	public void setEjbRelationshipRole(EjbRelationshipRole[] ejbRelationshipRole) {
		if (ejbRelationshipRole == null || ejbRelationshipRole.length == 0) {
			_objEjbRelationshipRole.clear();
			return;
		}
		_objEjbRelationshipRole = new ArrayList(Arrays.asList(ejbRelationshipRole));
		for (int i = 0; i < ejbRelationshipRole.length; i++)
			if (ejbRelationshipRole[i] != null)
				ejbRelationshipRole[i]._setParent(this);
	}

	public EjbRelationshipRole getEjbRelationshipRole(int index) {
		return (EjbRelationshipRole) _objEjbRelationshipRole.get(index);
	}

	public int getEjbRelationshipRoleCount() {
		return _objEjbRelationshipRole.size();
	}

	public boolean addEjbRelationshipRole(EjbRelationshipRole ejbRelationshipRole) {
		if (ejbRelationshipRole == null)
			return false;
		ejbRelationshipRole._setParent(this);
		return _objEjbRelationshipRole.add(ejbRelationshipRole);
	}

	public boolean removeEjbRelationshipRole(EjbRelationshipRole obj) {
		return _objEjbRelationshipRole.remove(obj);
	}

	/**
	 * The key is the ejb-relation-name text: the standard and the vendor element of one entry
	 * carry the same one.
	 */
	public Object getXMLKey() {
		return getEjbRelationNameText();
	}

	public void setXMLKey(Object key) {
		setEjbRelationNameText((String) key);
	}

	/**
	 * Children are always written in this fixed order, whatever order they were added in. Each
	 * child's stored comments are written just before it, and null list entries are skipped.
	 */
	public Element marshal() {
		Element _e = new Element(get_TagName());
		Iterator it = null;
		if (_objEjbRelationName != null) {
			_e.addComment(_objEjbRelationName._marshalCommentList());
			_e.addContent(_objEjbRelationName.marshal());
		}
		it = _objEjbRelationshipRole.iterator();
		while (it.hasNext()) {
			EjbRelationshipRole ejbRelationshipRole = (EjbRelationshipRole) it.next();
			if (ejbRelationshipRole != null) {
				_e.addComment(ejbRelationshipRole._marshalCommentList());
				_e.addContent(ejbRelationshipRole.marshal());
			}
		}
		_e.addComment(_marshalBottomCommentList());
		return _e;
	}

	/**
	 * Comments are held in _c until the next element arrives and are then attached to that
	 * element. A null element gives null.
	 */
	public static EjbRelation unmarshal(Element _e) {
		if (_e == null)
			return null;
		EjbRelation _o = new EjbRelation();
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
			if (_n.equals(EjbRelationName._tagName)) {
				EjbRelationName ejbRelationName = EjbRelationName.unmarshal(child);
				_o.setEjbRelationName(ejbRelationName);
				ejbRelationName._unmarshalCommentList(_c);
			}
			if (_n.equals(EjbRelationshipRole._tagName)) {
				EjbRelationshipRole ejbRelationshipRole = EjbRelationshipRole.unmarshal(child);
				_o.addEjbRelationshipRole(ejbRelationshipRole);
				ejbRelationshipRole._unmarshalCommentList(_c);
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
		if (_objEjbRelationName != null) {
			_e.add(_objEjbRelationName.validate(quick));
			if (quick && _e.size() > 0)
				return _e;
		}
		it = _objEjbRelationshipRole.iterator();
		while (it.hasNext()) {
			EjbRelationshipRole ejbRelationshipRole = (EjbRelationshipRole) it.next();
			if (ejbRelationshipRole != null) {
				_e.add(ejbRelationshipRole.validate(quick));
				if (quick && _e.size() > 0)
					return _e;
			}
		}
		return _e.size() == 0 ? null : _e;
	}

	public List _getChildren() {
		List _c = new ArrayList();
		if (_objEjbRelationName != null)
			_c.add(_objEjbRelationName);
		if (_objEjbRelationshipRole != null && _objEjbRelationshipRole.size() > 0)
			_c.add(_objEjbRelationshipRole);
		return _c;
	}

	public String get_TagName() {
		return _tagName;
	}
}
