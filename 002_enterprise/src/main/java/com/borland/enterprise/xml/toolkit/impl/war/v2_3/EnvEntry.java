/*
 * Wraps a std EnvEntry element held in _std and exposes its description, name, value and type as
 * plain strings. Each getter and setter forwards to the element's matching text accessor.
 * Equality, hashing, validation, tag name and id all defer to the same element. Both constructors
 * leave _std non-null, so the null checks only matter if the protected field is reset later;
 * getters then return null and setters do nothing.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3;

/** EnvEntry object wrapping the std EnvEntry element.
*/
public class EnvEntry extends com.borland.enterprise.xml.toolkit.base.EnvEntryBase implements java.io.Serializable {
	
	/* data members */
	protected com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.EnvEntry _std = null;
	
	/**
	 * Hands back the held element itself, not a copy, so edits made through it are seen by this
	 * wrapper.
	 */
	public com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.EnvEntry getstd() { return _std; }
	
	public EnvEntry() {
		_std = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.EnvEntry( );
	}
	
	public EnvEntry(com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.EnvEntry entry) {
		// The given element is shared rather than copied; null is swapped for a fresh empty
		// element, so _std starts out set.
		_std = (entry == null) ? new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.EnvEntry( ) : entry;
	}
	
	/**
	 * An argument of another type gives false; a null argument compares equal only when this
	 * wrapper holds no element.
	 */
	public boolean equals (Object obj) {
		if (obj != null && !(obj instanceof com.borland.enterprise.xml.toolkit.impl.war.v2_3.EnvEntry)) return false;
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.EnvEntry entry = ( obj == null) ? null : ((com.borland.enterprise.xml.toolkit.impl.war.v2_3.EnvEntry)obj).getstd();
		if ((_std == null) && (entry == null))
			return true;
		if ((_std == null) || (entry == null))
			return false;
		return _std.equals(entry);
	}

	/**
	 * Follows equals by deferring to the element, and gives 0 in the no-element case that equals
	 * lets match null.
	 */
	public int hashCode() {
		return _std == null ? 0 : _std.hashCode();
	}
	
	/**
	 * Builds a new Vector holding the array's items in index order, nulls included. An empty array
	 * gives an empty Vector; a null array throws NullPointerException when its length is read.
	 */
	public java.util.Vector toVect(Object[] obj_arr) {
		java.util.Vector retVect = new java.util.Vector( );
		for (int vC = 0; vC < obj_arr.length; vC ++) {
			retVect.addElement(obj_arr[vC]);
		}
		return retVect;
	}
	
	/**
	 * Returns true if validating this element yields no errors.
	 * @see #getValidationErrors()
	*/
	public boolean isValid() {
		java.util.ArrayList errors = ((_std == null) ? new com.borland.xml.toolkit.ErrorList() : _std.validate(false));
		// A null list from validate is read as no errors, so the result is true instead of a
		// NullPointerException.
		if (errors == null)	errors = new com.borland.xml.toolkit.ErrorList();
		if (errors.isEmpty())
			return true;
		return false;

	}
	
	public java.util.Collection getValidationErrors() {
		return ((_std == null) ? new com.borland.xml.toolkit.ErrorList() : _std.validate(false));
	}
	
	/**
	 * Unlike isValid, this returns whatever validate gives, and the flag is passed straight to it.
	 */
	public java.util.Collection getValidationErrors(boolean exception) {
		return ((_std == null) ? new com.borland.xml.toolkit.ErrorList() : _std.validate(exception));
	}
	
	public String getXmlTagName() {
		return ((_std == null) ? null : _std.get_TagName());
	}
	
	public String getId(){
		return ((_std == null) ? null : _std.getId());
	}
	
	public void setDescription(String value) {
	    if (_std != null)
			_std.setDescriptionText(value);
	}
	
	public void setId(String value){
		if (_std != null)
			_std.setId(value);
	}

	public String getDescription() {
		return (_std == null) ? null : _std.getDescriptionText();
	}
	
	public String getEnvEntryName() {
		return (_std == null) ? null : _std.getEnvEntryNameText();
	}
	
	public void setEnvEntryName(String value) {
		if (_std != null)
			_std.setEnvEntryNameText(value);
	}

	public String getEnvEntryValue() {
		return (_std == null) ? null : _std.getEnvEntryValueText();
	}
	
	public void setEnvEntryValue(String value) {
		if (_std != null)
			_std.setEnvEntryValueText(value);
	}

	public String getEnvEntryType() {
		return (_std == null) ? null : _std.getEnvEntryTypeText();
	}
	
	public void setEnvEntryType(String value) {
		if (_std != null)
			_std.setEnvEntryTypeText(value);
	}

}
