/*
 * Wraps one local EJB reference as a pair of objects: _std carries the description, ref name,
 * type, local home, local interface and link, and _prop carries the JNDI name and a second copy of
 * the ref name. Both constructors fill both fields, replacing a null argument with a fresh object
 * that takes the XML key of the supplied half. Getters read whichever half owns the value,
 * setEjbRefName writes both copies, and equality, validity and the error list combine the results
 * of both halves.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3;

import com.borland.enterprise.xml.toolkit.base.EjbLocalRefBase;
import com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource;
import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;

public class EjbLocalRef extends EjbLocalRefBase  implements Serializable {

	/**
	 * Not null after either constructor, but the field is protected, so each accessor below still
	 * tolerates null.
	 */
	protected com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.EjbLocalRef _std = null;
	protected com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.EjbLocalRef _prop = null;

	public com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.EjbLocalRef getstd() {
		return _std;
	}

	public com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.EjbLocalRef getprop() {
		return _prop;
	}

	/**
	 * The default constructor that creates a new, empty instance.
	 */
	public EjbLocalRef() {
		_std = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.EjbLocalRef();
		_prop = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.EjbLocalRef();
	}

	/**
	* Creates a EjbLocalRef with the specified sub-objects.
	 * Either object may be null.
	 */
	public EjbLocalRef(com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.EjbLocalRef _stdObj,  com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.EjbLocalRef _propObj) {
		this._std = (_stdObj == null) ? new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.EjbLocalRef(): _stdObj;
		this._prop = (_propObj == null) ? new com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.EjbLocalRef(): _propObj;

		// cross set both component's xmlkeys
		if (_std instanceof IXMLKeySource && _prop instanceof IXMLKeySource) {
			// Only a half created here receives a key, copied from the other half; with both
			// arguments null, _std first takes _prop's key and _prop then takes that same key back
			// from _std.
			if (_stdObj == null) {
				_std.setXMLKey(_prop.getXMLKey());				
			}
			if (_propObj == null) {
				_prop.setXMLKey(_std.getXMLKey());				
			}
		}

	}



	/**
	 * Returns true if the specified object represents the same XML content
	 * as this EjbLocalRef.
	 */
	public boolean equals(Object obj) {
		// A null argument passes this check, so both looked-up halves become null and the result
		// is false whenever this object's fields are set.
		if (obj != null && !(obj instanceof EjbLocalRef)) return false;

		boolean _equal = true;
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.EjbLocalRef _stdObject = null;
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.EjbLocalRef _propObject = null;

		// A non-null argument that is not an EjbLocalRef gives false.
		_stdObject = obj == null ? null : ((EjbLocalRef)obj).getstd();
		_propObject = obj == null ? null : ((EjbLocalRef)obj).getprop();

		if(_equal){
			_equal =  (_std == null && _stdObject == null)
					? true 
		: (_std != null && _stdObject != null)
		? _std.equals(_stdObject)
		: false;
		}


		// The non-short-circuit & still compares the prop halves when the std halves differ; the
		// result is true only if both pairs match, a pair counting as equal when both sides are
		// null.
		_equal = _equal & ((_prop == null && _propObject == null)
				? true 
		: (_prop != null && _propObject != null)
		? _prop.equals(_propObject)
		: false);

		return _equal;

	}

	/**
	 * Hashes _std alone; this agrees with equals because equal objects always have equal _std
	 * halves.
	 */
	public int hashCode() {
		return _std == null ? 0 : _std.hashCode();
	}

	/**
	 * Copies the array into a new Vector in the same order without touching either half; a null
	 * array throws NullPointerException.
	 */
	public java.util.Vector toVect(Object[] objReps) {
		java.util.Vector v = new java.util.Vector();
		for (int itr = 0; itr < objReps.length; itr++)
		{
			v.addElement(objReps[itr]);
		}
		return v;
	}


	public boolean isValid() {

		ArrayList err1 = _std == null ? new ErrorList() : _std.validate(false);
		ArrayList err2 = _prop == null ? new ErrorList() : _prop.validate(false);


		// A null list from validate is treated as no errors.
		if(err1 == null) err1 = new ErrorList();
		if(err2 == null) err2 = new ErrorList();

		if (err1.isEmpty() && err2.isEmpty())
		return true; // success
		else
		return false; //failure
	}


	public java.util.Collection getValidationErrors(){
		ErrorList err1 = _std == null ? new ErrorList() : _std.validate(false);
		ErrorList err2 = _prop == null ? new ErrorList() : _prop.validate(false);
		if(err1 == null) err1 = new ErrorList();
		if(err2 == null) err2 = new ErrorList();
		// Prop's errors are appended into the list _std.validate returned, so std problems come
		// first in the combined result.
		err1.addAll(err2);
		return err1;
	}


	public java.util.Collection getValidationErrors(boolean ignoreMissingMandatoryAttrs) {
		ErrorList err1 = _std == null ? new ErrorList() : _std.validate(ignoreMissingMandatoryAttrs);
		ErrorList err2 = _prop == null ? new ErrorList() : _prop.validate(ignoreMissingMandatoryAttrs);
		if(err1 == null) err1 = new ErrorList();
		if(err2 == null) err2 = new ErrorList();
		err1.addAll(err2);
		return err1;
	}



	public String getXmlTagName() {

		String retval = null;
		if(_std == null && _prop == null) return null;

		// Uses the std tag name and falls back to prop only when _std is null.
		retval = (_std == null) ? _prop.get_TagName() : _std.get_TagName();

		return retval;
	}

	
	public String getId() {
		return _std == null ? null : _std.getId();
	}
	
	/**
	 * Each setter that targets one half silently drops the value when that half is null.
	 */
	public void setDescription(String str) {
		if(_std !=null) _std.setDescriptionText(str);
	}
	
	public void setId(String str) {
		if(_std !=null) _std.setId(str);
	}
	
	public String getDescription() {
		return _std == null ? null : _std.getDescriptionText();
	}
	
	public String getEjbRefName() {
		String retval = null;
		if(_std == null && _prop == null) return null;
		// Reads std's copy and falls back to prop's only when _std is null; setEjbRefName keeps
		// the two copies equal.
		retval = _std == null ? _prop.getEjbRefNameText() : _std.getEjbRefNameText();
		
		return retval;
	}
	
	public void setEjbRefName(String str) {
		if(_std !=null) _std.setEjbRefNameText(str);
		if(_prop !=null) _prop.setEjbRefNameText(str);
	}
	
	public String getEjbRefType() {
		return _std == null ? null : _std.getEjbRefTypeText();
	}
	
	public void setEjbRefType(String str) {
		if(_std !=null) _std.setEjbRefTypeText(str);
	}
	
	public String getLocalHome() {
		return _std == null ? null : _std.getLocalHomeText();
	}
	
	public void setLocalHome(String str) {
		if(_std !=null) _std.setLocalHomeText(str);
	}
	
	public String getLocal() {
		return _std == null ? null : _std.getLocalText();
	}
	
	public void setLocal(String str) {
		if(_std !=null) _std.setLocalText(str);
	}
	
	public String getEjbLink() {
		return _std == null ? null : _std.getEjbLinkText();
	}
	
	public void setEjbLink(String str) {
		if(_std !=null) _std.setEjbLinkText(str);
	}
	
	/**
	 * The JNDI name exists only in _prop, so this returns null when _prop is null.
	 */
	public String getJndiName() {
		return _prop == null ? null : _prop.getJndiNameText();
	}
	
	public void setJndiName(String str) {
		if(_prop !=null) _prop.setJndiNameText(str);
	}
	
}
