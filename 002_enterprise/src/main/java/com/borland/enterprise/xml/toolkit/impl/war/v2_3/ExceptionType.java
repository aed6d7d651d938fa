/*
 * Holds a std ExceptionType element in _std and gives string access to its text through getPCDATA
 * and setPCDATA, and to its id. The same element answers tag name, validation, equality and hash
 * requests. Since both constructors set _std, the null checks only apply if the field is cleared
 * later. In that case getters give null and setters are ignored.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3;

/** ExceptionType object wrapping the std ExceptionType element.
*/
public class ExceptionType implements java.io.Serializable {
	
	/* data members */
	protected com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ExceptionType _std = null;
	
	/**
	 * The held element is returned by reference, not as a copy.
	 */
	public com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ExceptionType getstd() { return _std; }
	
	public ExceptionType() {
		_std = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ExceptionType( );
	}
	
	public ExceptionType(com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ExceptionType exceptionType) {
		// Uses the caller's element directly; null brings in a new empty element instead, so _std
		// is set from the start.
		_std = (exceptionType == null) ? new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ExceptionType( ) : exceptionType;
	}
	
	public boolean equals (Object obj) {
		if (obj != null && !(obj instanceof com.borland.enterprise.xml.toolkit.impl.war.v2_3.ExceptionType)) return false;
		// An argument of another type gives false; a null argument is equal only if _std is null
		// too.
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.ExceptionType exceptionType = ( obj == null) ? null : ((com.borland.enterprise.xml.toolkit.impl.war.v2_3.ExceptionType)obj).getstd();
		if ((_std == null) && (exceptionType == null))
			return true;
		if ((_std == null) || (exceptionType == null))
			return false;
		return _std.equals(exceptionType);
	}

	public int hashCode() {
		// Hashes through the element, matching how equals compares through it; the no-element case
		// gives 0.
		return _std == null ? 0 : _std.hashCode();
	}
	
	/**
	 * Produces a new Vector with the array's entries in their original order, nulls kept. An empty
	 * array gives an empty Vector; a null array throws NullPointerException.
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
		// A null list from validate is turned into an empty list, so isValid then reports true.
		if (errors == null)	errors = new com.borland.xml.toolkit.ErrorList();
		if (errors.isEmpty())
			return true;
		return false;

	}
	
	public java.util.Collection getValidationErrors() {
		return ((_std == null) ? new com.borland.xml.toolkit.ErrorList() : _std.validate(false));
	}
	
	public java.util.Collection getValidationErrors(boolean exception) {
		// The flag is forwarded to validate, and its result is returned without turning null into
		// an empty list.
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
