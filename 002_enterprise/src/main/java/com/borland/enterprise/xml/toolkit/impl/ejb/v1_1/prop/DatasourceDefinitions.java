package com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop;

import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Object model of the vendor "datasource-definitions" element: (datasource*). A child passed to any
 * setter or adder becomes owned by this element through _setParent.
 */
public class DatasourceDefinitions extends com.borland.xml.toolkit.XmlObject {

	public static String _tagName = "datasource-definitions";

	protected ArrayList /*Datasource*/ _objDatasource = new ArrayList();

	public Datasource[] getDatasource() {
		return (Datasource[]) _objDatasource.toArray(new Datasource[0]);
	}

	public void setDatasource(Datasource[] datasource) {
		if (datasource == null || datasource.length == 0) {
			_objDatasource.clear();
			return;
		}
		_objDatasource = new ArrayList(Arrays.asList(datasource));
		for (int i = 0; i < datasource.length; i++)
			if (datasource[i] != null)
				datasource[i]._setParent(this);
	}

	public Datasource getDatasource(int index) {
		return (Datasource) _objDatasource.get(index);
	}

	public int getDatasourceCount() {
		return _objDatasource.size();
	}

	public boolean addDatasource(Datasource datasource) {
		if (datasource == null)
			return false;
		datasource._setParent(this);
		return _objDatasource.add(datasource);
	}

	public boolean removeDatasource(Datasource obj) {
		return _objDatasource.remove(obj);
	}

	/**
	 * Children are always written in this fixed order, whatever order they were added in. Each
	 * child's stored comments are written just before it, and null list entries are skipped.
	 */
	public Element marshal() {
		Element _e = new Element(get_TagName());
		Iterator it = null;
		it = _objDatasource.iterator();
		while (it.hasNext()) {
			Datasource datasource = (Datasource) it.next();
			if (datasource != null) {
				_e.addComment(datasource._marshalCommentList());
				_e.addContent(datasource.marshal());
			}
		}
		_e.addComment(_marshalBottomCommentList());
		return _e;
	}

	/**
	 * Comments are held in _c until the next element arrives and are then attached to that
	 * element. A null element gives null.
	 */
	public static DatasourceDefinitions unmarshal(Element _e) {
		if (_e == null)
			return null;
		DatasourceDefinitions _o = new DatasourceDefinitions();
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
			if (_n.equals(Datasource._tagName)) {
				Datasource datasource = Datasource.unmarshal(child);
				_o.addDatasource(datasource);
				datasource._unmarshalCommentList(_c);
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
		it = _objDatasource.iterator();
		while (it.hasNext()) {
			Datasource datasource = (Datasource) it.next();
			if (datasource != null) {
				_e.add(datasource.validate(quick));
				if (quick && _e.size() > 0)
					return _e;
			}
		}
		return _e.size() == 0 ? null : _e;
	}

	public List _getChildren() {
		List _c = new ArrayList();
		if (_objDatasource != null && _objDatasource.size() > 0)
			_c.add(_objDatasource);
		return _c;
	}

	public String get_TagName() {
		return _tagName;
	}
}
