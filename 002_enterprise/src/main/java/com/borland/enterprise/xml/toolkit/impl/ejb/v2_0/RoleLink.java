package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0;

import java.io.Serializable;

/**
 * This is a convenience class for containing a base-class, 
 * and for bridging the base-class with the convenience methods
 * delivered by interfaces.
 */

   
public class RoleLink 
    implements Serializable {

  /**
   * Returns the wrapped std part itself, so edits through it reach this wrapper.
   */
  public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.RoleLink getstd() {
    return _std;
  }

  // constructors

  /** Default constructor */
  public RoleLink() {
  
    // construct instance of base
    _std = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.RoleLink();

  }
  
  /** If 'std' is null, it is treated the same as 
    * if default-constructor were called.
    */
  public RoleLink(com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.RoleLink std) {

    // A null argument yields a fresh part; the field is never left null by a constructor.
    _std = (std == null) 
         
         ? new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.RoleLink()
         
         : std;

  }
  
  // methods

  public boolean equals(Object any) {
    if (any != null && !(any instanceof RoleLink)) return false;

    // Equality follows the wrapped parts; a non-null any that is not a RoleLink gives false.
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.RoleLink _std2 =  (any == null) ? null : ((RoleLink)any).getstd();

    boolean retVal = 
      (_std == null && _std2 == null) 
      ? true
      : (_std == null || _std2 == null) 
      ? false :
      _std.equals(_std2) ; 

    return retVal; 

  };

  public int hashCode() {
    return _std == null ? 0 : _std.hashCode();
  }
  
  /** utility */
  public java.util.Vector toVect(Object[] objs) {
    java.util.Vector r = new java.util.Vector();
    // objs must be non-null; elements go in array order, nulls included.
    for (int i = 0; i < objs.length; ++i)
      r.addElement(objs[i]);
    return r;
  }
  
  /**
   * Protected, so subclasses may clear it; accessors then return null and skip writes.
   */
  protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.RoleLink _std = null;
  
  
  public java.lang.String getXmlTagName() {
     
        
          return 
        
        	(_std == null) ? null : _std.get_TagName();
        	 
        
    
  }
  
   
  /* -- getters returning String --*/
  
  public java.lang.String getId() {
     
        
          return 
        
        	(_std == null) ? null : _std.getId();
        	 
        
    
  }
  
   
  /* -- setters taking String --*/
  
  public void setId(java.lang.String id) {
     
        
        	if ( _std != null )
        	
        	  _std.setId(id);
        	  
        	 
        
    
  }
  
  /** PCDATA methods */
  public java.lang.String getPCDATA() {
  
    return 
    
      (_std == null) ? null : _std.getText();
      
  }

  public void setPCDATA(java.lang.String val) {
  
    if ( _std != null )
      _std.setText(val);
      
  }
  
  
  public 
    boolean isValid() {

      // A missing part gives an empty error list and thus counts as valid.
      java.util.ArrayList errors = 
        
        	_std == null ? 
        	
        	new com.borland.xml.toolkit.ErrorList() 
        	
        	: _std.validate(false);

      // a null result counts as no errors
      return errors == null || errors.isEmpty();

  }

  public java.util.Collection getValidationErrors() {

      // Null from validate passes through, while isValid reads it as no errors.
      return 
        
        	_std == null ? 
        	
        	 new com.borland.xml.toolkit.ErrorList() 
        	
        	 : _std.validate(false) 
        	
        	 ;
        	 

  }

  public java.util.Collection getValidationErrors(boolean ignoreUnset) {

      return 
        
        	_std == null ? 
        	
        	 new com.borland.xml.toolkit.ErrorList() 
        	
        	 : _std.validate(ignoreUnset) 
        	
        	 ;
        	 

  }
  
}
