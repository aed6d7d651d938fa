package com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop;

import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Object model of the vendor "database-map" element: (table?, column-map*). A child passed to any
 * setter or adder becomes owned by this element through _setParent.
 */
public class DatabaseMap extends com.borland.xml.toolkit.XmlObject {

	public static String _tagName = "database-map";

	protected Table _objTable;

	protected ArrayList /*ColumnMap*/ _objColumnMap = new ArrayList();

	public String getTableText() {
		if (_objTable == null)
			return null;
		return _objTable.getText();
	}

	public void setTableText(String tableText) {
		if (tableText == null) {
			_objTable = null;
			return;
		}
		if (_objTable == null)
			_objTable = new Table();
		_objTable.setText(tableText);
		_objTable._setParent(this);
	}

	public Table getTable() {
		return _objTable;
	}

	public void setTable(Table table) {
		_objTable = table;
		if (_objTable == null)
			return;
		_objTable._setParent(this);
	}

	public ColumnMap[] getColumnMap() {
		return (ColumnMap[]) _objColumnMap.toArray(new ColumnMap[0]);
	}

	public void setColumnMap(ColumnMap[] columnMap) {
		if (columnMap == null || columnMap.length == 0) {
			_objColumnMap.clear();
			return;
		}
		_objColumnMap = new ArrayList(Arrays.asList(columnMap));
		for (int i = 0; i < columnMap.length; i++)
			if (columnMap[i] != null)
				columnMap[i]._setParent(this);
	}

	public ColumnMap getColumnMap(int index) {
		return (ColumnMap) _objColumnMap.get(index);
	}

	public int getColumnMapCount() {
		return _objColumnMap.size();
	}

	public boolean addColumnMap(ColumnMap columnMap) {
		if (columnMap == null)
			return false;
		columnMap._setParent(this);
		return _objColumnMap.add(columnMap);
	}

	public boolean removeColumnMap(ColumnMap obj) {
		return _objColumnMap.remove(obj);
	}

	/**
	 * Children are always written in this fixed order, whatever order they were added in. Each
	 * child's stored comments are written just before it, and null list entries are skipped.
	 */
	public Element marshal() {
		Element _e = new Element(get_TagName());
		Iterator it = null;
		if (_objTable != null) {
			_e.addComment(_objTable._marshalCommentList());
			_e.addContent(_objTable.marshal());
		}
		it = _objColumnMap.iterator();
		while (it.hasNext()) {
			ColumnMap columnMap = (ColumnMap) it.next();
			if (columnMap != null) {
				_e.addComment(columnMap._marshalCommentList());
				_e.addContent(columnMap.marshal());
			}
		}
		_e.addComment(_marshalBottomCommentList());
		return _e;
	}

	/**
	 * Comments are held in _c until the next element arrives and are then attached to that
	 * element. A null element gives null.
	 */
	public static DatabaseMap unmarshal(Element _e) {
		if (_e == null)
			return null;
		DatabaseMap _o = new DatabaseMap();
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
			if (_n.equals(Table._tagName)) {
				Table table = Table.unmarshal(child);
				_o.setTable(table);
				table._unmarshalCommentList(_c);
			}
			if (_n.equals(ColumnMap._tagName)) {
				ColumnMap columnMap = ColumnMap.unmarshal(child);
				_o.addColumnMap(columnMap);
				columnMap._unmarshalCommentList(_c);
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
		if (_objTable != null) {
			_e.add(_objTable.validate(quick));
			if (quick && _e.size() > 0)
				return _e;
		}
		it = _objColumnMap.iterator();
		while (it.hasNext()) {
			ColumnMap columnMap = (ColumnMap) it.next();
			if (columnMap != null) {
				_e.add(columnMap.validate(quick));
				if (quick && _e.size() > 0)
					return _e;
			}
		}
		return _e.size() == 0 ? null : _e;
	}

	public List _getChildren() {
		List _c = new ArrayList();
		if (_objTable != null)
			_c.add(_objTable);
		if (_objColumnMap != null && _objColumnMap.size() > 0)
			_c.add(_objColumnMap);
		return _c;
	}

	public String get_TagName() {
		return _tagName;
	}
}
