/*
 * Wraps the text and id of one EJB reference name element as a std object and a prop object. Both
 * constructors fill both fields, a null argument becoming a fresh object that takes the XML key of
 * the other half. The text is written to both halves and read from std first; the id, validation
 * and hash use std only, while equality compares both halves.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3;

import com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource;
import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;

public class EjbRefName implements Serializable {

	protected com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.EjbRefName _std = null;
	protected com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.EjbRefName _prop = null;

	public com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.EjbRefName getstd() {
		return _std;
	}

	public com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.EjbRefName getprop() {
		return _prop;
	}

	/**
	 * The default constructor that creates a new, empty instance.
	 */
	public EjbRefName() {
		_std = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.EjbRefName();
		_prop = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.EjbRefName();
	}

	/**
	* Creates a EjbRefName with the specified sub-objects.
	 * Either object may be null.
	 */
	public EjbRefName(com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.EjbRefName _stdObj,  com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.EjbRefName _propObj) {
		this._std = (_stdObj == null) ? new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.EjbRefName(): _stdObj;
		this._prop = (_propObj == null) ? new com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.EjbRefName(): _propObj;

		// cross set both component's xmlkeys
		if (_std instanceof IXMLKeySource && _prop instanceof IXMLKeySource) {
			// Only the freshly created half is given a key, cast through IXMLKeySource; with both
			// arguments null, _std takes _prop's key and _prop then takes it back from _std.
			if (_stdObj == null) {
				((IXMLKeySource)_std).setXMLKey(((IXMLKeySource)_prop).getXMLKey());				
			}
			if (_propObj == null) {
				((IXMLKeySource)_prop).setXMLKey(((IXMLKeySource)_std).getXMLKey());				
			}
		}

	}



	/**
	 * Returns true if the specified object represents the same XML content
	 * as this EjbRefName.
	 */
	public boolean equals(Object obj) {
		// A null argument passes here, so both looked-up halves are null and the result is false
		// whenever this object's fields are set.
		if (obj != null && !(obj instanceof EjbRefName)) return false;

		boolean _equal = true;
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.EjbRefName _stdObject = null;
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop.EjbRefName _propObject = null;

		// A non-null argument that is not an EjbRefName gives false.
		_stdObject = obj == null ? null : ((EjbRefName)obj).getstd();
		_propObject = obj == null ? null : ((EjbRefName)obj).getprop();

		if(_equal){
			_equal =  (_std == null && _stdObject == null)
					? true 
		: (_std != null && _stdObject != null)
		? _std.equals(_stdObject)
		: false;
		}


		// The non-short-circuit & still runs the prop comparison after a std mismatch; true needs
		// both pairs to match, and two null halves count as a match.
		_equal = _equal & ((_prop == null && _propObject == null)
				? true 
		: (_prop != null && _propObject != null)
		? _prop.equals(_propObject)
		: false);

		return _equal;

	}

	/**
	 * Uses _std alone, which stays consistent with equals because equal objects have equal _std
	 * halves.
	 */
	public int hashCode() {
		return _std == null ? 0 : _std.hashCode();
	}

	/**
	 * Returns a new Vector with the array's elements in order, independent of this object; a null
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


	/**
	 * Only _std is validated, so _prop's contents never change the result; a null list counts as
	 * no errors.
	 */
	public boolean isValid() {

		ArrayList err1 = _std == null ? new ErrorList() : _std.validate(false);


		if(err1 == null) err1 = new ErrorList();


		if (err1.isEmpty())
		return true; // success
		else
		return false; //failure
	}


	public java.util.Collection getValidationErrors(){
		// Returns _std's list directly, with no prop errors merged in.
		java.util.Collection err1 = _std == null ? new ErrorList() : _std.validate(false);
		return err1;
	}


	public java.util.Collection getValidationErrors(boolean ignoreMissingMandatoryAttrs) {
		java.util.Collection err1 = _std == null ? new ErrorList() : _std.validate(ignoreMissingMandatoryAttrs);

		return err1;
	}



	public String getXmlTagName() {

		String retval = null;
		if(_std == null && _prop == null) return null;

		// Std's tag name is used unless _std is null.
		retval = (_std == null) ? _prop.get_TagName() : _std.get_TagName();

		return retval;
	}


	public String getId() {
		return _std == null ? null : _std.getId();
	}

	public void setId(String id) {
		if(_std !=null) _std.setId(id);
	}

	public String getPCDATA() {
		String retval = null;
		if(_std == null && _prop == null) return null;
		// Std's text is preferred; prop's is read only when _std is null.
		retval = _std == null ? _prop.getText() : _std.getText();
		
		return retval;
	}

	public void setPCDATA(String str) {
		if(_std !=null) _std.setText(str);
		// Writing both halves keeps their text equal, so the std-first read above returns what was
		// last set.
		if(_prop !=null) _prop.setText(str);
	}

}
