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
 * Object model of the vendor "column-properties" element: (column-name, property*). A child passed
 * to any setter or adder becomes owned by this element through _setParent.
 */
public class ColumnProperties extends com.borland.xml.toolkit.XmlObject {

	public static String _tagName = "column-properties";

	protected ColumnName _objColumnName;

	protected ArrayList /*Property*/ _objProperty = new ArrayList();

	public String getColumnNameText() {
		if (_objColumnName == null)
			return null;
		return _objColumnName.getText();
	}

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

	public Property[] getProperty() {
		return (Property[]) _objProperty.toArray(new Property[0]);
	}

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
		if (_objColumnName != null) {
			_e.addComment(_objColumnName._marshalCommentList());
			_e.addContent(_objColumnName.marshal());
		}
		it = _objProperty.iterator();
		while (it.hasNext()) {
			Property property = (Property) it.next();
			if (property != null) {
				_e.addComment(property._marshalCommentList());
				_e.addContent(property.marshal());
			}
		}
		_e.addComment(_marshalBottomCommentList());
		return _e;
	}

	/**
	 * Comments are held in _c until the next element arrives and are then attached to that
	 * element. A null element gives null.
	 */
	public static ColumnProperties unmarshal(Element _e) {
		if (_e == null)
			return null;
		ColumnProperties _o = new ColumnProperties();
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
			if (_n.equals(ColumnName._tagName)) {
				ColumnName columnName = ColumnName.unmarshal(child);
				_o.setColumnName(columnName);
				columnName._unmarshalCommentList(_c);
			}
			if (_n.equals(Property._tagName)) {
				Property property = Property.unmarshal(child);
				_o.addProperty(property);
				property._unmarshalCommentList(_c);
			}
			// Comments in front of an element of another tag are lost with it.
			_c = null;
		}
		_o._unmarshalBottomCommentList(_c);
		return _o;
	}

	static Class columnNameClass;

	/**
	 * column-name is required; the other children are validated only when
	 * present. Returns null, not an empty list, when nothing is found.
	 */
	public ErrorList validate(boolean quick) {
		ErrorList _e = new ErrorList();
		Iterator it = null;
		if (_objColumnName != null)
			_e.add(_objColumnName.validate(quick));
		else
			_e.add(new ElementError(this, columnNameClass == null ?
					(columnNameClass = classForName("com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ColumnName"))
					: columnNameClass));
		if (quick && _e.size() > 0)
			return _e;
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

	public List _getChildren() {
		List _c = new ArrayList();
		if (_objColumnName != null)
			_c.add(_objColumnName);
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
			return Class.forName(name); 
		} catch (ClassNotFoundException _x) { 
			throw new NoClassDefFoundError(_x.getMessage()); 
		}
	}
}
