package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop;

import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Object model of the vendor "method-params" element: (method-param*). A child passed to any setter
 * or adder becomes owned by this element through _setParent.
 */
public class MethodParams extends com.borland.xml.toolkit.XmlObject {

	public static String _tagName = "method-params";

	protected ArrayList /*MethodParam*/ _objMethodParam = new ArrayList();

	public MethodParam[] getMethodParam() {
		return (MethodParam[]) _objMethodParam.toArray(new MethodParam[0]);
	}

	public void setMethodParam(MethodParam[] methodParam) {
		if (methodParam == null || methodParam.length == 0) {
			_objMethodParam.clear();
			return;
		}
		_objMethodParam = new ArrayList(Arrays.asList(methodParam));
		for (int i = 0; i < methodParam.length; i++)
			if (methodParam[i] != null)
				methodParam[i]._setParent(this);
	}

	public MethodParam getMethodParam(int index) {
		return (MethodParam) _objMethodParam.get(index);
	}

	public int getMethodParamCount() {
		return _objMethodParam.size();
	}

	public boolean addMethodParam(MethodParam methodParam) {
		if (methodParam == null)
			return false;
		methodParam._setParent(this);
		return _objMethodParam.add(methodParam);
	}

	public boolean removeMethodParam(MethodParam obj) {
		return _objMethodParam.remove(obj);
	}

	/**
	 * Children are always written in this fixed order, whatever order they were added in. Each
	 * child's stored comments are written just before it, and null list entries are skipped.
	 */
	public Element marshal() {
		Element _e = new Element(get_TagName());
		Iterator it = null;
		it = _objMethodParam.iterator();
		while (it.hasNext()) {
			MethodParam methodParam = (MethodParam) it.next();
			if (methodParam != null) {
				_e.addComment(methodParam._marshalCommentList());
				_e.addContent(methodParam.marshal());
			}
		}
		_e.addComment(_marshalBottomCommentList());
		return _e;
	}

	/**
	 * Comments are held in _c until the next element arrives and are then attached to that
	 * element. A null element gives null.
	 */
	public static MethodParams unmarshal(Element _e) {
		if (_e == null)
			return null;
		MethodParams _o = new MethodParams();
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
			if (_n.equals(MethodParam._tagName)) {
				MethodParam methodParam = MethodParam.unmarshal(child);
				_o.addMethodParam(methodParam);
				methodParam._unmarshalCommentList(_c);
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
		it = _objMethodParam.iterator();
		while (it.hasNext()) {
			MethodParam methodParam = (MethodParam) it.next();
			if (methodParam != null) {
				_e.add(methodParam.validate(quick));
				if (quick && _e.size() > 0)
					return _e;
			}
		}
		return _e.size() == 0 ? null : _e;
	}

	public List _getChildren() {
		List _c = new ArrayList();
		if (_objMethodParam != null && _objMethodParam.size() > 0)
			_c.add(_objMethodParam);
		return _c;
	}

	public String get_TagName() {
		return _tagName;
	}
}
