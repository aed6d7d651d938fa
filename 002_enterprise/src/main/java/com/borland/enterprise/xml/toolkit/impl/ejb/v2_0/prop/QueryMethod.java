package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop;

import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ElementError;
import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Object model of the vendor "query-method" element: (method-name, method-params). A child passed
 * to any setter or adder becomes owned by this element through _setParent.
 */
public class QueryMethod extends com.borland.xml.toolkit.XmlObject {

	public static String _tagName = "query-method";

	protected MethodName _objMethodName;

	protected MethodParams _objMethodParams;

	public String getMethodNameText() {
		if (_objMethodName == null)
			return null;
		return _objMethodName.getText();
	}

	public void setMethodNameText(String methodNameText) {
		if (methodNameText == null) {
			_objMethodName = null;
			return;
		}
		if (_objMethodName == null)
			_objMethodName = new MethodName();
		_objMethodName.setText(methodNameText);
		_objMethodName._setParent(this);
	}

	public MethodName getMethodName() {
		return _objMethodName;
	}

	public void setMethodName(MethodName methodName) {
		_objMethodName = methodName;
		if (_objMethodName == null)
			return;
		_objMethodName._setParent(this);
	}

	public MethodParams getMethodParams() {
		return _objMethodParams;
	}

	public void setMethodParams(MethodParams methodParams) {
		_objMethodParams = methodParams;
		if (_objMethodParams == null)
			return;
		_objMethodParams._setParent(this);
	}

	/**
	 * Children are always written in this fixed order, whatever order they were added in. Each
	 * child's stored comments are written just before it, and null list entries are skipped.
	 */
	public Element marshal() {
		Element _e = new Element(get_TagName());
		if (_objMethodName != null) {
			_e.addComment(_objMethodName._marshalCommentList());
			_e.addContent(_objMethodName.marshal());
		}
		if (_objMethodParams != null) {
			_e.addComment(_objMethodParams._marshalCommentList());
			_e.addContent(_objMethodParams.marshal());
		}
		_e.addComment(_marshalBottomCommentList());
		return _e;
	}

	/**
	 * Comments are held in _c until the next element arrives and are then attached to that
	 * element. A null element gives null.
	 */
	public static QueryMethod unmarshal(Element _e) {
		if (_e == null)
			return null;
		QueryMethod _o = new QueryMethod();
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
			if (_n.equals(MethodName._tagName)) {
				MethodName methodName = MethodName.unmarshal(child);
				_o.setMethodName(methodName);
				methodName._unmarshalCommentList(_c);
			}
			if (_n.equals(MethodParams._tagName)) {
				MethodParams methodParams = MethodParams.unmarshal(child);
				_o.setMethodParams(methodParams);
				methodParams._unmarshalCommentList(_c);
			}
			// Comments in front of an element of another tag are lost with it.
			_c = null;
		}
		_o._unmarshalBottomCommentList(_c);
		return _o;
	}

	static Class methodNameClass;

	static Class methodParamsClass;

	/**
	 * method-name, method-params are required; the other children are validated only when
	 * present. Returns null, not an empty list, when nothing is found.
	 */
	public ErrorList validate(boolean quick) {
		ErrorList _e = new ErrorList();
		if (_objMethodName != null)
			_e.add(_objMethodName.validate(quick));
		else
			_e.add(new ElementError(this, methodNameClass == null ?
					(methodNameClass = classForName("com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.MethodName"))
					: methodNameClass));
		if (quick && _e.size() > 0)
			return _e;
		if (_objMethodParams != null)
			_e.add(_objMethodParams.validate(quick));
		else
			_e.add(new ElementError(this, methodParamsClass == null ?
					(methodParamsClass = classForName("com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.MethodParams"))
					: methodParamsClass));
		if (quick && _e.size() > 0)
			return _e;
		return _e.size() == 0 ? null : _e;
	}

	public List _getChildren() {
		List _c = new ArrayList();
		if (_objMethodName != null)
			_c.add(_objMethodName);
		if (_objMethodParams != null)
			_c.add(_objMethodParams);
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
