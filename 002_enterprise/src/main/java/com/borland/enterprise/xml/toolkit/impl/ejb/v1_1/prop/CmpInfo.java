package com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop;

import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Object model of the vendor "cmp-info" element: (database-map?, finder*). A child passed to any
 * setter or adder becomes owned by this element through _setParent.
 */
public class CmpInfo extends com.borland.xml.toolkit.XmlObject {

	public static String _tagName = "cmp-info";

	protected DatabaseMap _objDatabaseMap;

	protected ArrayList /*Finder*/ _objFinder = new ArrayList();

	public DatabaseMap getDatabaseMap() {
		return _objDatabaseMap;
	}

	public void setDatabaseMap(DatabaseMap databaseMap) {
		_objDatabaseMap = databaseMap;
		if (_objDatabaseMap == null)
			return;
		_objDatabaseMap._setParent(this);
	}

	public Finder[] getFinder() {
		return (Finder[]) _objFinder.toArray(new Finder[0]);
	}

	public void setFinder(Finder[] finder) {
		if (finder == null || finder.length == 0) {
			_objFinder.clear();
			return;
		}
		_objFinder = new ArrayList(Arrays.asList(finder));
		for (int i = 0; i < finder.length; i++)
			if (finder[i] != null)
				finder[i]._setParent(this);
	}

	public Finder getFinder(int index) {
		return (Finder) _objFinder.get(index);
	}

	public int getFinderCount() {
		return _objFinder.size();
	}

	public boolean addFinder(Finder finder) {
		if (finder == null)
			return false;
		finder._setParent(this);
		return _objFinder.add(finder);
	}

	public boolean removeFinder(Finder obj) {
		return _objFinder.remove(obj);
	}

	/**
	 * Children are always written in this fixed order, whatever order they were added in. Each
	 * child's stored comments are written just before it, and null list entries are skipped.
	 */
	public Element marshal() {
		Element _e = new Element(get_TagName());
		Iterator it = null;
		if (_objDatabaseMap != null) {
			_e.addComment(_objDatabaseMap._marshalCommentList());
			_e.addContent(_objDatabaseMap.marshal());
		}
		it = _objFinder.iterator();
		while (it.hasNext()) {
			Finder finder = (Finder) it.next();
			if (finder != null) {
				_e.addComment(finder._marshalCommentList());
				_e.addContent(finder.marshal());
			}
		}
		_e.addComment(_marshalBottomCommentList());
		return _e;
	}

	/**
	 * Comments are held in _c until the next element arrives and are then attached to that
	 * element. A null element gives null.
	 */
	public static CmpInfo unmarshal(Element _e) {
		if (_e == null)
			return null;
		CmpInfo _o = new CmpInfo();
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
			if (_n.equals(DatabaseMap._tagName)) {
				DatabaseMap databaseMap = DatabaseMap.unmarshal(child);
				_o.setDatabaseMap(databaseMap);
				databaseMap._unmarshalCommentList(_c);
			}
			if (_n.equals(Finder._tagName)) {
				Finder finder = Finder.unmarshal(child);
				_o.addFinder(finder);
				finder._unmarshalCommentList(_c);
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
		if (_objDatabaseMap != null) {
			_e.add(_objDatabaseMap.validate(quick));
			if (quick && _e.size() > 0)
				return _e;
		}
		it = _objFinder.iterator();
		while (it.hasNext()) {
			Finder finder = (Finder) it.next();
			if (finder != null) {
				_e.add(finder.validate(quick));
				if (quick && _e.size() > 0)
					return _e;
			}
		}
		return _e.size() == 0 ? null : _e;
	}

	public List _getChildren() {
		List _c = new ArrayList();
		if (_objDatabaseMap != null)
			_c.add(_objDatabaseMap);
		if (_objFinder != null && _objFinder.size() > 0)
			_c.add(_objFinder);
		return _c;
	}

	public String get_TagName() {
		return _tagName;
	}
}
