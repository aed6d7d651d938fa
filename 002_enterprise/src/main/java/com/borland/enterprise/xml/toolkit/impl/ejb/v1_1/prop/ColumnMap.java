package com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop;

import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ElementError;
import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Object model of the vendor "column-map" element: (field-name). A child passed to any setter or
 * adder becomes owned by this element through _setParent.
 */
public class ColumnMap extends com.borland.xml.toolkit.XmlObject {

	public static String _tagName = "column-map";

	protected FieldName _objFieldName;

	public String getFieldNameText() {
		if (_objFieldName == null)
			return null;
		return _objFieldName.getText();
	}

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

	public void setFieldName(FieldName fieldName) {
		_objFieldName = fieldName;
		if (_objFieldName == null)
			return;
		_objFieldName._setParent(this);
	}

	/**
	 * Children are always written in this fixed order, whatever order they were added in. Each
	 * child's stored comments are written just before it, and null list entries are skipped.
	 */
	public Element marshal() {
		Element _e = new Element(get_TagName());
		if (_objFieldName != null) {
			_e.addComment(_objFieldName._marshalCommentList());
			_e.addContent(_objFieldName.marshal());
		}
		_e.addComment(_marshalBottomCommentList());
		return _e;
	}

	/**
	 * Comments are held in _c until the next element arrives and are then attached to that
	 * element. A null element gives null.
	 */
	public static ColumnMap unmarshal(Element _e) {
		if (_e == null)
			return null;
		ColumnMap _o = new ColumnMap();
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
			if (_n.equals(FieldName._tagName)) {
				FieldName fieldName = FieldName.unmarshal(child);
				_o.setFieldName(fieldName);
				fieldName._unmarshalCommentList(_c);
			}
			// Comments in front of an element of another tag are lost with it.
			_c = null;
		}
		_o._unmarshalBottomCommentList(_c);
		return _o;
	}

	static Class fieldNameClass;

	/**
	 * field-name is required; the other children are validated only when
	 * present. Returns null, not an empty list, when nothing is found.
	 */
	public ErrorList validate(boolean quick) {
		ErrorList _e = new ErrorList();
		if (_objFieldName != null)
			_e.add(_objFieldName.validate(quick));
		else
			_e.add(new ElementError(this, fieldNameClass == null ?
					(fieldNameClass = classForName("com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop.FieldName"))
					: fieldNameClass));
		if (quick && _e.size() > 0)
			return _e;
		return _e.size() == 0 ? null : _e;
	}

	public List _getChildren() {
		List _c = new ArrayList();
		if (_objFieldName != null)
			_c.add(_objFieldName);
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
