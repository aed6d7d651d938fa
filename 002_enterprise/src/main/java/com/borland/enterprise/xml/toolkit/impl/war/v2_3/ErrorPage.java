/*
 * Wraps a std ErrorPage element stored in _std and turns its location, error code and exception
 * type into string getters and setters. These use the element's text accessors. Id, tag name,
 * validation, equality and hashing are read from the same element. Both constructors put an
 * element in _std. If it is later nulled, getters return null and setters are skipped.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3;

/** ErrorPage object wrapping the std ErrorPage element.
*/
public class ErrorPage extends com.borland.enterprise.xml.toolkit.base.ErrorPageBase implements java.io.Serializable {
	
	/* data members */
	protected com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ErrorPage _std = null;
	
	/**
	 * Returns the element instance itself, so edits through it change what the getters here
	 * return.
	 */
	public com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ErrorPage getstd() { return _std; }
	
	public ErrorPage() {
		_std = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ErrorPage( );
	}
	
	public ErrorPage(com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ErrorPage errorPage) {
		// Shares the passed element rather than copying it; null is replaced by a new empty
		// ErrorPage element.
		_std = (errorPage == null) ? new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ErrorPage( ) : errorPage;
	}
	
	public boolean equals (Object obj) {
		if (obj != null && !(obj instanceof com.borland.enterprise.xml.toolkit.impl.war.v2_3.ErrorPage)) return false;
		// An argument of another type gives false; null equals this only when no element is held.
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ErrorPage errorPage = ( obj == null) ? null : ((com.borland.enterprise.xml.toolkit.impl.war.v2_3.ErrorPage)obj).getstd();
		if ((_std == null) && (errorPage == null))
			return true;
		if ((_std == null) || (errorPage == null))
			return false;
		return _std.equals(errorPage);
	}

	public int hashCode() {
		// Defers to the element's hashCode to stay in step with equals, which defers to its
		// equals; yields 0 when no element is held.
		return _std == null ? 0 : _std.hashCode();
	}
	
	/**
	 * Copies every entry of the array into a new Vector in index order, nulls included. Empty
	 * input gives an empty Vector; null input throws NullPointerException.
	 */
	public java.util.Vector toVect(Object[] obj_arr) {
		java.util.Vector retVect = new java.util.Vector( );
		for (int vC = 0; vC < obj_arr.length; vC ++) {
			retVect.addElement(obj_arr[vC]);
		}
		return retVect;
	}
	
	public String getLocation() {
		return (_std == null) ? null : _std.getLocationText();
	}
	
	/**
	 * Returns true if validating this element yields no errors.
	 * @see #getValidationErrors()
	*/
	public boolean isValid() {
		java.util.ArrayList errors = ((_std == null) ? new com.borland.xml.toolkit.ErrorList() : _std.validate(false));
		// A null list from validate is replaced by an empty one, so a missing result counts as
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
		// Hands the flag to validate and returns its list as is, without the null substitution
		// isValid makes.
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

	public void setLocation(String value) {
		if (_std != null)
			_std.setLocationText(value);
	}

	public String getErrorCode() {
		return (_std == null) ? null : _std.getErrorCodeText();
	}
	
	public void setErrorCode(String value) {
		if (_std != null)
			_std.setErrorCodeText(value);
	}

	public String getExceptionType() {
		return (_std == null) ? null : _std.getExceptionTypeText();
	}
	
	public void setExceptionType(String value) {
		if (_std != null)
			_std.setExceptionTypeText(value);
	}

}
