/*
 * Maps a table-properties XML element to and from Java objects. One table-name is held in a single
 * field, and the column-properties and property children are held in two lists. unmarshal walks
 * the element's child nodes and fills a new instance through the same setters and adders that
 * callers use. marshal writes the children back as an Element, and validate walks them to collect
 * errors. Comments read before a child are stored on that child and written in front of it again,
 * so reading and then writing keeps them in place.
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
 * Object model of the vendor "table-properties" element: (table-name, column-properties*,
 * property*). A child passed to any setter or adder becomes owned by this element through
 * _setParent.
 */
public class TableProperties extends com.borland.xml.toolkit.XmlObject {

	/**
	 * marshal reads this through get_TagName. unmarshal matches child names against the _tagName
	 * fields of the child classes in the same way.
	 */
	public static String _tagName = "table-properties";

	/**
	 * Null means there is no table-name. marshal then leaves it out, and validate reports it as
	 * missing.
	 */
	protected TableName _objTableName;

	/**
	 * This list is never null after construction: clear empties it in place, and the array setter
	 * swaps in a new list. Null entries can only come in through setColumnProperties, because
	 * addColumnProperties refuses null.
	 */
	protected ArrayList /*ColumnProperties*/ _objColumnProperties = new ArrayList();

	protected ArrayList /*Property*/ _objProperty = new ArrayList();

	public String getTableNameText() {
		if (_objTableName == null)
			return null;
		return _objTableName.getText();
	}

	/**
	 * A null text drops the whole table-name element rather than keeping an empty one. Otherwise
	 * the existing TableName is reused, so its stored comments survive a change of text. For
	 * example, setTableNameText(null) followed by validate(true) gives an error for the missing
	 * table-name.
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

	/**
	 * The object is stored as given, not copied, so later changes to tableName show up here. Null
	 * clears the field.
	 */
	public void setTableName(TableName tableName) {
		_objTableName = tableName;
		if (_objTableName == null)
			return;
		_objTableName._setParent(this);
	}

	public ColumnProperties[] getColumnProperties() {
		return (ColumnProperties[]) _objColumnProperties.toArray(new ColumnProperties[0]);
	}

	/**
	 * The array is copied into a new ArrayList, so later changes to the caller's array do not
	 * reach this list, though the child objects themselves are shared. Null entries are kept in
	 * the list: marshal and validate skip them, but getColumnPropertiesCount still counts them.
	 * Null or an empty array clears the existing list in place.
	 */
	public void setColumnProperties(ColumnProperties[] columnProperties) {
		if (columnProperties == null || columnProperties.length == 0) {
			_objColumnProperties.clear();
			return;
		}
		_objColumnProperties = new ArrayList(Arrays.asList(columnProperties));
		for (int i = 0; i < columnProperties.length; i++)
			if (columnProperties[i] != null)
				columnProperties[i]._setParent(this);
	}

	/**
	 * Throws IndexOutOfBoundsException for an index outside 0 to getColumnPropertiesCount()-1.
	 * Returns null for a null entry stored by setColumnProperties.
	 */
	public ColumnProperties getColumnProperties(int index) {
		return (ColumnProperties) _objColumnProperties.get(index);
	}

	public int getColumnPropertiesCount() {
		return _objColumnProperties.size();
	}

	/**
	 * Returns false with no change for null; otherwise ArrayList.add returns true. Duplicates are
	 * allowed, so the same object added twice is written twice.
	 */
	public boolean addColumnProperties(ColumnProperties columnProperties) {
		if (columnProperties == null)
			return false;
		columnProperties._setParent(this);
		return _objColumnProperties.add(columnProperties);
	}

	/**
	 * Removes only the first entry equal to obj and returns false when none matches. Nothing here
	 * clears the parent link of the removed child.
	 */
	public boolean removeColumnProperties(ColumnProperties obj) {
		return _objColumnProperties.remove(obj);
	}

	public Property[] getProperty() {
		return (Property[]) _objProperty.toArray(new Property[0]);
	}

	/**
	 * The same rules as setColumnProperties apply: the array is copied into a new list, null
	 * entries are kept but skipped on output, and null or an empty array clears the list in place.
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
		if (_objTableName != null) {
			_e.addComment(_objTableName._marshalCommentList());
			_e.addContent(_objTableName.marshal());
		}
		it = _objColumnProperties.iterator();
		while (it.hasNext()) {
			ColumnProperties columnProperties = (ColumnProperties) it.next();
			if (columnProperties != null) {
				_e.addComment(columnProperties._marshalCommentList());
				_e.addContent(columnProperties.marshal());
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
		// Comments read after the last child element are written at the end, after all children.
		_e.addComment(_marshalBottomCommentList());
		return _e;
	}

	/**
	 * Comments are held in _c until the next element arrives and are then attached to that
	 * element. A null element gives null.
	 */
	public static TableProperties unmarshal(Element _e) {
		if (_e == null)
			return null;
		TableProperties _o = new TableProperties();
		String _n = null;
		List _c = null;
		// getChildObjects gives comments and elements mixed in document order. Any other kind of
		// node is skipped by the instanceof check below.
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
				// A second table-name in the input replaces the first, because setTableName
				// overwrites the single field.
				_o.setTableName(tableName);
				// The pending comments are attached after the child is stored. A null _c means no
				// comments came before this child.
				tableName._unmarshalCommentList(_c);
			}
			if (_n.equals(ColumnProperties._tagName)) {
				ColumnProperties columnProperties = ColumnProperties.unmarshal(child);
				_o.addColumnProperties(columnProperties);
				columnProperties._unmarshalCommentList(_c);
			}
			if (_n.equals(Property._tagName)) {
				Property property = Property.unmarshal(child);
				_o.addProperty(property);
				property._unmarshalCommentList(_c);
			}
			// Comments in front of an element of another tag are lost with it.
			_c = null;
		}
		// Whatever is left in _c are the comments after the last element, kept as bottom comments
		// of this object.
		_o._unmarshalBottomCommentList(_c);
		return _o;
	}

	/**
	 * Caches the TableName class for the missing-element error. classForName fills it the first
	 * time it is needed.
	 */
	static Class tableNameClass;

	/**
	 * table-name is required; the other children are validated only when
	 * present. Returns null, not an empty list, when nothing is found.
	 */
	public ErrorList validate(boolean quick) {
		ErrorList _e = new ErrorList();
		Iterator it = null;
		// Worked case: with table-name missing and quick true, the error is added, the size check
		// below sees a non-empty list, and the method returns before any column-properties is
		// checked. With quick false, every child is still validated.
		if (_objTableName != null)
			_e.add(_objTableName.validate(quick));
		else
			_e.add(new ElementError(this, tableNameClass == null ?
					(tableNameClass = classForName("com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.TableName"))
					: tableNameClass));
		if (quick && _e.size() > 0)
			return _e;
		it = _objColumnProperties.iterator();
		while (it.hasNext()) {
			ColumnProperties columnProperties = (ColumnProperties) it.next();
			if (columnProperties != null) {
				_e.add(columnProperties.validate(quick));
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
		// A non-null result therefore always holds at least one error.
		return _e.size() == 0 ? null : _e;
	}

	/**
	 * A list-valued child adds the whole ArrayList as one entry, not its items, and empty lists
	 * are left out. The entries follow the order marshal uses.
	 */
	public List _getChildren() {
		List _c = new ArrayList();
		if (_objTableName != null)
			_c.add(_objTableName);
		if (_objColumnProperties != null && _objColumnProperties.size() > 0)
			_c.add(_objColumnProperties);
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
