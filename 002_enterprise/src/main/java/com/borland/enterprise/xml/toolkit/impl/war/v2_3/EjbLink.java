package com.borland.enterprise.xml.toolkit.impl.war.v2_3;

import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Wraps the std EjbLink element. Every accessor goes through _std: a null _std makes getters
 * return null and setters do nothing.
 */
public class EjbLink implements Serializable {

	protected com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.EjbLink _std = null;

	public com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.EjbLink getstd() {
		return _std;
	}


	/**
	 * The default constructor that creates a new, empty instance.
	 */
	public EjbLink() {
		_std = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.EjbLink();
	}

	/**
	* Creates a EjbLink with the specified sub-object.
	 * The object may be null.
	 */
	public EjbLink(com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.EjbLink _stdObj) {
		// A null argument is replaced by a fresh empty element, so both constructors leave _std
		// non-null.
		this._std = (_stdObj == null) ? new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.EjbLink(): _stdObj;
	}



	/**
	 * Returns true if the specified object represents the same XML content
	 * as this EjbLink.
	 */
	public boolean equals(Object obj) {
		if (obj != null && !(obj instanceof EjbLink)) return false;

		boolean _equal = true;
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.EjbLink _stdObject = null;

		// A non-null argument that is not an EjbLink gives false. With null, the result is false
		// while _std is set.
		_stdObject = obj == null ? null : ((EjbLink)obj).getstd();

		if(_equal){
			_equal =  (_std == null && _stdObject == null)
					? true 
		: (_std != null && _stdObject != null)
		? _std.equals(_stdObject)
		: false;
		}

		return _equal;

	}

	public int hashCode() {
		return _std == null ? 0 : _std.hashCode();
	}

	/**
	 * Copies the array into a new Vector in the same order. An empty array gives an empty Vector,
	 * and null elements are kept.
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


		// A null result from validate counts as no errors.
		if(err1 == null) err1 = new ErrorList();


		if (err1.isEmpty())
		return true; // success
		else
		return false; //failure
	}


	public java.util.Collection getValidationErrors(){
		java.util.Collection err1 = _std == null ? new ErrorList() : _std.validate(false);
		return err1;
	}


	public java.util.Collection getValidationErrors(boolean ignoreMissingMandatoryAttrs) {
		java.util.Collection err1 = _std == null ? new ErrorList() : _std.validate(ignoreMissingMandatoryAttrs);

		return err1;
	}



	public String getXmlTagName() {

		String retval = null;

		retval =  _std == null ? null : _std.get_TagName();

		return retval;
	}


	public String getId() {
		return _std == null ? null : _std.getId();
	}

	public void setId(String id) {
		if(_std !=null) _std.setId(id);
	}

	public String getPCDATA() {
		return _std == null ? null : _std.getText();
	}

	public void setPCDATA(String str) {
		if(_std !=null) _std.setText(str);
	}

}
