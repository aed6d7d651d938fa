/*
 * Adapts a std EnvEntryValue element stored in _std, so callers read and write its text through
 * getPCDATA and setPCDATA. Id, tag name, validation results, equals and hashCode all go to that
 * element. Constructors always put an element in _std. If the field is later set to null, getters
 * return null and setters quietly do nothing.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3;

/** EnvEntryValue object wrapping the std EnvEntryValue element.
*/
public class EnvEntryValue implements java.io.Serializable {
	
	/* data members */
	protected com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.EnvEntryValue _std = null;
	
	/**
	 * Returns the same element instance this wrapper reads and writes.
	 */
	public com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.EnvEntryValue getstd() { return _std; }
	
	public EnvEntryValue() {
		_std = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.EnvEntryValue( );
	}
	
	public EnvEntryValue(com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.EnvEntryValue entryValue) {
		// Stores the caller's element by reference; passing null gets a new empty element instead,
		// so later calls have one to forward to.
		_std = (entryValue == null) ? new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.EnvEntryValue( ) : entryValue;
	}
	
	public boolean equals (Object obj) {
		if (obj != null && !(obj instanceof com.borland.enterprise.xml.toolkit.impl.war.v2_3.EnvEntryValue)) return false;
		// An argument of another type gives false; null matches only a wrapper with no element.
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.EnvEntryValue entryValue = ( obj == null) ? null : ((com.borland.enterprise.xml.toolkit.impl.war.v2_3.EnvEntryValue)obj).getstd();
		if ((_std == null) && (entryValue == null))
			return true;
		if ((_std == null) || (entryValue == null))
			return false;
		return _std.equals(entryValue);
	}

	public int hashCode() {
		// Defers to the element's hash, in line with equals deferring to the element's equals; 0
		// when none is held.
		return _std == null ? 0 : _std.hashCode();
	}
	
	/**
	 * Appends each array item, in order, to a newly made Vector. An empty array gives an empty
	 * Vector, and a null array raises NullPointerException.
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
		// Guards against validate returning null: no list is taken as no errors, giving true.
		if (errors == null)	errors = new com.borland.xml.toolkit.ErrorList();
		if (errors.isEmpty())
			return true;
		return false;

	}
	
	public java.util.Collection getValidationErrors() {
		return ((_std == null) ? new com.borland.xml.toolkit.ErrorList() : _std.validate(false));
	}
	
	public java.util.Collection getValidationErrors(boolean exception) {
		// Passes the caller's flag to validate and returns its list directly, which may differ
		// from isValid when validate returns null.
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
