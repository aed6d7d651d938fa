package com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop;

import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ElementError;
import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Object model of the vendor "property" element: (prop-name, prop-type?, prop-value?). A child
 * passed to any setter or adder becomes owned by this element through _setParent.
 */
public class Property extends com.borland.xml.toolkit.XmlObject {

	public static String _tagName = "property";

	protected PropName _objPropName;

	protected PropType _objPropType;

	protected PropValue _objPropValue;

	public String getPropNameText() {
		if (_objPropName == null)
			return null;
		return _objPropName.getText();
	}

	public void setPropNameText(String propNameText) {
		if (propNameText == null) {
			_objPropName = null;
			return;
		}
		if (_objPropName == null)
			_objPropName = new PropName();
		_objPropName.setText(propNameText);
		_objPropName._setParent(this);
	}

	public PropName getPropName() {
		return _objPropName;
	}

	public void setPropName(PropName propName) {
		_objPropName = propName;
		if (_objPropName == null)
			return;
		_objPropName._setParent(this);
	}

	public String getPropTypeText() {
		if (_objPropType == null)
			return null;
		return _objPropType.getText();
	}

	public void setPropTypeText(String propTypeText) {
		if (propTypeText == null) {
			_objPropType = null;
			return;
		}
		if (_objPropType == null)
			_objPropType = new PropType();
		_objPropType.setText(propTypeText);
		_objPropType._setParent(this);
	}

	public PropType getPropType() {
		return _objPropType;
	}

	public void setPropType(PropType propType) {
		_objPropType = propType;
		if (_objPropType == null)
			return;
		_objPropType._setParent(this);
	}

	public String getPropValueText() {
		if (_objPropValue == null)
			return null;
		return _objPropValue.getText();
	}

	public void setPropValueText(String propValueText) {
		if (propValueText == null) {
			_objPropValue = null;
			return;
		}
		if (_objPropValue == null)
			_objPropValue = new PropValue();
		_objPropValue.setText(propValueText);
		_objPropValue._setParent(this);
	}

	public PropValue getPropValue() {
		return _objPropValue;
	}

	public void setPropValue(PropValue propValue) {
		_objPropValue = propValue;
		if (_objPropValue == null)
			return;
		_objPropValue._setParent(this);
	}

	/**
	 * Children are always written in this fixed order, whatever order they were added in. Each
	 * child's stored comments are written just before it, and null list entries are skipped.
	 */
	public Element marshal() {
		Element _e = new Element(get_TagName());
		if (_objPropName != null) {
			_e.addComment(_objPropName._marshalCommentList());
			_e.addContent(_objPropName.marshal());
		}
		if (_objPropType != null) {
			_e.addComment(_objPropType._marshalCommentList());
			_e.addContent(_objPropType.marshal());
		}
		if (_objPropValue != null) {
			_e.addComment(_objPropValue._marshalCommentList());
			_e.addContent(_objPropValue.marshal());
		}
		_e.addComment(_marshalBottomCommentList());
		return _e;
	}

	/**
	 * Comments are held in _c until the next element arrives and are then attached to that
	 * element. A null element gives null.
	 */
	public static Property unmarshal(Element _e) {
		if (_e == null)
			return null;
		Property _o = new Property();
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
			if (_n.equals(PropName._tagName)) {
				PropName propName = PropName.unmarshal(child);
				_o.setPropName(propName);
				propName._unmarshalCommentList(_c);
			}
			if (_n.equals(PropType._tagName)) {
				PropType propType = PropType.unmarshal(child);
				_o.setPropType(propType);
				propType._unmarshalCommentList(_c);
			}
			if (_n.equals(PropValue._tagName)) {
				PropValue propValue = PropValue.unmarshal(child);
				_o.setPropValue(propValue);
				propValue._unmarshalCommentList(_c);
			}
			// Comments in front of an element of another tag are lost with it.
			_c = null;
		}
		_o._unmarshalBottomCommentList(_c);
		return _o;
	}

	static Class propNameClass;

	/**
	 * prop-name is required; the other children are validated only when
	 * present. Returns null, not an empty list, when nothing is found.
	 */
	public ErrorList validate(boolean quick) {
		ErrorList _e = new ErrorList();
		if (_objPropName != null)
			_e.add(_objPropName.validate(quick));
		else
			_e.add(new ElementError(this, propNameClass == null ?
					(propNameClass = classForName("com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop.PropName"))
					: propNameClass));
		if (quick && _e.size() > 0)
			return _e;
		if (_objPropType != null) {
			_e.add(_objPropType.validate(quick));
			if (quick && _e.size() > 0)
				return _e;
		}
		if (_objPropValue != null) {
			_e.add(_objPropValue.validate(quick));
			if (quick && _e.size() > 0)
				return _e;
		}
		return _e.size() == 0 ? null : _e;
	}

	public List _getChildren() {
		List _c = new ArrayList();
		if (_objPropName != null)
			_c.add(_objPropName);
		if (_objPropType != null)
			_c.add(_objPropType);
		if (_objPropValue != null)
			_c.add(_objPropValue);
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
