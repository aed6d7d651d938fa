/*
 * Maps a "finder" element to and from three optional text children held in the three fields below.
 * The text setters create or reuse a child, the object setters store the given one, and both hand
 * it this element as its parent. unmarshal fills the fields by matching each child's tag name, and
 * marshal writes them back out. validate reports a missing method-signature through a Class object
 * that is looked up once and then cached.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop;

import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ElementError;
import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Object model of the vendor "finder" element: (method-signature, where-clause?, load-state?). A
 * child passed to any setter or adder becomes owned by this element through _setParent.
 */
public class Finder extends com.borland.xml.toolkit.XmlObject {

	public static String _tagName = "finder";

	protected MethodSignature _objMethodSignature;

	protected WhereClause _objWhereClause;

	protected LoadState _objLoadState;

	public String getMethodSignatureText() {
		if (_objMethodSignature == null)
			return null;
		return _objMethodSignature.getText();
	}

	/**
	 * Null text removes the child entirely, so marshal then writes no method-signature. Otherwise
	 * an existing child object is reused and only its text is replaced, and the parent is set
	 * again on every call.
	 */
	public void setMethodSignatureText(String methodSignatureText) {
		if (methodSignatureText == null) {
			_objMethodSignature = null;
			return;
		}
		if (_objMethodSignature == null)
			_objMethodSignature = new MethodSignature();
		_objMethodSignature.setText(methodSignatureText);
		_objMethodSignature._setParent(this);
	}

	public MethodSignature getMethodSignature() {
		return _objMethodSignature;
	}

	/**
	 * The given object is stored by reference, so later changes made through the caller's
	 * reference show up here. Null clears the child.
	 */
	public void setMethodSignature(MethodSignature methodSignature) {
		_objMethodSignature = methodSignature;
		if (_objMethodSignature == null)
			return;
		_objMethodSignature._setParent(this);
	}

	public String getWhereClauseText() {
		if (_objWhereClause == null)
			return null;
		return _objWhereClause.getText();
	}

	/**
	 * Same rules as setMethodSignatureText: null drops the where-clause, and other text reuses or
	 * creates the child.
	 */
	public void setWhereClauseText(String whereClauseText) {
		if (whereClauseText == null) {
			_objWhereClause = null;
			return;
		}
		if (_objWhereClause == null)
			_objWhereClause = new WhereClause();
		_objWhereClause.setText(whereClauseText);
		_objWhereClause._setParent(this);
	}

	public WhereClause getWhereClause() {
		return _objWhereClause;
	}

	public void setWhereClause(WhereClause whereClause) {
		_objWhereClause = whereClause;
		if (_objWhereClause == null)
			return;
		_objWhereClause._setParent(this);
	}

	public String getLoadStateText() {
		if (_objLoadState == null)
			return null;
		return _objLoadState.getText();
	}

	/**
	 * Same rules as setMethodSignatureText, applied to the load-state child.
	 */
	public void setLoadStateText(String loadStateText) {
		if (loadStateText == null) {
			_objLoadState = null;
			return;
		}
		if (_objLoadState == null)
			_objLoadState = new LoadState();
		_objLoadState.setText(loadStateText);
		_objLoadState._setParent(this);
	}

	public LoadState getLoadState() {
		return _objLoadState;
	}

	public void setLoadState(LoadState loadState) {
		_objLoadState = loadState;
		if (_objLoadState == null)
			return;
		_objLoadState._setParent(this);
	}

	/**
	 * Children are always written in this fixed order, whatever order they were added in. Each
	 * child's stored comments are written just before it, and null list entries are skipped.
	 */
	public Element marshal() {
		Element _e = new Element(get_TagName());
		if (_objMethodSignature != null) {
			_e.addComment(_objMethodSignature._marshalCommentList());
			_e.addContent(_objMethodSignature.marshal());
		}
		if (_objWhereClause != null) {
			_e.addComment(_objWhereClause._marshalCommentList());
			_e.addContent(_objWhereClause.marshal());
		}
		if (_objLoadState != null) {
			_e.addComment(_objLoadState._marshalCommentList());
			_e.addContent(_objLoadState.marshal());
		}
		_e.addComment(_marshalBottomCommentList());
		return _e;
	}

	/**
	 * Comments are held in _c until the next element arrives and are then attached to that
	 * element. A null element gives null.
	 */
	public static Finder unmarshal(Element _e) {
		if (_e == null)
			return null;
		Finder _o = new Finder();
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
			// A repeated tag is not rejected. Each later one replaces the earlier one through the
			// setter, so with two method-signature elements only the second is kept, along with
			// the comments in front of it.
			if (_n.equals(MethodSignature._tagName)) {
				MethodSignature methodSignature = MethodSignature.unmarshal(child);
				_o.setMethodSignature(methodSignature);
				methodSignature._unmarshalCommentList(_c);
			}
			if (_n.equals(WhereClause._tagName)) {
				WhereClause whereClause = WhereClause.unmarshal(child);
				_o.setWhereClause(whereClause);
				whereClause._unmarshalCommentList(_c);
			}
			if (_n.equals(LoadState._tagName)) {
				LoadState loadState = LoadState.unmarshal(child);
				_o.setLoadState(loadState);
				loadState._unmarshalCommentList(_c);
			}
			// Comments in front of an element of another tag are lost with it.
			_c = null;
		}
		// Comments after the last child element end up here. marshal writes them after every
		// child, so their position at the end is kept.
		_o._unmarshalBottomCommentList(_c);
		return _o;
	}

	/**
	 * Filled by validate the first time a method-signature is found missing, and reused on later
	 * calls.
	 */
	static Class methodSignatureClass;

	/**
	 * method-signature is required; the other children are validated only when
	 * present. Returns null, not an empty list, when nothing is found.
	 */
	public ErrorList validate(boolean quick) {
		ErrorList _e = new ErrorList();
		if (_objMethodSignature != null)
			_e.add(_objMethodSignature.validate(quick));
		else
			_e.add(new ElementError(this, methodSignatureClass == null ?
					(methodSignatureClass = classForName("com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop.MethodSignature"))
					: methodSignatureClass));
		// In quick mode a missing or invalid signature returns at once, so the optional children
		// are never checked. For example, a null signature with quick set gives a list holding one
		// ElementError.
		if (quick && _e.size() > 0)
			return _e;
		if (_objWhereClause != null) {
			_e.add(_objWhereClause.validate(quick));
			if (quick && _e.size() > 0)
				return _e;
		}
		if (_objLoadState != null) {
			_e.add(_objLoadState.validate(quick));
			if (quick && _e.size() > 0)
				return _e;
		}
		// An error list that is still empty becomes null, so callers test for null rather than for
		// size zero.
		return _e.size() == 0 ? null : _e;
	}

	/**
	 * Lists only the children that are present, in the same order marshal writes them.
	 */
	public List _getChildren() {
		List _c = new ArrayList();
		if (_objMethodSignature != null)
			_c.add(_objMethodSignature);
		if (_objWhereClause != null)
			_c.add(_objWhereClause);
		if (_objLoadState != null)
			_c.add(_objLoadState);
		return _c;
	}

	public String get_TagName() {
		return _tagName;
	}

	/**
	 * Rethrows ClassNotFoundException as NoClassDefFoundError, an unchecked Error, so validate
	 * needs no throws clause.
	 */
	static Class classForName(String name) {
		try { 
			return Class.forName(name); 
		} catch (ClassNotFoundException _x) { 
			throw new NoClassDefFoundError(_x.getMessage()); 
		}
	}
}
