/*
 * Maps one Context XML element to a Java object and back. It holds five string attributes in
 * Attribute objects and ten kinds of child element: eight kinds stored as lists that can repeat,
 * plus Realm and Manager, which are single and optional. The add and set methods give each
 * non-null child they store this object as its parent. marshal builds an Element tree with the
 * children grouped by kind in a fixed order, each preceded by its own comments. unmarshal rebuilds
 * the object by matching child tag names and attaching pending comments to the next known child,
 * and validate walks the children in the marshal order and gathers their errors.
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

/**
 * Extends XmlObject so a Context can be nested, given a parent, validated and asked for its
 * comment lists in the same way as the child objects it holds.
 */
public class Context extends com.borland.xml.toolkit.XmlObject
{
	/**
	 * Root tag name that marshal reads through get_TagName; being static and not final, one value
	 * is shared by every instance.
	 */
	public  static String _tagName = "Context";
	

	// Properties
	public Attribute docBase =
		new Attribute("docBase", "CDATA", "IMPLIED", "");
	/**
	 * In DTD terms each attribute is declared as optional CDATA; marshal writes these five and
	 * unmarshal fills them by the same names.
	 */
	public Attribute reloadable =
		new Attribute("reloadable", "CDATA", "IMPLIED", "");
	public Attribute debug =
		new Attribute("debug", "CDATA", "IMPLIED", "");
	public Attribute override =
		new Attribute("override", "CDATA", "IMPLIED", "");
	public Attribute path =
		new Attribute("path", "CDATA", "IMPLIED", "");
		

	/**
	 * Repeatable children live in raw ArrayLists, one per element kind; the array setters swap in
	 * a new list object, so a view taken earlier from a get...List method keeps showing the old
	 * contents.
	 */
	protected ArrayList _objInstanceListener = new ArrayList();
	protected ArrayList _objLogger = new ArrayList();
	protected ArrayList _objEjb = new ArrayList();
	protected ArrayList _objEnvironment = new ArrayList();
	protected ArrayList _objResource = new ArrayList();
	protected ArrayList _objResourceParams = new ArrayList();
	/**
	 * Single optional child; null means absent, and marshal, validate and _getChildren all skip it
	 * in that case.
	 */
	protected Realm _objRealm = null;
	protected ArrayList _objListener = new ArrayList();
	/**
	 * Second single optional child, handled like _objRealm: null means no Manager element.
	 */
	protected Manager _objManager = null;
	protected ArrayList _objParameter = new ArrayList();

	public Context()
	{
	}


	//// Property Accessors
	// Property : docBase
	public String getDocBase()
	{
		// The accessors read and write the value held inside the Attribute, so marshal picks up
		// changes without extra bookkeeping.
		return this.docBase.getValue();
	}
	public void setDocBase(String valDocBase)
	{
		this.docBase.setValue(valDocBase);
	}


	// Property : reloadable
	public String getReloadable()
	{
		return this.reloadable.getValue();
	}
	public void setReloadable(String valReloadable)
	{
		this.reloadable.setValue(valReloadable);
	}


	// Property : debug
	public String getDebug()
	{
		return this.debug.getValue();
	}
	public void setDebug(String valDebug)
	{
		this.debug.setValue(valDebug);
	}


	// Property : override
	public String getOverride()
	{
		return this.override.getValue();
	}
	public void setOverride(String valOverride)
	{
		this.override.setValue(valOverride);
	}


	// Property : path
	public String getPath()
	{
		return this.path.getValue();
	}
	public void setPath(String valPath)
	{
		this.path.setValue(valPath);
	}

	
	public InstanceListener[] getInstanceListener()
	{
		// The typed toArray returns a new array sized to the list, so changing the returned array
		// does not change the stored children.
		return (InstanceListener[])_objInstanceListener.toArray(new InstanceListener[0]);
	}


	public void setInstanceListener(InstanceListener[] arr)
	{
		// A null or empty array clears the current list in place rather than replacing it, so
		// earlier list views see the empty result.
		if ((arr == null) || (arr.length==0))
		{
			_objInstanceListener.clear();
			return;
		}
		// Copies the array into a fresh list, so later writes to arr do not affect this object.
		// Null slots are kept: {a, null, b} gives a count of 3, and marshal later skips the null.
		_objInstanceListener = new ArrayList(Arrays.asList(arr));
		for(int ii=0; ii < arr.length; ii++)
		{
			// Null entries stay in the list but receive no parent link.
			if (arr[ii] == null)
				continue;
			arr[ii]._setParent(this);
		}
	}

	public InstanceListener getInstanceListener(int ii)
	{
		// Throws IndexOutOfBoundsException unless 0 <= ii < getInstanceListenerCount().
		return (InstanceListener)_objInstanceListener.get(ii);
	}


	public void setInstanceListener(int ii, InstanceListener val)
	{
		// A null value removes the entry instead of storing null, and later entries shift down.
		// With a count of 3, setInstanceListener(1, null) leaves 2, and the old index 2 moves to
		// 1.
		if (val == null)
		{
			removeInstanceListener(ii);
			return;
		}
		// set throws before the parent is assigned if ii is out of range; the replaced object's
		// parent link is not touched here.
		_objInstanceListener.set(ii, val);
		val._setParent(this);
	}

	public int getInstanceListenerCount()
	{
		// Counts null slots too, if any were stored through the array setter or the collection
		// add.
		return _objInstanceListener.size();
	}

	public boolean isNoInstanceListener() 
	{
		return _objInstanceListener.size()==0;
	}

	public List getInstanceListenerList()
	{
		// A read-only view backed by the current list: later add and remove calls show through it,
		// but a replacement by setInstanceListener(array) does not.
		return Collections.unmodifiableList(_objInstanceListener);
	}

 	public boolean addInstanceListener(InstanceListener val) 
	{
		// Nulls are rejected here with false, unlike the array setter, which keeps them.
		if (val == null)
			return false;
		val._setParent(this);
		return _objInstanceListener.add(val);
	}

 	public boolean addInstanceListener(Collection data) 
	{
		// A null collection returns false; an empty one also returns false, because addAll reports
		// no change.
		if (data == null)
			return false;
		final Iterator iterator = data.iterator();
		Object obj = null;
		while(iterator.hasNext())
		{
			obj = iterator.next();
			if (obj == null)
				continue;
			// Only XmlObject elements get a parent, but addAll then appends every element,
			// including nulls and objects of other types.
			if (obj instanceof XmlObject)
				((XmlObject)obj)._setParent(this);
		}
		return _objInstanceListener.addAll(data);
	}

	public InstanceListener removeInstanceListener(int ii)
	{
		// Removes by position and returns the removed child; later entries move down by one.
		return (InstanceListener)_objInstanceListener.remove(ii);
	}

 	public boolean removeInstanceListener(InstanceListener val) 
	{
		// Removes only the first entry equal to val and reports whether one was found.
		return _objInstanceListener.remove(val);
	}

	public void clearInstanceListenerList()
	{
		// Empties the existing list object, so views from getInstanceListenerList stay attached to
		// it.
		_objInstanceListener.clear();
	}

	
	
	/**
	 * The Logger group follows the same rules as the InstanceListener group: array setters keep
	 * nulls, single adds reject them, and a null passed to the index setter removes that entry.
	 */
	public Logger[] getLogger()
	{
		return (Logger[])_objLogger.toArray(new Logger[0]);
	}


	public void setLogger(Logger[] arr)
	{
		if ((arr == null) || (arr.length==0))
		{
			_objLogger.clear();
			return;
		}
		// A fresh list replaces the old one, so any view obtained earlier from getLoggerList no
		// longer tracks the loggers.
		_objLogger = new ArrayList(Arrays.asList(arr));
		for(int ii=0; ii < arr.length; ii++)
		{
			if (arr[ii] == null)
				continue;
			arr[ii]._setParent(this);
		}
	}

	public Logger getLogger(int ii)
	{
		return (Logger)_objLogger.get(ii);
	}


	public void setLogger(int ii, Logger val)
	{
		if (val == null)
		{
			// Removing here instead of storing null keeps null out of the list for this path;
			// getLoggerCount drops by one.
			removeLogger(ii);
			return;
		}
		_objLogger.set(ii, val);
		val._setParent(this);
	}

	public int getLoggerCount()
	{
		return _objLogger.size();
	}

	public boolean isNoLogger() 
	{
		return _objLogger.size()==0;
	}

	public List getLoggerList()
	{
		return Collections.unmodifiableList(_objLogger);
	}

 	public boolean addLogger(Logger val) 
	{
		if (val == null)
			return false;
		val._setParent(this);
		return _objLogger.add(val);
	}

 	public boolean addLogger(Collection data) 
	{
		if (data == null)
			return false;
		final Iterator iterator = data.iterator();
		Object obj = null;
		while(iterator.hasNext())
		{
			obj = iterator.next();
			if (obj == null)
				continue;
			if (obj instanceof XmlObject)
				((XmlObject)obj)._setParent(this);
		}
		return _objLogger.addAll(data);
	}

	public Logger removeLogger(int ii)
	{
		return (Logger)_objLogger.remove(ii);
	}

 	public boolean removeLogger(Logger val) 
	{
		return _objLogger.remove(val);
	}

	public void clearLoggerList()
	{
		_objLogger.clear();
	}

	
	
	/**
	 * Ejb children use the same list pattern; marshal writes them third, after the
	 * InstanceListener and Logger children.
	 */
	public Ejb[] getEjb()
	{
		return (Ejb[])_objEjb.toArray(new Ejb[0]);
	}


	public void setEjb(Ejb[] arr)
	{
		if ((arr == null) || (arr.length==0))
		{
			_objEjb.clear();
			return;
		}
		// Replaces the list object; null slots in arr are copied in and later skipped by marshal
		// and validate.
		_objEjb = new ArrayList(Arrays.asList(arr));
		for(int ii=0; ii < arr.length; ii++)
		{
			if (arr[ii] == null)
				continue;
			arr[ii]._setParent(this);
		}
	}

	public Ejb getEjb(int ii)
	{
		return (Ejb)_objEjb.get(ii);
	}


	public void setEjb(int ii, Ejb val)
	{
		if (val == null)
		{
			removeEjb(ii);
			return;
		}
		_objEjb.set(ii, val);
		val._setParent(this);
	}

	public int getEjbCount()
	{
		return _objEjb.size();
	}

	public boolean isNoEjb() 
	{
		return _objEjb.size()==0;
	}

	public List getEjbList()
	{
		return Collections.unmodifiableList(_objEjb);
	}

 	public boolean addEjb(Ejb val) 
	{
		if (val == null)
			return false;
		val._setParent(this);
		return _objEjb.add(val);
	}

 	public boolean addEjb(Collection data) 
	{
		if (data == null)
			return false;
		final Iterator iterator = data.iterator();
		Object obj = null;
		while(iterator.hasNext())
		{
			obj = iterator.next();
			if (obj == null)
				continue;
			if (obj instanceof XmlObject)
				((XmlObject)obj)._setParent(this);
		}
		// Elements of any type reach the list here, while the typed getEjb() array relies on every
		// element being an Ejb.
		return _objEjb.addAll(data);
	}

	public Ejb removeEjb(int ii)
	{
		return (Ejb)_objEjb.remove(ii);
	}

 	public boolean removeEjb(Ejb val) 
	{
		return _objEjb.remove(val);
	}

	public void clearEjbList()
	{
		_objEjb.clear();
	}

	
	
	/**
	 * Environment children use the same list pattern and are written fourth by marshal.
	 */
	public Environment[] getEnvironment()
	{
		return (Environment[])_objEnvironment.toArray(new Environment[0]);
	}


	public void setEnvironment(Environment[] arr)
	{
		if ((arr == null) || (arr.length==0))
		{
			_objEnvironment.clear();
			return;
		}
		_objEnvironment = new ArrayList(Arrays.asList(arr));
		for(int ii=0; ii < arr.length; ii++)
		{
			if (arr[ii] == null)
				continue;
			arr[ii]._setParent(this);
		}
	}

	public Environment getEnvironment(int ii)
	{
		return (Environment)_objEnvironment.get(ii);
	}


	public void setEnvironment(int ii, Environment val)
	{
		if (val == null)
		{
			// A null value drops the entry at ii; an index outside the list makes remove throw
			// IndexOutOfBoundsException.
			removeEnvironment(ii);
			return;
		}
		_objEnvironment.set(ii, val);
		val._setParent(this);
	}

	public int getEnvironmentCount()
	{
		return _objEnvironment.size();
	}

	public boolean isNoEnvironment() 
	{
		return _objEnvironment.size()==0;
	}

	public List getEnvironmentList()
	{
		return Collections.unmodifiableList(_objEnvironment);
	}

 	public boolean addEnvironment(Environment val) 
	{
		if (val == null)
			return false;
		val._setParent(this);
		return _objEnvironment.add(val);
	}

 	public boolean addEnvironment(Collection data) 
	{
		if (data == null)
			return false;
		final Iterator iterator = data.iterator();
		Object obj = null;
		while(iterator.hasNext())
		{
			obj = iterator.next();
			if (obj == null)
				continue;
			if (obj instanceof XmlObject)
				((XmlObject)obj)._setParent(this);
		}
		return _objEnvironment.addAll(data);
	}

	public Environment removeEnvironment(int ii)
	{
		return (Environment)_objEnvironment.remove(ii);
	}

 	public boolean removeEnvironment(Environment val) 
	{
		return _objEnvironment.remove(val);
	}

	public void clearEnvironmentList()
	{
		_objEnvironment.clear();
	}

	
	
	/**
	 * Resource children use the same list pattern and are written fifth by marshal.
	 */
	public Resource[] getResource()
	{
		return (Resource[])_objResource.toArray(new Resource[0]);
	}


	public void setResource(Resource[] arr)
	{
		if ((arr == null) || (arr.length==0))
		{
			_objResource.clear();
			return;
		}
		_objResource = new ArrayList(Arrays.asList(arr));
		for(int ii=0; ii < arr.length; ii++)
		{
			if (arr[ii] == null)
				continue;
			arr[ii]._setParent(this);
		}
	}

	public Resource getResource(int ii)
	{
		return (Resource)_objResource.get(ii);
	}


	public void setResource(int ii, Resource val)
	{
		if (val == null)
		{
			removeResource(ii);
			return;
		}
		// The stored object gains this Context as parent only after set succeeds.
		_objResource.set(ii, val);
		val._setParent(this);
	}

	public int getResourceCount()
	{
		return _objResource.size();
	}

	public boolean isNoResource() 
	{
		return _objResource.size()==0;
	}

	public List getResourceList()
	{
		return Collections.unmodifiableList(_objResource);
	}

 	public boolean addResource(Resource val) 
	{
		if (val == null)
			return false;
		val._setParent(this);
		return _objResource.add(val);
	}

 	public boolean addResource(Collection data) 
	{
		if (data == null)
			return false;
		final Iterator iterator = data.iterator();
		Object obj = null;
		while(iterator.hasNext())
		{
			obj = iterator.next();
			if (obj == null)
				continue;
			if (obj instanceof XmlObject)
				((XmlObject)obj)._setParent(this);
		}
		return _objResource.addAll(data);
	}

	public Resource removeResource(int ii)
	{
		return (Resource)_objResource.remove(ii);
	}

 	public boolean removeResource(Resource val) 
	{
		return _objResource.remove(val);
	}

	public void clearResourceList()
	{
		_objResource.clear();
	}

	
	
	/**
	 * ResourceParams children use the same list pattern; marshal writes them just before the
	 * optional Realm.
	 */
	public ResourceParams[] getResourceParams()
	{
		return (ResourceParams[])_objResourceParams.toArray(new ResourceParams[0]);
	}


	public void setResourceParams(ResourceParams[] arr)
	{
		if ((arr == null) || (arr.length==0))
		{
			_objResourceParams.clear();
			return;
		}
		_objResourceParams = new ArrayList(Arrays.asList(arr));
		for(int ii=0; ii < arr.length; ii++)
		{
			if (arr[ii] == null)
				continue;
			arr[ii]._setParent(this);
		}
	}

	public ResourceParams getResourceParams(int ii)
	{
		return (ResourceParams)_objResourceParams.get(ii);
	}


	public void setResourceParams(int ii, ResourceParams val)
	{
		if (val == null)
		{
			removeResourceParams(ii);
			return;
		}
		// Same index rules as the other groups: ii must already exist, because set does not extend
		// the list.
		_objResourceParams.set(ii, val);
		val._setParent(this);
	}

	public int getResourceParamsCount()
	{
		return _objResourceParams.size();
	}

	public boolean isNoResourceParams() 
	{
		return _objResourceParams.size()==0;
	}

	public List getResourceParamsList()
	{
		return Collections.unmodifiableList(_objResourceParams);
	}

 	public boolean addResourceParams(ResourceParams val) 
	{
		if (val == null)
			return false;
		val._setParent(this);
		return _objResourceParams.add(val);
	}

 	public boolean addResourceParams(Collection data) 
	{
		if (data == null)
			return false;
		final Iterator iterator = data.iterator();
		Object obj = null;
		while(iterator.hasNext())
		{
			obj = iterator.next();
			if (obj == null)
				continue;
			if (obj instanceof XmlObject)
				((XmlObject)obj)._setParent(this);
		}
		return _objResourceParams.addAll(data);
	}

	public ResourceParams removeResourceParams(int ii)
	{
		return (ResourceParams)_objResourceParams.remove(ii);
	}

 	public boolean removeResourceParams(ResourceParams val) 
	{
		return _objResourceParams.remove(val);
	}

	public void clearResourceParamsList()
	{
		_objResourceParams.clear();
	}

	



	public String getRealmText()
	{
		// Yields null both when no Realm is held and, possibly, when the Realm's text is null.
		return _objRealm==null?null:_objRealm.getText();
	}


	public void setRealmText(String val)
	{
		// Null drops the whole Realm object, not only its text.
		if (val == null)
		{
			_objRealm = null;
		}
		else
		{
			// A Realm is created only when none exists, so an existing Realm keeps its other state
			// and only its text is replaced.
			if (_objRealm == null)
				_objRealm = new Realm();
			_objRealm.setText(val);
			// The parent is set on every call, covering the newly created case.
			_objRealm._setParent(this);
		}
	}


	public Realm getRealm()
	{
		return _objRealm;
	}

	public void setRealm(Realm val)
	{
		// Stores val first, so null clears the Realm; only a non-null Realm gets this object as
		// parent.
		_objRealm = val;
		if (val == null)
			return;
		_objRealm._setParent(this);
	}

	
	/**
	 * Listener children use the same list pattern; marshal writes them between the Realm and the
	 * Manager.
	 */
	public Listener[] getListener()
	{
		return (Listener[])_objListener.toArray(new Listener[0]);
	}


	public void setListener(Listener[] arr)
	{
		if ((arr == null) || (arr.length==0))
		{
			_objListener.clear();
			return;
		}
		// The list is replaced and each non-null element gets this Context as parent.
		_objListener = new ArrayList(Arrays.asList(arr));
		for(int ii=0; ii < arr.length; ii++)
		{
			if (arr[ii] == null)
				continue;
			arr[ii]._setParent(this);
		}
	}

	public Listener getListener(int ii)
	{
		return (Listener)_objListener.get(ii);
	}


	public void setListener(int ii, Listener val)
	{
		if (val == null)
		{
			removeListener(ii);
			return;
		}
		_objListener.set(ii, val);
		val._setParent(this);
	}

	public int getListenerCount()
	{
		return _objListener.size();
	}

	public boolean isNoListener() 
	{
		return _objListener.size()==0;
	}

	public List getListenerList()
	{
		return Collections.unmodifiableList(_objListener);
	}

 	public boolean addListener(Listener val) 
	{
		if (val == null)
			return false;
		val._setParent(this);
		return _objListener.add(val);
	}

 	public boolean addListener(Collection data) 
	{
		if (data == null)
			return false;
		final Iterator iterator = data.iterator();
		Object obj = null;
		while(iterator.hasNext())
		{
			obj = iterator.next();
			if (obj == null)
				continue;
			if (obj instanceof XmlObject)
				((XmlObject)obj)._setParent(this);
		}
		return _objListener.addAll(data);
	}

	public Listener removeListener(int ii)
	{
		return (Listener)_objListener.remove(ii);
	}

 	public boolean removeListener(Listener val) 
	{
		return _objListener.remove(val);
	}

	public void clearListenerList()
	{
		_objListener.clear();
	}

	
	



	public Manager getManager()
	{
		return _objManager;
	}

	public void setManager(Manager val)
	{
		// Same rule as setRealm: null removes the Manager, and a non-null one is linked to this
		// object.
		_objManager = val;
		if (val == null)
			return;
		_objManager._setParent(this);
	}

	
	/**
	 * Parameter children use the same list pattern and come last in marshal output.
	 */
	public Parameter[] getParameter()
	{
		return (Parameter[])_objParameter.toArray(new Parameter[0]);
	}


	public void setParameter(Parameter[] arr)
	{
		if ((arr == null) || (arr.length==0))
		{
			_objParameter.clear();
			return;
		}
		// Replaces the list; the earlier Parameter objects keep whatever parent they had.
		_objParameter = new ArrayList(Arrays.asList(arr));
		for(int ii=0; ii < arr.length; ii++)
		{
			if (arr[ii] == null)
				continue;
			arr[ii]._setParent(this);
		}
	}

	public Parameter getParameter(int ii)
	{
		return (Parameter)_objParameter.get(ii);
	}


	public void setParameter(int ii, Parameter val)
	{
		if (val == null)
		{
			removeParameter(ii);
			return;
		}
		_objParameter.set(ii, val);
		val._setParent(this);
	}

	public int getParameterCount()
	{
		return _objParameter.size();
	}

	public boolean isNoParameter() 
	{
		return _objParameter.size()==0;
	}

	public List getParameterList()
	{
		return Collections.unmodifiableList(_objParameter);
	}

 	public boolean addParameter(Parameter val) 
	{
		if (val == null)
			return false;
		val._setParent(this);
		return _objParameter.add(val);
	}

 	public boolean addParameter(Collection data) 
	{
		if (data == null)
			return false;
		final Iterator iterator = data.iterator();
		Object obj = null;
		while(iterator.hasNext())
		{
			obj = iterator.next();
			if (obj == null)
				continue;
			if (obj instanceof XmlObject)
				((XmlObject)obj)._setParent(this);
		}
		return _objParameter.addAll(data);
	}

	public Parameter removeParameter(int ii)
	{
		return (Parameter)_objParameter.remove(ii);
	}

 	public boolean removeParameter(Parameter val) 
	{
		return _objParameter.remove(val);
	}

	public void clearParameterList()
	{
		_objParameter.clear();
	}

	


	////  Marshalling / Unmarshalling 
	public Element marshal()
	{
		// The name comes from get_TagName rather than the static field directly, so an override of
		// get_TagName changes the root tag.
		String rootTagName = get_TagName();
		// Attributes are then added in the fixed order docBase, reloadable, debug, override, path.
		Element elRoot = new Element(rootTagName);
		
		// Add Attributes
		elRoot.addAttribute(this.docBase.marshal());
		elRoot.addAttribute(this.reloadable.marshal());
		elRoot.addAttribute(this.debug.marshal());
		elRoot.addAttribute(this.override.marshal());
		elRoot.addAttribute(this.path.marshal());

		// Add Sub-Objects
		Iterator subObjIter = null;
	
		
		// Children are written grouped by kind in the order InstanceListener, Logger, Ejb,
		// Environment, Resource, ResourceParams, Realm, Listener, Manager, Parameter, whatever
		// order they had in the source document.
		subObjIter = _objInstanceListener.iterator();
		while(subObjIter.hasNext())
		{
			InstanceListener instObj =(InstanceListener) subObjIter.next();
			// Null entries can come from the array setters or the collection adds; they produce no
			// output.
			if (instObj == null)
				continue;
			// The child's comments go in before its element, so comments stay directly above the
			// element they describe.
			elRoot.addComment(instObj._marshalCommentList());
			elRoot.addContent(instObj.marshal());
		} // while


		
		subObjIter = _objLogger.iterator();
		while(subObjIter.hasNext())
		{
			Logger instObj =(Logger) subObjIter.next();
			if (instObj == null)
				continue;
			elRoot.addComment(instObj._marshalCommentList());
			elRoot.addContent(instObj.marshal());
		} // while


		
		subObjIter = _objEjb.iterator();
		while(subObjIter.hasNext())
		{
			Ejb instObj =(Ejb) subObjIter.next();
			if (instObj == null)
				continue;
			elRoot.addComment(instObj._marshalCommentList());
			elRoot.addContent(instObj.marshal());
		} // while


		
		subObjIter = _objEnvironment.iterator();
		while(subObjIter.hasNext())
		{
			Environment instObj =(Environment) subObjIter.next();
			if (instObj == null)
				continue;
			elRoot.addComment(instObj._marshalCommentList());
			elRoot.addContent(instObj.marshal());
		} // while


		
		subObjIter = _objResource.iterator();
		while(subObjIter.hasNext())
		{
			Resource instObj =(Resource) subObjIter.next();
			if (instObj == null)
				continue;
			elRoot.addComment(instObj._marshalCommentList());
			elRoot.addContent(instObj.marshal());
		} // while


		
		subObjIter = _objResourceParams.iterator();
		while(subObjIter.hasNext())
		{
			ResourceParams instObj =(ResourceParams) subObjIter.next();
			if (instObj == null)
				continue;
			elRoot.addComment(instObj._marshalCommentList());
			elRoot.addContent(instObj.marshal());
		} // while


		
		// The single Realm is written only when present, between the ResourceParams and Listener
		// groups.
		if (_objRealm != null) 
		{
			Realm realmObj = _objRealm; 
			elRoot.addComment(realmObj._marshalCommentList());
			elRoot.addContent(realmObj.marshal());
		} // if


		
		subObjIter = _objListener.iterator();
		while(subObjIter.hasNext())
		{
			Listener instObj =(Listener) subObjIter.next();
			if (instObj == null)
				continue;
			elRoot.addComment(instObj._marshalCommentList());
			elRoot.addContent(instObj.marshal());
		} // while


		
		// The Manager is written only when present, just before the Parameter group.
		if (_objManager != null) 
		{
			Manager managerObj = _objManager; 
			elRoot.addComment(managerObj._marshalCommentList());
			elRoot.addContent(managerObj.marshal());
		} // if


		
		subObjIter = _objParameter.iterator();
		while(subObjIter.hasNext())
		{
			Parameter instObj =(Parameter) subObjIter.next();
			if (instObj == null)
				continue;
			elRoot.addComment(instObj._marshalCommentList());
			elRoot.addContent(instObj.marshal());
		} // while


		// Comments kept for the end of this element go after all the children.
		elRoot.addComment(_marshalBottomCommentList());
		return elRoot;

	}

	public static Context unmarshal(Element element)
	{
		// A null element yields null rather than an empty Context.
		if(element == null)
		{
			return null;
		}
		Context reObj = new Context();

		if (reObj != null)
		{
			// set the attributes
			reObj.docBase.setValue(element.getAttribute("docBase"));
			reObj.reloadable.setValue(element.getAttribute("reloadable"));
			reObj.debug.setValue(element.getAttribute("debug"));
			reObj.override.setValue(element.getAttribute("override"));
			reObj.path.setValue(element.getAttribute("path"));
		}

		//  Unmarshal Children.
		List listChildren = element.getChildObjects();
		Object o = null;
		Iterator iter = listChildren.iterator();
		// Collects the Comment nodes seen since the previous element; they go to the next
		// recognised child, or to the bottom list if no element follows.
		List listComments = null;
		while(iter.hasNext())
		{
			o = iter.next();
			// Comments keep piling up until an element arrives, so two comments in a row both go
			// to the same next child.
			if (o instanceof Comment)
			{
				if (listComments == null)
					listComments = new ArrayList(2);
				listComments.add(o);
				continue;
			} // if
			
			// Text and any other node types are skipped without clearing the pending comments.
			if (!(o instanceof Element))
				continue;

			Element child = (Element) o;
			String strNodeName = child.getName();


			// Tag names are compared with equals, so matching is case-sensitive. An element with
			// an unknown tag matches no branch, but the pending comments are still cleared after
			// it, so comments before it are lost.
			if (strNodeName.equals(InstanceListener._tagName))
			{
				InstanceListener _objInstanceListener = InstanceListener.unmarshal(child);
				// Each match is parsed recursively and appended, so document order within one kind
				// is kept.
				reObj.addInstanceListener(_objInstanceListener);
				
				// Pending comments are attached only after the child has been parsed and added.
				_objInstanceListener._unmarshalCommentList(listComments);
			}


			if (strNodeName.equals(Logger._tagName))
			{
				Logger _objLogger = Logger.unmarshal(child);
				reObj.addLogger(_objLogger);
				
				_objLogger._unmarshalCommentList(listComments);
			}


			if (strNodeName.equals(Ejb._tagName))
			{
				Ejb _objEjb = Ejb.unmarshal(child);
				reObj.addEjb(_objEjb);
				
				_objEjb._unmarshalCommentList(listComments);
			}


			if (strNodeName.equals(Environment._tagName))
			{
				Environment _objEnvironment = Environment.unmarshal(child);
				reObj.addEnvironment(_objEnvironment);
				
				_objEnvironment._unmarshalCommentList(listComments);
			}


			if (strNodeName.equals(Resource._tagName))
			{
				Resource _objResource = Resource.unmarshal(child);
				reObj.addResource(_objResource);
				
				_objResource._unmarshalCommentList(listComments);
			}


			if (strNodeName.equals(ResourceParams._tagName))
			{
				ResourceParams _objResourceParams = ResourceParams.unmarshal(child);
				reObj.addResourceParams(_objResourceParams);
				
				_objResourceParams._unmarshalCommentList(listComments);
			}


			if (strNodeName.equals(Realm._tagName))
			{
				Realm _objRealm = Realm.unmarshal(child);
				// setRealm replaces any earlier value, so if several Realm elements appear, only
				// the last is kept, with the comments that preceded it.
				reObj.setRealm(_objRealm);
				
				_objRealm._unmarshalCommentList(listComments);
			}


			if (strNodeName.equals(Listener._tagName))
			{
				Listener _objListener = Listener.unmarshal(child);
				reObj.addListener(_objListener);
				
				_objListener._unmarshalCommentList(listComments);
			}


			if (strNodeName.equals(Manager._tagName))
			{
				Manager _objManager = Manager.unmarshal(child);
				// Like Realm, a repeated Manager element overwrites the previous one.
				reObj.setManager(_objManager);
				
				_objManager._unmarshalCommentList(listComments);
			}


			if (strNodeName.equals(Parameter._tagName))
			{
				Parameter _objParameter = Parameter.unmarshal(child);
				reObj.addParameter(_objParameter);
				
				_objParameter._unmarshalCommentList(listComments);
			}


			// clear list of comments
			listComments = null; 
		} // while

		// Comments after the last element become bottom comments, which marshal writes after the
		// children. For <Context><Logger/><!--a--></Context>, comment a ends up here.
		reObj._unmarshalBottomCommentList(listComments);
		return reObj;
	}

	public ErrorList validate(boolean failFast)
	{
		// Only child objects are checked, in marshal order; the five attributes are not examined
		// here.
		ErrorList el = new ErrorList();

		
		Iterator subObjs = _objInstanceListener.iterator();
		Object obj = null;
		XmlObject xmlObj = null;
		while(subObjs.hasNext())
		{
			obj = subObjs.next();
			// Null entries in a list are skipped rather than validated.
			if (obj == null)
				continue;
			xmlObj = (XmlObject)obj;
			el.add(xmlObj.validate(failFast));
			// In fail-fast mode the method returns as soon as any error is recorded, so later
			// children and kinds go unchecked.
			if (failFast && el.size() > 0)
				return el;
		}
		
		subObjs = _objLogger.iterator();
		while(subObjs.hasNext())
		{
			obj = subObjs.next();
			if (obj == null)
				continue;
			xmlObj = (XmlObject)obj;
			el.add(xmlObj.validate(failFast));
			if (failFast && el.size() > 0)
				return el;
		}
		
		subObjs = _objEjb.iterator();
		while(subObjs.hasNext())
		{
			obj = subObjs.next();
			if (obj == null)
				continue;
			xmlObj = (XmlObject)obj;
			el.add(xmlObj.validate(failFast));
			if (failFast && el.size() > 0)
				return el;
		}
		
		subObjs = _objEnvironment.iterator();
		while(subObjs.hasNext())
		{
			obj = subObjs.next();
			if (obj == null)
				continue;
			xmlObj = (XmlObject)obj;
			el.add(xmlObj.validate(failFast));
			if (failFast && el.size() > 0)
				return el;
		}
		
		subObjs = _objResource.iterator();
		while(subObjs.hasNext())
		{
			obj = subObjs.next();
			if (obj == null)
				continue;
			xmlObj = (XmlObject)obj;
			el.add(xmlObj.validate(failFast));
			if (failFast && el.size() > 0)
				return el;
		}
		
		subObjs = _objResourceParams.iterator();
		while(subObjs.hasNext())
		{
			obj = subObjs.next();
			if (obj == null)
				continue;
			xmlObj = (XmlObject)obj;
			el.add(xmlObj.validate(failFast));
			if (failFast && el.size() > 0)
				return el;
		}
		
		// The optional Realm is validated only when present, in the same position it has in
		// marshal.
		if (_objRealm != null)
		{
		
			el.add(_objRealm.validate(failFast));
			if (failFast && el.size() > 0)
				return el;
		}
				subObjs = _objListener.iterator();
		while(subObjs.hasNext())
		{
			obj = subObjs.next();
			if (obj == null)
				continue;
			xmlObj = (XmlObject)obj;
			el.add(xmlObj.validate(failFast));
			if (failFast && el.size() > 0)
				return el;
		}
		
		// The optional Manager is validated only when present.
		if (_objManager != null)
		{
		
			el.add(_objManager.validate(failFast));
			if (failFast && el.size() > 0)
				return el;
		}
				subObjs = _objParameter.iterator();
		while(subObjs.hasNext())
		{
			obj = subObjs.next();
			if (obj == null)
				continue;
			xmlObj = (XmlObject)obj;
			el.add(xmlObj.validate(failFast));
			if (failFast && el.size() > 0)
				return el;
		}
		// Returns null rather than an empty list when no errors were found, so callers must check
		// for null.
		return el.size() == 0 ? null : el;
	}


	public List _getChildren()
	{
		// Builds a mixed list: each non-empty repeatable kind is added as its whole live
		// ArrayList, and Realm and Manager as single objects. With two Loggers and a Manager, the
		// result has size 2: the Logger list itself, then the Manager.
		List lsChildren = new ArrayList();
		
		if (_objInstanceListener != null && _objInstanceListener.size() > 0)
			lsChildren.add(_objInstanceListener);
		
		
		if (_objLogger != null && _objLogger.size() > 0)
			lsChildren.add(_objLogger);
		
		
		if (_objEjb != null && _objEjb.size() > 0)
			lsChildren.add(_objEjb);
		
		
		if (_objEnvironment != null && _objEnvironment.size() > 0)
			lsChildren.add(_objEnvironment);
		
		
		if (_objResource != null && _objResource.size() > 0)
			lsChildren.add(_objResource);
		
		
		if (_objResourceParams != null && _objResourceParams.size() > 0)
			lsChildren.add(_objResourceParams);
		
		
		// Realm and Manager appear only when set, keeping the marshal order among the entries.
		if (_objRealm != null )
			lsChildren.add(_objRealm);
		
		
		if (_objListener != null && _objListener.size() > 0)
			lsChildren.add(_objListener);
		
		
		if (_objManager != null )
			lsChildren.add(_objManager);
		
		
		if (_objParameter != null && _objParameter.size() > 0)
			lsChildren.add(_objParameter);
		
		
		return lsChildren;
	}


	public String get_TagName() 
	{
		// Returns the shared static name that marshal uses for the root element.
		return _tagName;
	}
}
