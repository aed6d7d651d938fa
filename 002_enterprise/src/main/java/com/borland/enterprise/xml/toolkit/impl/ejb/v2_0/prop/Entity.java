/*
 * Holds the contents of one "entity" XML element as child objects and converts it to and from
 * toolkit Element trees. Setters and adders store children and pass this entity to each one's
 * _setParent. marshal writes the children in a fixed order, each preceded by its own comments.
 * unmarshal accepts child elements in any order and hands each one the comments that came just
 * before it. validate requires ejb-name and then recurses into every child that is present.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop;

import com.borland.enterprise.xml.toolkit.keys.BeanKey;
import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ElementError;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.XmlObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class Entity extends BeanKey {

	/**
	 * marshal names the element through get_TagName, which returns this value; the field is
	 * public, static and not final, so changing it changes the tag for every instance.
	 */
	public static String _tagName = "entity";

	protected EjbName _objEjbName;

	protected BeanHomeName _objBeanHomeName;

	protected BeanLocalHomeName _objBeanLocalHomeName;

	/**
	 * The list fields start empty and are only ever replaced by new ArrayLists, never set to null;
	 * they may hold null entries that came from the array setters or the Collection adders, and
	 * marshal and validate skip those entries.
	 */
	protected ArrayList /*EjbRef*/ _objEjbRef = new ArrayList();

	protected ArrayList /*EjbLocalRef*/ _objEjbLocalRef = new ArrayList();

	protected ArrayList /*ResourceRef*/ _objResourceRef = new ArrayList();

	protected ArrayList /*ResourceEnvRef*/ _objResourceEnvRef = new ArrayList();

	/**
	 * The two setters below leave at most one of this field and _objCmp2Info non-null.
	 */
	protected CmpInfo _objCmpInfo;

	protected Cmp2Info _objCmp2Info;

	protected ArrayList /*Property*/ _objProperty = new ArrayList();

	protected ArrayList /*Query*/ _objQuery = new ArrayList();

	/**
	 * Returns null when the element is absent, which differs from an element whose text is empty.
	 */
	public String getEjbNameText() {
		if (_objEjbName == null)
			return null;
		return _objEjbName.getText();
	}

	/**
	 * A null argument removes the ejb-name element entirely; otherwise any existing EjbName object
	 * is reused, so other code holding that object sees the new text.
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
	 * Replacing or clearing the field does not undo the parent link on the previous EjbName.
	 */
	public void setEjbName(EjbName ejbName) {
		_objEjbName = ejbName;
		if (_objEjbName == null)
			return;
		_objEjbName._setParent(this);
	}

	public String getBeanHomeNameText() {
		if (_objBeanHomeName == null)
			return null;
		return _objBeanHomeName.getText();
	}

	/**
	 * Same rule as setEjbNameText: null drops the element, and a non-null text reuses any existing
	 * object.
	 */
	public void setBeanHomeNameText(String beanHomeNameText) {
		if (beanHomeNameText == null) {
			_objBeanHomeName = null;
			return;
		}
		if (_objBeanHomeName == null)
			_objBeanHomeName = new BeanHomeName();
		_objBeanHomeName.setText(beanHomeNameText);
		_objBeanHomeName._setParent(this);
	}

	public BeanHomeName getBeanHomeName() {
		return _objBeanHomeName;
	}

	public void setBeanHomeName(BeanHomeName beanHomeName) {
		_objBeanHomeName = beanHomeName;
		if (_objBeanHomeName == null)
			return;
		_objBeanHomeName._setParent(this);
	}

	public String getBeanLocalHomeNameText() {
		if (_objBeanLocalHomeName == null)
			return null;
		return _objBeanLocalHomeName.getText();
	}

	/**
	 * Same rule as setEjbNameText: null drops the element, and a non-null text reuses any existing
	 * object.
	 */
	public void setBeanLocalHomeNameText(String beanLocalHomeNameText) {
		if (beanLocalHomeNameText == null) {
			_objBeanLocalHomeName = null;
			return;
		}
		if (_objBeanLocalHomeName == null)
			_objBeanLocalHomeName = new BeanLocalHomeName();
		_objBeanLocalHomeName.setText(beanLocalHomeNameText);
		_objBeanLocalHomeName._setParent(this);
	}

	public BeanLocalHomeName getBeanLocalHomeName() {
		return _objBeanLocalHomeName;
	}

	public void setBeanLocalHomeName(BeanLocalHomeName beanLocalHomeName) {
		_objBeanLocalHomeName = beanLocalHomeName;
		if (_objBeanLocalHomeName == null)
			return;
		_objBeanLocalHomeName._setParent(this);
	}

	/**
	 * Builds a new array on each call, so changing the array leaves the list alone; the EjbRef
	 * objects themselves are shared.
	 */
	public EjbRef[] getEjbRef() {
		return (EjbRef[]) _objEjbRef.toArray(new EjbRef[0]);
	}

	/**
	 * Null or empty input clears the current list in place; otherwise the field is replaced by a
	 * new list copied from the array, so a view taken earlier from getEjbRefList keeps showing the
	 * old list. Null array entries are kept but get no parent.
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
	 * Throws IndexOutOfBoundsException from ArrayList when index is outside 0 to count minus one.
	 */
	public EjbRef getEjbRef(int index) {
		return (EjbRef) _objEjbRef.get(index);
	}

	/**
	 * Null means removal, which shifts later entries down: with three refs, setEjbRef(1, null)
	 * leaves two, and the old index 2 becomes index 1. Both branches throw for an out-of-range
	 * index.
	 */
	public void setEjbRef(int index, EjbRef ejbRef) {
		if (ejbRef == null) {
			removeEjbRef(index);
			return;
		}
		_objEjbRef.set(index, ejbRef);
		ejbRef._setParent(this);
	}

	public int getEjbRefCount() {
		return _objEjbRef.size();
	}

	public boolean isNoEjbRef() {
		return _objEjbRef.size() == 0;
	}

	/**
	 * A read-only live view: it reflects later add, remove and clear calls, but not a later
	 * setEjbRef(array) that swaps in a new list.
	 */
	public List getEjbRefList() {
		return Collections.unmodifiableList(_objEjbRef);
	}

	/**
	 * A null ref is refused with false and never stored.
	 */
	public boolean addEjbRef(EjbRef ejbRef) {
		if (ejbRef == null)
			return false;
		ejbRef._setParent(this);
		return _objEjbRef.add(ejbRef);
	}

	/**
	 * Only elements that are XmlObjects get this entity as parent, yet addAll appends every
	 * element, including nulls and other types; the result is false for an empty collection.
	 */
	public boolean addEjbRef(Collection ejbRef) {
		if (ejbRef == null)
			return false;
		Iterator it = ejbRef.iterator();
		while (it.hasNext()) {
			Object obj = it.next();
			if ((obj != null) && (obj instanceof XmlObject))
				((XmlObject) obj)._setParent(this);
		}
		return _objEjbRef.addAll(ejbRef);
	}

	public EjbRef removeEjbRef(int index) {
		return (EjbRef) _objEjbRef.remove(index);
	}

	/**
	 * Removes the first entry equal to obj; the removed object keeps its parent link.
	 */
	public boolean removeEjbRef(EjbRef obj) {
		return _objEjbRef.remove(obj);
	}

	public void clearEjbRefList() {
		_objEjbRef.clear();
	}

	/**
	 * The ejb-local-ref accessors follow the same rules as the ejb-ref accessors above for nulls,
	 * copies, views and indices.
	 */
	public EjbLocalRef[] getEjbLocalRef() {
		return (EjbLocalRef[]) _objEjbLocalRef.toArray(new EjbLocalRef[0]);
	}

	/**
	 * Null or empty clears in place; any other array replaces the list with a copy, so earlier
	 * views from getEjbLocalRefList go stale.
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

	/**
	 * Null removes the entry at index and shifts later entries down.
	 */
	public void setEjbLocalRef(int index, EjbLocalRef ejbLocalRef) {
		if (ejbLocalRef == null) {
			removeEjbLocalRef(index);
			return;
		}
		_objEjbLocalRef.set(index, ejbLocalRef);
		ejbLocalRef._setParent(this);
	}

	public int getEjbLocalRefCount() {
		return _objEjbLocalRef.size();
	}

	public boolean isNoEjbLocalRef() {
		return _objEjbLocalRef.size() == 0;
	}

	public List getEjbLocalRefList() {
		return Collections.unmodifiableList(_objEjbLocalRef);
	}

	public boolean addEjbLocalRef(EjbLocalRef ejbLocalRef) {
		if (ejbLocalRef == null)
			return false;
		ejbLocalRef._setParent(this);
		return _objEjbLocalRef.add(ejbLocalRef);
	}

	/**
	 * Non-XmlObject and null elements are still appended even though they get no parent.
	 */
	public boolean addEjbLocalRef(Collection ejbLocalRef) {
		if (ejbLocalRef == null)
			return false;
		Iterator it = ejbLocalRef.iterator();
		while (it.hasNext()) {
			Object obj = it.next();
			if ((obj != null) && (obj instanceof XmlObject))
				((XmlObject) obj)._setParent(this);
		}
		return _objEjbLocalRef.addAll(ejbLocalRef);
	}

	public EjbLocalRef removeEjbLocalRef(int index) {
		return (EjbLocalRef) _objEjbLocalRef.remove(index);
	}

	public boolean removeEjbLocalRef(EjbLocalRef obj) {
		return _objEjbLocalRef.remove(obj);
	}

	public void clearEjbLocalRefList() {
		_objEjbLocalRef.clear();
	}

	/**
	 * The resource-ref accessors follow the ejb-ref rules: arrays are copied, null single values
	 * mean removal, and views are read-only.
	 */
	public ResourceRef[] getResourceRef() {
		return (ResourceRef[]) _objResourceRef.toArray(new ResourceRef[0]);
	}

	/**
	 * Replaces the list object unless the input is null or empty, which clears the current list
	 * instead.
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

	public ResourceRef getResourceRef(int index) {
		return (ResourceRef) _objResourceRef.get(index);
	}

	public void setResourceRef(int index, ResourceRef resourceRef) {
		if (resourceRef == null) {
			removeResourceRef(index);
			return;
		}
		_objResourceRef.set(index, resourceRef);
		resourceRef._setParent(this);
	}

	public int getResourceRefCount() {
		return _objResourceRef.size();
	}

	public boolean isNoResourceRef() {
		return _objResourceRef.size() == 0;
	}

	public List getResourceRefList() {
		return Collections.unmodifiableList(_objResourceRef);
	}

	public boolean addResourceRef(ResourceRef resourceRef) {
		if (resourceRef == null)
			return false;
		resourceRef._setParent(this);
		return _objResourceRef.add(resourceRef);
	}

	/**
	 * Parents only XmlObject elements but appends all of them.
	 */
	public boolean addResourceRef(Collection resourceRef) {
		if (resourceRef == null)
			return false;
		Iterator it = resourceRef.iterator();
		while (it.hasNext()) {
			Object obj = it.next();
			if ((obj != null) && (obj instanceof XmlObject))
				((XmlObject) obj)._setParent(this);
		}
		return _objResourceRef.addAll(resourceRef);
	}

	public ResourceRef removeResourceRef(int index) {
		return (ResourceRef) _objResourceRef.remove(index);
	}

	public boolean removeResourceRef(ResourceRef obj) {
		return _objResourceRef.remove(obj);
	}

	public void clearResourceRefList() {
		_objResourceRef.clear();
	}

	/**
	 * The resource-env-ref accessors follow the ejb-ref rules for nulls, copies and views.
	 */
	public ResourceEnvRef[] getResourceEnvRef() {
		return (ResourceEnvRef[]) _objResourceEnvRef.toArray(new ResourceEnvRef[0]);
	}

	/**
	 * Null or empty clears in place; otherwise a fresh copy of the array becomes the list.
	 */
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

	public void setResourceEnvRef(int index, ResourceEnvRef resourceEnvRef) {
		if (resourceEnvRef == null) {
			removeResourceEnvRef(index);
			return;
		}
		_objResourceEnvRef.set(index, resourceEnvRef);
		resourceEnvRef._setParent(this);
	}

	public int getResourceEnvRefCount() {
		return _objResourceEnvRef.size();
	}

	public boolean isNoResourceEnvRef() {
		return _objResourceEnvRef.size() == 0;
	}

	public List getResourceEnvRefList() {
		return Collections.unmodifiableList(_objResourceEnvRef);
	}

	public boolean addResourceEnvRef(ResourceEnvRef resourceEnvRef) {
		if (resourceEnvRef == null)
			return false;
		resourceEnvRef._setParent(this);
		return _objResourceEnvRef.add(resourceEnvRef);
	}

	/**
	 * Parents only XmlObject elements but appends all of them.
	 */
	public boolean addResourceEnvRef(Collection resourceEnvRef) {
		if (resourceEnvRef == null)
			return false;
		Iterator it = resourceEnvRef.iterator();
		while (it.hasNext()) {
			Object obj = it.next();
			if ((obj != null) && (obj instanceof XmlObject))
				((XmlObject) obj)._setParent(this);
		}
		return _objResourceEnvRef.addAll(resourceEnvRef);
	}

	public ResourceEnvRef removeResourceEnvRef(int index) {
		return (ResourceEnvRef) _objResourceEnvRef.remove(index);
	}

	public boolean removeResourceEnvRef(ResourceEnvRef obj) {
		return _objResourceEnvRef.remove(obj);
	}

	public void clearResourceEnvRefList() {
		_objResourceEnvRef.clear();
	}

	public CmpInfo getCmpInfo() {
		return _objCmpInfo;
	}

	/**
	 * A null argument clears only cmp-info and leaves any cmp2-info in place; only a non-null
	 * value reaches the line that drops cmp2-info.
	 */
	public void setCmpInfo(CmpInfo cmpInfo) {
		_objCmpInfo = cmpInfo;
		if (_objCmpInfo == null)
			return;
		_objCmpInfo._setParent(this);
		// cmp-info and cmp2-info are mutually exclusive
		_objCmp2Info = null;
	}

	public Cmp2Info getCmp2Info() {
		return _objCmp2Info;
	}

	/**
	 * A null argument clears only cmp2-info; any cmp-info is kept.
	 */
	public void setCmp2Info(Cmp2Info cmp2Info) {
		_objCmp2Info = cmp2Info;
		if (_objCmp2Info == null)
			return;
		_objCmp2Info._setParent(this);
		// cmp-info and cmp2-info are mutually exclusive
		_objCmpInfo = null;
	}


	/**
	 * The property accessors follow the ejb-ref rules: arrays are copied, null single values mean
	 * removal, and views are read-only.
	 */
	public Property[] getProperty() {
		return (Property[]) _objProperty.toArray(new Property[0]);
	}

	/**
	 * Replaces the list object unless the input is null or empty, which clears the current list
	 * instead.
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

	public void setProperty(int index, Property property) {
		if (property == null) {
			removeProperty(index);
			return;
		}
		_objProperty.set(index, property);
		property._setParent(this);
	}

	public int getPropertyCount() {
		return _objProperty.size();
	}

	public boolean isNoProperty() {
		return _objProperty.size() == 0;
	}

	public List getPropertyList() {
		return Collections.unmodifiableList(_objProperty);
	}

	public boolean addProperty(Property property) {
		if (property == null)
			return false;
		property._setParent(this);
		return _objProperty.add(property);
	}

	/**
	 * Parents only XmlObject elements but appends all of them.
	 */
	public boolean addProperty(Collection property) {
		if (property == null)
			return false;
		Iterator it = property.iterator();
		while (it.hasNext()) {
			Object obj = it.next();
			if ((obj != null) && (obj instanceof XmlObject))
				((XmlObject) obj)._setParent(this);
		}
		return _objProperty.addAll(property);
	}

	public Property removeProperty(int index) {
		return (Property) _objProperty.remove(index);
	}

	public boolean removeProperty(Property obj) {
		return _objProperty.remove(obj);
	}

	public void clearPropertyList() {
		_objProperty.clear();
	}
	/**
	 * The query accessors follow the ejb-ref rules for nulls, copies and views.
	 */
	public Query[] getQuery() {
		return (Query[]) _objQuery.toArray(new Query[0]);
	}

	/**
	 * Null or empty clears in place; otherwise a fresh copy of the array becomes the list.
	 */
	public void setQuery(Query[] query) {
		if (query == null || query.length == 0) {
			_objQuery.clear();
			return;
		}
		_objQuery = new ArrayList(Arrays.asList(query));
		for (int i = 0; i < query.length; i++)
			if (query[i] != null)
				query[i]._setParent(this);
	}


	public Query getQuery(int index) {
		return (Query) _objQuery.get(index);
	}

	public void setQuery(int index, Query query) {
		if (query == null) {
			removeQuery(index);
			return;
		}
		_objQuery.set(index, query);
		query._setParent(this);
	}

	public int getQueryCount() {
		return _objQuery.size();
	}

	public boolean isNoQuery() {
		return _objQuery.size() == 0;
	}

	public List getQueryList() {
		return Collections.unmodifiableList(_objQuery);
	}

	public boolean addQuery(Query query) {
		if (query == null)
			return false;
		query._setParent(this);
		return _objQuery.add(query);
	}

	/**
	 * Parents only XmlObject elements but appends all of them.
	 */
	public boolean addQuery(Collection query) {
		if (query == null)
			return false;
		Iterator it = query.iterator();
		while (it.hasNext()) {
			Object obj = it.next();
			if ((obj != null) && (obj instanceof XmlObject))
				((XmlObject) obj)._setParent(this);
		}
		return _objQuery.addAll(query);
	}

	public Query removeQuery(int index) {
		return (Query) _objQuery.remove(index);
	}

	public boolean removeQuery(Query obj) {
		return _objQuery.remove(obj);
	}

	public void clearQueryList() {
		_objQuery.clear();
	}


	/**
	 * Emits children in a fixed order whatever order they were added or parsed in: names, ref
	 * lists, cmp-info or cmp2-info, properties, then queries. Each child's comment list goes just
	 * before its element so comments round-trip with unmarshal; absent single children and null
	 * list entries produce nothing.
	 */
	public Element marshal() {
		Element _e = new Element(get_TagName());
		// element-name = string
		if (_objEjbName != null) {
			_e.addComment(_objEjbName._marshalCommentList());
			_e.addContent(_objEjbName.marshal());
		}
		// element-name = string
		if (_objBeanHomeName != null) {
			_e.addComment(_objBeanHomeName._marshalCommentList());
			_e.addContent(_objBeanHomeName.marshal());
		}
		// element-name = string
		if (_objBeanLocalHomeName != null) {
			_e.addComment(_objBeanLocalHomeName._marshalCommentList());
			_e.addContent(_objBeanLocalHomeName.marshal());
		}
		// One iterator variable is reused for every list loop below.
		Iterator it = null;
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
		// The setters keep at most one of cmp-info and cmp2-info, so normally at most one of these
		// two blocks emits.
		if (_objCmpInfo != null) {
			_e.addComment(_objCmpInfo._marshalCommentList());
			_e.addContent(_objCmpInfo.marshal());
		}
		if (_objCmp2Info != null) {
			_e.addComment(_objCmp2Info._marshalCommentList());
			_e.addContent(_objCmp2Info.marshal());
		}
		it = _objProperty.iterator();
		while (it.hasNext()) {
			Property property = (Property) it.next();
			if (property != null) {
				_e.addComment(property._marshalCommentList());
				_e.addContent(property.marshal());
			}
		}
		it = _objQuery.iterator();
		while (it.hasNext()) {
			Query query = (Query) it.next();
			if (query != null) {
				_e.addComment(query._marshalCommentList());
				_e.addContent(query.marshal());
			}
		}
		// Comments that followed the last child go after all child elements.
		_e.addComment(_marshalBottomCommentList());
		return _e;
	}

	/**
	 * Collects comment nodes until the next element and gives them to the child built from it. For
	 * children [comment A, ejb-name, comment B, comment C, ejb-ref, comment D], ejb-name gets [A],
	 * ejb-ref gets [B, C], and D becomes a bottom comment.
	 */
	public static Entity unmarshal(Element _e) {
		if (_e == null)
			return null;
		Entity _o = new Entity();
		String _n = null;
		List _c = null;
		List _l = _e.getChildObjects();
		Iterator _it = _l.iterator();
		while (_it.hasNext()) {
			Object obj = _it.next();
			// The pending list is created lazily, so it stays null when no comments come before an
			// element.
			if (obj instanceof Comment) {
				if (_c == null)
					_c = new ArrayList(2);
				_c.add(obj);
				continue;
			}
			// Non-element, non-comment nodes are skipped without resetting the pending comments,
			// so comments on both sides of them reach the same next element.
			if ((obj instanceof Element) == false)
				continue;
			Element child = (Element) obj;
			_n = child.getName();
			// element-name = string
			if (_n.equals(EjbName._tagName)) {
				EjbName ejbName = EjbName.unmarshal(child);
				// A repeated single-valued element replaces the earlier one, so the last
				// occurrence wins.
				_o.setEjbName(ejbName);
				ejbName._unmarshalCommentList(_c);
			}
			// element-name = string
			if (_n.equals(BeanHomeName._tagName)) {
				BeanHomeName beanHomeName = BeanHomeName.unmarshal(child);
				_o.setBeanHomeName(beanHomeName);
				beanHomeName._unmarshalCommentList(_c);
			}
			// element-name = string
			if (_n.equals(BeanLocalHomeName._tagName)) {
				BeanLocalHomeName beanLocalHomeName = BeanLocalHomeName.unmarshal(child);
				_o.setBeanLocalHomeName(beanLocalHomeName);
				beanLocalHomeName._unmarshalCommentList(_c);
			}
			if (_n.equals(EjbRef._tagName)) {
				EjbRef ejbRef = EjbRef.unmarshal(child);
				// Repeating elements are appended in document order, so index order matches the
				// source.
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
			if (_n.equals(CmpInfo._tagName)) {
				CmpInfo cmpInfo = CmpInfo.unmarshal(child);
				// If both cmp-info and cmp2-info occur, whichever comes later survives, because
				// each setter drops the other.
				_o.setCmpInfo(cmpInfo);
				cmpInfo._unmarshalCommentList(_c);
			}

			if (_n.equals(Cmp2Info._tagName)) {
				Cmp2Info cmp2Info = Cmp2Info.unmarshal(child);
				_o.setCmp2Info(cmp2Info);
				cmp2Info._unmarshalCommentList(_c);
			}

			if (_n.equals(Property._tagName)) {
				Property property = Property.unmarshal(child);
				_o.addProperty(property);
				property._unmarshalCommentList(_c);
			}
			if (_n.equals(Query._tagName)) {
				Query query = Query.unmarshal(child);
				_o.addQuery(query);
				query._unmarshalCommentList(_c);
			}
			// Reset after every element, including one whose name matched nothing above, so
			// comments before an unrecognised element are discarded.
			_c = null;
		}
		// Any comments left after the last element become the entity's bottom comments.
		_o._unmarshalBottomCommentList(_c);
		return _o;
	}

	/**
	 * Filled lazily the first time a missing ejb-name is reported, then reused.
	 */
	static Class ejbNameClass;
	/**
	 * In quick mode, returns as soon as a check leaves the list non-empty; otherwise it collects
	 * errors from every child in marshal order. Returns null instead of an empty list when nothing
	 * was found.
	 */
	public ErrorList validate(boolean quick) {
		ErrorList _e = new ErrorList();
		// ejb-name is the only child whose absence is reported; every other child is checked only
		// when present.
		if (_objEjbName != null)
			_e.add(_objEjbName.validate(quick));
		else
			_e.add(new ElementError(this, ejbNameClass == null ?
					(ejbNameClass = classForName("com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbName"))
					: ejbNameClass));
		// Quick mode stops here when ejb-name is missing or invalid, before any optional child is
		// checked.
		if (quick && _e.size() > 0)
			return _e;
		if (_objBeanHomeName != null) {
			_e.add(_objBeanHomeName.validate(quick));
			if (quick && _e.size() > 0)
				return _e;
		}
		if (_objBeanLocalHomeName != null) {
			_e.add(_objBeanLocalHomeName.validate(quick));
			if (quick && _e.size() > 0)
				return _e;
		}
		// List entries that are null are skipped here, just as marshal skips them.
		Iterator it = null;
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
		if (_objCmpInfo != null && _objCmpInfo != null) {
			_e.add(_objCmpInfo.validate(quick));
			if (quick && _e.size() > 0)
				return _e;
		}
		if (_objCmp2Info != null && _objCmp2Info != null) {
			_e.add(_objCmp2Info.validate(quick));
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
		it = _objQuery.iterator();
		while (it.hasNext()) {
			Query query = (Query) it.next();
			if (query != null) {
				_e.add(query.validate(quick));
				if (quick && _e.size() > 0)
					return _e;
			}
		}
		// Callers must test for null, not for an empty list, to detect success.
		return _e.size() == 0 ? null : _e;
	}

	/**
	 * For a non-empty repeating field the whole ArrayList is added as one entry, so the result
	 * mixes single child objects and lists; empty lists and absent children are left out, and the
	 * order matches marshal.
	 */
	public List _getChildren() {
		List _c = new ArrayList();
		if (_objEjbName != null)
			_c.add(_objEjbName);
		if (_objBeanHomeName != null)
			_c.add(_objBeanHomeName);
		if (_objBeanLocalHomeName != null)
			_c.add(_objBeanLocalHomeName);
		if (_objEjbRef != null && _objEjbRef.size() > 0)
			_c.add(_objEjbRef);
		if (_objEjbLocalRef != null && _objEjbLocalRef.size() > 0)
			_c.add(_objEjbLocalRef);
		if (_objResourceRef != null && _objResourceRef.size() > 0)
			_c.add(_objResourceRef);
		if (_objResourceEnvRef != null && _objResourceEnvRef.size() > 0)
			_c.add(_objResourceEnvRef);
		if (_objCmpInfo != null)
			_c.add(_objCmpInfo);
		if (_objCmp2Info != null)
			_c.add(_objCmp2Info);
		if (_objProperty != null && _objProperty.size() > 0)
			_c.add(_objProperty);
		if (_objQuery != null && _objQuery.size() > 0)
			_c.add(_objQuery);
		return _c;
	}

	/**
	 * marshal reads the tag through this method, not through the field directly.
	 */
	public String get_TagName() {
		return _tagName;
	}
	/**
	 * Rethrows ClassNotFoundException as the unchecked NoClassDefFoundError, keeping the
	 * exception's message, so validate needs no checked-exception handling.
	 */
	static Class classForName(String name) {
		try { 
			return Class.forName(name); 
		} catch (ClassNotFoundException _x) { 
			throw new NoClassDefFoundError(_x.getMessage()); 
		}
	}
}
