/*
 * Converts the "entity" element between a toolkit Element tree and typed fields. unmarshal walks
 * the child nodes, sends each one by tag name to the matching child class's unmarshal, and stores
 * the result through the same setters and adders callers use. marshal and validate then walk those
 * fields in one fixed order. ejb-name and cmp-info are single slots that a setter replaces, while
 * resource-ref and property entries build up in lists. Comments travel with the child they
 * precede, and trailing comments are kept as this element's bottom comment list.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop;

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
 * Object model of the vendor "entity" element: (ejb-name, resource-ref*, cmp-info?, property*). A
 * child passed to any setter or adder becomes owned by this element through _setParent.
 */
public class Entity extends BeanKey {

	/**
	 * Public, static and not final, and marshal gets the element name from it through get_TagName,
	 * so assigning it renames every Entity written afterwards.
	 */
	public static String _tagName = "entity";

	protected EjbName _objEjbName;

	/**
	 * Entries can be null only through setResourceRef, since addResourceRef rejects null; marshal
	 * and validate skip null entries.
	 */
	protected ArrayList /*ResourceRef*/ _objResourceRef = new ArrayList();

	protected CmpInfo _objCmpInfo;

	protected ArrayList /*Property*/ _objProperty = new ArrayList();

	public String getEjbNameText() {
		if (_objEjbName == null)
			return null;
		return _objEjbName.getText();
	}

	/**
	 * Reuses an existing EjbName object and changes only its text, so anything else that object
	 * holds, such as stored comments, is kept.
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

	public void setEjbName(EjbName ejbName) {
		_objEjbName = ejbName;
		if (_objEjbName == null)
			return;
		_objEjbName._setParent(this);
	}

	/**
	 * Each call builds a new array, so writing into its slots leaves the list unchanged.
	 */
	public ResourceRef[] getResourceRef() {
		return (ResourceRef[]) _objResourceRef.toArray(new ResourceRef[0]);
	}

	/**
	 * A null or empty array clears the current list in place. Otherwise the list is replaced by a
	 * copy, so later changes to the array do not reach it. For example, {a, null, b} gives a count
	 * of 3 and getResourceRef(1) returns null, but marshal writes only two elements.
	 */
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

	/**
	 * An index outside 0..count-1 throws IndexOutOfBoundsException from the ArrayList.
	 */
	public ResourceRef getResourceRef(int index) {
		return (ResourceRef) _objResourceRef.get(index);
	}

	public int getResourceRefCount() {
		return _objResourceRef.size();
	}

	/**
	 * Duplicates are allowed: adding the same object twice stores and writes it twice.
	 */
	public boolean addResourceRef(ResourceRef resourceRef) {
		if (resourceRef == null)
			return false;
		resourceRef._setParent(this);
		return _objResourceRef.add(resourceRef);
	}

	/**
	 * Removes only the first entry equal to obj and returns false when there is none.
	 */
	public boolean removeResourceRef(ResourceRef obj) {
		return _objResourceRef.remove(obj);
	}

	public CmpInfo getCmpInfo() {
		return _objCmpInfo;
	}

	public void setCmpInfo(CmpInfo cmpInfo) {
		_objCmpInfo = cmpInfo;
		if (_objCmpInfo == null)
			return;
		_objCmpInfo._setParent(this);
	}

	public Property[] getProperty() {
		return (Property[]) _objProperty.toArray(new Property[0]);
	}

	/**
	 * Follows the same rules as setResourceRef: null or empty clears, and null slots are kept
	 * without a parent.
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
		Element _e = new Element(get_TagName());
		Iterator it = null;
		if (_objEjbName != null) {
			_e.addComment(_objEjbName._marshalCommentList());
			_e.addContent(_objEjbName.marshal());
		}
		it = _objResourceRef.iterator();
		while (it.hasNext()) {
			ResourceRef resourceRef = (ResourceRef) it.next();
			if (resourceRef != null) {
				_e.addComment(resourceRef._marshalCommentList());
				_e.addContent(resourceRef.marshal());
			}
		}
		if (_objCmpInfo != null) {
			_e.addComment(_objCmpInfo._marshalCommentList());
			_e.addContent(_objCmpInfo.marshal());
		}
		it = _objProperty.iterator();
		while (it.hasNext()) {
			Property property = (Property) it.next();
			if (property != null) {
				_e.addComment(property._marshalCommentList());
				_e.addContent(property.marshal());
			}
		}
		// Bottom comments come after every child, the same place unmarshal took them from.
		_e.addComment(_marshalBottomCommentList());
		return _e;
	}

	/**
	 * Comments are held in _c until the next element arrives and are then attached to that
	 * element. A null element gives null.
	 */
	public static Entity unmarshal(Element _e) {
		if (_e == null)
			return null;
		Entity _o = new Entity();
		String _n = null;
		List _c = null;
		// Child objects can include nodes that are neither comments nor elements; the check
		// further down skips them.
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
			// Each tag is tested in turn, and an unknown tag matches none, so it is dropped. A
			// second ejb-name replaces the first through setEjbName, but repeated resource-ref
			// tags accumulate.
			if (_n.equals(EjbName._tagName)) {
				EjbName ejbName = EjbName.unmarshal(child);
				_o.setEjbName(ejbName);
				ejbName._unmarshalCommentList(_c);
			}
			if (_n.equals(ResourceRef._tagName)) {
				ResourceRef resourceRef = ResourceRef.unmarshal(child);
				_o.addResourceRef(resourceRef);
				resourceRef._unmarshalCommentList(_c);
			}
			if (_n.equals(CmpInfo._tagName)) {
				CmpInfo cmpInfo = CmpInfo.unmarshal(child);
				_o.setCmpInfo(cmpInfo);
				cmpInfo._unmarshalCommentList(_c);
			}
			if (_n.equals(Property._tagName)) {
				Property property = Property.unmarshal(child);
				_o.addProperty(property);
				property._unmarshalCommentList(_c);
			}
			// Comments in front of an element of another tag are lost with it.
			_c = null;
		}
		// _c is reset after every element, so here it holds only the comments after the last
		// element. For example, <ejb-name/><!--x--> makes x a bottom comment.
		_o._unmarshalBottomCommentList(_c);
		return _o;
	}

	/**
	 * Filled on the first validate that finds ejb-name missing, then reused.
	 */
	static Class ejbNameClass;

	/**
	 * ejb-name is required; the other children are validated only when
	 * present. Returns null, not an empty list, when nothing is found.
	 */
	public ErrorList validate(boolean quick) {
		ErrorList _e = new ErrorList();
		Iterator it = null;
		if (_objEjbName != null)
			_e.add(_objEjbName.validate(quick));
		else
			_e.add(new ElementError(this, ejbNameClass == null ?
					(ejbNameClass = classForName("com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop.EjbName"))
					: ejbNameClass));
		// In quick mode the method returns at the first error. For example, a missing ejb-name
		// gives a one-error list and no child is checked.
		if (quick && _e.size() > 0)
			return _e;
		it = _objResourceRef.iterator();
		while (it.hasNext()) {
			ResourceRef resourceRef = (ResourceRef) it.next();
			if (resourceRef != null) {
				_e.add(resourceRef.validate(quick));
				if (quick && _e.size() > 0)
					return _e;
			}
		}
		if (_objCmpInfo != null) {
			_e.add(_objCmpInfo.validate(quick));
			if (quick && _e.size() > 0)
				return _e;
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
	 * Each list is added as one entry, not as its elements, so the result holds at most four
	 * items; empty lists are left out.
	 */
	public List _getChildren() {
		List _c = new ArrayList();
		if (_objEjbName != null)
			_c.add(_objEjbName);
		if (_objResourceRef != null && _objResourceRef.size() > 0)
			_c.add(_objResourceRef);
		if (_objCmpInfo != null)
			_c.add(_objCmpInfo);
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
