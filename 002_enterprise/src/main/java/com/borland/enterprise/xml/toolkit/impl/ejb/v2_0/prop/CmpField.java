/*
 * Holds a cmp-field element as four optional single children (field name, column name, column type
 * and ejb ref name) plus ordered lists of CmpFieldMap and Property children, and converts it to
 * and from the toolkit's Element tree. unmarshal dispatches each child element by tag to that
 * type's own unmarshal and stores the result through the public setters and adders, which also set
 * the child's parent. marshal writes the children back in that fixed order, each preceded by its
 * comments. validate is the only place with a rule of its own: field-name must be present,
 * although marshal writes whatever is there.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop;

import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ElementError;
import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Object model of the vendor "cmp-field" element: (field-name, column-name?, column-type?,
 * ejb-ref-name?, cmp-field-map*, property*). A child passed to any setter or adder becomes owned by
 * this element through _setParent.
 */
public class CmpField extends com.borland.xml.toolkit.XmlObject {

	/**
	 * Tag name that parent elements such as Cmp2Info match in unmarshal; marshal writes it through
	 * get_TagName.
	 */
	public static String _tagName = "cmp-field";

	/**
	 * The only required child; validate reports an ElementError when this is null, while marshal
	 * simply omits it.
	 */
	protected FieldName _objFieldName;

	protected ColumnName _objColumnName;

	protected ColumnType _objColumnType;

	protected EjbRefName _objEjbRefName;

	/**
	 * Insertion order is output order; null entries can come only from setCmpFieldMap.
	 */
	protected ArrayList /*CmpFieldMap*/ _objCmpFieldMap = new ArrayList();

	protected ArrayList /*Property*/ _objProperty = new ArrayList();

	public String getFieldNameText() {
		if (_objFieldName == null)
			return null;
		return _objFieldName.getText();
	}

	/**
	 * Null text removes the field-name, which validate then reports as missing; non-null text
	 * reuses any existing FieldName and only sets its text.
	 */
	public void setFieldNameText(String fieldNameText) {
		if (fieldNameText == null) {
			_objFieldName = null;
			return;
		}
		if (_objFieldName == null)
			_objFieldName = new FieldName();
		_objFieldName.setText(fieldNameText);
		_objFieldName._setParent(this);
	}

	public FieldName getFieldName() {
		return _objFieldName;
	}

	/**
	 * Accepts null, which clears the child without complaint; a non-null child is stored first and
	 * then parented.
	 */
	public void setFieldName(FieldName fieldName) {
		_objFieldName = fieldName;
		if (_objFieldName == null)
			return;
		_objFieldName._setParent(this);
	}

	public String getColumnNameText() {
		if (_objColumnName == null)
			return null;
		return _objColumnName.getText();
	}

	/**
	 * Same pattern as setFieldNameText, but validate accepts a cleared column-name.
	 */
	public void setColumnNameText(String columnNameText) {
		if (columnNameText == null) {
			_objColumnName = null;
			return;
		}
		if (_objColumnName == null)
			_objColumnName = new ColumnName();
		_objColumnName.setText(columnNameText);
		_objColumnName._setParent(this);
	}

	public ColumnName getColumnName() {
		return _objColumnName;
	}

	public void setColumnName(ColumnName columnName) {
		_objColumnName = columnName;
		if (_objColumnName == null)
			return;
		_objColumnName._setParent(this);
	}

	public String getColumnTypeText() {
		if (_objColumnType == null)
			return null;
		return _objColumnType.getText();
	}

	/**
	 * Same pattern as the other text setters: null drops the column-type child, and any other text
	 * goes into a reused or new ColumnType.
	 */
	public void setColumnTypeText(String columnTypeText) {
		if (columnTypeText == null) {
			_objColumnType = null;
			return;
		}
		if (_objColumnType == null)
			_objColumnType = new ColumnType();
		_objColumnType.setText(columnTypeText);
		_objColumnType._setParent(this);
	}

	public ColumnType getColumnType() {
		return _objColumnType;
	}

	public void setColumnType(ColumnType columnType) {
		_objColumnType = columnType;
		if (_objColumnType == null)
			return;
		_objColumnType._setParent(this);
	}

	public String getEjbRefNameText() {
		if (_objEjbRefName == null)
			return null;
		return _objEjbRefName.getText();
	}

	/**
	 * Null removes the ejb-ref-name child; other text reuses or creates the EjbRefName and parents
	 * it.
	 */
	public void setEjbRefNameText(String ejbRefNameText) {
		if (ejbRefNameText == null) {
			_objEjbRefName = null;
			return;
		}
		if (_objEjbRefName == null)
			_objEjbRefName = new EjbRefName();
		_objEjbRefName.setText(ejbRefNameText);
		_objEjbRefName._setParent(this);
	}

	public EjbRefName getEjbRefName() {
		return _objEjbRefName;
	}

	public void setEjbRefName(EjbRefName ejbRefName) {
		_objEjbRefName = ejbRefName;
		if (_objEjbRefName == null)
			return;
		_objEjbRefName._setParent(this);
	}

	/**
	 * Copy of the list as an array; changes to the array do not reach this element.
	 */
	public CmpFieldMap[] getCmpFieldMap() {
		return (CmpFieldMap[]) _objCmpFieldMap.toArray(new CmpFieldMap[0]);
	}

	/**
	 * Null or empty clears in place; otherwise the array is copied into a new list that keeps null
	 * slots, which getCmpFieldMapCount counts but marshal and validate skip.
	 */
	public void setCmpFieldMap(CmpFieldMap[] cmpFieldMap) {
		if (cmpFieldMap == null || cmpFieldMap.length == 0) {
			_objCmpFieldMap.clear();
			return;
		}
		_objCmpFieldMap = new ArrayList(Arrays.asList(cmpFieldMap));
		for (int i = 0; i < cmpFieldMap.length; i++)
			if (cmpFieldMap[i] != null)
				cmpFieldMap[i]._setParent(this);
	}

	/**
	 * Throws IndexOutOfBoundsException for an index outside 0 to getCmpFieldMapCount() - 1.
	 */
	public CmpFieldMap getCmpFieldMap(int index) {
		return (CmpFieldMap) _objCmpFieldMap.get(index);
	}

	public int getCmpFieldMapCount() {
		return _objCmpFieldMap.size();
	}

	/**
	 * Returns false for null and leaves the list unchanged; otherwise parents the map before
	 * appending it.
	 */
	public boolean addCmpFieldMap(CmpFieldMap cmpFieldMap) {
		if (cmpFieldMap == null)
			return false;
		cmpFieldMap._setParent(this);
		return _objCmpFieldMap.add(cmpFieldMap);
	}

	/**
	 * Removes only the first entry equal to obj; the parent of the removed child is not reset.
	 */
	public boolean removeCmpFieldMap(CmpFieldMap obj) {
		return _objCmpFieldMap.remove(obj);
	}

	public Property[] getProperty() {
		return (Property[]) _objProperty.toArray(new Property[0]);
	}

	/**
	 * Same rules as setCmpFieldMap: null or empty clears, anything else replaces the list with a
	 * copy and parents only the non-null entries.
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
	 * Null is refused with false; a non-null property is parented and appended, so output keeps
	 * the order of the add calls.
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
		if (_objFieldName != null) {
			_e.addComment(_objFieldName._marshalCommentList());
			_e.addContent(_objFieldName.marshal());
		}
		if (_objColumnName != null) {
			_e.addComment(_objColumnName._marshalCommentList());
			_e.addContent(_objColumnName.marshal());
		}
		if (_objColumnType != null) {
			_e.addComment(_objColumnType._marshalCommentList());
			_e.addContent(_objColumnType.marshal());
		}
		if (_objEjbRefName != null) {
			_e.addComment(_objEjbRefName._marshalCommentList());
			_e.addContent(_objEjbRefName.marshal());
		}
		it = _objCmpFieldMap.iterator();
		while (it.hasNext()) {
			CmpFieldMap cmpFieldMap = (CmpFieldMap) it.next();
			if (cmpFieldMap != null) {
				_e.addComment(cmpFieldMap._marshalCommentList());
				_e.addContent(cmpFieldMap.marshal());
			}
		}
		it = _objProperty.iterator();
		while (it.hasNext()) {
			Property property = (Property) it.next();
			if (property != null) {
				_e.addComment(property._marshalCommentList());
				_e.addContent(property.marshal());
			}
		}
		// Comments read after the last child element are written after all children, keeping their
		// position on a round trip.
		_e.addComment(_marshalBottomCommentList());
		return _e;
	}

	/**
	 * Comments are held in _c until the next element arrives and are then attached to that
	 * element. A null element gives null.
	 */
	public static CmpField unmarshal(Element _e) {
		if (_e == null)
			return null;
		CmpField _o = new CmpField();
		String _n = null;
		List _c = null;
		Iterator _it = _e.getChildObjects().iterator();
		while (_it.hasNext()) {
			Object obj = _it.next();
			// Comments accumulate until an element arrives; text or other non-element objects are
			// skipped without clearing _c, so those comments survive to the next element.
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
			// A repeated single-valued child such as field-name replaces the earlier one, so the
			// last read wins, while cmp-field-map and property elements accumulate in document
			// order.
			if (_n.equals(FieldName._tagName)) {
				FieldName fieldName = FieldName.unmarshal(child);
				_o.setFieldName(fieldName);
				fieldName._unmarshalCommentList(_c);
			}
			if (_n.equals(ColumnName._tagName)) {
				ColumnName columnName = ColumnName.unmarshal(child);
				_o.setColumnName(columnName);
				columnName._unmarshalCommentList(_c);
			}
			if (_n.equals(ColumnType._tagName)) {
				ColumnType columnType = ColumnType.unmarshal(child);
				_o.setColumnType(columnType);
				columnType._unmarshalCommentList(_c);
			}
			if (_n.equals(EjbRefName._tagName)) {
				EjbRefName ejbRefName = EjbRefName.unmarshal(child);
				_o.setEjbRefName(ejbRefName);
				ejbRefName._unmarshalCommentList(_c);
			}
			if (_n.equals(CmpFieldMap._tagName)) {
				CmpFieldMap cmpFieldMap = CmpFieldMap.unmarshal(child);
				_o.addCmpFieldMap(cmpFieldMap);
				cmpFieldMap._unmarshalCommentList(_c);
			}
			if (_n.equals(Property._tagName)) {
				Property property = Property.unmarshal(child);
				_o.addProperty(property);
				property._unmarshalCommentList(_c);
			}
			// Comments in front of an element of another tag are lost with it.
			_c = null;
		}
		// Example: comment A, field-name F, text, comment B, property P, comment C gives F the
		// list [A], P [B] and the bottom [C], because the text node does not clear _c.
		_o._unmarshalBottomCommentList(_c);
		return _o;
	}

	/**
	 * Cached FieldName class, looked up by name the first time validate finds field-name missing
	 * and reused on later calls.
	 */
	static Class fieldNameClass;

	/**
	 * field-name is required; the other children are validated only when
	 * present. Returns null, not an empty list, when nothing is found.
	 */
	public ErrorList validate(boolean quick) {
		ErrorList _e = new ErrorList();
		Iterator it = null;
		// A missing field-name adds an ElementError naming the FieldName class, fetched through
		// classForName only when the cache is still empty.
		if (_objFieldName != null)
			_e.add(_objFieldName.validate(quick));
		else
			_e.add(new ElementError(this, fieldNameClass == null ?
					(fieldNameClass = classForName("com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.FieldName"))
					: fieldNameClass));
		// Placed outside the if, so quick mode stops here both when field-name failed its own
		// validation and when it is missing.
		if (quick && _e.size() > 0)
			return _e;
		// Optional children are validated only when present, in marshal order, each followed by
		// the same quick-mode early return.
		if (_objColumnName != null) {
			_e.add(_objColumnName.validate(quick));
			if (quick && _e.size() > 0)
				return _e;
		}
		if (_objColumnType != null) {
			_e.add(_objColumnType.validate(quick));
			if (quick && _e.size() > 0)
				return _e;
		}
		if (_objEjbRefName != null) {
			_e.add(_objEjbRefName.validate(quick));
			if (quick && _e.size() > 0)
				return _e;
		}
		it = _objCmpFieldMap.iterator();
		while (it.hasNext()) {
			CmpFieldMap cmpFieldMap = (CmpFieldMap) it.next();
			if (cmpFieldMap != null) {
				_e.add(cmpFieldMap.validate(quick));
				if (quick && _e.size() > 0)
					return _e;
			}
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
	 * Single children are added as themselves, but each non-empty list is added as one ArrayList
	 * entry, so callers get a mix of child objects and lists.
	 */
	public List _getChildren() {
		List _c = new ArrayList();
		if (_objFieldName != null)
			_c.add(_objFieldName);
		if (_objColumnName != null)
			_c.add(_objColumnName);
		if (_objColumnType != null)
			_c.add(_objColumnType);
		if (_objEjbRefName != null)
			_c.add(_objEjbRefName);
		if (_objCmpFieldMap != null && _objCmpFieldMap.size() > 0)
			_c.add(_objCmpFieldMap);
		if (_objProperty != null && _objProperty.size() > 0)
			_c.add(_objProperty);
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
			// Class.forName loads and initialises the named class through the class loader of this
			// class.
			return Class.forName(name); 
		} catch (ClassNotFoundException _x) { 
			// Only the message is kept; the ClassNotFoundException is not attached as a cause.
			throw new NoClassDefFoundError(_x.getMessage()); 
		}
	}
}
