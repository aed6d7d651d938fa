/*
 * Wraps one element object in _prop and forwards tag-name and text access to it. The constructors
 * replace a null argument with a new instance, and each accessor returns null or does nothing if
 * _prop is null. equals delegates to the wrapped objects, and toVect copies any array into a new
 * Vector without reading a field.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v1_1;

import java.util.Vector;

/**
 * <p>Title: EJB Module Deployment Descriptor: Java Bean code generation for
 *           'username' element.</p>
 */

public class Username implements java.io.Serializable{

	/**
	 * getprop returns this exact reference, so changing its text through that reference also
	 * changes what getPCDATA reports here.
	 */
	protected com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop.Username _prop = null;
    /*
	 * return propietary target reference
	 */
	public com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop.Username getprop(){
		return(_prop);
	}

	public Username(){
		_prop = new com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop.Username();
	}

	public Username(com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop.Username target){
		if(target == null) target = new com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop.Username();
		_prop = target;
	}

	public boolean equals(Object obj){
		if (obj != null && !(obj instanceof Username)) return false;
		boolean ret = false;
		Object comp = null;
		// A non-null obj that is not a Username gives false.
		comp = (obj == null) ? null : ((Username)obj).getprop();
		// Calling equals(null) sets comp to null, so the result is true only if _prop is null too.
		if((_prop == null) && (comp == null)) ret =  true;
		else if ((_prop == null) || (comp == null)) ret =  false;
		else ret = _prop.equals(comp);
		return ret;
	}

	public Vector toVect(Object[] array){
		java.util.Vector vect = new java.util.Vector();
		// Array order is kept; a zero-length array produces an empty Vector.
		for(int i = 0; i < array.length; i++){
			vect.addElement(array[i]);
		}
		return vect;
	}

	public String getXmlTagName(){
		return (_prop == null) ? null : _prop.get_TagName();
	}

	public java.lang.String getPCDATA(){
		return (_prop == null) ? null : _prop.getText();
	}

	public void setPCDATA(java.lang.String text){
		if(_prop != null) _prop.setText(text);
	}

}
