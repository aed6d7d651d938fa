package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop;

import com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource;
import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Object model of the vendor "ejb-relationship-role" element: (ejb-relationship-role-name?,
 * cascade-delete-db?, cmr-field?). A child passed to any setter or adder becomes owned by this
 * element through _setParent.
 */
public class EjbRelationshipRole extends com.borland.xml.toolkit.XmlObject implements IXMLKeySource {

	public static String _tagName = "ejb-relationship-role";

	protected EjbRelationshipRoleName _objEjbRelationshipRoleName;

	protected CascadeDeleteDb _objCascadeDeleteDb;

	protected CmrField _objCmrField;

	public String getEjbRelationshipRoleNameText() {
		if (_objEjbRelationshipRoleName == null)
			return null;
		return _objEjbRelationshipRoleName.getText();
	}

	public void setEjbRelationshipRoleNameText(String ejbRelationshipRoleNameText) {
		if (ejbRelationshipRoleNameText == null) {
			_objEjbRelationshipRoleName = null;
			return;
		}
		if (_objEjbRelationshipRoleName == null)
			_objEjbRelationshipRoleName = new EjbRelationshipRoleName();
		_objEjbRelationshipRoleName.setText(ejbRelationshipRoleNameText);
		_objEjbRelationshipRoleName._setParent(this);
	}

	public EjbRelationshipRoleName getEjbRelationshipRoleName() {
		return _objEjbRelationshipRoleName;
	}

	public void setEjbRelationshipRoleName(EjbRelationshipRoleName ejbRelationshipRoleName) {
		_objEjbRelationshipRoleName = ejbRelationshipRoleName;
		if (_objEjbRelationshipRoleName == null)
			return;
		_objEjbRelationshipRoleName._setParent(this);
	}

	public CascadeDeleteDb getCascadeDeleteDb() {
		return _objCascadeDeleteDb;
	}

	public void setCascadeDeleteDb(CascadeDeleteDb cascadeDeleteDb) {
		_objCascadeDeleteDb = cascadeDeleteDb;
		if (_objCascadeDeleteDb == null)
			return;
		_objCascadeDeleteDb._setParent(this);
	}

	public CmrField getCmrField() {
		return _objCmrField;
	}

	public void setCmrField(CmrField cmrField) {
		_objCmrField = cmrField;
		if (_objCmrField == null)
			return;
		_objCmrField._setParent(this);
	}

	/**
	 * The key is the ejb-relationship-role-name text: the standard and the vendor element of one entry
	 * carry the same one.
	 */
	public Object getXMLKey() {
		return getEjbRelationshipRoleNameText();
	}

	public void setXMLKey(Object key) {
		setEjbRelationshipRoleNameText((String) key);
	}

	/**
	 * Children are always written in this fixed order, whatever order they were added in. Each
	 * child's stored comments are written just before it, and null list entries are skipped.
	 */
	public Element marshal() {
		Element _e = new Element(get_TagName());
		if (_objEjbRelationshipRoleName != null) {
			_e.addComment(_objEjbRelationshipRoleName._marshalCommentList());
			_e.addContent(_objEjbRelationshipRoleName.marshal());
		}
		if (_objCascadeDeleteDb != null) {
			_e.addComment(_objCascadeDeleteDb._marshalCommentList());
			_e.addContent(_objCascadeDeleteDb.marshal());
		}
		if (_objCmrField != null) {
			_e.addComment(_objCmrField._marshalCommentList());
			_e.addContent(_objCmrField.marshal());
		}
		_e.addComment(_marshalBottomCommentList());
		return _e;
	}

	/**
	 * Comments are held in _c until the next element arrives and are then attached to that
	 * element. A null element gives null.
	 */
	public static EjbRelationshipRole unmarshal(Element _e) {
		if (_e == null)
			return null;
		EjbRelationshipRole _o = new EjbRelationshipRole();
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
			if (_n.equals(EjbRelationshipRoleName._tagName)) {
				EjbRelationshipRoleName ejbRelationshipRoleName = EjbRelationshipRoleName.unmarshal(child);
				_o.setEjbRelationshipRoleName(ejbRelationshipRoleName);
				ejbRelationshipRoleName._unmarshalCommentList(_c);
			}
			if (_n.equals(CascadeDeleteDb._tagName)) {
				CascadeDeleteDb cascadeDeleteDb = CascadeDeleteDb.unmarshal(child);
				_o.setCascadeDeleteDb(cascadeDeleteDb);
				cascadeDeleteDb._unmarshalCommentList(_c);
			}
			if (_n.equals(CmrField._tagName)) {
				CmrField cmrField = CmrField.unmarshal(child);
				_o.setCmrField(cmrField);
				cmrField._unmarshalCommentList(_c);
			}
			// Comments in front of an element of another tag are lost with it.
			_c = null;
		}
		_o._unmarshalBottomCommentList(_c);
		return _o;
	}

	public ErrorList validate(boolean quick) {
		ErrorList _e = new ErrorList();
		if (_objEjbRelationshipRoleName != null) {
			_e.add(_objEjbRelationshipRoleName.validate(quick));
			if (quick && _e.size() > 0)
				return _e;
		}
		if (_objCascadeDeleteDb != null) {
			_e.add(_objCascadeDeleteDb.validate(quick));
			if (quick && _e.size() > 0)
				return _e;
		}
		if (_objCmrField != null) {
			_e.add(_objCmrField.validate(quick));
			if (quick && _e.size() > 0)
				return _e;
		}
		return _e.size() == 0 ? null : _e;
	}

	public List _getChildren() {
		List _c = new ArrayList();
		if (_objEjbRelationshipRoleName != null)
			_c.add(_objEjbRelationshipRoleName);
		if (_objCascadeDeleteDb != null)
			_c.add(_objCascadeDeleteDb);
		if (_objCmrField != null)
			_c.add(_objCmrField);
		return _c;
	}

	public String get_TagName() {
		return _tagName;
	}
}
