/*
 * Holds a DefaultContext XML element as a tree of objects: four string attributes, eight
 * repeatable child lists and two optional single children (Realm and Manager). It converts that
 * tree to and from the toolkit's Element form. unmarshal reads the attributes, then sends each
 * child element by tag name to the matching add or set method, while marshal walks the fields in a
 * fixed order to rebuild an Element. Mutators that store children call _setParent(this) on them,
 * and validate and _getChildren walk the fields in the same order as marshal. XML comments found
 * before a child element are kept on that child so marshal can write them again ahead of it.
 */
package com.borland.enterprise.xml.toolkit.impl.tomcat.v4_0.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.XmlObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class DefaultContext extends XmlObject {
	// Element tag name
	public static String _tagName = "DefaultContext";

	// Attributes
	public Attribute docBase = new Attribute("docBase", "CDATA", "IMPLIED", "");
	/**
	 * Like docBase, each attribute is declared CDATA and IMPLIED with an empty default, and
	 * unmarshal overwrites the value with whatever getAttribute returns for the same name.
	 */
	public Attribute reloadable = new Attribute("reloadable", "CDATA", "IMPLIED", "");
	public Attribute debug = new Attribute("debug", "CDATA", "IMPLIED", "");
	public Attribute path = new Attribute("path", "CDATA", "IMPLIED", "");

	// Inner Elements
	protected ArrayList _objInstanceListener = new ArrayList();
	/**
	 * Each repeatable child kind keeps its own list in insertion order. The lists start empty and
	 * are replaced only by the array setters, and the methods shown never set them to null.
	 */
	protected ArrayList _objLogger = new ArrayList();
	protected ArrayList _objEjb = new ArrayList();
	protected ArrayList _objEnvironment = new ArrayList();
	protected ArrayList _objResource = new ArrayList();
	protected ArrayList _objResourceParams = new ArrayList();
	/**
	 * Realm and Manager are single-valued: null means the child is absent, and marshal and
	 * validate then skip it.
	 */
	protected Realm _objRealm;
	protected ArrayList _objListener = new ArrayList();
	protected Manager _objManager;
	protected ArrayList _objParameter = new ArrayList();

	public String getDocBase() {
		return docBase.getValue();
	}

	public void setDocBase(String value) {
		docBase.setValue(value);
	}

	public String getReloadable() {
		return reloadable.getValue();
	}

	public void setReloadable(String value) {
		reloadable.setValue(value);
	}

	public String getDebug() {
		return debug.getValue();
	}

	public void setDebug(String value) {
		debug.setValue(value);
	}

	public String getPath() {
		return path.getValue();
	}

	public void setPath(String value) {
		path.setValue(value);
	}

	/**
	 * Returns a fresh array, so changing it does not change the list. An empty list gives an empty
	 * array, and an entry that is not an InstanceListener (possible through the Collection add)
	 * makes toArray throw ArrayStoreException.
	 */
	public InstanceListener[] getInstanceListener() {
		return (InstanceListener[]) _objInstanceListener
				.toArray(new InstanceListener[0]);
	}

	/**
	 * Replaces the whole list. A null or zero-length array clears the current list in place, while
	 * a non-empty one swaps in a new list copied from the array. A view taken earlier from
	 * getInstanceListenerList therefore sees the clear, but keeps showing the old contents after a
	 * swap.
	 */
	public void setInstanceListener(InstanceListener[] newV) {
		if (newV == null || newV.length == 0) {
			_objInstanceListener.clear();
		} else {
			_objInstanceListener = new ArrayList(Arrays.asList(newV));
			// Null entries stay in the list but are not parented; marshal and validate skip them.
			// For example, {a, null, b} gives a count of 3 and marshals two elements.
			for (int i = 0; i < newV.length; i++) {
				if (newV[i] == null)
					continue;
				newV[i]._setParent(this);
			}
		}
	}

	/**
	 * Throws IndexOutOfBoundsException outside 0 to count-1, as ArrayList.get does.
	 */
	public InstanceListener getInstanceListener(int index) {
		return (InstanceListener) _objInstanceListener.get(index);
	}

	/**
	 * A null value removes the entry instead of storing null, and later entries shift down: with
	 * [a, b, c], setInstanceListener(1, null) leaves [a, c] and a count of 2. The index must
	 * already exist, so this cannot append.
	 */
	public void setInstanceListener(int index, InstanceListener value) {
		if (value == null) {
			removeInstanceListener(index);
		} else {
			_objInstanceListener.set(index, value);
			((XmlObject) value)._setParent(this);
		}
	}

	public int getInstanceListenerCount() {
		return _objInstanceListener.size();
	}

	public boolean isNoInstanceListener() {
		return !(_objInstanceListener.size() > 0);
	}

	/**
	 * A read-only view backed by the current list, so later adds and removes show through it,
	 * until the array setter swaps the list.
	 */
	public List getInstanceListenerList() {
		return Collections.unmodifiableList(_objInstanceListener);
	}

	/**
	 * A null value is refused and reported as false instead of being stored.
	 */
	public boolean addInstanceListener(InstanceListener value) {
		if (value == null)
			return false;
		((XmlObject) value)._setParent(this);
		return _objInstanceListener.add(value);
	}

	/**
	 * Only elements that are XmlObjects get parented, yet addAll appends every element, nulls and
	 * other types included. Callers must pass InstanceListener objects for the typed getters and
	 * the casts in marshal to succeed. Returns true when the collection was non-empty.
	 */
	public boolean addInstanceListener(Collection values) {
		if (values == null)
			return false;
		Iterator it = values.iterator();
		while (it.hasNext()) {
			Object obj = (Object) it.next();
			if (obj == null)
				continue;
			if (obj instanceof XmlObject)
				((XmlObject) obj)._setParent(this);
		}
		return _objInstanceListener.addAll(values);
	}

	/**
	 * Returns the removed entry, which may be null, and shifts later entries down. No _setParent
	 * call is made on the removed child.
	 */
	public InstanceListener removeInstanceListener(int index) {
		Object obj = _objInstanceListener.remove(index);
		return (InstanceListener) obj;
	}

	/**
	 * Removes only the first entry equal to value by equals, and returns false when none matches.
	 */
	public boolean removeInstanceListener(InstanceListener value) {
		return _objInstanceListener.remove(value);
	}

	/**
	 * Clears in place, so views from getInstanceListenerList become empty too.
	 */
	public void clearInstanceListenerList() {
		_objInstanceListener.clear();
	}

	public Logger[] getLogger() {
		return (Logger[]) _objLogger.toArray(new Logger[0]);
	}

	/**
	 * Follows the same rules as setInstanceListener: null or empty clears the list in place, and
	 * anything else rebuilds it from the array.
	 */
	public void setLogger(Logger[] newV) {
		if (newV == null || newV.length == 0) {
			_objLogger.clear();
		} else {
			_objLogger = new ArrayList(Arrays.asList(newV));
			for (int i = 0; i < newV.length; i++) {
				if (newV[i] == null)
					continue;
				newV[i]._setParent(this);
			}
		}
	}

	public Logger getLogger(int index) {
		return (Logger) _objLogger.get(index);
	}

	/**
	 * Example: with loggers [x, y], setLogger(0, null) removes x, so getLogger(0) then returns y
	 * and getLoggerCount returns 1.
	 */
	public void setLogger(int index, Logger value) {
		if (value == null) {
			removeLogger(index);
		} else {
			_objLogger.set(index, value);
			((XmlObject) value)._setParent(this);
		}
	}

	public int getLoggerCount() {
		return _objLogger.size();
	}

	public boolean isNoLogger() {
		return !(_objLogger.size() > 0);
	}

	public List getLoggerList() {
		return Collections.unmodifiableList(_objLogger);
	}

	public boolean addLogger(Logger value) {
		if (value == null)
			return false;
		((XmlObject) value)._setParent(this);
		return _objLogger.add(value);
	}

	/**
	 * Returns false for a null collection and also for an empty one, because ArrayList.addAll
	 * reports no change.
	 */
	public boolean addLogger(Collection values) {
		if (values == null)
			return false;
		Iterator it = values.iterator();
		while (it.hasNext()) {
			Object obj = (Object) it.next();
			if (obj == null)
				continue;
			if (obj instanceof XmlObject)
				((XmlObject) obj)._setParent(this);
		}
		return _objLogger.addAll(values);
	}

	public Logger removeLogger(int index) {
		Object obj = _objLogger.remove(index);
		return (Logger) obj;
	}

	public boolean removeLogger(Logger value) {
		return _objLogger.remove(value);
	}

	public void clearLoggerList() {
		_objLogger.clear();
	}

	public Ejb[] getEjb() {
		return (Ejb[]) _objEjb.toArray(new Ejb[0]);
	}

	/**
	 * Passing new Ejb[0] empties the list and keeps the same list object, so earlier views from
	 * getEjbList stay linked.
	 */
	public void setEjb(Ejb[] newV) {
		if (newV == null || newV.length == 0) {
			_objEjb.clear();
		} else {
			_objEjb = new ArrayList(Arrays.asList(newV));
			for (int i = 0; i < newV.length; i++) {
				if (newV[i] == null)
					continue;
				newV[i]._setParent(this);
			}
		}
	}

	public Ejb getEjb(int index) {
		return (Ejb) _objEjb.get(index);
	}

	/**
	 * The index must already be in range. A null value is routed to removeEjb, which also throws
	 * for a bad index.
	 */
	public void setEjb(int index, Ejb value) {
		if (value == null) {
			removeEjb(index);
		} else {
			_objEjb.set(index, value);
			((XmlObject) value)._setParent(this);
		}
	}

	public int getEjbCount() {
		return _objEjb.size();
	}

	public boolean isNoEjb() {
		return !(_objEjb.size() > 0);
	}

	public List getEjbList() {
		return Collections.unmodifiableList(_objEjb);
	}

	public boolean addEjb(Ejb value) {
		if (value == null)
			return false;
		((XmlObject) value)._setParent(this);
		return _objEjb.add(value);
	}

	public boolean addEjb(Collection values) {
		if (values == null)
			return false;
		Iterator it = values.iterator();
		while (it.hasNext()) {
			Object obj = (Object) it.next();
			if (obj == null)
				continue;
			if (obj instanceof XmlObject)
				((XmlObject) obj)._setParent(this);
		}
		return _objEjb.addAll(values);
	}

	public Ejb removeEjb(int index) {
		Object obj = _objEjb.remove(index);
		return (Ejb) obj;
	}

	public boolean removeEjb(Ejb value) {
		return _objEjb.remove(value);
	}

	public void clearEjbList() {
		_objEjb.clear();
	}

	public Environment[] getEnvironment() {
		return (Environment[]) _objEnvironment.toArray(new Environment[0]);
	}

	/**
	 * Array entries are copied into the list in array order, and that is the order marshal later
	 * writes Environment elements.
	 */
	public void setEnvironment(Environment[] newV) {
		if (newV == null || newV.length == 0) {
			_objEnvironment.clear();
		} else {
			_objEnvironment = new ArrayList(Arrays.asList(newV));
			for (int i = 0; i < newV.length; i++) {
				if (newV[i] == null)
					continue;
				newV[i]._setParent(this);
			}
		}
	}

	public Environment getEnvironment(int index) {
		return (Environment) _objEnvironment.get(index);
	}

	/**
	 * Replacing an entry does not touch the one it displaces; only the new value is parented.
	 */
	public void setEnvironment(int index, Environment value) {
		if (value == null) {
			removeEnvironment(index);
		} else {
			_objEnvironment.set(index, value);
			((XmlObject) value)._setParent(this);
		}
	}

	public int getEnvironmentCount() {
		return _objEnvironment.size();
	}

	public boolean isNoEnvironment() {
		return !(_objEnvironment.size() > 0);
	}

	public List getEnvironmentList() {
		return Collections.unmodifiableList(_objEnvironment);
	}

	public boolean addEnvironment(Environment value) {
		if (value == null)
			return false;
		((XmlObject) value)._setParent(this);
		return _objEnvironment.add(value);
	}

	/**
	 * Non-null elements that are not XmlObjects are appended without being parented.
	 */
	public boolean addEnvironment(Collection values) {
		if (values == null)
			return false;
		Iterator it = values.iterator();
		while (it.hasNext()) {
			Object obj = (Object) it.next();
			if (obj == null)
				continue;
			if (obj instanceof XmlObject)
				((XmlObject) obj)._setParent(this);
		}
		return _objEnvironment.addAll(values);
	}

	public Environment removeEnvironment(int index) {
		Object obj = _objEnvironment.remove(index);
		return (Environment) obj;
	}

	public boolean removeEnvironment(Environment value) {
		return _objEnvironment.remove(value);
	}

	public void clearEnvironmentList() {
		_objEnvironment.clear();
	}

	public Resource[] getResource() {
		return (Resource[]) _objResource.toArray(new Resource[0]);
	}

	/**
	 * The array itself is not kept: later changes to the caller's array do not reach the list, but
	 * the Resource objects in it are shared.
	 */
	public void setResource(Resource[] newV) {
		if (newV == null || newV.length == 0) {
			_objResource.clear();
		} else {
			_objResource = new ArrayList(Arrays.asList(newV));
			for (int i = 0; i < newV.length; i++) {
				if (newV[i] == null)
					continue;
				newV[i]._setParent(this);
			}
		}
	}

	public Resource getResource(int index) {
		return (Resource) _objResource.get(index);
	}

	public void setResource(int index, Resource value) {
		if (value == null) {
			removeResource(index);
		} else {
			_objResource.set(index, value);
			((XmlObject) value)._setParent(this);
		}
	}

	public int getResourceCount() {
		return _objResource.size();
	}

	public boolean isNoResource() {
		return !(_objResource.size() > 0);
	}

	public List getResourceList() {
		return Collections.unmodifiableList(_objResource);
	}

	/**
	 * On success the Resource is parented before it is appended, so it already points here once it
	 * is in the list.
	 */
	public boolean addResource(Resource value) {
		if (value == null)
			return false;
		((XmlObject) value)._setParent(this);
		return _objResource.add(value);
	}

	public boolean addResource(Collection values) {
		if (values == null)
			return false;
		Iterator it = values.iterator();
		while (it.hasNext()) {
			Object obj = (Object) it.next();
			if (obj == null)
				continue;
			if (obj instanceof XmlObject)
				((XmlObject) obj)._setParent(this);
		}
		return _objResource.addAll(values);
	}

	public Resource removeResource(int index) {
		Object obj = _objResource.remove(index);
		return (Resource) obj;
	}

	public boolean removeResource(Resource value) {
		return _objResource.remove(value);
	}

	public void clearResourceList() {
		_objResource.clear();
	}

	public ResourceParams[] getResourceParams() {
		return (ResourceParams[]) _objResourceParams
				.toArray(new ResourceParams[0]);
	}

	/**
	 * For a one-entry array {p}, the list becomes [p] and p is parented to this object.
	 */
	public void setResourceParams(ResourceParams[] newV) {
		if (newV == null || newV.length == 0) {
			_objResourceParams.clear();
		} else {
			_objResourceParams = new ArrayList(Arrays.asList(newV));
			for (int i = 0; i < newV.length; i++) {
				if (newV[i] == null)
					continue;
				newV[i]._setParent(this);
			}
		}
	}

	public ResourceParams getResourceParams(int index) {
		return (ResourceParams) _objResourceParams.get(index);
	}

	/**
	 * With [p, q] and setResourceParams(1, null), the list becomes [p].
	 */
	public void setResourceParams(int index, ResourceParams value) {
		if (value == null) {
			removeResourceParams(index);
		} else {
			_objResourceParams.set(index, value);
			((XmlObject) value)._setParent(this);
		}
	}

	public int getResourceParamsCount() {
		return _objResourceParams.size();
	}

	public boolean isNoResourceParams() {
		return !(_objResourceParams.size() > 0);
	}

	public List getResourceParamsList() {
		return Collections.unmodifiableList(_objResourceParams);
	}

	public boolean addResourceParams(ResourceParams value) {
		if (value == null)
			return false;
		((XmlObject) value)._setParent(this);
		return _objResourceParams.add(value);
	}

	public boolean addResourceParams(Collection values) {
		if (values == null)
			return false;
		Iterator it = values.iterator();
		while (it.hasNext()) {
			Object obj = (Object) it.next();
			if (obj == null)
				continue;
			if (obj instanceof XmlObject)
				((XmlObject) obj)._setParent(this);
		}
		return _objResourceParams.addAll(values);
	}

	public ResourceParams removeResourceParams(int index) {
		Object obj = _objResourceParams.remove(index);
		return (ResourceParams) obj;
	}

	public boolean removeResourceParams(ResourceParams value) {
		return _objResourceParams.remove(value);
	}

	public void clearResourceParamsList() {
		_objResourceParams.clear();
	}

	/**
	 * Returns null when no Realm is present, otherwise that Realm's text.
	 */
	public String getRealmText() {
		if (_objRealm == null)
			return null;
		return _objRealm.getText();
	}

	/**
	 * A null string removes the Realm entirely instead of blanking its text. A non-null string
	 * creates a Realm on first use; otherwise it updates the existing Realm object in place.
	 */
	public void setRealmText(String s) {
		if (s == null) {
			_objRealm = null;
		} else {
			if (_objRealm == null) {
				_objRealm = new Realm();
			}
			_objRealm.setText(s);
			((XmlObject) _objRealm)._setParent(this);
		}
	}

	public Realm getRealm() {
		return _objRealm;
	}

	/**
	 * Stores the value even when it is null, which removes the Realm; only a non-null value is
	 * parented.
	 */
	public void setRealm(Realm value) {
		_objRealm = value;
		if (value == null)
			return;
		((XmlObject) value)._setParent(this);
	}

	public Listener[] getListener() {
		return (Listener[]) _objListener.toArray(new Listener[0]);
	}

	/**
	 * Replacing the list here does not reset the parent of Listener objects that were in the old
	 * list.
	 */
	public void setListener(Listener[] newV) {
		if (newV == null || newV.length == 0) {
			_objListener.clear();
		} else {
			_objListener = new ArrayList(Arrays.asList(newV));
			for (int i = 0; i < newV.length; i++) {
				if (newV[i] == null)
					continue;
				newV[i]._setParent(this);
			}
		}
	}

	public Listener getListener(int index) {
		return (Listener) _objListener.get(index);
	}

	public void setListener(int index, Listener value) {
		if (value == null) {
			removeListener(index);
		} else {
			_objListener.set(index, value);
			((XmlObject) value)._setParent(this);
		}
	}

	public int getListenerCount() {
		return _objListener.size();
	}

	public boolean isNoListener() {
		return !(_objListener.size() > 0);
	}

	public List getListenerList() {
		return Collections.unmodifiableList(_objListener);
	}

	public boolean addListener(Listener value) {
		if (value == null)
			return false;
		((XmlObject) value)._setParent(this);
		return _objListener.add(value);
	}

	/**
	 * A collection holding only nulls still returns true, because the nulls are appended.
	 */
	public boolean addListener(Collection values) {
		if (values == null)
			return false;
		Iterator it = values.iterator();
		while (it.hasNext()) {
			Object obj = (Object) it.next();
			if (obj == null)
				continue;
			if (obj instanceof XmlObject)
				((XmlObject) obj)._setParent(this);
		}
		return _objListener.addAll(values);
	}

	public Listener removeListener(int index) {
		Object obj = _objListener.remove(index);
		return (Listener) obj;
	}

	public boolean removeListener(Listener value) {
		return _objListener.remove(value);
	}

	public void clearListenerList() {
		_objListener.clear();
	}

	public Manager getManager() {
		return _objManager;
	}

	/**
	 * Replaces any earlier Manager, and null removes it.
	 */
	public void setManager(Manager value) {
		_objManager = value;
		if (value == null)
			return;
		((XmlObject) value)._setParent(this);
	}

	public Parameter[] getParameter() {
		return (Parameter[]) _objParameter.toArray(new Parameter[0]);
	}

	/**
	 * As with the other array setters, a Parameter[] holding only nulls still produces a non-empty
	 * list whose entries marshal skips.
	 */
	public void setParameter(Parameter[] newV) {
		if (newV == null || newV.length == 0) {
			_objParameter.clear();
		} else {
			_objParameter = new ArrayList(Arrays.asList(newV));
			for (int i = 0; i < newV.length; i++) {
				if (newV[i] == null)
					continue;
				newV[i]._setParent(this);
			}
		}
	}

	public Parameter getParameter(int index) {
		return (Parameter) _objParameter.get(index);
	}

	public void setParameter(int index, Parameter value) {
		if (value == null) {
			removeParameter(index);
		} else {
			_objParameter.set(index, value);
			((XmlObject) value)._setParent(this);
		}
	}

	public int getParameterCount() {
		return _objParameter.size();
	}

	public boolean isNoParameter() {
		return !(_objParameter.size() > 0);
	}

	public List getParameterList() {
		return Collections.unmodifiableList(_objParameter);
	}

	/**
	 * Duplicates are allowed: adding the same Parameter twice stores it twice and marshals it
	 * twice.
	 */
	public boolean addParameter(Parameter value) {
		if (value == null)
			return false;
		((XmlObject) value)._setParent(this);
		return _objParameter.add(value);
	}

	public boolean addParameter(Collection values) {
		if (values == null)
			return false;
		Iterator it = values.iterator();
		while (it.hasNext()) {
			Object obj = (Object) it.next();
			if (obj == null)
				continue;
			if (obj instanceof XmlObject)
				((XmlObject) obj)._setParent(this);
		}
		return _objParameter.addAll(values);
	}

	public Parameter removeParameter(int index) {
		Object obj = _objParameter.remove(index);
		return (Parameter) obj;
	}

	/**
	 * Matching uses equals, so the removed entry may be a different object that compares equal.
	 */
	public boolean removeParameter(Parameter value) {
		return _objParameter.remove(value);
	}

	public void clearParameterList() {
		_objParameter.clear();
	}

	/**
	 * Output order is fixed by field, not by the order children were read: all InstanceListener
	 * elements first, then Logger, Ejb, Environment, Resource, ResourceParams, Realm, Listener,
	 * Manager and Parameter. An input with a Parameter before a Logger therefore comes back with
	 * the Logger first.
	 */
	public Element marshal() {
		Element elem = new Element(get_TagName());
		// Add Attributes
		elem.addAttribute(docBase.marshal());
		elem.addAttribute(reloadable.marshal());
		elem.addAttribute(debug.marshal());
		elem.addAttribute(path.marshal());
		// Each child's stored comments are written just before its element, restoring what
		// unmarshal attached to it.
		Iterator it = _objInstanceListener.iterator();
		while (it.hasNext()) {
			InstanceListener value = (InstanceListener) it.next();
			if (value == null)
				continue;
			elem.addComment(value._marshalCommentList());
			elem.addContent((Element) value.marshal());
		}
		it = _objLogger.iterator();
		while (it.hasNext()) {
			Logger value = (Logger) it.next();
			if (value == null)
				continue;
			elem.addComment(value._marshalCommentList());
			elem.addContent((Element) value.marshal());
		}
		it = _objEjb.iterator();
		while (it.hasNext()) {
			Ejb value = (Ejb) it.next();
			if (value == null)
				continue;
			elem.addComment(value._marshalCommentList());
			elem.addContent((Element) value.marshal());
		}
		it = _objEnvironment.iterator();
		while (it.hasNext()) {
			Environment value = (Environment) it.next();
			if (value == null)
				continue;
			elem.addComment(value._marshalCommentList());
			elem.addContent((Element) value.marshal());
		}
		it = _objResource.iterator();
		while (it.hasNext()) {
			Resource value = (Resource) it.next();
			if (value == null)
				continue;
			elem.addComment(value._marshalCommentList());
			elem.addContent((Element) value.marshal());
		}
		it = _objResourceParams.iterator();
		while (it.hasNext()) {
			ResourceParams value = (ResourceParams) it.next();
			if (value == null)
				continue;
			elem.addComment(value._marshalCommentList());
			elem.addContent((Element) value.marshal());
		}
		// Realm goes between the ResourceParams and Listener elements, and is left out when null.
		if (_objRealm != null) {
			elem.addComment(_objRealm._marshalCommentList());
			elem.addContent((Element) _objRealm.marshal());
		}
		it = _objListener.iterator();
		while (it.hasNext()) {
			Listener value = (Listener) it.next();
			if (value == null)
				continue;
			elem.addComment(value._marshalCommentList());
			elem.addContent((Element) value.marshal());
		}
		if (_objManager != null) {
			elem.addComment(_objManager._marshalCommentList());
			elem.addContent((Element) _objManager.marshal());
		}
		it = _objParameter.iterator();
		while (it.hasNext()) {
			Parameter value = (Parameter) it.next();
			if (value == null)
				continue;
			elem.addComment(value._marshalCommentList());
			elem.addContent((Element) value.marshal());
		}
		// Comments that followed the last child element in the source are written after all
		// children.
		elem.addComment(_marshalBottomCommentList());
		return elem;
	}

	/**
	 * Returns null for a null element. Child elements whose names match no known tag are ignored.
	 * Matching ones are parsed by the child class and attached through the same add and set
	 * methods callers use, so they are parented to the new object.
	 */
	public static DefaultContext unmarshal(Element elem) {
		if (elem == null)
			return null;
		DefaultContext obj = new DefaultContext();
		if (obj != null) {
			// Attributes are copied by name straight from the element, with no check on their
			// values.
			obj.docBase.setValue(elem.getAttribute("docBase"));
			obj.reloadable.setValue(elem.getAttribute("reloadable"));
			obj.debug.setValue(elem.getAttribute("debug"));
			obj.path.setValue(elem.getAttribute("path"));
		}

		//
		// Parse child objects
		//
		ArrayList comments = null;
		// Comments are buffered until the next element: the buffer goes to the matching child,
		// then is reset after every element, recognized or not. Example: comment A, comment B,
		// Logger, comment C, unknown element, comment D puts [A, B] on the Logger, drops C, and
		// makes D a bottom comment.
		List children = elem.getChildObjects();
		Iterator it = children.iterator();
		while (it.hasNext()) {
			Object o = it.next();
			if (o instanceof Comment) {
				if (comments == null)
					comments = new ArrayList(2);
				comments.add((Comment) o);
			} else if (o instanceof Element) {
				Element elem1 = (Element) o;
				String elemName = elem1.getName();
				if (elemName.equals(InstanceListener._tagName)) {
					InstanceListener newChild = InstanceListener
							.unmarshal(elem1);
					obj.addInstanceListener(newChild);
					newChild._unmarshalCommentList(comments);
				}
				if (elemName.equals(Logger._tagName)) {
					Logger newChild = Logger.unmarshal(elem1);
					obj.addLogger(newChild);
					newChild._unmarshalCommentList(comments);
				}
				if (elemName.equals(Ejb._tagName)) {
					Ejb newChild = Ejb.unmarshal(elem1);
					obj.addEjb(newChild);
					newChild._unmarshalCommentList(comments);
				}
				if (elemName.equals(Environment._tagName)) {
					Environment newChild = Environment.unmarshal(elem1);
					obj.addEnvironment(newChild);
					newChild._unmarshalCommentList(comments);
				}
				if (elemName.equals(Resource._tagName)) {
					Resource newChild = Resource.unmarshal(elem1);
					obj.addResource(newChild);
					newChild._unmarshalCommentList(comments);
				}
				if (elemName.equals(ResourceParams._tagName)) {
					ResourceParams newChild = ResourceParams.unmarshal(elem1);
					obj.addResourceParams(newChild);
					newChild._unmarshalCommentList(comments);
				}
				// A second Realm element replaces the first, because setRealm keeps one value; the
				// same holds for Manager.
				if (elemName.equals(Realm._tagName)) {
					Realm newChild = Realm.unmarshal(elem1);
					obj.setRealm(newChild);
					newChild._unmarshalCommentList(comments);
				}
				if (elemName.equals(Listener._tagName)) {
					Listener newChild = Listener.unmarshal(elem1);
					obj.addListener(newChild);
					newChild._unmarshalCommentList(comments);
				}
				if (elemName.equals(Manager._tagName)) {
					Manager newChild = Manager.unmarshal(elem1);
					obj.setManager(newChild);
					newChild._unmarshalCommentList(comments);
				}
				if (elemName.equals(Parameter._tagName)) {
					Parameter newChild = Parameter.unmarshal(elem1);
					obj.addParameter(newChild);
					newChild._unmarshalCommentList(comments);
				}
				comments = null;
			}
		}
		// Comments left after the last element, or all of them when there is no child element,
		// become this object's bottom comments.
		obj._unmarshalBottomCommentList(comments);
		return obj;
	}

	/**
	 * Checks only the children, in the same order marshal writes them; the four attributes are not
	 * examined here. With firstError true it stops at the first child whose errors leave the list
	 * non-empty.
	 */
	public ErrorList validate(boolean firstError) {
		ErrorList list = new ErrorList();
		ErrorList children = null;

		Iterator it = _objInstanceListener.iterator();
		while (it.hasNext()) {
			InstanceListener value = (InstanceListener) it.next();
			if (value == null)
				continue;
			children = ((XmlObject) value).validate(firstError);
			list.add(children);
			if (firstError && list.size() > 0) {
				return list;
			}
		}
		it = _objLogger.iterator();
		while (it.hasNext()) {
			Logger value = (Logger) it.next();
			if (value == null)
				continue;
			children = ((XmlObject) value).validate(firstError);
			list.add(children);
			if (firstError && list.size() > 0) {
				return list;
			}
		}
		it = _objEjb.iterator();
		while (it.hasNext()) {
			Ejb value = (Ejb) it.next();
			if (value == null)
				continue;
			children = ((XmlObject) value).validate(firstError);
			list.add(children);
			if (firstError && list.size() > 0) {
				return list;
			}
		}
		it = _objEnvironment.iterator();
		while (it.hasNext()) {
			Environment value = (Environment) it.next();
			if (value == null)
				continue;
			children = ((XmlObject) value).validate(firstError);
			list.add(children);
			if (firstError && list.size() > 0) {
				return list;
			}
		}
		it = _objResource.iterator();
		while (it.hasNext()) {
			Resource value = (Resource) it.next();
			if (value == null)
				continue;
			children = ((XmlObject) value).validate(firstError);
			list.add(children);
			if (firstError && list.size() > 0) {
				return list;
			}
		}
		it = _objResourceParams.iterator();
		while (it.hasNext()) {
			ResourceParams value = (ResourceParams) it.next();
			if (value == null)
				continue;
			children = ((XmlObject) value).validate(firstError);
			list.add(children);
			if (firstError && list.size() > 0) {
				return list;
			}
		}
		// The early return tests the total size of the accumulated list, so it fires once any
		// child so far has reported an error.
		if (_objRealm != null) {
			children = ((XmlObject) _objRealm).validate(firstError);
			list.add(children);
			if (firstError && list.size() > 0) {
				return list;
			}
		}
		it = _objListener.iterator();
		while (it.hasNext()) {
			Listener value = (Listener) it.next();
			if (value == null)
				continue;
			children = ((XmlObject) value).validate(firstError);
			list.add(children);
			if (firstError && list.size() > 0) {
				return list;
			}
		}
		if (_objManager != null) {
			children = ((XmlObject) _objManager).validate(firstError);
			list.add(children);
			if (firstError && list.size() > 0) {
				return list;
			}
		}
		it = _objParameter.iterator();
		while (it.hasNext()) {
			Parameter value = (Parameter) it.next();
			if (value == null)
				continue;
			children = ((XmlObject) value).validate(firstError);
			list.add(children);
			if (firstError && list.size() > 0) {
				return list;
			}
		}
		// Returns null instead of an empty ErrorList when nothing failed, so callers must test for
		// null.
		if (list.size() == 0)
			return null;
		return list;
	}

	/**
	 * The result mixes kinds. Each non-empty repeatable kind adds its whole backing list as one
	 * entry, and Realm and Manager add the object itself. With two Loggers and a Manager the
	 * result has 2 entries: the logger list and the Manager. Changes made through a returned list
	 * change this object.
	 */
	public List _getChildren() {
		List children = new ArrayList();
		if (_objInstanceListener != null && _objInstanceListener.size() > 0)
			children.add(_objInstanceListener);
		if (_objLogger != null && _objLogger.size() > 0)
			children.add(_objLogger);
		if (_objEjb != null && _objEjb.size() > 0)
			children.add(_objEjb);
		if (_objEnvironment != null && _objEnvironment.size() > 0)
			children.add(_objEnvironment);
		if (_objResource != null && _objResource.size() > 0)
			children.add(_objResource);
		if (_objResourceParams != null && _objResourceParams.size() > 0)
			children.add(_objResourceParams);
		if (_objRealm != null)
			children.add((Realm) _objRealm);
		if (_objListener != null && _objListener.size() > 0)
			children.add(_objListener);
		if (_objManager != null)
			children.add((Manager) _objManager);
		if (_objParameter != null && _objParameter.size() > 0)
			children.add(_objParameter);
		return children;
	}

	/**
	 * marshal names its element through this method, so a subclass that overrides it changes the
	 * written tag.
	 */
	public String get_TagName() {
		return _tagName;
	}

}
