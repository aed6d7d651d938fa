package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0;

import java.io.Serializable;

/**
 * This is a convenience class for containing a base-class, 
 * and for bridging the base-class with the convenience methods
 * delivered by interfaces.
 */

   
public class RunAs 
    implements Serializable {

  /**
   * Returns the wrapped part itself, so changes through it show in this wrapper.
   */
  public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.RunAs getstd() {
    return _std;
  }

  // constructors

  /** Default constructor */
  public RunAs() {
  
    // construct instance of base
    _std = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.RunAs();

  }
  
  /** If 'std' is null, it is treated the same as 
    * if default-constructor were called.
    */
  public RunAs(com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.RunAs std) {

    // Null is replaced by a new part, so _std is non-null after either constructor.
    _std = (std == null) 
         
         ? new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.RunAs()
         
         : std;

  }
  
  // methods

  public boolean equals(Object any) {
    if (any != null && !(any instanceof RunAs)) return false;

    // Equality rests on the wrapped parts alone; a non-null any that is not a RunAs gives false.
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.RunAs _std2 =  (any == null) ? null : ((RunAs)any).getstd();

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
    // objs must not be null; all elements, nulls included, are added in order.
    for (int i = 0; i < objs.length; ++i)
      r.addElement(objs[i]);
    return r;
  }
  
  /**
   * Protected and replaceable; when null, getters return null and setters do nothing.
   */
  protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.RunAs _std = null;
  
  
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
  
  public void setDescription(java.lang.String description) {
     
   
   
   	// Description, id and role name all live in the single std part.
   	if ( _std != null )
   	  _std.setDescriptionText(description);
   	
   	 
    
  }
  
  public void setId(java.lang.String id) {
     
        
        	if ( _std != null )
        	
        	  _std.setId(id);
        	  
        	 
        
    
  }
  
   
  /* -- getters returning String --*/
  
  public java.lang.String getDescription() {
     
        
          return 
        
        	(_std == null) ? null : _std.getDescriptionText();
        	 
        
    
  }
  
   
  /* -- getters returning String --*/
  
  public java.lang.String getRoleName() {
     
        
          return 
        
        	(_std == null) ? null : _std.getRoleNameText();
        	 
        
    
  }
  
  /* -- setters taking String --*/
  
  public void setRoleName(java.lang.String roleName) {
     
   
   
   	if ( _std != null )
   	  _std.setRoleNameText(roleName);
   	 
    
  }
  
  public 
    boolean isValid() {

      // With no part the error list is empty, so the wrapper counts as valid.
      java.util.ArrayList errors = 
        
        	_std == null ? 
        	
        	new com.borland.xml.toolkit.ErrorList() 
        	
        	: _std.validate(false);

      // a null result counts as no errors
      return errors == null || errors.isEmpty();

  }

  public java.util.Collection getValidationErrors() {

      // A null from validate is handed back unchanged, unlike in isValid.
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
