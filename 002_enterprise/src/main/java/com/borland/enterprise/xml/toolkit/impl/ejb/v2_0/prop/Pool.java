/*
 * Models a pool element that holds up to three optional children: max-size, init-size and
 * wait-timeout. Each child can be set either as an object or through its text, and the text
 * setters create the child when needed. marshal and unmarshal convert between this object and an
 * Element, carrying XML comments along with the child they precede. validate and _getChildren walk
 * the same three slots in the same order.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop;

import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Object model of the vendor "pool" element: (max-size?, init-size?, wait-timeout?). A child passed
 * to any setter or adder becomes owned by this element through _setParent.
 */
public class Pool extends com.borland.xml.toolkit.XmlObject {

	public static String _tagName = "pool";

	protected MaxSize _objMaxSize;

	protected InitSize _objInitSize;

	protected WaitTimeout _objWaitTimeout;

	public String getMaxSizeText() {
		if (_objMaxSize == null)
			return null;
		return _objMaxSize.getText();
	}

	public void setMaxSizeText(String maxSizeText) {
		if (maxSizeText == null) {
			_objMaxSize = null;
			return;
		}
		// An existing child is reused, so any comments it picked up during unmarshal stay attached
		// when only its text changes.
		if (_objMaxSize == null)
			_objMaxSize = new MaxSize();
		_objMaxSize.setText(maxSizeText);
		_objMaxSize._setParent(this);
	}

	public MaxSize getMaxSize() {
		return _objMaxSize;
	}

	public void setMaxSize(MaxSize maxSize) {
		// Passing null empties the slot; a non-null child replaces whatever was stored before.
		_objMaxSize = maxSize;
		if (_objMaxSize == null)
			return;
		_objMaxSize._setParent(this);
	}

	public String getInitSizeText() {
		if (_objInitSize == null)
			return null;
		return _objInitSize.getText();
	}

	public void setInitSizeText(String initSizeText) {
		if (initSizeText == null) {
			_objInitSize = null;
			return;
		}
		if (_objInitSize == null)
			_objInitSize = new InitSize();
		_objInitSize.setText(initSizeText);
		_objInitSize._setParent(this);
	}

	public InitSize getInitSize() {
		return _objInitSize;
	}

	public void setInitSize(InitSize initSize) {
		_objInitSize = initSize;
		if (_objInitSize == null)
			return;
		_objInitSize._setParent(this);
	}

	public String getWaitTimeoutText() {
		if (_objWaitTimeout == null)
			return null;
		return _objWaitTimeout.getText();
	}

	public void setWaitTimeoutText(String waitTimeoutText) {
		if (waitTimeoutText == null) {
			_objWaitTimeout = null;
			return;
		}
		if (_objWaitTimeout == null)
			_objWaitTimeout = new WaitTimeout();
		_objWaitTimeout.setText(waitTimeoutText);
		_objWaitTimeout._setParent(this);
	}

	public WaitTimeout getWaitTimeout() {
		return _objWaitTimeout;
	}

	public void setWaitTimeout(WaitTimeout waitTimeout) {
		_objWaitTimeout = waitTimeout;
		if (_objWaitTimeout == null)
			return;
		_objWaitTimeout._setParent(this);
	}

	/**
	 * Children are always written in this fixed order, whatever order they were added in. Each
	 * child's stored comments are written just before it, and null list entries are skipped.
	 */
	public Element marshal() {
		Element _e = new Element(get_TagName());
		if (_objMaxSize != null) {
			_e.addComment(_objMaxSize._marshalCommentList());
			_e.addContent(_objMaxSize.marshal());
		}
		if (_objInitSize != null) {
			_e.addComment(_objInitSize._marshalCommentList());
			_e.addContent(_objInitSize.marshal());
		}
		if (_objWaitTimeout != null) {
			_e.addComment(_objWaitTimeout._marshalCommentList());
			_e.addContent(_objWaitTimeout.marshal());
		}
		// Comments that followed the last child when reading are written after all children.
		_e.addComment(_marshalBottomCommentList());
		return _e;
	}

	/**
	 * Comments are held in _c until the next element arrives and are then attached to that
	 * element. A null element gives null.
	 */
	public static Pool unmarshal(Element _e) {
		if (_e == null)
			return null;
		Pool _o = new Pool();
		String _n = null;
		List _c = null;
		// Text and any other non-Comment, non-Element nodes fall through to the instanceof check
		// below and are ignored.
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
			if (_n.equals(MaxSize._tagName)) {
				MaxSize maxSize = MaxSize.unmarshal(child);
				// A repeated tag overwrites the earlier child. For example, max-size 5 followed by
				// max-size 9 leaves 9, and the comments stored on the first child are lost with
				// it.
				_o.setMaxSize(maxSize);
				// _c is null when no comment came before this child; the call runs only after the
				// child is stored.
				maxSize._unmarshalCommentList(_c);
			}
			if (_n.equals(InitSize._tagName)) {
				InitSize initSize = InitSize.unmarshal(child);
				_o.setInitSize(initSize);
				initSize._unmarshalCommentList(_c);
			}
			if (_n.equals(WaitTimeout._tagName)) {
				WaitTimeout waitTimeout = WaitTimeout.unmarshal(child);
				_o.setWaitTimeout(waitTimeout);
				waitTimeout._unmarshalCommentList(_c);
			}
			// Comments in front of an element of another tag are lost with it.
			_c = null;
		}
		// Comments after the last element, or in a pool with no child elements, become bottom
		// comments and are written last by marshal.
		_o._unmarshalBottomCommentList(_c);
		return _o;
	}

	/**
	 * Absent children add no error. With quick true, checking stops at the first child that leaves
	 * the list non-empty, so later children go unchecked.
	 */
	public ErrorList validate(boolean quick) {
		ErrorList _e = new ErrorList();
		if (_objMaxSize != null) {
			_e.add(_objMaxSize.validate(quick));
			if (quick && _e.size() > 0)
				return _e;
		}
		if (_objInitSize != null) {
			_e.add(_objInitSize.validate(quick));
			if (quick && _e.size() > 0)
				return _e;
		}
		if (_objWaitTimeout != null) {
			_e.add(_objWaitTimeout.validate(quick));
			if (quick && _e.size() > 0)
				return _e;
		}
		// Callers get null rather than an empty list when no errors were found.
		return _e.size() == 0 ? null : _e;
	}

	public List _getChildren() {
		// A new list is built on each call, in the same order marshal writes; changing it does not
		// change the fields.
		List _c = new ArrayList();
		if (_objMaxSize != null)
			_c.add(_objMaxSize);
		if (_objInitSize != null)
			_c.add(_objInitSize);
		if (_objWaitTimeout != null)
			_c.add(_objWaitTimeout);
		return _c;
	}

	public String get_TagName() {
		return _tagName;
	}
}
