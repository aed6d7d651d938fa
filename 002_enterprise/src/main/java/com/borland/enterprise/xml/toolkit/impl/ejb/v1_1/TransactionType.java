/*
 * Wraps one element object kept in _std and delegates id, text, tag-name and validation calls to
 * it. Each constructor replaces a null argument with a fresh instance, so _std is set from the
 * start. The methods still test it, returning null, an empty ErrorList or doing nothing when it is
 * null. isValid turns the result of _std.validate(false) into a boolean, true when it is null or
 * empty.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v1_1;

import java.util.Collection;
import java.util.Vector;

/**
 * <p>Title: EJB Module Deployment Descriptor: Java Bean code generation for
 *           'transaction-type' element.</p>
 */

public class TransactionType implements java.io.Serializable{

	/**
	 * Every method reads or writes through this field, and getstd returns it as is, so changes
	 * made through that reference are seen here.
	 */
	protected com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.TransactionType _std = null;
    /*
	 * return standard target reference
	 */
	public com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.TransactionType getstd(){
		return(_std);
	}

	public TransactionType(){
		_std = new com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.TransactionType();
	}

	public TransactionType(com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.TransactionType target){
		if(target == null) target = new com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.TransactionType();
		_std = target;
	}

	public boolean equals(Object obj){
		if (obj != null && !(obj instanceof TransactionType)) return false;
		boolean ret = false;
		Object comp = null;
		// A non-null obj that is not a TransactionType gives false. Equality is that of the wrapped
		// elements.
		comp = (obj == null) ? null : ((TransactionType)obj).getstd();
		// With obj null, comp is null and the result is true only when _std is null as well.
		if((_std == null) && (comp == null)) ret =  true;
		else if ((_std == null) || (comp == null)) ret =  false;
		else ret = _std.equals(comp);
		return ret;
	}

	public Vector toVect(Object[] array){
		java.util.Vector vect = new java.util.Vector();
		// Array order is kept and no field is read; an empty array yields an empty Vector.
		for(int i = 0; i < array.length; i++){
			vect.addElement(array[i]);
		}
		return vect;
	}

	public boolean isValid(){
		boolean ret = false;
		Collection errors = (_std == null) ? new com.borland.xml.toolkit.ErrorList() : _std.validate(false);
		// validate may answer null; that is taken as no errors, so the method then returns true.
		if(errors == null) errors = new com.borland.xml.toolkit.ErrorList();
		if(errors.isEmpty()) ret = true;
		return ret;
	}

	public Collection getValidationErrors(){
		return (_std == null) ? new com.borland.xml.toolkit.ErrorList() : _std.validate(false);
	}

	/**
	 * The no-argument overload equals calling this with false; the flag is passed straight to
	 * validate.
	 */
	public Collection getValidationErrors(boolean isFullErrorList){
		return (_std == null) ? new com.borland.xml.toolkit.ErrorList() : _std.validate(isFullErrorList);
	}

	public String getXmlTagName(){
		return (_std == null) ? null : _std.get_TagName();
	}

	public java.lang.String getId(){
		return (_std == null) ? null : _std.getId();
	}

	public void setId(java.lang.String id){
		if(_std != null) _std.setId(id);
	}

	public java.lang.String getPCDATA(){
		return (_std == null) ? null : _std.getText();
	}

	public void setPCDATA(java.lang.String text){
		if(_std != null) _std.setText(text);
	}

}
