/*
 * Holds a cmr-field element as an optional CmrFieldName, an optional single TableRef and an
 * ordered list of Property children, and converts it to and from the toolkit's Element tree.
 * unmarshal reads child objects in document order, routes each element by tag to that type's
 * unmarshal and stores it through the public setters and adders, which parent it to this element.
 * marshal writes the children in the fixed order cmr-field-name, table-ref, properties with their
 * comments, and validate walks them in the same order with no required child.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop;

import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Object model of the vendor "cmr-field" element: (cmr-field-name?, table-ref?, property*). A child
 * passed to any setter or adder becomes owned by this element through _setParent.
 */
public class CmrField extends com.borland.xml.toolkit.XmlObject {

	/**
	 * Tag name matched by parent elements in their unmarshal and written by marshal through
	 * get_TagName.
	 */
	public static String _tagName = "cmr-field";

	/**
	 * Null means the cmr-field-name child is absent and is skipped by marshal and validate.
	 */
	protected CmrFieldName _objCmrFieldName;

	/**
	 * A single optional table-ref here, not a list as in Cmp2Info; a second table-ref read by
	 * unmarshal replaces the first.
	 */
	protected TableRef _objTableRef;

	/**
	 * Insertion order is output order; null slots can come only from setProperty.
	 */
	protected ArrayList /*Property*/ _objProperty = new ArrayList();

	public String getCmrFieldNameText() {
		if (_objCmrFieldName == null)
			return null;
		return _objCmrFieldName.getText();
	}

	/**
	 * Null removes the child; other text reuses or creates the CmrFieldName, sets its text and
	 * parents it.
	 */
	public void setCmrFieldNameText(String cmrFieldNameText) {
		if (cmrFieldNameText == null) {
			_objCmrFieldName = null;
			return;
		}
		if (_objCmrFieldName == null)
			_objCmrFieldName = new CmrFieldName();
		_objCmrFieldName.setText(cmrFieldNameText);
		_objCmrFieldName._setParent(this);
	}

	public CmrFieldName getCmrFieldName() {
		return _objCmrFieldName;
	}

	public void setCmrFieldName(CmrFieldName cmrFieldName) {
		_objCmrFieldName = cmrFieldName;
		if (_objCmrFieldName == null)
			return;
		_objCmrFieldName._setParent(this);
	}

	public TableRef getTableRef() {
		return _objTableRef;
	}

	/**
	 * Null clears the table-ref without complaint; a non-null one is stored and then parented.
	 */
	public void setTableRef(TableRef tableRef) {
		_objTableRef = tableRef;
		if (_objTableRef == null)
			return;
		_objTableRef._setParent(this);
	}

	public Property[] getProperty() {
		return (Property[]) _objProperty.toArray(new Property[0]);
	}

	/**
	 * Null or empty clears in place; otherwise the array is copied into a new list that keeps null
	 * slots, counted by getPropertyCount but skipped by marshal and validate.
	 */
	public void setProperty(Property[] property) {
		if (property == null || property.length == 0) {
			_objProperty.clear();
			return;
		}
		_objProperty = new ArrayList(Arrays.asList(property));
		for (int i = 0; i < property.length; i++)
			if (property[i] != null)
				property[i]._setParent(this);
	}

	public Property getProperty(int index) {
		return (Property) _objProperty.get(index);
	}

	public int getPropertyCount() {
		return _objProperty.size();
	}

	/**
	 * Null is refused with false; other properties are parented and appended in call order.
	 */
	public boolean addProperty(Property property) {
		if (property == null)
			return false;
		property._setParent(this);
		return _objProperty.add(property);
	}

	public boolean removeProperty(Property obj) {
		return _objProperty.remove(obj);
	}

	/**
	 * Children are always written in this fixed order, whatever order they were added in. Each
	 * child's stored comments are written just before it, and null list entries are skipped.
	 */
	public Element marshal() {
		Element _e = new Element(get_TagName());
		Iterator it = null;
		if (_objCmrFieldName != null) {
			_e.addComment(_objCmrFieldName._marshalCommentList());
			_e.addContent(_objCmrFieldName.marshal());
		}
		if (_objTableRef != null) {
			_e.addComment(_objTableRef._marshalCommentList());
			_e.addContent(_objTableRef.marshal());
		}
		it = _objProperty.iterator();
		while (it.hasNext()) {
			Property property = (Property) it.next();
			if (property != null) {
				_e.addComment(property._marshalCommentList());
				_e.addContent(property.marshal());
			}
		}
		// Comments that followed the last child element on input are written after all children.
		_e.addComment(_marshalBottomCommentList());
		return _e;
	}

	/**
	 * Comments are held in _c until the next element arrives and are then attached to that
	 * element. A null element gives null.
	 */
	public static CmrField unmarshal(Element _e) {
		if (_e == null)
			return null;
		CmrField _o = new CmrField();
		String _n = null;
		List _c = null;
		Iterator _it = _e.getChildObjects().iterator();
		while (_it.hasNext()) {
			Object obj = _it.next();
			// Comments pile up until the next element; text and other non-element objects do not
			// clear _c.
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
			if (_n.equals(CmrFieldName._tagName)) {
				CmrFieldName cmrFieldName = CmrFieldName.unmarshal(child);
				_o.setCmrFieldName(cmrFieldName);
				cmrFieldName._unmarshalCommentList(_c);
			}
			// The tag tests are independent; repeated single children keep the last one read,
			// while property elements accumulate.
			if (_n.equals(TableRef._tagName)) {
				TableRef tableRef = TableRef.unmarshal(child);
				_o.setTableRef(tableRef);
				tableRef._unmarshalCommentList(_c);
			}
			if (_n.equals(Property._tagName)) {
				Property property = Property.unmarshal(child);
				_o.addProperty(property);
				property._unmarshalCommentList(_c);
			}
			// Comments in front of an element of another tag are lost with it.
			_c = null;
		}
		// Leftover comments become bottom comments. Example: comment A, table-ref T, comment B
		// gives T the list [A] and the bottom [B].
		_o._unmarshalBottomCommentList(_c);
		return _o;
	}

	/**
	 * With quick set, returns right after the first child that adds an error; otherwise checks
	 * every non-null child and returns null instead of an empty list when nothing was added.
	 */
	public ErrorList validate(boolean quick) {
		ErrorList _e = new ErrorList();
		Iterator it = null;
		if (_objCmrFieldName != null) {
			_e.add(_objCmrFieldName.validate(quick));
			if (quick && _e.size() > 0)
				return _e;
		}
		if (_objTableRef != null) {
			_e.add(_objTableRef.validate(quick));
			if (quick && _e.size() > 0)
				return _e;
		}
		it = _objProperty.iterator();
		while (it.hasNext()) {
			Property property = (Property) it.next();
			if (property != null) {
				_e.add(property.validate(quick));
				if (quick && _e.size() > 0)
					return _e;
			}
		}
		return _e.size() == 0 ? null : _e;
	}

	/**
	 * The property list, when non-empty, is added as one ArrayList entry, so the result mixes
	 * single children and a list.
	 */
	public List _getChildren() {
		List _c = new ArrayList();
		if (_objCmrFieldName != null)
			_c.add(_objCmrFieldName);
		if (_objTableRef != null)
			_c.add(_objTableRef);
		if (_objProperty != null && _objProperty.size() > 0)
			_c.add(_objProperty);
		return _c;
	}

	public String get_TagName() {
		return _tagName;
	}
}
