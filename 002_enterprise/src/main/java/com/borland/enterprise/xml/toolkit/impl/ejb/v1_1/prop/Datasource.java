/*
 * Datasource keeps up to five child text elements and turns them into and out of an XML
 * "datasource" element. Each child has a text pair of accessors, which create or reuse the child
 * object, and an object pair, which stores the given child as is. unmarshal walks the source
 * element's children in document order and passes each one to its setter by tag name. marshal
 * writes the children back in a fixed order, each after its stored comments. validate reports a
 * missing jndi-name and then delegates to each child that is present.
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
 * Object model of the vendor "datasource" element: (jndi-name, url?, username?, password?,
 * isolation-level?). A child passed to any setter or adder becomes owned by this element through
 * _setParent.
 */
public class Datasource extends com.borland.xml.toolkit.XmlObject {

	/**
	 * The tag is used both for the element that marshal writes and for matching in a parent's
	 * unmarshal, so changing it changes what is written and what is recognized.
	 */
	public static String _tagName = "datasource";

	/**
	 * Only this child is required by validate; the other four may stay null without any error.
	 */
	protected JndiName _objJndiName;

	protected Url _objUrl;

	protected Username _objUsername;

	protected Password _objPassword;

	protected IsolationLevel _objIsolationLevel;

	public String getJndiNameText() {
		if (_objJndiName == null)
			return null;
		return _objJndiName.getText();
	}

	/**
	 * A null text removes the child together with any comments attached to it. Otherwise an
	 * existing JndiName is reused, so setting "a" and then "b" keeps the same object and its
	 * comments.
	 */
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

	/**
	 * Passing null clears the child, so a later marshal omits it and validate reports it as
	 * missing.
	 */
	public void setJndiName(JndiName jndiName) {
		_objJndiName = jndiName;
		if (_objJndiName == null)
			return;
		_objJndiName._setParent(this);
	}

	public String getUrlText() {
		if (_objUrl == null)
			return null;
		return _objUrl.getText();
	}

	public void setUrlText(String urlText) {
		if (urlText == null) {
			_objUrl = null;
			return;
		}
		if (_objUrl == null)
			_objUrl = new Url();
		_objUrl.setText(urlText);
		_objUrl._setParent(this);
	}

	public Url getUrl() {
		return _objUrl;
	}

	public void setUrl(Url url) {
		_objUrl = url;
		if (_objUrl == null)
			return;
		_objUrl._setParent(this);
	}

	public String getUsernameText() {
		if (_objUsername == null)
			return null;
		return _objUsername.getText();
	}

	public void setUsernameText(String usernameText) {
		if (usernameText == null) {
			_objUsername = null;
			return;
		}
		if (_objUsername == null)
			_objUsername = new Username();
		_objUsername.setText(usernameText);
		_objUsername._setParent(this);
	}

	public Username getUsername() {
		return _objUsername;
	}

	public void setUsername(Username username) {
		_objUsername = username;
		if (_objUsername == null)
			return;
		_objUsername._setParent(this);
	}

	public String getPasswordText() {
		if (_objPassword == null)
			return null;
		return _objPassword.getText();
	}

	public void setPasswordText(String passwordText) {
		if (passwordText == null) {
			_objPassword = null;
			return;
		}
		if (_objPassword == null)
			_objPassword = new Password();
		_objPassword.setText(passwordText);
		_objPassword._setParent(this);
	}

	public Password getPassword() {
		return _objPassword;
	}

	public void setPassword(Password password) {
		_objPassword = password;
		if (_objPassword == null)
			return;
		_objPassword._setParent(this);
	}

	public String getIsolationLevelText() {
		if (_objIsolationLevel == null)
			return null;
		return _objIsolationLevel.getText();
	}

	public void setIsolationLevelText(String isolationLevelText) {
		if (isolationLevelText == null) {
			_objIsolationLevel = null;
			return;
		}
		if (_objIsolationLevel == null)
			_objIsolationLevel = new IsolationLevel();
		_objIsolationLevel.setText(isolationLevelText);
		_objIsolationLevel._setParent(this);
	}

	public IsolationLevel getIsolationLevel() {
		return _objIsolationLevel;
	}

	public void setIsolationLevel(IsolationLevel isolationLevel) {
		_objIsolationLevel = isolationLevel;
		if (_objIsolationLevel == null)
			return;
		_objIsolationLevel._setParent(this);
	}

	/**
	 * Children are always written in this fixed order, whatever order they were added in. Each
	 * child's stored comments are written just before it, and null list entries are skipped.
	 */
	public Element marshal() {
		Element _e = new Element(get_TagName());
		if (_objJndiName != null) {
			_e.addComment(_objJndiName._marshalCommentList());
			_e.addContent(_objJndiName.marshal());
		}
		if (_objUrl != null) {
			_e.addComment(_objUrl._marshalCommentList());
			_e.addContent(_objUrl.marshal());
		}
		if (_objUsername != null) {
			_e.addComment(_objUsername._marshalCommentList());
			_e.addContent(_objUsername.marshal());
		}
		if (_objPassword != null) {
			_e.addComment(_objPassword._marshalCommentList());
			_e.addContent(_objPassword.marshal());
		}
		if (_objIsolationLevel != null) {
			_e.addComment(_objIsolationLevel._marshalCommentList());
			_e.addContent(_objIsolationLevel.marshal());
		}
		_e.addComment(_marshalBottomCommentList());
		return _e;
	}

	/**
	 * Comments are held in _c until the next element arrives and are then attached to that
	 * element. A null element gives null.
	 */
	public static Datasource unmarshal(Element _e) {
		if (_e == null)
			return null;
		Datasource _o = new Datasource();
		String _n = null;
		List _c = null;
		// Each child of the source element is either a Comment, an Element or something else;
		// anything that is neither is skipped without touching the pending comments.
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
			// The checks are not chained with else, but the five tag names differ, so at most one
			// branch runs. A repeated tag replaces the earlier child. For example, with two url
			// elements only the second is kept, along with the comments in front of it.
			if (_n.equals(JndiName._tagName)) {
				JndiName jndiName = JndiName.unmarshal(child);
				_o.setJndiName(jndiName);
				// _c may still be null here when no comment came before this element.
				jndiName._unmarshalCommentList(_c);
			}
			if (_n.equals(Url._tagName)) {
				Url url = Url.unmarshal(child);
				_o.setUrl(url);
				url._unmarshalCommentList(_c);
			}
			if (_n.equals(Username._tagName)) {
				Username username = Username.unmarshal(child);
				_o.setUsername(username);
				username._unmarshalCommentList(_c);
			}
			if (_n.equals(Password._tagName)) {
				Password password = Password.unmarshal(child);
				_o.setPassword(password);
				password._unmarshalCommentList(_c);
			}
			if (_n.equals(IsolationLevel._tagName)) {
				IsolationLevel isolationLevel = IsolationLevel.unmarshal(child);
				_o.setIsolationLevel(isolationLevel);
				isolationLevel._unmarshalCommentList(_c);
			}
			// Comments in front of an element of another tag are lost with it.
			_c = null;
		}
		// Comments after the last child element end up here, and marshal writes them after all
		// children.
		_o._unmarshalBottomCommentList(_c);
		return _o;
	}

	/**
	 * Resolved on the first validation of any Datasource that lacks jndi-name and then reused
	 * across all instances.
	 */
	static Class jndiNameClass;

	/**
	 * jndi-name is required; the other children are validated only when
	 * present. Returns null, not an empty list, when nothing is found.
	 */
	public ErrorList validate(boolean quick) {
		ErrorList _e = new ErrorList();
		if (_objJndiName != null)
			_e.add(_objJndiName.validate(quick));
		else
			_e.add(new ElementError(this, jndiNameClass == null ?
					(jndiNameClass = classForName("com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop.JndiName"))
					: jndiNameClass));
		// In quick mode validation stops at the first error. With no jndi-name and a bad url, the
		// returned list holds only the missing jndi-name error; without quick mode both are
		// reported.
		if (quick && _e.size() > 0)
			return _e;
		if (_objUrl != null) {
			_e.add(_objUrl.validate(quick));
			if (quick && _e.size() > 0)
				return _e;
		}
		if (_objUsername != null) {
			_e.add(_objUsername.validate(quick));
			if (quick && _e.size() > 0)
				return _e;
		}
		if (_objPassword != null) {
			_e.add(_objPassword.validate(quick));
			if (quick && _e.size() > 0)
				return _e;
		}
		if (_objIsolationLevel != null) {
			_e.add(_objIsolationLevel.validate(quick));
			if (quick && _e.size() > 0)
				return _e;
		}
		return _e.size() == 0 ? null : _e;
	}

	/**
	 * Returns the present children in the same order that marshal writes them, leaving out null
	 * fields, so the list has zero to five entries.
	 */
	public List _getChildren() {
		List _c = new ArrayList();
		if (_objJndiName != null)
			_c.add(_objJndiName);
		if (_objUrl != null)
			_c.add(_objUrl);
		if (_objUsername != null)
			_c.add(_objUsername);
		if (_objPassword != null)
			_c.add(_objPassword);
		if (_objIsolationLevel != null)
			_c.add(_objIsolationLevel);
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
			// Callers pass a fully qualified name, because Class.forName resolves only such names.
			return Class.forName(name); 
		} catch (ClassNotFoundException _x) { 
			throw new NoClassDefFoundError(_x.getMessage()); 
		}
	}
}
