/*
 * Wraps a std Extension element in _std and exposes its text through getPCDATA and setPCDATA,
 * together with its id. Tag name, validation, equality and hash also come from that element. Each
 * constructor ensures _std is non-null. The per-method null checks make getters return null and
 * setters do nothing only if the field is later set to null.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3;

/** Extension object wrapping the std Extension element.
*/
public class Extension implements java.io.Serializable {
	
	/* data members */
	protected com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Extension _std = null;
	
	/**
	 * Gives out the live element; changes through it are visible here.
	 */
	public com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Extension getstd() { return _std; }
	
	public Extension() {
		_std = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Extension( );
	}
	
	public Extension(com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Extension extension) {
		// Keeps the given element by reference; a null argument becomes a new empty element.
		_std = (extension == null) ? new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Extension( ) : extension;
	}
	
	public boolean equals (Object obj) {
		if (obj != null && !(obj instanceof com.borland.enterprise.xml.toolkit.impl.war.v2_3.Extension)) return false;
		// Other argument types give false; null equals this only when no element is held.
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.Extension extension = ( obj == null) ? null : ((com.borland.enterprise.xml.toolkit.impl.war.v2_3.Extension)obj).getstd();
		if ((_std == null) && (extension == null))
			return true;
		if ((_std == null) || (extension == null))
			return false;
		return _std.equals(extension);
	}

	public int hashCode() {
		// Takes the element's hash, consistent with equals comparing elements; 0 when no element
		// is present.
		return _std == null ? 0 : _std.hashCode();
	}
	
	/**
	 * Adds each array item in order to a fresh Vector, nulls included. An empty array gives an
	 * empty Vector; a null array throws NullPointerException.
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
		// Substitutes an empty list when validate returns null, so the wrapper then counts as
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
		// Passes the flag to validate and returns its list directly, unlike isValid's null
		// handling.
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
