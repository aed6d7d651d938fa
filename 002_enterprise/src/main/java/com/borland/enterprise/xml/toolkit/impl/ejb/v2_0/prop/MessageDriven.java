/*
 * Converts a "message-driven" XML element to and from an object tree. unmarshal walks the
 * element's child nodes, picks the matching child class by tag name, and stores the result through
 * the same setters and adders that callers use. marshal writes the children back in the fixed
 * order of the content model. validate walks the children in that same order. Scalar children and
 * the five lists are kept in the protected fields. Comments read ahead of an element travel with
 * that child object, so a read followed by a write keeps them in front of the same element.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop;

import com.borland.enterprise.xml.toolkit.keys.BeanKey;
import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ElementError;
import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Object model of the vendor "message-driven" element: (ejb-name, message-driven-destination-name?,
 * connection-factory-name?, pool?, ejb-ref*, ejb-local-ref*, resource-ref*, resource-env-ref*,
 * property*). A child passed to any setter or adder becomes owned by this element through
 * _setParent.
 */
public class MessageDriven extends BeanKey {

	/**
	 * get_TagName returns this, so marshal uses it as the written element name. The field is
	 * public, static and not final, so assigning it changes the name for every instance.
	 */
	public static String _tagName = "message-driven";

	/**
	 * Scalar children are null when absent. marshal skips a null child, and _getChildren leaves it
	 * out.
	 */
	protected EjbName _objEjbName;

	protected MessageDrivenDestinationName _objMessageDrivenDestinationName;

	protected ConnectionFactoryName _objConnectionFactoryName;

	protected Pool _objPool;

	/**
	 * Each list starts empty. The set methods clear it on null input instead of nulling it, so the
	 * iterators in marshal and validate never see a null list. Entries themselves may still be
	 * null.
	 */
	protected ArrayList /*EjbRef*/ _objEjbRef = new ArrayList();

	protected ArrayList /*EjbLocalRef*/ _objEjbLocalRef = new ArrayList();

	protected ArrayList /*ResourceRef*/ _objResourceRef = new ArrayList();

	protected ArrayList /*ResourceEnvRef*/ _objResourceEnvRef = new ArrayList();

	protected ArrayList /*Property*/ _objProperty = new ArrayList();

	public String getEjbNameText() {
		if (_objEjbName == null)
			return null;
		return _objEjbName.getText();
	}

	/**
	 * Null text removes the whole child, including any comments stored on it. Otherwise an
	 * existing EjbName is reused and only its text changes, so its stored comments stay. For
	 * example, after reading a commented ejb-name, a call with "A" keeps the comment.
	 */
	public void setEjbNameText(String ejbNameText) {
		if (ejbNameText == null) {
			_objEjbName = null;
			return;
		}
		if (_objEjbName == null)
			_objEjbName = new EjbName();
		_objEjbName.setText(ejbNameText);
		_objEjbName._setParent(this);
	}

	public EjbName getEjbName() {
		return _objEjbName;
	}

	/**
	 * The previous child is simply dropped from this element. Passing null makes ejb-name absent,
	 * which validate then reports.
	 */
	public void setEjbName(EjbName ejbName) {
		_objEjbName = ejbName;
		if (_objEjbName == null)
			return;
		_objEjbName._setParent(this);
	}

	public String getMessageDrivenDestinationNameText() {
		if (_objMessageDrivenDestinationName == null)
			return null;
		return _objMessageDrivenDestinationName.getText();
	}

	/**
	 * Follows the same rules as setEjbNameText: null removes the child, and any other value reuses
	 * an existing child.
	 */
	public void setMessageDrivenDestinationNameText(String messageDrivenDestinationNameText) {
		if (messageDrivenDestinationNameText == null) {
			_objMessageDrivenDestinationName = null;
			return;
		}
		if (_objMessageDrivenDestinationName == null)
			_objMessageDrivenDestinationName = new MessageDrivenDestinationName();
		_objMessageDrivenDestinationName.setText(messageDrivenDestinationNameText);
		_objMessageDrivenDestinationName._setParent(this);
	}

	public MessageDrivenDestinationName getMessageDrivenDestinationName() {
		return _objMessageDrivenDestinationName;
	}

	public void setMessageDrivenDestinationName(MessageDrivenDestinationName messageDrivenDestinationName) {
		_objMessageDrivenDestinationName = messageDrivenDestinationName;
		if (_objMessageDrivenDestinationName == null)
			return;
		_objMessageDrivenDestinationName._setParent(this);
	}

	public String getConnectionFactoryNameText() {
		if (_objConnectionFactoryName == null)
			return null;
		return _objConnectionFactoryName.getText();
	}

	public void setConnectionFactoryNameText(String connectionFactoryNameText) {
		if (connectionFactoryNameText == null) {
			_objConnectionFactoryName = null;
			return;
		}
		if (_objConnectionFactoryName == null)
			_objConnectionFactoryName = new ConnectionFactoryName();
		_objConnectionFactoryName.setText(connectionFactoryNameText);
		_objConnectionFactoryName._setParent(this);
	}

	public ConnectionFactoryName getConnectionFactoryName() {
		return _objConnectionFactoryName;
	}

	/**
	 * Follows the same rules as setEjbName: the old child is dropped, and null leaves the element
	 * absent.
	 */
	public void setConnectionFactoryName(ConnectionFactoryName connectionFactoryName) {
		_objConnectionFactoryName = connectionFactoryName;
		if (_objConnectionFactoryName == null)
			return;
		_objConnectionFactoryName._setParent(this);
	}

	public Pool getPool() {
		return _objPool;
	}

	/**
	 * pool has no text form, so it has only this object setter.
	 */
	public void setPool(Pool pool) {
		_objPool = pool;
		if (_objPool == null)
			return;
		_objPool._setParent(this);
	}

	/**
	 * toArray builds a new array on each call, so writing into the returned array does not change
	 * this element's list.
	 */
	public EjbRef[] getEjbRef() {
		return (EjbRef[]) _objEjbRef.toArray(new EjbRef[0]);
	}

	/**
	 * Null or empty input clears the current list in place. Otherwise the list is replaced by a
	 * new ArrayList copied from the array, so later changes to the array do not reach it. Null
	 * entries are kept but not parented. For example, {a, null, b} gives a count of 3, but marshal
	 * writes only 2 ejb-ref elements.
	 */
	public void setEjbRef(EjbRef[] ejbRef) {
		if (ejbRef == null || ejbRef.length == 0) {
			_objEjbRef.clear();
			return;
		}
		_objEjbRef = new ArrayList(Arrays.asList(ejbRef));
		for (int i = 0; i < ejbRef.length; i++)
			if (ejbRef[i] != null)
				ejbRef[i]._setParent(this);
	}

	/**
	 * Throws IndexOutOfBoundsException unless index is in 0 to getEjbRefCount()-1, and may return
	 * a null entry that setEjbRef stored.
	 */
	public EjbRef getEjbRef(int index) {
		return (EjbRef) _objEjbRef.get(index);
	}

	public int getEjbRefCount() {
		return _objEjbRef.size();
	}

	/**
	 * Returns false and leaves the list unchanged for null. Duplicates are not checked, so the
	 * same object added twice is written twice.
	 */
	public boolean addEjbRef(EjbRef ejbRef) {
		if (ejbRef == null)
			return false;
		ejbRef._setParent(this);
		return _objEjbRef.add(ejbRef);
	}

	/**
	 * Removes only the first entry equal to obj and returns whether one was found. The removed
	 * child's parent link is not touched here.
	 */
	public boolean removeEjbRef(EjbRef obj) {
		return _objEjbRef.remove(obj);
	}

	public EjbLocalRef[] getEjbLocalRef() {
		return (EjbLocalRef[]) _objEjbLocalRef.toArray(new EjbLocalRef[0]);
	}

	/**
	 * Follows the same rules as setEjbRef. The same pattern repeats below for resource-ref,
	 * resource-env-ref and property.
	 */
	public void setEjbLocalRef(EjbLocalRef[] ejbLocalRef) {
		if (ejbLocalRef == null || ejbLocalRef.length == 0) {
			_objEjbLocalRef.clear();
			return;
		}
		_objEjbLocalRef = new ArrayList(Arrays.asList(ejbLocalRef));
		for (int i = 0; i < ejbLocalRef.length; i++)
			if (ejbLocalRef[i] != null)
				ejbLocalRef[i]._setParent(this);
	}

	public EjbLocalRef getEjbLocalRef(int index) {
		return (EjbLocalRef) _objEjbLocalRef.get(index);
	}

	public int getEjbLocalRefCount() {
		return _objEjbLocalRef.size();
	}

	public boolean addEjbLocalRef(EjbLocalRef ejbLocalRef) {
		if (ejbLocalRef == null)
			return false;
		ejbLocalRef._setParent(this);
		return _objEjbLocalRef.add(ejbLocalRef);
	}

	public boolean removeEjbLocalRef(EjbLocalRef obj) {
		return _objEjbLocalRef.remove(obj);
	}

	public ResourceRef[] getResourceRef() {
		return (ResourceRef[]) _objResourceRef.toArray(new ResourceRef[0]);
	}

	public void setResourceRef(ResourceRef[] resourceRef) {
		if (resourceRef == null || resourceRef.length == 0) {
			_objResourceRef.clear();
			return;
		}
		_objResourceRef = new ArrayList(Arrays.asList(resourceRef));
		for (int i = 0; i < resourceRef.length; i++)
			if (resourceRef[i] != null)
				resourceRef[i]._setParent(this);
	}

	public ResourceRef getResourceRef(int index) {
		return (ResourceRef) _objResourceRef.get(index);
	}

	public int getResourceRefCount() {
		return _objResourceRef.size();
	}

	public boolean addResourceRef(ResourceRef resourceRef) {
		if (resourceRef == null)
			return false;
		resourceRef._setParent(this);
		return _objResourceRef.add(resourceRef);
	}

	public boolean removeResourceRef(ResourceRef obj) {
		return _objResourceRef.remove(obj);
	}

	public ResourceEnvRef[] getResourceEnvRef() {
		return (ResourceEnvRef[]) _objResourceEnvRef.toArray(new ResourceEnvRef[0]);
	}

	public void setResourceEnvRef(ResourceEnvRef[] resourceEnvRef) {
		if (resourceEnvRef == null || resourceEnvRef.length == 0) {
			_objResourceEnvRef.clear();
			return;
		}
		_objResourceEnvRef = new ArrayList(Arrays.asList(resourceEnvRef));
		for (int i = 0; i < resourceEnvRef.length; i++)
			if (resourceEnvRef[i] != null)
				resourceEnvRef[i]._setParent(this);
	}

	public ResourceEnvRef getResourceEnvRef(int index) {
		return (ResourceEnvRef) _objResourceEnvRef.get(index);
	}

	public int getResourceEnvRefCount() {
		return _objResourceEnvRef.size();
	}

	public boolean addResourceEnvRef(ResourceEnvRef resourceEnvRef) {
		if (resourceEnvRef == null)
			return false;
		resourceEnvRef._setParent(this);
		return _objResourceEnvRef.add(resourceEnvRef);
	}

	public boolean removeResourceEnvRef(ResourceEnvRef obj) {
		return _objResourceEnvRef.remove(obj);
	}

	public Property[] getProperty() {
		return (Property[]) _objProperty.toArray(new Property[0]);
	}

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
		// it is reused in turn for each of the five lists below.
		Element _e = new Element(get_TagName());
		Iterator it = null;
		if (_objEjbName != null) {
			_e.addComment(_objEjbName._marshalCommentList());
			_e.addContent(_objEjbName.marshal());
		}
		if (_objMessageDrivenDestinationName != null) {
			_e.addComment(_objMessageDrivenDestinationName._marshalCommentList());
			_e.addContent(_objMessageDrivenDestinationName.marshal());
		}
		if (_objConnectionFactoryName != null) {
			_e.addComment(_objConnectionFactoryName._marshalCommentList());
			_e.addContent(_objConnectionFactoryName.marshal());
		}
		if (_objPool != null) {
			_e.addComment(_objPool._marshalCommentList());
			_e.addContent(_objPool.marshal());
		}
		// Lists are written after all scalar children, each in list order, so insertion order
		// within one list is preserved.
		it = _objEjbRef.iterator();
		while (it.hasNext()) {
			EjbRef ejbRef = (EjbRef) it.next();
			if (ejbRef != null) {
				_e.addComment(ejbRef._marshalCommentList());
				_e.addContent(ejbRef.marshal());
			}
		}
		it = _objEjbLocalRef.iterator();
		while (it.hasNext()) {
			EjbLocalRef ejbLocalRef = (EjbLocalRef) it.next();
			if (ejbLocalRef != null) {
				_e.addComment(ejbLocalRef._marshalCommentList());
				_e.addContent(ejbLocalRef.marshal());
			}
		}
		it = _objResourceRef.iterator();
		while (it.hasNext()) {
			ResourceRef resourceRef = (ResourceRef) it.next();
			if (resourceRef != null) {
				_e.addComment(resourceRef._marshalCommentList());
				_e.addContent(resourceRef.marshal());
			}
		}
		it = _objResourceEnvRef.iterator();
		while (it.hasNext()) {
			ResourceEnvRef resourceEnvRef = (ResourceEnvRef) it.next();
			if (resourceEnvRef != null) {
				_e.addComment(resourceEnvRef._marshalCommentList());
				_e.addContent(resourceEnvRef.marshal());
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
		// Comments that followed the last child element when the document was read are written
		// here, after every child.
		_e.addComment(_marshalBottomCommentList());
		return _e;
	}

	/**
	 * Comments are held in _c until the next element arrives and are then attached to that
	 * element. A null element gives null.
	 */
	public static MessageDriven unmarshal(Element _e) {
		// Scalar children go through their setters, so if a tag repeats, the last one read wins.
		// For example, two ejb-name elements leave only the second. Repeated list children are
		// appended through the adders and all of them are kept.
		if (_e == null)
			return null;
		MessageDriven _o = new MessageDriven();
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
			// Non-element, non-comment nodes such as text are skipped without clearing _c, so a
			// comment separated from the next element by whitespace still attaches to it.
			if ((obj instanceof Element) == false)
				continue;
			Element child = (Element) obj;
			_n = child.getName();
			// The tests are separate ifs rather than else-ifs, but since every tag name differs,
			// at most one branch runs for a child.
			if (_n.equals(EjbName._tagName)) {
				EjbName ejbName = EjbName.unmarshal(child);
				_o.setEjbName(ejbName);
				// This is called after the setter and receives null when no comment preceded the
				// element.
				ejbName._unmarshalCommentList(_c);
			}
			if (_n.equals(MessageDrivenDestinationName._tagName)) {
				MessageDrivenDestinationName messageDrivenDestinationName = MessageDrivenDestinationName.unmarshal(child);
				_o.setMessageDrivenDestinationName(messageDrivenDestinationName);
				messageDrivenDestinationName._unmarshalCommentList(_c);
			}
			if (_n.equals(ConnectionFactoryName._tagName)) {
				ConnectionFactoryName connectionFactoryName = ConnectionFactoryName.unmarshal(child);
				_o.setConnectionFactoryName(connectionFactoryName);
				connectionFactoryName._unmarshalCommentList(_c);
			}
			if (_n.equals(Pool._tagName)) {
				Pool pool = Pool.unmarshal(child);
				_o.setPool(pool);
				pool._unmarshalCommentList(_c);
			}
			if (_n.equals(EjbRef._tagName)) {
				EjbRef ejbRef = EjbRef.unmarshal(child);
				// The adder's boolean result is ignored.
				_o.addEjbRef(ejbRef);
				ejbRef._unmarshalCommentList(_c);
			}
			if (_n.equals(EjbLocalRef._tagName)) {
				EjbLocalRef ejbLocalRef = EjbLocalRef.unmarshal(child);
				_o.addEjbLocalRef(ejbLocalRef);
				ejbLocalRef._unmarshalCommentList(_c);
			}
			if (_n.equals(ResourceRef._tagName)) {
				ResourceRef resourceRef = ResourceRef.unmarshal(child);
				_o.addResourceRef(resourceRef);
				resourceRef._unmarshalCommentList(_c);
			}
			if (_n.equals(ResourceEnvRef._tagName)) {
				ResourceEnvRef resourceEnvRef = ResourceEnvRef.unmarshal(child);
				_o.addResourceEnvRef(resourceEnvRef);
				resourceEnvRef._unmarshalCommentList(_c);
			}
			if (_n.equals(Property._tagName)) {
				Property property = Property.unmarshal(child);
				_o.addProperty(property);
				property._unmarshalCommentList(_c);
			}
			// Comments in front of an element of another tag are lost with it.
			_c = null;
		}
		// Comments left after the last element are kept as bottom comments, so marshal can write
		// them back at the end.
		_o._unmarshalBottomCommentList(_c);
		return _o;
	}

	/**
	 * Filled on the first validate that finds ejb-name missing, and reused afterwards in place of
	 * another Class.forName lookup.
	 */
	static Class ejbNameClass;

	/**
	 * ejb-name is required; the other children are validated only when
	 * present. Returns null, not an empty list, when nothing is found.
	 */
	public ErrorList validate(boolean quick) {
		// With quick set, the method returns as soon as the errors collected so far are non-empty.
		// For example, a missing ejb-name returns a list holding that one ElementError, and
		// nothing else is checked. Without quick, every present child is checked.
		ErrorList _e = new ErrorList();
		Iterator it = null;
		if (_objEjbName != null)
			_e.add(_objEjbName.validate(quick));
		else
			_e.add(new ElementError(this, ejbNameClass == null ?
					(ejbNameClass = classForName("com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbName"))
					: ejbNameClass));
		if (quick && _e.size() > 0)
			return _e;
		if (_objMessageDrivenDestinationName != null) {
			_e.add(_objMessageDrivenDestinationName.validate(quick));
			if (quick && _e.size() > 0)
				return _e;
		}
		if (_objConnectionFactoryName != null) {
			_e.add(_objConnectionFactoryName.validate(quick));
			if (quick && _e.size() > 0)
				return _e;
		}
		if (_objPool != null) {
			_e.add(_objPool.validate(quick));
			if (quick && _e.size() > 0)
				return _e;
		}
		// Null list entries, which setEjbRef can store, are skipped rather than reported.
		it = _objEjbRef.iterator();
		while (it.hasNext()) {
			EjbRef ejbRef = (EjbRef) it.next();
			if (ejbRef != null) {
				_e.add(ejbRef.validate(quick));
				if (quick && _e.size() > 0)
					return _e;
			}
		}
		it = _objEjbLocalRef.iterator();
		while (it.hasNext()) {
			EjbLocalRef ejbLocalRef = (EjbLocalRef) it.next();
			if (ejbLocalRef != null) {
				_e.add(ejbLocalRef.validate(quick));
				if (quick && _e.size() > 0)
					return _e;
			}
		}
		it = _objResourceRef.iterator();
		while (it.hasNext()) {
			ResourceRef resourceRef = (ResourceRef) it.next();
			if (resourceRef != null) {
				_e.add(resourceRef.validate(quick));
				if (quick && _e.size() > 0)
					return _e;
			}
		}
		it = _objResourceEnvRef.iterator();
		while (it.hasNext()) {
			ResourceEnvRef resourceEnvRef = (ResourceEnvRef) it.next();
			if (resourceEnvRef != null) {
				_e.add(resourceEnvRef.validate(quick));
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
	 * Scalar children are added one by one, but each non-empty list is added as a single entry,
	 * and that entry is the live list itself. For example, ejb-name plus two ejb-refs gives a
	 * result of size 2: the EjbName and the ejb-ref list.
	 */
	public List _getChildren() {
		List _c = new ArrayList();
		if (_objEjbName != null)
			_c.add(_objEjbName);
		if (_objMessageDrivenDestinationName != null)
			_c.add(_objMessageDrivenDestinationName);
		if (_objConnectionFactoryName != null)
			_c.add(_objConnectionFactoryName);
		if (_objPool != null)
			_c.add(_objPool);
		if (_objEjbRef != null && _objEjbRef.size() > 0)
			_c.add(_objEjbRef);
		if (_objEjbLocalRef != null && _objEjbLocalRef.size() > 0)
			_c.add(_objEjbLocalRef);
		if (_objResourceRef != null && _objResourceRef.size() > 0)
			_c.add(_objResourceRef);
		if (_objResourceEnvRef != null && _objResourceEnvRef.size() > 0)
			_c.add(_objResourceEnvRef);
		if (_objProperty != null && _objProperty.size() > 0)
			_c.add(_objProperty);
		return _c;
	}

	/**
	 * Overridden in each element class so that inherited code gets the tag of the actual class.
	 */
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
