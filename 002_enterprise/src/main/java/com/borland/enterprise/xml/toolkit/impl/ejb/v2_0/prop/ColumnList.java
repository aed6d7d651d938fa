package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop;

import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Object model of the vendor "column-list" element: (column-name*). A child passed to any setter or
 * adder becomes owned by this element through _setParent.
 */
public class ColumnList extends com.borland.xml.toolkit.XmlObject {

	public static String _tagName = "column-list";

	protected ArrayList /*ColumnName*/ _objColumnName = new ArrayList();

	public ColumnName[] getColumnName() {
		return (ColumnName[]) _objColumnName.toArray(new ColumnName[0]);
	}

	public void setColumnName(ColumnName[] columnName) {
		if (columnName == null || columnName.length == 0) {
			_objColumnName.clear();
			return;
		}
		_objColumnName = new ArrayList(Arrays.asList(columnName));
		for (int i = 0; i < columnName.length; i++)
			if (columnName[i] != null)
				columnName[i]._setParent(this);
	}

	public ColumnName getColumnName(int index) {
		return (ColumnName) _objColumnName.get(index);
	}

	public int getColumnNameCount() {
		return _objColumnName.size();
	}

	public boolean addColumnName(ColumnName columnName) {
		if (columnName == null)
			return false;
		columnName._setParent(this);
		return _objColumnName.add(columnName);
	}

	public boolean removeColumnName(ColumnName obj) {
		return _objColumnName.remove(obj);
	}

	/**
	 * Children are always written in this fixed order, whatever order they were added in. Each
	 * child's stored comments are written just before it, and null list entries are skipped.
	 */
	public Element marshal() {
		Element _e = new Element(get_TagName());
		Iterator it = null;
		it = _objColumnName.iterator();
		while (it.hasNext()) {
			ColumnName columnName = (ColumnName) it.next();
			if (columnName != null) {
				_e.addComment(columnName._marshalCommentList());
				_e.addContent(columnName.marshal());
			}
		}
		_e.addComment(_marshalBottomCommentList());
		return _e;
	}

	/**
	 * Comments are held in _c until the next element arrives and are then attached to that
	 * element. A null element gives null.
	 */
	public static ColumnList unmarshal(Element _e) {
		if (_e == null)
			return null;
		ColumnList _o = new ColumnList();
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
				_o.addColumnName(columnName);
				columnName._unmarshalCommentList(_c);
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
		it = _objColumnName.iterator();
		while (it.hasNext()) {
			ColumnName columnName = (ColumnName) it.next();
			if (columnName != null) {
				_e.add(columnName.validate(quick));
				if (quick && _e.size() > 0)
					return _e;
			}
		}
		return _e.size() == 0 ? null : _e;
	}

	public List _getChildren() {
		List _c = new ArrayList();
		if (_objColumnName != null && _objColumnName.size() > 0)
			_c.add(_objColumnName);
		return _c;
	}

	public String get_TagName() {
		return _tagName;
	}
}
