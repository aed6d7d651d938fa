/*
 * Presents a std ErrorCode element held in _std through a small string API: getPCDATA and
 * setPCDATA for its text, plus id access. Tag name, validation, equality and hashing are read from
 * that element. Both constructors ensure _std is present. Null checks in each method return null
 * from getters and make setters no-ops should the field be cleared later.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3;

/** ErrorCode object wrapping the std ErrorCode element.
*/
public class ErrorCode implements java.io.Serializable {
	
	/* data members */
	protected com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ErrorCode _std = null;
	
	/**
	 * Exposes the wrapped element directly; changes to it are seen through this wrapper.
	 */
	public com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ErrorCode getstd() { return _std; }
	
	public ErrorCode() {
		_std = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ErrorCode( );
	}
	
	public ErrorCode(com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ErrorCode errorCode) {
		// The argument is kept by reference, not copied; a null one is replaced by a new empty
		// element.
		_std = (errorCode == null) ? new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ErrorCode( ) : errorCode;
	}
	
	public boolean equals (Object obj) {
		if (obj != null && !(obj instanceof com.borland.enterprise.xml.toolkit.impl.war.v2_3.ErrorCode)) return false;
		// Other argument types give false; a null argument is equal only when _std is null as well.
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ErrorCode errorCode = ( obj == null) ? null : ((com.borland.enterprise.xml.toolkit.impl.war.v2_3.ErrorCode)obj).getstd();
		if ((_std == null) && (errorCode == null))
			return true;
		if ((_std == null) || (errorCode == null))
			return false;
		return _std.equals(errorCode);
	}

	public int hashCode() {
		// Agrees with equals by using the element's hash, and returns 0 when no element is held.
		return _std == null ? 0 : _std.hashCode();
	}
	
	/**
	 * Creates a new Vector and adds each array slot in order, nulls included. A zero-length array
	 * gives an empty Vector; a null one throws NullPointerException.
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
		// If validate yields null, an empty list is used, so the wrapper reports itself valid.
		if (errors == null)	errors = new com.borland.xml.toolkit.ErrorList();
		if (errors.isEmpty())
			return true;
		return false;

	}
	
	public java.util.Collection getValidationErrors() {
		return ((_std == null) ? new com.borland.xml.toolkit.ErrorList() : _std.validate(false));
	}
	
	public java.util.Collection getValidationErrors(boolean exception) {
		// Forwards the flag to validate and returns the list it produces without the null handling
		// of isValid.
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
