/*
 * Holds a std EnvEntryName element in _std and exposes its character content through getPCDATA and
 * setPCDATA. It also exposes the element's id, tag name, validation errors, equality and hash.
 * Every call forwards to the element, with null returned by getters and nothing done by setters if
 * _std is null. Both constructors set _std, so that state only arises if the field is cleared
 * afterwards.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3;

/** EnvEntryName object wrapping the std EnvEntryName element.
*/
public class EnvEntryName implements java.io.Serializable {
	
	/* data members */
	protected com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.EnvEntryName _std = null;
	
	/**
	 * Returns the live element, so changes made to it change what this wrapper reports.
	 */
	public com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.EnvEntryName getstd() { return _std; }
	
	public EnvEntryName() {
		_std = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.EnvEntryName( );
	}
	
	public EnvEntryName(com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.EnvEntryName entryName) {
		// A null argument yields a new empty element; a non-null one is kept by reference and not
		// copied.
		_std = (entryName == null) ? new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.EnvEntryName( ) : entryName;
	}
	
	public boolean equals (Object obj) {
		if (obj != null && !(obj instanceof com.borland.enterprise.xml.toolkit.impl.war.v2_3.EnvEntryName)) return false;
		// Another argument type gives false; a null argument equals this only when no element is
		// held.
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.EnvEntryName entryName = ( obj == null) ? null : ((com.borland.enterprise.xml.toolkit.impl.war.v2_3.EnvEntryName)obj).getstd();
		if ((_std == null) && (entryName == null))
			return true;
		if ((_std == null) || (entryName == null))
			return false;
		return _std.equals(entryName);
	}

	/**
	 * Matches equals: both defer to the held element, and 0 stands for the missing-element case.
	 */
	public int hashCode() {
		return _std == null ? 0 : _std.hashCode();
	}
	
	/**
	 * Each array slot is appended in order to a fresh Vector. Zero length gives an empty Vector; a
	 * null array fails with NullPointerException.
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
		// Treats a null return from validate as an empty error list, so a missing list counts as
		// valid.
		if (errors == null)	errors = new com.borland.xml.toolkit.ErrorList();
		if (errors.isEmpty())
			return true;
		return false;

	}
	
	public java.util.Collection getValidationErrors() {
		return ((_std == null) ? new com.borland.xml.toolkit.ErrorList() : _std.validate(false));
	}
	
	public java.util.Collection getValidationErrors(boolean exception) {
		// Returns validate's result unchanged, with no null substitution as in isValid.
		return ((_std == null) ? new com.borland.xml.toolkit.ErrorList() : _std.validate(exception));
	}
	
	public String getXmlTagName() {
		return ((_std == null) ? null : _std.get_TagName());
	}
	
	public String getId(){
		return ((_std == null) ? null : _std.getId());
	}
	
	public void setId(String value){
		if (_std != null)
			_std.setId(value);
	}

	public String getPCDATA() {
		return (_std == null) ? null : _std.getText();
	}
	
	public void setPCDATA(String value) {
		if (_std != null)
			_std.setText(value);
	}


}
