/*
 * Holds one datasource entry as a tree of child objects and converts it to and from the toolkit's
 * Element form. Callers build or edit it through paired setters: the text setters create, reuse or
 * clear a single child, while the object setters and adders attach existing children, pointing
 * each non-null child's parent at this object. unmarshal fills a fresh instance through those same
 * setters and adders, so parsed and hand-built trees end up in the same state. marshal walks the
 * fields in a fixed order to rebuild an Element, validate walks them in the same order to collect
 * errors, and _getChildren lists them for generic traversal.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop;

import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ElementError;
import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Object model of the vendor "datasource" element: (jndi-name, url?, username?, password?,
 * isolation-level?, driver-class-name?, jdbc-property*, property*). A child passed to any setter or
 * adder becomes owned by this element through _setParent.
 */
public class Datasource extends com.borland.xml.toolkit.XmlObject {

	/**
	 * Read through get_TagName as the name marshal gives the element; it is a non-final static, so
	 * a reassignment would affect every instance.
	 */
	public static String _tagName = "datasource";

	/**
	 * Single optional children: null means the element is absent, and marshal, validate and
	 * _getChildren all skip it, except that validate reports a missing jndi-name.
	 */
	protected JndiName _objJndiName;

	protected Url _objUrl;

	protected Username _objUsername;

	protected Password _objPassword;

	protected IsolationLevel _objIsolationLevel;

	protected DriverClassName _objDriverClassName;

	/**
	 * Repeating children in insertion order. This class clears or replaces these lists but never
	 * sets them to null, which is why the getters and adders use them without a null check.
	 */
	protected ArrayList /*JdbcProperty*/ _objJdbcProperty = new ArrayList();

	protected ArrayList /*Property*/ _objProperty = new ArrayList();

	/**
	 * Gives null when the child is absent; otherwise whatever text the child holds.
	 */
	public String getJndiNameText() {
		if (_objJndiName == null)
			return null;
		return _objJndiName.getText();
	}

	/**
	 * A null argument removes the child entirely rather than leaving an empty element. Otherwise
	 * the existing JndiName object is reused, so anything it already carries, such as comments
	 * read by unmarshal, survives a text change; a new child is made only when none exists.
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
	 * Replaces the child object outright, so any previous child and its comments are dropped from
	 * this element; null clears it without any parent call.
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

	/**
	 * Same create, reuse or clear rule as setJndiNameText.
	 */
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

	/**
	 * Same replace rule as setJndiName: null clears, anything else is parented.
	 */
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

	/**
	 * Same create, reuse or clear rule as setJndiNameText.
	 */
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

	/**
	 * Same create, reuse or clear rule as setJndiNameText.
	 */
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

	/**
	 * Same create, reuse or clear rule as setJndiNameText.
	 */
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

	public String getDriverClassNameText() {
		if (_objDriverClassName == null)
			return null;
		return _objDriverClassName.getText();
	}

	/**
	 * Same create, reuse or clear rule as setJndiNameText.
	 */
	public void setDriverClassNameText(String driverClassNameText) {
		if (driverClassNameText == null) {
			_objDriverClassName = null;
			return;
		}
		if (_objDriverClassName == null)
			_objDriverClassName = new DriverClassName();
		_objDriverClassName.setText(driverClassNameText);
		_objDriverClassName._setParent(this);
	}

	public DriverClassName getDriverClassName() {
		return _objDriverClassName;
	}

	public void setDriverClassName(DriverClassName driverClassName) {
		_objDriverClassName = driverClassName;
		if (_objDriverClassName == null)
			return;
		_objDriverClassName._setParent(this);
	}

	/**
	 * Returns a new array on each call, typed JdbcProperty[] by the argument to toArray, so
	 * changing the array does not change this element's list.
	 */
	public JdbcProperty[] getJdbcProperty() {
		return (JdbcProperty[]) _objJdbcProperty.toArray(new JdbcProperty[0]);
	}

	/**
	 * A null or empty array clears the current list in place. Otherwise the list is replaced by a
	 * new ArrayList copied from the array, so later changes to the caller's array don't reach it.
	 * Null entries are copied too but get no parent; marshal and validate skip them, while the
	 * count and getJdbcProperty(int) still include them. Example: {a, null, b} gives a count of 3,
	 * and marshal writes two elements.
	 */
	public void setJdbcProperty(JdbcProperty[] jdbcProperty) {
		if (jdbcProperty == null || jdbcProperty.length == 0) {
			_objJdbcProperty.clear();
			return;
		}
		_objJdbcProperty = new ArrayList(Arrays.asList(jdbcProperty));
		for (int i = 0; i < jdbcProperty.length; i++)
			if (jdbcProperty[i] != null)
				jdbcProperty[i]._setParent(this);
	}

	/**
	 * Throws IndexOutOfBoundsException for an index outside 0 to count minus one, as ArrayList.get
	 * does, and can return null if the list was set with null entries.
	 */
	public JdbcProperty getJdbcProperty(int index) {
		return (JdbcProperty) _objJdbcProperty.get(index);
	}

	public int getJdbcPropertyCount() {
		return _objJdbcProperty.size();
	}

	/**
	 * Null is refused with false and leaves the list unchanged; otherwise the child is parented
	 * and appended, and ArrayList.add gives true. Adding the same object twice stores it twice.
	 */
	public boolean addJdbcProperty(JdbcProperty jdbcProperty) {
		if (jdbcProperty == null)
			return false;
		jdbcProperty._setParent(this);
		return _objJdbcProperty.add(jdbcProperty);
	}

	/**
	 * Removes only the first entry equal to obj and returns false if none matched; the removed
	 * child's parent is not changed here.
	 */
	public boolean removeJdbcProperty(JdbcProperty obj) {
		return _objJdbcProperty.remove(obj);
	}

	public Property[] getProperty() {
		return (Property[]) _objProperty.toArray(new Property[0]);
	}

	/**
	 * Same copy and null-entry rules as setJdbcProperty.
	 */
	public void setProperty(Property[] property) {
		if (property == null || property.length == 0) {
			_objProperty.clear();
			return;
		}
		_objProperty = new ArrayList(Arrays.asList(property));
		for (int i = 0; i < property.length; i++)
			if (property[i] != null)
				property[i]._setParent(this);
	}

	public Property getProperty(int index) {
		return (Property) _objProperty.get(index);
	}

	public int getPropertyCount() {
		return _objProperty.size();
	}

	public boolean addProperty(Property property) {
		if (property == null)
			return false;
		property._setParent(this);
		return _objProperty.add(property);
	}

	public boolean removeProperty(Property obj) {
		return _objProperty.remove(obj);
	}

	/**
	 * Children are always written in this fixed order, whatever order they were added in. Each
	 * child's stored comments are written just before it, and null list entries are skipped.
	 */
	public Element marshal() {
		// The name comes from get_TagName, so a subclass overriding it marshals under its own tag.
		Element _e = new Element(get_TagName());
		Iterator it = null;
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
		if (_objDriverClassName != null) {
			_e.addComment(_objDriverClassName._marshalCommentList());
			_e.addContent(_objDriverClassName.marshal());
		}
		it = _objJdbcProperty.iterator();
		while (it.hasNext()) {
			JdbcProperty jdbcProperty = (JdbcProperty) it.next();
			if (jdbcProperty != null) {
				_e.addComment(jdbcProperty._marshalCommentList());
				_e.addContent(jdbcProperty.marshal());
			}
		}
		it = _objProperty.iterator();
		while (it.hasNext()) {
			Property property = (Property) it.next();
			if (property != null) {
				_e.addComment(property._marshalCommentList());
				_e.addContent(property.marshal());
			}
		}
		// Comments that unmarshal found after the last child element are written last, after every
		// child.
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
		// getChildObjects yields comments as well as elements; any other kind of object fails both
		// instanceof checks below and is skipped.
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
			// These are separate ifs, and single children go through their setters, so when a
			// single child's tag appears twice the later element replaces the earlier. Example:
			// two elements matching Url._tagName leave only the second, with the comments that
			// came right before it.
			if (_n.equals(JndiName._tagName)) {
				JndiName jndiName = JndiName.unmarshal(child);
				_o.setJndiName(jndiName);
				// _c is null here when no comment came right before this element; comments are
				// attached only after the child has been placed.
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
			if (_n.equals(DriverClassName._tagName)) {
				DriverClassName driverClassName = DriverClassName.unmarshal(child);
				_o.setDriverClassName(driverClassName);
				driverClassName._unmarshalCommentList(_c);
			}
			// Repeating children go through the adders instead, so every occurrence is kept in
			// document order.
			if (_n.equals(JdbcProperty._tagName)) {
				JdbcProperty jdbcProperty = JdbcProperty.unmarshal(child);
				_o.addJdbcProperty(jdbcProperty);
				jdbcProperty._unmarshalCommentList(_c);
			}
			if (_n.equals(Property._tagName)) {
				Property property = Property.unmarshal(child);
				_o.addProperty(property);
				property._unmarshalCommentList(_c);
			}
			// Comments in front of an element of another tag are lost with it.
			_c = null;
		}
		// Because _c is reset after every element, only comments after the last element reach
		// here, and it is null when there are none.
		_o._unmarshalBottomCommentList(_c);
		return _o;
	}

	/**
	 * Cache for the JndiName Class object, shared by all instances and loaded on the first
	 * validate call that finds jndi-name missing.
	 */
	static Class jndiNameClass;

	/**
	 * jndi-name is required; the other children are validated only when
	 * present. Returns null, not an empty list, when nothing is found.
	 */
	public ErrorList validate(boolean quick) {
		ErrorList _e = new ErrorList();
		Iterator it = null;
		// A missing jndi-name records an ElementError naming the JndiName class instead of
		// validating a child.
		if (_objJndiName != null)
			_e.add(_objJndiName.validate(quick));
		else
			_e.add(new ElementError(this, jndiNameClass == null ?
					(jndiNameClass = classForName("com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.JndiName"))
					: jndiNameClass));
		// In quick mode validation stops as soon as the list is non-empty. Example: with quick
		// true and jndi-name absent, a one-entry list comes back at once without url or the
		// properties being checked; with quick false, every present child is validated and all
		// errors are gathered.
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
		if (_objDriverClassName != null) {
			_e.add(_objDriverClassName.validate(quick));
			if (quick && _e.size() > 0)
				return _e;
		}
		// Null list entries are skipped, as in marshal.
		it = _objJdbcProperty.iterator();
		while (it.hasNext()) {
			JdbcProperty jdbcProperty = (JdbcProperty) it.next();
			if (jdbcProperty != null) {
				_e.add(jdbcProperty.validate(quick));
				if (quick && _e.size() > 0)
					return _e;
			}
		}
		it = _objProperty.iterator();
		while (it.hasNext()) {
			Property property = (Property) it.next();
			if (property != null) {
				_e.add(property.validate(quick));
				if (quick && _e.size() > 0)
					return _e;
			}
		}
		return _e.size() == 0 ? null : _e;
	}

	/**
	 * Repeating children are added as their whole ArrayList, not entry by entry, so the result
	 * mixes single child objects with lists; absent children and empty lists are left out, and the
	 * order matches marshal.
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
		if (_objDriverClassName != null)
			_c.add(_objDriverClassName);
		if (_objJdbcProperty != null && _objJdbcProperty.size() > 0)
			_c.add(_objJdbcProperty);
		if (_objProperty != null && _objProperty.size() > 0)
			_c.add(_objProperty);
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
