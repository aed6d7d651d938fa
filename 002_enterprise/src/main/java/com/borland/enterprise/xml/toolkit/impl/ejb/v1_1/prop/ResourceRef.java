package com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop;

import com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource;
import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ElementError;
import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Object model of the vendor "resource-ref" element: (res-ref-name, jndi-name?, cmp-resource?). A
 * child passed to any setter or adder becomes owned by this element through _setParent.
 */
public class ResourceRef extends com.borland.xml.toolkit.XmlObject implements IXMLKeySource {

	public static String _tagName = "resource-ref";

	protected ResRefName _objResRefName;

	protected JndiName _objJndiName;

	protected CmpResource _objCmpResource;

	public String getResRefNameText() {
		if (_objResRefName == null)
			return null;
		return _objResRefName.getText();
	}

	public void setResRefNameText(String resRefNameText) {
		if (resRefNameText == null) {
			_objResRefName = null;
			return;
		}
		if (_objResRefName == null)
			_objResRefName = new ResRefName();
		_objResRefName.setText(resRefNameText);
		_objResRefName._setParent(this);
	}

	public ResRefName getResRefName() {
		return _objResRefName;
	}

	public void setResRefName(ResRefName resRefName) {
		_objResRefName = resRefName;
		if (_objResRefName == null)
			return;
		_objResRefName._setParent(this);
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

	public String getCmpResourceText() {
		if (_objCmpResource == null)
			return null;
		return _objCmpResource.getText();
	}

	public void setCmpResourceText(String cmpResourceText) {
		if (cmpResourceText == null) {
			_objCmpResource = null;
			return;
		}
		if (_objCmpResource == null)
			_objCmpResource = new CmpResource();
		_objCmpResource.setText(cmpResourceText);
		_objCmpResource._setParent(this);
	}

	public CmpResource getCmpResource() {
		return _objCmpResource;
	}

	public void setCmpResource(CmpResource cmpResource) {
		_objCmpResource = cmpResource;
		if (_objCmpResource == null)
			return;
		_objCmpResource._setParent(this);
	}

	/**
	 * The key is the res-ref-name text: the standard and the vendor element of one entry
	 * carry the same one.
	 */
	public Object getXMLKey() {
		return getResRefNameText();
	}

	public void setXMLKey(Object key) {
		setResRefNameText((String) key);
	}

	/**
	 * Children are always written in this fixed order, whatever order they were added in. Each
	 * child's stored comments are written just before it, and null list entries are skipped.
	 */
	public Element marshal() {
		Element _e = new Element(get_TagName());
		if (_objResRefName != null) {
			_e.addComment(_objResRefName._marshalCommentList());
			_e.addContent(_objResRefName.marshal());
		}
		if (_objJndiName != null) {
			_e.addComment(_objJndiName._marshalCommentList());
			_e.addContent(_objJndiName.marshal());
		}
		if (_objCmpResource != null) {
			_e.addComment(_objCmpResource._marshalCommentList());
			_e.addContent(_objCmpResource.marshal());
		}
		_e.addComment(_marshalBottomCommentList());
		return _e;
	}

	/**
	 * Comments are held in _c until the next element arrives and are then attached to that
	 * element. A null element gives null.
	 */
	public static ResourceRef unmarshal(Element _e) {
		if (_e == null)
			return null;
		ResourceRef _o = new ResourceRef();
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
			if (_n.equals(ResRefName._tagName)) {
				ResRefName resRefName = ResRefName.unmarshal(child);
				_o.setResRefName(resRefName);
				resRefName._unmarshalCommentList(_c);
			}
			if (_n.equals(JndiName._tagName)) {
				JndiName jndiName = JndiName.unmarshal(child);
				_o.setJndiName(jndiName);
				jndiName._unmarshalCommentList(_c);
			}
			if (_n.equals(CmpResource._tagName)) {
				CmpResource cmpResource = CmpResource.unmarshal(child);
				_o.setCmpResource(cmpResource);
				cmpResource._unmarshalCommentList(_c);
			}
			// Comments in front of an element of another tag are lost with it.
			_c = null;
		}
		_o._unmarshalBottomCommentList(_c);
		return _o;
	}

	static Class resRefNameClass;

	/**
	 * res-ref-name is required; the other children are validated only when
	 * present. Returns null, not an empty list, when nothing is found.
	 */
	public ErrorList validate(boolean quick) {
		ErrorList _e = new ErrorList();
		if (_objResRefName != null)
			_e.add(_objResRefName.validate(quick));
		else
			_e.add(new ElementError(this, resRefNameClass == null ?
					(resRefNameClass = classForName("com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop.ResRefName"))
					: resRefNameClass));
		if (quick && _e.size() > 0)
			return _e;
		if (_objJndiName != null) {
			_e.add(_objJndiName.validate(quick));
			if (quick && _e.size() > 0)
				return _e;
		}
		if (_objCmpResource != null) {
			_e.add(_objCmpResource.validate(quick));
			if (quick && _e.size() > 0)
				return _e;
		}
		return _e.size() == 0 ? null : _e;
	}

	public List _getChildren() {
		List _c = new ArrayList();
		if (_objResRefName != null)
			_c.add(_objResRefName);
		if (_objJndiName != null)
			_c.add(_objJndiName);
		if (_objCmpResource != null)
			_c.add(_objCmpResource);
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
