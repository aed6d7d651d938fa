package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop;

import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Object model of the vendor "relationships" element: (ejb-relation*). A child passed to any setter
 * or adder becomes owned by this element through _setParent.
 */
public class Relationships extends com.borland.xml.toolkit.XmlObject {

	public static String _tagName = "relationships";

	protected ArrayList /*EjbRelation*/ _objEjbRelation = new ArrayList();

	public EjbRelation[] getEjbRelation() {
		return (EjbRelation[]) _objEjbRelation.toArray(new EjbRelation[0]);
	}

	public void setEjbRelation(EjbRelation[] ejbRelation) {
		if (ejbRelation == null || ejbRelation.length == 0) {
			_objEjbRelation.clear();
			return;
		}
		_objEjbRelation = new ArrayList(Arrays.asList(ejbRelation));
		for (int i = 0; i < ejbRelation.length; i++)
			if (ejbRelation[i] != null)
				ejbRelation[i]._setParent(this);
	}

	public EjbRelation getEjbRelation(int index) {
		return (EjbRelation) _objEjbRelation.get(index);
	}

	public int getEjbRelationCount() {
		return _objEjbRelation.size();
	}

	public boolean addEjbRelation(EjbRelation ejbRelation) {
		if (ejbRelation == null)
			return false;
		ejbRelation._setParent(this);
		return _objEjbRelation.add(ejbRelation);
	}

	public boolean removeEjbRelation(EjbRelation obj) {
		return _objEjbRelation.remove(obj);
	}

	/**
	 * Children are always written in this fixed order, whatever order they were added in. Each
	 * child's stored comments are written just before it, and null list entries are skipped.
	 */
	public Element marshal() {
		Element _e = new Element(get_TagName());
		Iterator it = null;
		it = _objEjbRelation.iterator();
		while (it.hasNext()) {
			EjbRelation ejbRelation = (EjbRelation) it.next();
			if (ejbRelation != null) {
				_e.addComment(ejbRelation._marshalCommentList());
				_e.addContent(ejbRelation.marshal());
			}
		}
		_e.addComment(_marshalBottomCommentList());
		return _e;
	}

	/**
	 * Comments are held in _c until the next element arrives and are then attached to that
	 * element. A null element gives null.
	 */
	public static Relationships unmarshal(Element _e) {
		if (_e == null)
			return null;
		Relationships _o = new Relationships();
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
			if (_n.equals(EjbRelation._tagName)) {
				EjbRelation ejbRelation = EjbRelation.unmarshal(child);
				_o.addEjbRelation(ejbRelation);
				ejbRelation._unmarshalCommentList(_c);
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
		it = _objEjbRelation.iterator();
		while (it.hasNext()) {
			EjbRelation ejbRelation = (EjbRelation) it.next();
			if (ejbRelation != null) {
				_e.add(ejbRelation.validate(quick));
				if (quick && _e.size() > 0)
					return _e;
			}
		}
		return _e.size() == 0 ? null : _e;
	}

	public List _getChildren() {
		List _c = new ArrayList();
		if (_objEjbRelation != null && _objEjbRelation.size() > 0)
			_c.add(_objEjbRelation);
		return _c;
	}

	public String get_TagName() {
		return _tagName;
	}
}
