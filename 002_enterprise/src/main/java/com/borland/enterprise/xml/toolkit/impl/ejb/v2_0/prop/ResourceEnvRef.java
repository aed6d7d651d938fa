package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop;

import com.borland.enterprise.xml.toolkit.keys.ResourceEnvRefKey;
import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ElementError;
import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Object model of the vendor "resource-env-ref" element: (resource-env-ref-name, jndi-name?). A
 * child passed to any setter or adder becomes owned by this element through _setParent.
 */
public class ResourceEnvRef extends ResourceEnvRefKey {

	public static String _tagName = "resource-env-ref";

	protected ResourceEnvRefName _objResourceEnvRefName;

	protected JndiName _objJndiName;

	public String getResourceEnvRefNameText() {
		if (_objResourceEnvRefName == null)
			return null;
		return _objResourceEnvRefName.getText();
	}

	public void setResourceEnvRefNameText(String resourceEnvRefNameText) {
		if (resourceEnvRefNameText == null) {
			_objResourceEnvRefName = null;
			return;
		}
		if (_objResourceEnvRefName == null)
			_objResourceEnvRefName = new ResourceEnvRefName();
		_objResourceEnvRefName.setText(resourceEnvRefNameText);
		_objResourceEnvRefName._setParent(this);
	}

	public ResourceEnvRefName getResourceEnvRefName() {
		return _objResourceEnvRefName;
	}

	public void setResourceEnvRefName(ResourceEnvRefName resourceEnvRefName) {
		_objResourceEnvRefName = resourceEnvRefName;
		if (_objResourceEnvRefName == null)
			return;
		_objResourceEnvRefName._setParent(this);
	}

	public String getJndiNameText() {
		if (_objJndiName == null)
			return null;
		return _objJndiName.getText();
	}

	public void setJndiNameText(String jndiNameText) {
		if (jndiNameText == null) {
			_objJndiName = null;
			return;
		}
		if (_objJndiName == null)
			_objJndiName = new JndiName();
		_objJndiName.setText(jndiNameText);
		_objJndiName._setParent(this);
	}

	public JndiName getJndiName() {
		return _objJndiName;
	}

	public void setJndiName(JndiName jndiName) {
		_objJndiName = jndiName;
		if (_objJndiName == null)
			return;
		_objJndiName._setParent(this);
	}

	/**
	 * Children are always written in this fixed order, whatever order they were added in. Each
	 * child's stored comments are written just before it, and null list entries are skipped.
	 */
	public Element marshal() {
		Element _e = new Element(get_TagName());
		if (_objResourceEnvRefName != null) {
			_e.addComment(_objResourceEnvRefName._marshalCommentList());
			_e.addContent(_objResourceEnvRefName.marshal());
		}
		if (_objJndiName != null) {
			_e.addComment(_objJndiName._marshalCommentList());
			_e.addContent(_objJndiName.marshal());
		}
		_e.addComment(_marshalBottomCommentList());
		return _e;
	}

	/**
	 * Comments are held in _c until the next element arrives and are then attached to that
	 * element. A null element gives null.
	 */
	public static ResourceEnvRef unmarshal(Element _e) {
		if (_e == null)
			return null;
		ResourceEnvRef _o = new ResourceEnvRef();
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
			if (_n.equals(ResourceEnvRefName._tagName)) {
				ResourceEnvRefName resourceEnvRefName = ResourceEnvRefName.unmarshal(child);
				_o.setResourceEnvRefName(resourceEnvRefName);
				resourceEnvRefName._unmarshalCommentList(_c);
			}
			if (_n.equals(JndiName._tagName)) {
				JndiName jndiName = JndiName.unmarshal(child);
				_o.setJndiName(jndiName);
				jndiName._unmarshalCommentList(_c);
			}
			// Comments in front of an element of another tag are lost with it.
			_c = null;
		}
		_o._unmarshalBottomCommentList(_c);
		return _o;
	}

	static Class resourceEnvRefNameClass;

	/**
	 * resource-env-ref-name is required; the other children are validated only when
	 * present. Returns null, not an empty list, when nothing is found.
	 */
	public ErrorList validate(boolean quick) {
		ErrorList _e = new ErrorList();
		if (_objResourceEnvRefName != null)
			_e.add(_objResourceEnvRefName.validate(quick));
		else
			_e.add(new ElementError(this, resourceEnvRefNameClass == null ?
					(resourceEnvRefNameClass = classForName("com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ResourceEnvRefName"))
					: resourceEnvRefNameClass));
		if (quick && _e.size() > 0)
			return _e;
		if (_objJndiName != null) {
			_e.add(_objJndiName.validate(quick));
			if (quick && _e.size() > 0)
				return _e;
		}
		return _e.size() == 0 ? null : _e;
	}

	public List _getChildren() {
		List _c = new ArrayList();
		if (_objResourceEnvRefName != null)
			_c.add(_objResourceEnvRefName);
		if (_objJndiName != null)
			_c.add(_objJndiName);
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
