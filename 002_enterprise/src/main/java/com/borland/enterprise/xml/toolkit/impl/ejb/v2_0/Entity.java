/*
 * Presents one entity bean descriptor as a single JavaBeans-style object backed by two delegates:
 * a std part holding the standard ejb-jar elements and a prop part holding the product-specific
 * ones. Text fields are read and written on the part that owns them, and the ejb name is written
 * to both. Repeated elements present in both parts (queries, ejb refs, local ejb refs, resource
 * refs and resource env refs) are rebuilt on each read by matching std and prop entries with a
 * DtdComparator and wrapping each pair, and that read also appends a prop entry for any std entry
 * that lacked one. Elements held by only one part are wrapped entry by entry. Validation runs on
 * both parts and merges their error lists, std first.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0;

import com.borland.enterprise.xml.toolkit.base.EntityBeanBase;
import com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource;
import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

/**
 * <code>Entity</code> objects represent entity beans as defined in
 * the JBuilder Toolkit version of the abstract deployment descriptor.
 * While not defined formally by any schema, this class is defined
 * to allow EJB utilities to access serialized deployment descriptors
 * using a Collection/JavaBeans/XML idiom.
 *
 * This class is designed to provide a fairly complete program-
 * level implementation of the DTD for ejb-jar.xml deployment descriptors,
 * aggregating descriptor interfaces for standard and product-specific
 * (proprietary) elements.
 */
 public class Entity
            extends EntityBeanBase
    implements java.io.Serializable
{
	/**
	 * Delegate for the standard descriptor elements; most accessors read or write only this
	 * object, and when it is null they return null or 0 or do nothing.
	 */
	protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.Entity _std;
	/**
	 * Delegate for the product-specific elements such as properties, bean home names and CMP info;
	 * it also holds the prop halves of the paired collections.
	 */
	protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Entity _prop;

	//getters for native objects:
	public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.Entity getstd(){return _std;}
	/**
	 * Both getters return the live delegate fields, so changes made through them show up in this
	 * wrapper.
	 */
	public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Entity getprop(){return _prop;}

	/**
	 * Standard no-arg constructor.
	 */
	public Entity()
	{
		// The no-arg form starts with two empty delegates, so neither field is null afterwards.
		_std = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.Entity();
		_prop = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Entity();
	}

	/**
	 * A null argument is replaced by a fresh empty delegate, so both fields end up non-null
	 * whichever arguments are passed.
	 */
	public Entity(com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.Entity std, com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Entity prop)
	{
		_std = (std == null ) ? new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.Entity() : std;
		_prop = (prop == null ) ? new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Entity() : prop;

		// Keys are copied only when both delegates implement IXMLKeySource; the aim is that a half
		// created here carries the same XML key as the half that was supplied.
		if (_std instanceof IXMLKeySource && _prop instanceof IXMLKeySource) {
			IXMLKeySource std_key_src = (IXMLKeySource)_std;

			// Only a half created here takes the other half's key; when both arguments were null,
			// std first takes prop's key and prop then takes that same key back, so the two end
			// equal. When both were supplied, neither key is touched.
			if (std == null)
				_std.setXMLKey(_prop.getXMLKey());
			if (prop == null)
				_prop.setXMLKey(std_key_src.getXMLKey());
		}
	}

	public boolean equals(Object entity)
	{
		// A null argument passes this check and is then compared as if both of its parts were
		// null.
		if (entity != null && !(entity instanceof Entity)) return false;
		// A non-null argument that is not an Entity gives false.
		com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.Entity _mainTempENTITY= entity == null ? null :((Entity)entity).getstd();
		com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Entity _propTempENTITY= entity == null ? null :((Entity)entity).getprop();
		int size = 0;

		int property1 = 0;

		boolean _mainEquality;
		// Two null std parts count as equal, one null and one non-null count as unequal, and
		// otherwise std.equals decides; for example, a null argument against a non-null _std gives
		// false.
		if(_std == null && _mainTempENTITY == null){
			_mainEquality = true;
		}
		else _mainEquality = (_std!=null&& _mainTempENTITY!=null) ? _std.equals(_mainTempENTITY): false;

		boolean _propEquality;
		// The prop parts are compared by the same three-way rule.
		if(_prop == null && _propTempENTITY == null){
			_propEquality= true;
		}
		else _propEquality = (_prop!=null&& _propTempENTITY!=null) ? _prop.equals(_propTempENTITY): false;

		// The non-short-circuit & combines two flags that are already computed; the objects are
		// equal only when both the std and the prop parts match.
		return  _mainEquality&_propEquality;
	}

	public int hashCode()
	{
		// Only the std part is hashed; because equals requires equal std parts, equal objects
		// still hash alike as long as the std class keeps its own equals and hashCode consistent.
		return _std == null ? 0 : _std.hashCode();
	}

    /*
     * @param arr elements to copy
     * @return Vector containing the array elements in order.
     */
	public Vector toVect(Object[] arr)
	{
		// Copies the array in order into a new Vector, the form the pairing utility is given
		// below; a null array throws NullPointerException when arr.length is read.
		Vector v = new Vector();
		for(int i =0 ; i< arr.length; i++) v.addElement(arr[i]);
		return v;
	}

	public Query getQueryAT(int i)
	{
		// Rebuilds the whole paired list on every call, including getQuery's side effect on the
		// prop delegate, then indexes into it; an index outside 0..size-1 throws
		// IndexOutOfBoundsException. The cast holds because getQuery returns an ArrayList.
		return (Query)((ArrayList)getQuery()).get(i);
	}

    /**
     * @return Collection containing successfully created Query objects.
     */
	public Collection getQuery()
	{
		// A null delegate counts as having no queries, which gives an empty side for the match.
		Vector _mainVECT= _std==null ? new Vector() :toVect(_std.getQuery());
		Vector _propVECT= _prop==null ? new Vector() :toVect(_prop.getQuery());
		// Each element the match returns is read as a two-slot array with the std entry at index 0
		// and the prop entry at index 1, and the loop below allows either slot to be null.
		Collection _pairs = com.borland.enterprise.util.CollectionUtil.pairwiseMatch(_mainVECT, _propVECT, new com.borland.enterprise.xml.toolkit.keyutil.DtdComparator());
		Query _clsQUERY;
		ArrayList _finalRes = new ArrayList();
		for(Iterator it = _pairs.iterator(); it.hasNext();){
			Object[] _pair = (Object[]) it.next();
			com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.Query _mainQUERY = (com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.Query)_pair[0];
			com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Query _propQUERY = (com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Query)_pair[1];

			// Pairs without a std entry are skipped, so a prop-only query stays in the prop
			// delegate but is never returned or counted.
			if(_mainQUERY!=null){
				_clsQUERY =  new Query(_mainQUERY,_propQUERY);
				_finalRes.add(_clsQUERY);
				// A std query with no prop partner gets one: whatever the new wrapper reports
				// through getprop() is appended to the prop delegate, so this getter changes
				// state, and a later call can match that entry instead of adding it again.
				if(_propQUERY==null) _prop.addQuery(_clsQUERY.getprop());
			}
		}

		return _finalRes;
    }

	public boolean isValid() {
		ArrayList sourceErrors  = _std==null ? new ErrorList() : _std.validate(false);
		ArrayList propsErrors = _prop==null ? new ErrorList() : _prop.validate(false);
		// A null delegate and a null validate result both count as no errors, so the object is
		// valid only when neither part reports an error.
		if(sourceErrors==null) sourceErrors = new ErrorList();
		if(propsErrors==null) propsErrors = new ErrorList();
		return sourceErrors.isEmpty() && propsErrors.isEmpty();
	}


	public Collection getValidationErrors() {
		// Runs the same checks as isValid but returns the errors instead of testing them for
		// emptiness.
		ErrorList sourceErrors  = _std==null ? new ErrorList() : _std.validate(false);
		ErrorList propsErrors = _prop==null ? new ErrorList() : _prop.validate(false);
		if(sourceErrors==null) sourceErrors = new ErrorList();
		if(propsErrors==null) propsErrors = new ErrorList();
		// The prop errors are appended to the list returned by std's validate, so std errors come
		// first; for example, 2 std errors and 1 prop error give a list of 3 with the prop error
		// last.
		sourceErrors.addAll(propsErrors);
		return sourceErrors;
    }

	public Collection getValidationErrors(boolean implRules) {
		// Works like the no-argument form except that implRules is passed to both validate calls;
		// the no-argument form behaves like passing false.
		ErrorList sourceErrors  = _std==null ? new ErrorList() : _std.validate(implRules);
		ErrorList propsErrors = _prop==null ? new ErrorList() : _prop.validate(implRules);
		if(sourceErrors==null) sourceErrors = new ErrorList();
		if(propsErrors==null) propsErrors = new ErrorList();
		sourceErrors.addAll(propsErrors);
		return sourceErrors;
    }

    /**
     * Prefers the std tag name and falls back to prop's only when std is null; the result is null
     * only when both delegates are null.
     */
    public String getXmlTagName() {return  _std==null && _prop==null ? null : _std == null ? _prop.get_TagName(): _std.get_TagName();}

	/**
	 * @return  entity element's id attribute.
	 */
    public String getId() {return  _std==null ? null : _std.getId();}


	/**
	 * Description field.
	 */
    public void setDescription(String description) {if(_std!=null) _std.setDescriptionText(description);}

	/**
	 * Id attribute.
	 */
    public void setId(String id) {if(_std!=null) _std.setId(id);}

	/**
	 * Description field.
	 */
    public String getDescription() {return  _std==null ? null : _std.getDescriptionText();}

    /**
     * Unique name for this entity bean.
     */
    public String getEjbName() {return  _std==null && _prop==null ? null : _std == null ? _prop.getEjbNameText(): _std.getEjbNameText();}
    /**
     * The ejb name is the one text field kept in both delegates, so the setter writes each
     * non-null part and the getter above reads std first, then prop.
     */
    public void setEjbName(String ejbName) {if(_std!=null) _std.setEjbNameText(ejbName);
											if(_prop!=null) _prop.setEjbNameText(ejbName);}

    /**
     * Symbolic name for the bean for diagnostic purposes.
     */
    public String getDisplayName() {return  _std==null ? null : _std.getDisplayNameText();}
    /**
     * Like every std-only setter here, this silently does nothing when std is null.
     */
    public void setDisplayName(String iconName) {if(_std!=null) _std.setDisplayNameText(iconName);}

    /**
     * File containing a 16x16 gif or jpg icon.
     */
    public String getSmallIcon() {return  _std==null ? null : _std.getSmallIconText();}
    public void setSmallIcon(String iconName) {if(_std!=null) _std.setSmallIconText(iconName);}

    /**
     * File containing a 32x32 gif or jpg icon.
     */
    public String getLargeIcon() {return  _std==null ? null : _std.getLargeIconText();}
    public void setLargeIcon(String iconName) {if(_std!=null) _std.setLargeIconText(iconName);}

    /**
     * Java class name of the bean implementation.
     */
    public String getEjbClass() {return  _std==null ? null : _std.getEjbClassText();}
    /**
     * The class name is stored as plain text; nothing here checks that it names a loadable class.
     */
    public void setEjbClass(String className) {if(_std!=null) _std.setEjbClassText(className);}

    /**
     * Environment entry at the given index.
     */
	public EnvEntry getEnvEntryAt(int i)
	{
		// Environment entries live only in std; a null std or a null entry from std gives null
		// here, and anything else is wrapped in a new EnvEntry on each call.
		com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EnvEntry retComEntry = _std == null? null :_std.getEnvEntry(i);
		return retComEntry == null ? null : new EnvEntry(retComEntry);
	}


  /**
   * Collection of environment entries (see ejb-jar.dtd).
   *@return Collection of environment entries as <code>EnvEntry</code> objects.
   */
    public Collection getEnvEntry()
	{
		ArrayList ret = new ArrayList();
		com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EnvEntry[] _entries = (_std==null) ? null :_std.getEnvEntry();
		// Returns null rather than an empty collection when std is null or holds no entry array,
		// so callers must check before iterating; otherwise every call builds fresh wrappers.
		if (_entries == null)
			return null;
		for (int i = 0; i < _entries.length; i++ )
		{
			ret.add(new EnvEntry(_entries[i]));
		}

		return ret;
	}

    /**
     * Replaces the whole std entry list with the std halves of the given wrappers, in iteration
     * order; a null collection writes an empty array, and null wrappers or wrappers with a null
     * std half are dropped.
     */
    public void setEnvEntry(Collection envEntrys)
	{

		ArrayList al = new ArrayList();
		Iterator it;

		if(envEntrys!=null)
		{
			for(it = envEntrys.iterator(); it.hasNext();)
			{
				// An element that is not an EnvEntry throws ClassCastException here, before
				// anything has been written to std.
				EnvEntry envEntry = (EnvEntry) it.next();
				com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EnvEntry temp = envEntry==null ? null:envEntry.getstd();
				if(temp!=null) al.add(temp);
			}
		}

		// When std is null the collected entries are discarded and nothing changes.
		if(_std!=null) _std.setEnvEntry((com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EnvEntry[])al.toArray(new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EnvEntry[]{}));
	}

    /**
     * Counts std entries directly, unlike the paired collections, whose counts go through their
     * getters.
     */
    public int getEnvEntryCount()   {return  _std==null ? 0 : _std.getEnvEntryCount();}
    /**
     * A null value or a wrapper without a std half is ignored without error.
     */
    public void addEnvEntry(EnvEntry value) {
		com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EnvEntry _tempenvEntry = value==null ? null :value.getstd();
		if(_std!=null && _tempenvEntry!=null) _std.addEnvEntry(_tempenvEntry);
	}

    /**
     * Removal is delegated to std, which decides how the given entry is matched against its list.
     */
    public void removeEnvEntry(EnvEntry value) {
		com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EnvEntry _tempenvEntry = value==null ? null :value.getstd();
		if(_std!=null && _tempenvEntry!=null) _std.removeEnvEntry(_tempenvEntry);
	}

    /**
     * Collection of references to the enterprise beans.
     */
    public Collection getEjbRef()
	{
		java.util.Vector _mainVECT=_std==null ? new Vector() :toVect(_std.getEjbRef());
		java.util.Vector _propVECT= _prop==null ? new Vector() :toVect(_prop.getEjbRef());
		// Matches std and prop ejb refs the same way getQuery matches queries: refs with no std
		// half are dropped, and a missing prop half is appended to the prop delegate.
		java.util.Collection _pairs = com.borland.enterprise.util.CollectionUtil.pairwiseMatch(_mainVECT, _propVECT, new com.borland.enterprise.xml.toolkit.keyutil.DtdComparator());
		EjbRef _clsEJBREF;
		ArrayList _finalRes = new ArrayList();

		for(Iterator it = _pairs.iterator(); it.hasNext();){
			Object[] _pair = (Object[]) it.next();
			com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbRef _mainEJBREF = (com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbRef)_pair[0];
			com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbRef _propEJBREF = (com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbRef)_pair[1];

			if(_mainEJBREF!=null){
				_clsEJBREF =  new EjbRef(_mainEJBREF,_propEJBREF);
				_finalRes.add(_clsEJBREF);
				// This append changes the prop delegate during a read, so a second call can find
				// the pair already complete.
				if(_propEJBREF==null) _prop.addEjbRef(_clsEJBREF.getprop());
			}

		}

		return _finalRes;}

	public EjbRef getEjbRefAT(int i)
	{
		// Rebuilds the full paired list on each call; a bad index throws
		// IndexOutOfBoundsException.
		return  (EjbRef)((ArrayList)getEjbRef()).get(i);
	}

    /**
     * Replaces both lists at once: std halves go to std and prop halves to prop, each in iteration
     * order. A wrapper without a prop half adds to std only, so the two lists may then differ in
     * length until getEjbRef adds a prop half for each std ref left unmatched.
     */
    public void setEjbRef(java.util.Vector ejbRef)
	{
		ArrayList _COLL = new ArrayList();
		ArrayList _PCOLL = new ArrayList();
		Iterator it;

		if(ejbRef!=null)
		{
			for(it = ejbRef.iterator(); it.hasNext();)
			{
				// An element that is not an EjbRef throws ClassCastException before either
				// delegate is written.
				EjbRef ej = (EjbRef) it.next();
				com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbRef _tem = ej==null ? null :ej.getstd();
				com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbRef _ptem = ej==null ? null :ej.getprop();
				if(_tem!=null) _COLL.add(_tem);
				if(_ptem!=null) _PCOLL.add(_ptem);
			}
		}

		if(_std!=null) _std.setEjbRef((com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbRef[])_COLL.toArray(new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbRef[]{}));
		if(_prop!=null) _prop.setEjbRef((com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbRef[])_PCOLL.toArray(new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbRef[]{}));
	}

    /**
     * Counts through getEjbRef, so it has the same side effect and counts only refs with a std
     * half; for example, 2 std refs and 3 prop refs of which 2 pair up give 2.
     */
    public int getEjbRefCount() {return getEjbRef().size();}
    /**
     * Each half is added to its own delegate independently, so a value with only a std half grows
     * std alone.
     */
    public void addEjbRef(EjbRef value) {
		com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbRef _tempStd = value==null ? null :value.getstd();
		com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbRef _tempProp = value==null ? null :value.getprop();
		if(_std!=null && _tempStd!=null) _std.addEjbRef(_tempStd);
		if(_prop!=null && _tempProp!=null) _prop.addEjbRef(_tempProp);
	}
    /**
     * Each half is removed from its own delegate, and a missing half or delegate is skipped.
     */
    public void removeEjbRef(EjbRef value) {
		com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbRef _tempStd = value==null ? null :value.getstd();
		com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbRef _tempProp = value==null ? null :value.getprop();
		if(_std!=null && _tempStd!=null) _std.removeEjbRef(_tempStd);
		if(_prop!=null && _tempProp!=null) _prop.removeEjbRef(_tempProp);
	}

    /**
     * Collection of references to the enterprise beans.
     */
    public Collection getEjbLocalRef()
	{
		java.util.Vector _mainVECT= _std==null ? new Vector() :toVect(_std.getEjbLocalRef());
		java.util.Vector _propVECT= _prop==null ? new Vector() :toVect(_prop.getEjbLocalRef());
		// Local ejb refs are paired exactly like ejb refs: pairs with no std half are dropped, and
		// missing prop halves are created and appended.
		java.util.Collection _pairs = com.borland.enterprise.util.CollectionUtil.pairwiseMatch(_mainVECT, _propVECT, new com.borland.enterprise.xml.toolkit.keyutil.DtdComparator());
		EjbLocalRef _clsLOCALEJBREF;
		ArrayList _finalRes = new ArrayList();

		for(Iterator it = _pairs.iterator(); it.hasNext();){
			Object[] _pair = (Object[]) it.next();
			com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbLocalRef _mainLOCALEJBREF = (com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbLocalRef)_pair[0];
			com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbLocalRef _propLOCALEJBREF = (com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbLocalRef)_pair[1];

			if(_mainLOCALEJBREF!=null){
				_clsLOCALEJBREF =  new EjbLocalRef(_mainLOCALEJBREF,_propLOCALEJBREF);
				_finalRes.add(_clsLOCALEJBREF);
				// Appends the prop half of an unmatched std local ref, so this read can grow the
				// prop delegate.
				if(_propLOCALEJBREF==null)  _prop.addEjbLocalRef(_clsLOCALEJBREF.getprop());
			}

		}

		return _finalRes;}

	public EjbLocalRef getEjbLocalRefAT(int i)
	{
		// Rebuilds the paired list on each call; an out-of-range index throws
		// IndexOutOfBoundsException.
		return  (EjbLocalRef)((ArrayList)getEjbLocalRef()).get(i);
	}

    /**
     * Std and prop halves are collected separately and written in one replacing call per delegate;
     * a null Vector empties both lists.
     */
    public void setEjbLocalRef(java.util.Vector ejbLocalRef)
	{
		ArrayList _COLL = new ArrayList();
		ArrayList _PCOLL = new ArrayList();
		Iterator it;

		if(ejbLocalRef!=null)
		{
			for(it = ejbLocalRef.iterator(); it.hasNext();)
			{
				EjbLocalRef ej = (EjbLocalRef) it.next();
				com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbLocalRef _tem = ej==null ? null :ej.getstd();
				com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbLocalRef _ptem = ej==null ? null :ej.getprop();
				if(_tem!=null) _COLL.add(_tem);
				if(_ptem!=null) _PCOLL.add(_ptem);
			}
		}

		if(_std!=null)  _std.setEjbLocalRef((com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbLocalRef[])_COLL.toArray(new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbLocalRef[]{}));
		if(_prop!=null)  _prop.setEjbLocalRef((com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbLocalRef[])_PCOLL.toArray(new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbLocalRef[]{}));
	}
    /**
     * The count includes only local refs that have a std half and carries getEjbLocalRef's side
     * effect.
     */
    public int getEjbLocalRefCount() {return getEjbLocalRef().size();}
    /**
     * A null value, a missing half or a null delegate causes that half to be skipped.
     */
    public void addEjbLocalRef(EjbLocalRef value) {
		com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbLocalRef _tempStd = value==null ? null :value.getstd();
		com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbLocalRef _tempProp = value==null ? null :value.getprop();
		if(_std!=null && _tempStd!=null) _std.addEjbLocalRef(_tempStd);
		if(_prop!=null && _tempProp!=null) _prop.addEjbLocalRef(_tempProp);
	}
    public void removeEjbLocalRef(EjbLocalRef value) {
		com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbLocalRef _tempStd = value==null ? null :value.getstd();
		com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbLocalRef _tempProp = value==null ? null :value.getprop();
		if(_std!=null && _tempStd!=null) _std.removeEjbLocalRef(_tempStd);
		if(_prop!=null && _tempProp!=null) _prop.removeEjbLocalRef(_tempProp);
	}

    public SecurityIdentity getSecurityIdentity()
	{
		// Returns a new wrapper on each call, or null when std is null or has no security
		// identity.
		com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.SecurityIdentity _SX = _std==null ? null:_std.getSecurityIdentity();
		return _SX==null? null : new SecurityIdentity(_SX);
	}

    /**
    *
    * Identifies the security role that is propagated on
    * outbound RMI-IIOP calls or that is mapped to an EIS
    * principal.
    *
    *
    */

    public void setSecurityIdentity(SecurityIdentity bean) {
		// A null bean passes null on to std as the new value rather than being ignored.
		com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.SecurityIdentity _SE = bean==null ? null:bean.getstd();
		if (_std!=null) _std.setSecurityIdentity(_SE);
	}

    /**
     * This element contains a declaration of a resource-manager
     * reference.
     */
    public Collection getResourceRef()
	{
		java.util.Vector _mainVECT= _std==null ? new Vector() :toVect(_std.getResourceRef());
		java.util.Vector _propVECT= _prop==null ? new Vector() :toVect(_prop.getResourceRef());
		// Resource refs follow the same pairing as the other shared collections, with std-less
		// pairs dropped.
		java.util.Collection _pairs = com.borland.enterprise.util.CollectionUtil.pairwiseMatch(_mainVECT, _propVECT, new com.borland.enterprise.xml.toolkit.keyutil.DtdComparator());

		ResourceRef _clsRESOURCEREF;
		ArrayList _finalRes = new ArrayList();

		for(Iterator it = _pairs.iterator(); it.hasNext();){
			Object[] _pair = (Object[]) it.next();
			com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResourceRef _mainRESOURCEREF = (com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResourceRef)_pair[0];
			com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ResourceRef _propRESOURCEREF = (com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ResourceRef)_pair[1];

			if(_mainRESOURCEREF!=null){
				_clsRESOURCEREF =  new ResourceRef(_mainRESOURCEREF,_propRESOURCEREF);
				_finalRes.add(_clsRESOURCEREF);
				// Appends the prop half of an unmatched std resource ref, so reading can change
				// the prop delegate.
				if(_propRESOURCEREF==null) _prop.addResourceRef(_clsRESOURCEREF.getprop());
			}

		}
		return _finalRes;
    }


	public ResourceRef getResourceRefAT(int i)
	{
		// Rebuilds the paired list on each call before indexing into it.
		return  (ResourceRef)((ArrayList)getResourceRef()).get(i);
	}

    /**
     * Writes std halves to std and prop halves to prop in separate replacing calls; null wrappers
     * and null halves are dropped.
     */
    public void setResourceRef(java.util.Vector resourceRef)
	{
		ArrayList _COLL = new ArrayList();
		ArrayList _PCOLL = new ArrayList();
		Iterator it;

		if(resourceRef!=null)
		{
			for(it = resourceRef.iterator(); it.hasNext();)
			{
				ResourceRef ej = (ResourceRef) it.next();
				com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResourceRef _tem = ej==null ? null:ej.getstd();
				com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ResourceRef _ptem = ej==null ? null:ej.getprop();
				if(_tem!=null) _COLL.add(_tem);
				if(_ptem!=null) _PCOLL.add(_ptem);
			}
		}

		if(_std!=null)  _std.setResourceRef((com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResourceRef[])_COLL.toArray(new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResourceRef[]{}));
		if(_prop!=null)  _prop.setResourceRef((com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ResourceRef[])_PCOLL.toArray(new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ResourceRef[]{}));
	}

    /**
     * Counts only resource refs with a std half, via getResourceRef and its side effect.
     */
    public int getResourceRefCount() {return getResourceRef().size();}
    /**
     * Each half goes to its own delegate; a value with a null half adds to one delegate only.
     */
    public void addResourceRef(ResourceRef value) {
		com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResourceRef _tempStd = value==null ? null :value.getstd();
		com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ResourceRef _tempProp = value==null ? null:value.getprop();
		if(_std!=null && _tempStd!=null) _std.addResourceRef(_tempStd);
		if(_prop!=null && _tempProp!=null) _prop.addResourceRef(_tempProp);
	}
    public void removeResourceRef(ResourceRef value) {
		com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResourceRef _tempStd = value==null ? null:value.getstd();
		com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ResourceRef _tempProp = value==null ? null:value.getprop();
		if(_std!=null && _tempStd!=null) _std.removeResourceRef(_tempStd);
		if(_prop!=null && _tempProp!=null) _prop.removeResourceRef(_tempProp);
	}

	public ResourceEnvRef getResourceEnvRefAT(int i)
	{
		// Rebuilds the paired list on each call; an index outside 0..size-1 throws
		// IndexOutOfBoundsException.
		return  (ResourceEnvRef)((ArrayList)getResourceEnvRef()).get(i);
	}

    public Collection getResourceEnvRef()
	{
		java.util.Vector _mainVECT= _std==null ? new Vector() :toVect(_std.getResourceEnvRef());
		java.util.Vector _propVECT= _prop==null ? new Vector() :toVect(_prop.getResourceEnvRef());
		// Resource env refs are matched with the same comparator and rules as the other paired
		// collections.
		java.util.Collection _pairs = com.borland.enterprise.util.CollectionUtil.pairwiseMatch(_mainVECT, _propVECT, new com.borland.enterprise.xml.toolkit.keyutil.DtdComparator());

		ResourceEnvRef _clsRESOURCEENVREF;
		ArrayList _finalRes = new ArrayList();

		for(Iterator it = _pairs.iterator(); it.hasNext();){
			Object[] _pair = (Object[]) it.next();
			com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResourceEnvRef _mainRESOURCEENVREF = (com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResourceEnvRef)_pair[0];
			com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ResourceEnvRef _propRESOURCEENVREF = (com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ResourceEnvRef)_pair[1];

			if(_mainRESOURCEENVREF!=null){
				_clsRESOURCEENVREF =  new ResourceEnvRef(_mainRESOURCEENVREF,_propRESOURCEENVREF);
				_finalRes.add(_clsRESOURCEENVREF);
				// A std resource env ref with no partner gets its wrapper's prop half appended to
				// the prop delegate.
				if(_propRESOURCEENVREF==null) _prop.addResourceEnvRef(_clsRESOURCEENVREF.getprop());
			}

		}
		return _finalRes;
    }

    /**
     * A null Vector empties both lists; otherwise each delegate receives only the non-null halves,
     * in iteration order.
     */
    public void setResourceEnvRef(java.util.Vector resourceEnvRef)
	{
		ArrayList _COLL = new ArrayList();
		ArrayList _PCOLL = new ArrayList();
		Iterator it;

		if(resourceEnvRef!=null)
		{
			for(it = resourceEnvRef.iterator(); it.hasNext();)
			{
				ResourceEnvRef ej = (ResourceEnvRef) it.next();
				com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResourceEnvRef _tem = ej==null ? null:ej.getstd();
				com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ResourceEnvRef _ptem = ej==null ? null:ej.getprop();
				if(_tem!=null) _COLL.add(_tem);
				if(_ptem!=null) _PCOLL.add(_ptem);
			}
		}

		if(_std!=null)  _std.setResourceEnvRef((com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResourceEnvRef[])_COLL.toArray(new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResourceEnvRef[]{}));
		if(_prop!=null)  _prop.setResourceEnvRef((com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ResourceEnvRef[])_PCOLL.toArray(new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ResourceEnvRef[]{}));
	}

    /**
     * The count excludes prop-only entries and carries getResourceEnvRef's side effect.
     */
    public int getResourceEnvRefCount() {return getResourceEnvRef().size();}
    public void addResourceEnvRef(ResourceEnvRef value) {
		com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResourceEnvRef _tempStd = value==null ? null :value.getstd();
		com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ResourceEnvRef _tempProp = value==null ? null :value.getprop();
		if(_std!=null && _tempStd!=null) _std.addResourceEnvRef(_tempStd);
		if(_prop!=null && _tempProp!=null) _prop.addResourceEnvRef(_tempProp);
	}
    /**
     * Removal is attempted on each delegate separately, and a null half is skipped.
     */
    public void removeResourceEnvRef(ResourceEnvRef value) {
		com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResourceEnvRef _tempStd = value==null ? null :value.getstd();
		com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ResourceEnvRef _tempProp = value==null ? null:value.getprop();
		if(_std!=null && _tempStd!=null) _std.removeResourceEnvRef(_tempStd);
		if(_prop!=null && _tempProp!=null) _prop.removeResourceEnvRef(_tempProp);}


    /**
     * The name of the entity bean's home interface.
     */
    public String getHome() {return  _std==null ? null : _std.getHomeText();}
    /**
     * The home, remote, local home and local names are std-only text fields whose setters do
     * nothing when std is null.
     */
    public void setHome(String home) {if(_std!=null) _std.setHomeText(home);}

    /**
     * The name of the entity bean's remote interface.
     */
    public String getRemote() {return  _std==null ? null : _std.getRemoteText();}
    public void setRemote(String remote) {if(_std!=null) _std.setRemoteText(remote);}

    /**
     * The name of the entity bean's local home interface.
     */
    public String getLocalHome() {return  _std==null ? null : _std.getLocalHomeText();}
    public void setLocalHome(String localHome) {if(_std!=null) _std.setLocalHomeText(localHome);}

    /**
     * The name of the entity bean's local component interface.
     */
    public String getLocal() {return  _std==null ? null : _std.getLocalText();}
    public void setLocal(String local) {if(_std!=null) _std.setLocalText(local);}

    /**
     * Persistence type of the entity bean.
     */
    public String getPersistenceType() {return  _std==null ? null : _std.getPersistenceTypeText();}
    public void setPersistenceType(String persistence) {if(_std!=null) _std.setPersistenceTypeText(persistence);}

    /**
     * Java class name of the entity bean's primary key class.
     */
    public String getPrimKeyClass() {return  _std==null ? null : _std.getPrimKeyClassText();}
    public void setPrimKeyClass(String primKeyClass) {if(_std!=null) _std.setPrimKeyClassText(primKeyClass);}

    /**
     * Specifies whether an entity bean is re-entrant or not. (set to true or false).
     */
    public String getReentrant() {return  _std==null ? null : _std.getReentrantText();}
    /**
     * Kept as the raw element text; no conversion to boolean happens here.
     */
    public void setReentrant(String reentant) {if(_std!=null) _std.setReentrantText(reentant);}

    /**
     * This required attribute specifies the version of the entity bean's CMP to which
     * it corresponds. The values are 1.x and 2.x.
     */
    public String getCmpVersion() {return  _std==null ? null : _std.getCmpVersionText();}
    /**
     * The CMP version is stored as raw text; nothing here restricts which strings are accepted.
     */
    public void setCmpVersion(String cmpVersion) {if(_std!=null) _std.setCmpVersionText(cmpVersion);}

    /**
     * Unique identifier of the entity bean's abstract schema. Required for 2.x entity beans.
     */
    public String getAbstractSchemaName() {return  _std==null ? null : _std.getAbstractSchemaNameText();}
    /**
     * Stored only in std, like the other schema-level text fields.
     */
    public void setAbstractSchemaName(String abschName) {if(_std!=null) _std.setAbstractSchemaNameText(abschName);}

    /**
     * Collection of the CMP fields of the entity bean.
     */
	public Collection getCmpField()
	{
		// CMP fields exist only in std and are wrapped one by one with no pairing and no side
		// effects.
		ArrayList ret = new ArrayList();
		com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.CmpField[] _std1 = (_std==null) ? null :_std.getCmpField();
		// Returns null rather than an empty collection when std is null or holds no array.
		if (_std1 == null)
			return null;
		for (int i = 0; i < _std1.length; i++ )
		{
			ret.add(new CmpField(_std1[i]));
		}
		return ret;
	}

	public CmpField getCmpFieldAt(int i)
	{
		// A null std or a null field at that index gives null; any other result is wrapped in a
		// new CmpField.
		com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.CmpField retComCmpField = _std == null? null :_std.getCmpField(i);
		return retComCmpField == null ? null : new CmpField(retComCmpField);
	}

    /**
     * Replaces the std field list with the non-null std halves in iteration order; a null
     * collection clears it.
     */
    public void setCmpField(Collection cmpFields)
	{
		ArrayList COLL = new ArrayList();

		if(cmpFields!=null)
		{
			for(Iterator it = cmpFields.iterator(); it.hasNext();)
			{
				CmpField ej = (CmpField) it.next();
				com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.CmpField _tem = (ej==null ? null : ej.getstd());
					if (_tem!=null) COLL.add(_tem);
			}
		}

		if(_std!=null)  _std.setCmpField((com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.CmpField[])COLL.toArray(new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.CmpField[]{}));
	}

    /**
     * Counts std entries directly, without building wrappers.
     */
    public int getCmpFieldCount()   {return  _std==null ? 0 : _std.getCmpFieldCount();}
    /**
     * A null value or a wrapper without a std half is ignored.
     */
    public void addCmpField(CmpField value) {
		com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.CmpField value_ = value==null ? null:value.getstd();
		if(_std!=null && value_!=null) _std.addCmpField(value_);
	}

    public void removeCmpField(CmpField value) {
		com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.CmpField _tempOb = value==null ? null :value.getstd();
		if(_std!=null && _tempOb!=null) _std.removeCmpField(_tempOb);
	}

  /**
   * This field must be set only when the primary key class is a java primitive
   * type or a primitive wrapper. The value of this optional field is the name
   * of a cmp-field defined within this entity bean.
   *@return prim-key-field contents
   */
    public String getPrimkeyField() {return  _std==null ? null : _std.getPrimkeyFieldText();}
    /**
     * Stored as text in std; nothing here checks that the name matches one of the CMP fields.
     */
    public void setPrimkeyField(String primKeyField) {if(_std!=null) _std.setPrimkeyFieldText(primKeyField);}


	public SecurityRoleRef getSecurityRoleRefAt(int i)
	{
		// Security role refs exist only in std; a null std or a null entry gives null.
		com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.SecurityRoleRef retComSRR =  _std == null ? null :_std.getSecurityRoleRef(i);
		return retComSRR == null ? null : new SecurityRoleRef(retComSRR);
	}

    public Collection getSecurityRoleRef()
	{
		ArrayList ret = new ArrayList();
		com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.SecurityRoleRef[] _std1 = _std==null ? null :_std.getSecurityRoleRef();
		// Returns null rather than an empty collection when std is null or has no array; otherwise
		// a new wrapper is built for each entry.
		if (_std1 == null)
			return null;
		for (int i = 0; i < _std1.length; i++ )
		{
			ret.add(new SecurityRoleRef(_std1[i]));
		}
		return ret;
	}

    /**
     * Replaces the std list with the non-null std halves; elements that are not SecurityRoleRef
     * throw ClassCastException.
     */
    public void setSecurityRoleRef(Collection securityRoleRef)
	{
		ArrayList COLL = new ArrayList();

		if(securityRoleRef!=null)
		{
			for(Iterator it = securityRoleRef.iterator(); it.hasNext();)
			{
				SecurityRoleRef ej = (SecurityRoleRef) it.next();
				com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.SecurityRoleRef _tem = (ej==null) ? null:ej.getstd();
					if (_tem!=null) COLL.add(_tem);
			}
		}

		if(_std!=null)  _std.setSecurityRoleRef((com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.SecurityRoleRef[])COLL.toArray(new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.SecurityRoleRef[]{}));
	}

    /**
     * Counts std entries directly instead of building wrappers.
     */
    public int getSecurityRoleRefCount()   {return  _std==null ? 0 :_std.getSecurityRoleRefCount();}
    public void addSecurityRoleRef(SecurityRoleRef value) {
		com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.SecurityRoleRef _tempOb = value==null ? null:value.getstd();
		if(_std!=null && _tempOb!=null) _std.addSecurityRoleRef(_tempOb);
	}

    /**
     * Null values or a null std make this a no-op.
     */
    public void removeSecurityRoleRef(SecurityRoleRef value) {
		com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.SecurityRoleRef _tempOb = value==null ? null :value.getstd();
		if(_std!=null && _tempOb!=null) _std.removeSecurityRoleRef(_tempOb);}

/*************************************************************
 *                PROPERTIES                                  *
 *************************************************************/

	public void setQuery(Vector query)
	{
		// Splits the given queries into std and prop halves and replaces both delegate lists, so a
		// query with no prop half leaves the lists unequal until getQuery fills in the missing
		// prop entry.
		ArrayList COLL = new ArrayList();
		ArrayList PCOLL = new ArrayList();
		Iterator it;

		if(query!=null)
		{
			for(it = query.iterator(); it.hasNext();)
			{
				Query ej = (Query) it.next();
				com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.Query _tem = ej==null ? null :ej.getstd();
				com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Query _ptem = ej==null ? null :ej.getprop();
				if(_tem!=null) COLL.add(_tem);
				if(_ptem!=null) PCOLL.add(_ptem);
			}
		}

		if(_std!=null)  _std.setQuery((com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.Query[])COLL.toArray(new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.Query[]{}));
		if(_prop!=null)  _prop.setQuery((com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Query[])PCOLL.toArray(new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Query[]{}));
	}

    /**
     * Counts through getQuery, so only queries with a std half are counted and missing prop halves
     * are appended as a side effect.
     */
    public int getQueryCount() {return getQuery().size();}
    /**
     * Each half is added to its own delegate independently of the other.
     */
    public void addQuery(Query value) {
		com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.Query _tempOb = value==null ? null:value.getstd();
		com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Query _tempOb2 = value==null ? null:value.getprop();
		if(_std!=null && _tempOb!=null) _std.addQuery(_tempOb);
		if(_prop!=null && _tempOb2!=null) _prop.addQuery(_tempOb2);
	}

    /**
     * Each half is removed from its own delegate, and a missing half is skipped.
     */
    public void removeQuery(Query value) {
		com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.Query _tempOb = value==null ? null:value.getstd();
		com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Query _tempOb2 = value==null ? null:value.getprop();
		if(_std!=null && _tempOb!=null) _std.removeQuery(_tempOb);
		if(_prop!=null && _tempOb2!=null) _prop.removeQuery(_tempOb2);
	}

   /**
    * Collection of properties.
    */
    public void setProperty(Collection property)
	{
		// Properties exist only in the prop delegate; null wrappers and null prop halves are
		// dropped before the list is replaced.
		ArrayList COLL = new ArrayList();

		if(property!=null)
		{
			for(Iterator it = property.iterator(); it.hasNext();)
			{
				Property ej = (Property) it.next();
				com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Property _tem= ej==null ? null:ej.getprop();
				if(_tem!=null) COLL.add(_tem);
			}
		}

		// When prop is null the collected properties are discarded and nothing changes.
		if(_prop!=null)  _prop.setProperty((com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Property[])COLL.toArray(new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Property[]{}));
	}

    public Collection getProperty()
	{
		ArrayList ret = new ArrayList();
		com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Property[] _propProps = _prop==null ? null :_prop.getProperty();
		// Returns null rather than an empty collection when prop is null or holds no property
		// array.
		if (_propProps == null)
			return null;
		for (int i = 0; i < _propProps.length; i++ )
		{
			ret.add(new Property(_propProps[i]));
		}
		return ret;
	}

	public Property getPropertyAt(int i)
	{
		// A null prop or a null property at that index gives null; otherwise a new wrapper is
		// returned.
		com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Property retComProp = _prop == null ? null :_prop.getProperty(i);
		return retComProp == null ? null : new Property(retComProp);
	}

	/**
	 * Counts prop entries directly, without building wrappers.
	 */
	public int getPropertyCount(){return _prop==null ? 0 : _prop.getPropertyCount();}

	/**
	 * A null value or a wrapper without a prop half is ignored.
	 */
	public void addProperty (Property value)
    {
        com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Property _tempOb2 = value==null ? null:value.getprop();
		if(_prop!=null && _tempOb2!=null) _prop.addProperty(_tempOb2);
	}

    public void removeProperty(Property value) {
		com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Property _tempOb2 = value==null ? null:value.getprop();
		if(_prop!=null && _tempOb2!=null) _prop.removeProperty(_tempOb2);
	}

    /**
     * The bean home names are prop-only text fields; their setters do nothing when prop is null.
     */
    public String getBeanHomeName() {return  _prop==null ? null : _prop.getBeanHomeNameText();}
    public void setBeanHomeName(String homeName) {if(_prop!=null) _prop.setBeanHomeNameText(homeName);}

    public String getBeanLocalHomeName() {return  _prop==null ? null : _prop.getBeanLocalHomeNameText();}
    public void setBeanLocalHomeName(String localHomeName) {if(_prop!=null) _prop.setBeanLocalHomeNameText(localHomeName);}

    public CmpInfo getCmpInfo()
	{
		// Returns a new wrapper on each call, or null when prop is null or has no CMP info.
		com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.CmpInfo _CM = _prop==null ? null:_prop.getCmpInfo();
		return _CM==null? null : new CmpInfo(_CM);
	}

    /**
     * A null argument passes null on to prop as the new value.
     */
    public void setCmpInfo(CmpInfo cmpjawsBean)
	{
		com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.CmpInfo _CM_ = cmpjawsBean==null ? null:cmpjawsBean.getprop();
		if (_prop!=null) _prop.setCmpInfo(_CM_);
	}

    public Cmp2Info getCmp2Info()
	{
		// Returns a new wrapper on each call, or null when prop or its Cmp2Info is null.
		com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Cmp2Info _cm2 = _prop==null ? null:_prop.getCmp2Info();
		return _cm2==null ? null : new Cmp2Info(_cm2);
	}

    /**
     * A null argument passes null on to prop, and nothing is written when prop itself is null.
     */
    public void setCmp2Info(Cmp2Info cmp2jawsBean)
	{
		com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Cmp2Info _cm2 = cmp2jawsBean==null ? null:cmp2jawsBean.getprop();
		if(_prop!=null) _prop.setCmp2Info(_cm2);
	}

}
