package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop;

import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ElementError;
import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Object model of the vendor "left-table" element: (table-name, column-list?). A child passed to
 * any setter or adder becomes owned by this element through _setParent.
 */
public class LeftTable extends com.borland.xml.toolkit.XmlObject {

	public static String _tagName = "left-table";

	protected TableName _objTableName;

	protected ColumnList _objColumnList;

	public String getTableNameText() {
		if (_objTableName == null)
			return null;
		return _objTableName.getText();
	}

	public void setTableNameText(String tableNameText) {
		if (tableNameText == null) {
			_objTableName = null;
			return;
		}
		if (_objTableName == null)
			_objTableName = new TableName();
		_objTableName.setText(tableNameText);
		_objTableName._setParent(this);
	}

	public TableName getTableName() {
		return _objTableName;
	}

	public void setTableName(TableName tableName) {
		_objTableName = tableName;
		if (_objTableName == null)
			return;
		_objTableName._setParent(this);
	}

	public ColumnList getColumnList() {
		return _objColumnList;
	}

	public void setColumnList(ColumnList columnList) {
		_objColumnList = columnList;
		if (_objColumnList == null)
			return;
		_objColumnList._setParent(this);
	}

	/**
	 * Children are always written in this fixed order, whatever order they were added in. Each
	 * child's stored comments are written just before it, and null list entries are skipped.
	 */
	public Element marshal() {
		Element _e = new Element(get_TagName());
		if (_objTableName != null) {
			_e.addComment(_objTableName._marshalCommentList());
			_e.addContent(_objTableName.marshal());
		}
		if (_objColumnList != null) {
			_e.addComment(_objColumnList._marshalCommentList());
			_e.addContent(_objColumnList.marshal());
		}
		_e.addComment(_marshalBottomCommentList());
		return _e;
	}

	/**
	 * Comments are held in _c until the next element arrives and are then attached to that
	 * element. A null element gives null.
	 */
	public static LeftTable unmarshal(Element _e) {
		if (_e == null)
			return null;
		LeftTable _o = new LeftTable();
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
			if (_n.equals(TableName._tagName)) {
				TableName tableName = TableName.unmarshal(child);
				_o.setTableName(tableName);
				tableName._unmarshalCommentList(_c);
			}
			if (_n.equals(ColumnList._tagName)) {
				ColumnList columnList = ColumnList.unmarshal(child);
				_o.setColumnList(columnList);
				columnList._unmarshalCommentList(_c);
			}
			// Comments in front of an element of another tag are lost with it.
			_c = null;
		}
		_o._unmarshalBottomCommentList(_c);
		return _o;
	}

	static Class tableNameClass;

	/**
	 * table-name is required; the other children are validated only when
	 * present. Returns null, not an empty list, when nothing is found.
	 */
	public ErrorList validate(boolean quick) {
		ErrorList _e = new ErrorList();
		if (_objTableName != null)
			_e.add(_objTableName.validate(quick));
		else
			_e.add(new ElementError(this, tableNameClass == null ?
					(tableNameClass = classForName("com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.TableName"))
					: tableNameClass));
		if (quick && _e.size() > 0)
			return _e;
		if (_objColumnList != null) {
			_e.add(_objColumnList.validate(quick));
			if (quick && _e.size() > 0)
				return _e;
		}
		return _e.size() == 0 ? null : _e;
	}

	public List _getChildren() {
		List _c = new ArrayList();
		if (_objTableName != null)
			_c.add(_objTableName);
		if (_objColumnList != null)
			_c.add(_objColumnList);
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
