/*
 * Exposes a std EnvEntryType element, kept in _std, through string accessors for its text and id.
 * Tag name, validation, equality and hashing are answered by that same element. When _std is null,
 * getters answer null and setters are skipped. Either constructor leaves _std non-null, so this
 * case only appears if the protected field is set to null later.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3;

/** EnvEntryType object wrapping the std EnvEntryType element.
*/
public class EnvEntryType implements java.io.Serializable {
	
	/* data members */
	protected com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.EnvEntryType _std = null;
	
	/**
	 * Gives the wrapped element by reference; nothing is copied.
	 */
	public com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.EnvEntryType getstd() { return _std; }
	
	public EnvEntryType() {
		_std = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.EnvEntryType( );
	}
	
	public EnvEntryType(com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.EnvEntryType entryType) {
		// Keeps the supplied element as is, or creates an empty one when given null, so the
		// wrapper always starts with an element.
		_std = (entryType == null) ? new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.EnvEntryType( ) : entryType;
	}
	
	public boolean equals (Object obj) {
		if (obj != null && !(obj instanceof com.borland.enterprise.xml.toolkit.impl.war.v2_3.EnvEntryType)) return false;
		// An argument of another type gives false; with a null argument the result is true only if
		// _std is null too.
		com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.EnvEntryType entryType = ( obj == null) ? null : ((com.borland.enterprise.xml.toolkit.impl.war.v2_3.EnvEntryType)obj).getstd();
		if ((_std == null) && (entryType == null))
			return true;
		if ((_std == null) || (entryType == null))
			return false;
		return _std.equals(entryType);
	}

	public int hashCode() {
		// Uses the element's own hash so that wrappers that equals finds equal hash alike; no
		// element hashes to 0.
		return _std == null ? 0 : _std.hashCode();
	}
	
	/**
	 * Returns a new Vector with every array entry in the same order, nulls kept. An empty array
	 * yields an empty Vector; a null array throws NullPointerException.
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
		// validate may hand back null; that is replaced by an empty list so the emptiness check
		// below can run.
		if (errors == null)	errors = new com.borland.xml.toolkit.ErrorList();
		if (errors.isEmpty())
			return true;
		return false;

	}
	
	public java.util.Collection getValidationErrors() {
		return ((_std == null) ? new com.borland.xml.toolkit.ErrorList() : _std.validate(false));
	}
	
	public java.util.Collection getValidationErrors(boolean exception) {
		// The flag goes to validate untouched, and its result is returned without replacing null.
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
