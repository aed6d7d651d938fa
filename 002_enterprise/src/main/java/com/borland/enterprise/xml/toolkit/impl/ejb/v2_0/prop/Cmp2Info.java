/*
 * Holds a cmp2-info element as an optional TableName plus ordered lists of CmpField and TableRef
 * children, and converts it to and from the toolkit's Element tree. unmarshal walks the element's
 * child objects, builds each child through that child type's own unmarshal and stores it through
 * the same setters and adders callers use, so parenting happens in one place. marshal writes the
 * children back in that fixed order with their attached comments, and validate and _getChildren
 * walk the same three slots in the same order.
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
 * Object model of the vendor "cmp2-info" element: (table-name?, cmp-field*, table-ref*). A child
 * passed to any setter or adder becomes owned by this element through _setParent.
 */
public class Cmp2Info extends com.borland.xml.toolkit.XmlObject {

	/**
	 * Tag name that parent elements match in their unmarshal and that marshal writes through
	 * get_TagName; it is a mutable static, so changing it affects every instance.
	 */
	public static String _tagName = "cmp2-info";

	/**
	 * Null means the optional table-name child is absent; marshal, validate and _getChildren then
	 * skip it.
	 */
	protected TableName _objTableName;

	/**
	 * Insertion order is the order marshal writes; this list can hold null entries only when it
	 * was filled by setCmpField.
	 */
	protected ArrayList /*CmpField*/ _objCmpField = new ArrayList();

	protected ArrayList /*TableRef*/ _objTableRef = new ArrayList();

	public String getTableNameText() {
		if (_objTableName == null)
			return null;
		return _objTableName.getText();
	}

	/**
	 * A null text removes the child entirely rather than producing an empty element; otherwise any
	 * existing TableName is reused and only its text changes.
	 */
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

	/**
	 * Returns a fresh array, so writing into it does not change this element; null entries set
	 * through setCmpField come back as nulls.
	 */
	public CmpField[] getCmpField() {
		return (CmpField[]) _objCmpField.toArray(new CmpField[0]);
	}

	/**
	 * Null or empty clears the current list in place; any other array is copied into a new list,
	 * nulls included, and only the non-null entries are parented. For example {a, null, b} gives
	 * getCmpFieldCount() of 3, but marshal writes two cmp-field elements.
	 */
	public void setCmpField(CmpField[] cmpField) {
		if (cmpField == null || cmpField.length == 0) {
			_objCmpField.clear();
			return;
		}
		_objCmpField = new ArrayList(Arrays.asList(cmpField));
		for (int i = 0; i < cmpField.length; i++)
			if (cmpField[i] != null)
				cmpField[i]._setParent(this);
	}

	/**
	 * Throws IndexOutOfBoundsException for an index outside 0 to getCmpFieldCount() - 1.
	 */
	public CmpField getCmpField(int index) {
		return (CmpField) _objCmpField.get(index);
	}

	public int getCmpFieldCount() {
		return _objCmpField.size();
	}

	/**
	 * Rejects null with false, so a list built only through this method never holds nulls.
	 */
	public boolean addCmpField(CmpField cmpField) {
		if (cmpField == null)
			return false;
		cmpField._setParent(this);
		return _objCmpField.add(cmpField);
	}

	/**
	 * Removes the first entry equal to obj and returns false if there is none; the removed child's
	 * parent is not reset here.
	 */
	public boolean removeCmpField(CmpField obj) {
		return _objCmpField.remove(obj);
	}

	public TableRef[] getTableRef() {
		return (TableRef[]) _objTableRef.toArray(new TableRef[0]);
	}

	public void setTableRef(TableRef[] tableRef) {
		if (tableRef == null || tableRef.length == 0) {
			_objTableRef.clear();
			return;
		}
		_objTableRef = new ArrayList(Arrays.asList(tableRef));
		for (int i = 0; i < tableRef.length; i++)
			if (tableRef[i] != null)
				tableRef[i]._setParent(this);
	}

	public TableRef getTableRef(int index) {
		return (TableRef) _objTableRef.get(index);
	}

	public int getTableRefCount() {
		return _objTableRef.size();
	}

	public boolean addTableRef(TableRef tableRef) {
		if (tableRef == null)
			return false;
		tableRef._setParent(this);
		return _objTableRef.add(tableRef);
	}

	public boolean removeTableRef(TableRef obj) {
		return _objTableRef.remove(obj);
	}

	/**
	 * Children are always written in this fixed order, whatever order they were added in. Each
	 * child's stored comments are written just before it, and null list entries are skipped.
	 */
	public Element marshal() {
		Element _e = new Element(get_TagName());
		Iterator it = null;
		if (_objTableName != null) {
			_e.addComment(_objTableName._marshalCommentList());
			_e.addContent(_objTableName.marshal());
		}
		it = _objCmpField.iterator();
		while (it.hasNext()) {
			CmpField cmpField = (CmpField) it.next();
			if (cmpField != null) {
				_e.addComment(cmpField._marshalCommentList());
				_e.addContent(cmpField.marshal());
			}
		}
		it = _objTableRef.iterator();
		while (it.hasNext()) {
			TableRef tableRef = (TableRef) it.next();
			if (tableRef != null) {
				_e.addComment(tableRef._marshalCommentList());
				_e.addContent(tableRef.marshal());
			}
		}
		// Comments that followed the last child element when this element was unmarshalled are
		// written after all children.
		_e.addComment(_marshalBottomCommentList());
		return _e;
	}

	/**
	 * Comments are held in _c until the next element arrives and are then attached to that
	 * element. A null element gives null.
	 */
	public static Cmp2Info unmarshal(Element _e) {
		if (_e == null)
			return null;
		Cmp2Info _o = new Cmp2Info();
		String _n = null;
		List _c = null;
		Iterator _it = _e.getChildObjects().iterator();
		while (_it.hasNext()) {
			Object obj = _it.next();
			// Consecutive comments pile up in _c; text and other non-element content is skipped
			// without clearing them, so they still reach the next element.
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
			// The tag tests are independent; a second table-name replaces the first through
			// setTableName, so the last one read wins, while cmp-field and table-ref elements
			// accumulate in document order.
			if (_n.equals(TableName._tagName)) {
				TableName tableName = TableName.unmarshal(child);
				_o.setTableName(tableName);
				tableName._unmarshalCommentList(_c);
			}
			if (_n.equals(CmpField._tagName)) {
				CmpField cmpField = CmpField.unmarshal(child);
				_o.addCmpField(cmpField);
				cmpField._unmarshalCommentList(_c);
			}
			if (_n.equals(TableRef._tagName)) {
				TableRef tableRef = TableRef.unmarshal(child);
				_o.addTableRef(tableRef);
				tableRef._unmarshalCommentList(_c);
			}
			// Comments in front of an element of another tag are lost with it.
			_c = null;
		}
		// Comments left after the last element become bottom comments. Example: comment A,
		// cmp-field X, comment B, table-ref Y, comment C gives X the list [A], Y [B] and the
		// bottom [C].
		_o._unmarshalBottomCommentList(_c);
		return _o;
	}

	/**
	 * With quick set, returns as soon as any child has reported an error; otherwise collects
	 * errors from every non-null child in marshal order. No child is required here, and null is
	 * returned rather than an empty list when nothing was added.
	 */
	public ErrorList validate(boolean quick) {
		ErrorList _e = new ErrorList();
		Iterator it = null;
		if (_objTableName != null) {
			_e.add(_objTableName.validate(quick));
			if (quick && _e.size() > 0)
				return _e;
		}
		it = _objCmpField.iterator();
		while (it.hasNext()) {
			CmpField cmpField = (CmpField) it.next();
			if (cmpField != null) {
				_e.add(cmpField.validate(quick));
				if (quick && _e.size() > 0)
					return _e;
			}
		}
		it = _objTableRef.iterator();
		while (it.hasNext()) {
			TableRef tableRef = (TableRef) it.next();
			if (tableRef != null) {
				_e.add(tableRef.validate(quick));
				if (quick && _e.size() > 0)
					return _e;
			}
		}
		return _e.size() == 0 ? null : _e;
	}

	/**
	 * Single children are added as themselves, but each non-empty list is added as one ArrayList
	 * entry, so the result mixes child objects and lists.
	 */
	public List _getChildren() {
		List _c = new ArrayList();
		if (_objTableName != null)
			_c.add(_objTableName);
		if (_objCmpField != null && _objCmpField.size() > 0)
			_c.add(_objCmpField);
		if (_objTableRef != null && _objTableRef.size() > 0)
			_c.add(_objTableRef);
		return _c;
	}

	public String get_TagName() {
		return _tagName;
	}
}
