/*
 * Maps a table-ref XML element to and from Java objects. An optional left-table and right-table
 * are held in single fields, and any number of cross-table children are held in a list. unmarshal
 * builds a new instance by sending each child element, by tag name, to the setters and the adder.
 * marshal writes them back in a fixed order, and validate checks each child that is present.
 * Comments met before a child travel with it from reading to writing.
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
 * Object model of the vendor "table-ref" element: (left-table?, right-table?, cross-table*). A
 * child passed to any setter or adder becomes owned by this element through _setParent.
 */
public class TableRef extends com.borland.xml.toolkit.XmlObject {

	public static String _tagName = "table-ref";

	/**
	 * Null means absent. Neither side table is required, so validate reports nothing when this is
	 * null.
	 */
	protected LeftTable _objLeftTable;

	protected RightTable _objRightTable;

	protected ArrayList /*CrossTable*/ _objCrossTable = new ArrayList();

	public LeftTable getLeftTable() {
		return _objLeftTable;
	}

	/**
	 * Stores the given object itself and makes this element its parent. Null removes the
	 * left-table from output.
	 */
	public void setLeftTable(LeftTable leftTable) {
		_objLeftTable = leftTable;
		if (_objLeftTable == null)
			return;
		_objLeftTable._setParent(this);
	}

	public RightTable getRightTable() {
		return _objRightTable;
	}

	public void setRightTable(RightTable rightTable) {
		_objRightTable = rightTable;
		if (_objRightTable == null)
			return;
		_objRightTable._setParent(this);
	}

	public CrossTable[] getCrossTable() {
		return (CrossTable[]) _objCrossTable.toArray(new CrossTable[0]);
	}

	/**
	 * The array is copied into a new list. Null entries are kept there, but marshal and validate
	 * skip them. Null or an empty array clears the current list in place.
	 */
	public void setCrossTable(CrossTable[] crossTable) {
		if (crossTable == null || crossTable.length == 0) {
			_objCrossTable.clear();
			return;
		}
		_objCrossTable = new ArrayList(Arrays.asList(crossTable));
		for (int i = 0; i < crossTable.length; i++)
			if (crossTable[i] != null)
				crossTable[i]._setParent(this);
	}

	/**
	 * Throws IndexOutOfBoundsException for an index outside 0 to getCrossTableCount()-1.
	 */
	public CrossTable getCrossTable(int index) {
		return (CrossTable) _objCrossTable.get(index);
	}

	public int getCrossTableCount() {
		return _objCrossTable.size();
	}

	/**
	 * Null is refused with false. Duplicates are accepted and written once per entry.
	 */
	public boolean addCrossTable(CrossTable crossTable) {
		if (crossTable == null)
			return false;
		crossTable._setParent(this);
		return _objCrossTable.add(crossTable);
	}

	public boolean removeCrossTable(CrossTable obj) {
		return _objCrossTable.remove(obj);
	}

	/**
	 * Children are always written in this fixed order, whatever order they were added in. Each
	 * child's stored comments are written just before it, and null list entries are skipped.
	 */
	public Element marshal() {
		Element _e = new Element(get_TagName());
		Iterator it = null;
		if (_objLeftTable != null) {
			_e.addComment(_objLeftTable._marshalCommentList());
			_e.addContent(_objLeftTable.marshal());
		}
		if (_objRightTable != null) {
			_e.addComment(_objRightTable._marshalCommentList());
			_e.addContent(_objRightTable.marshal());
		}
		it = _objCrossTable.iterator();
		while (it.hasNext()) {
			CrossTable crossTable = (CrossTable) it.next();
			if (crossTable != null) {
				_e.addComment(crossTable._marshalCommentList());
				_e.addContent(crossTable.marshal());
			}
		}
		_e.addComment(_marshalBottomCommentList());
		return _e;
	}

	/**
	 * Comments are held in _c until the next element arrives and are then attached to that
	 * element. A null element gives null.
	 */
	public static TableRef unmarshal(Element _e) {
		if (_e == null)
			return null;
		TableRef _o = new TableRef();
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
			if (_n.equals(LeftTable._tagName)) {
				LeftTable leftTable = LeftTable.unmarshal(child);
				// If the input repeats left-table, only the last one read is kept.
				_o.setLeftTable(leftTable);
				leftTable._unmarshalCommentList(_c);
			}
			if (_n.equals(RightTable._tagName)) {
				RightTable rightTable = RightTable.unmarshal(child);
				_o.setRightTable(rightTable);
				rightTable._unmarshalCommentList(_c);
			}
			if (_n.equals(CrossTable._tagName)) {
				CrossTable crossTable = CrossTable.unmarshal(child);
				_o.addCrossTable(crossTable);
				crossTable._unmarshalCommentList(_c);
			}
			// Comments in front of an element of another tag are lost with it.
			_c = null;
		}
		// Comments after the last child element become bottom comments.
		_o._unmarshalBottomCommentList(_c);
		return _o;
	}

	/**
	 * Returns null when every present child is valid, and also when no child is present, since all
	 * children are optional. With quick true, it returns at the first child that adds an error, so
	 * later children are not checked.
	 */
	public ErrorList validate(boolean quick) {
		ErrorList _e = new ErrorList();
		Iterator it = null;
		if (_objLeftTable != null) {
			_e.add(_objLeftTable.validate(quick));
			if (quick && _e.size() > 0)
				return _e;
		}
		if (_objRightTable != null) {
			_e.add(_objRightTable.validate(quick));
			if (quick && _e.size() > 0)
				return _e;
		}
		it = _objCrossTable.iterator();
		while (it.hasNext()) {
			CrossTable crossTable = (CrossTable) it.next();
			if (crossTable != null) {
				_e.add(crossTable.validate(quick));
				if (quick && _e.size() > 0)
					return _e;
			}
		}
		return _e.size() == 0 ? null : _e;
	}

	/**
	 * Each list adds itself as one entry when it is non-empty. For example, one left-table and
	 * three cross-tables give a list of two entries.
	 */
	public List _getChildren() {
		List _c = new ArrayList();
		if (_objLeftTable != null)
			_c.add(_objLeftTable);
		if (_objRightTable != null)
			_c.add(_objRightTable);
		if (_objCrossTable != null && _objCrossTable.size() > 0)
			_c.add(_objCrossTable);
		return _c;
	}

	public String get_TagName() {
		return _tagName;
	}
}
