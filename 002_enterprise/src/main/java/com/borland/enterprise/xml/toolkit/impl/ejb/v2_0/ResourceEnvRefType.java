package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0;

import java.io.Serializable;

/**
 * This is a convenience class for containing a base-class, 
 * and for bridging the base-class with the convenience methods
 * delivered by interfaces.
 */

   
public class ResourceEnvRefType 
    implements Serializable {

  /**
   * Returns the held part itself, so changes made through it show up in this wrapper.
   */
  public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResourceEnvRefType getstd() {
    return _std;
  }

  // constructors

  /** Default constructor */
  public ResourceEnvRefType() {
  
    // construct instance of base
    _std = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResourceEnvRefType();

  }
  
  /** If 'std' is null, it is treated the same as 
    * if default-constructor were called.
    */
  public ResourceEnvRefType(com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResourceEnvRefType std) {

    // A null argument is replaced with a fresh part, so _std is non-null after either constructor.
    _std = (std == null) 
         
         ? new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResourceEnvRefType()
         
         : std;

  }
  
  // methods

  public boolean equals(Object any) {
    if (any != null && !(any instanceof ResourceEnvRefType)) return false;

    // Equality is decided by the wrapped parts alone; a non-null any that is not a
    // ResourceEnvRefType gives false.
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResourceEnvRefType _std2 =  (any == null) ? null : ((ResourceEnvRefType)any).getstd();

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
    // objs must be non-null; elements, nulls included, keep their array order.
    for (int i = 0; i < objs.length; ++i)
      r.addElement(objs[i]);
    return r;
  }
  
  /**
   * Protected and reassignable, so every accessor tolerates null: reads give null and writes are
   * dropped.
   */
  protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResourceEnvRefType _std = null;
  
  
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

      // A missing part yields an empty list, so the wrapper then counts as valid.
      java.util.ArrayList errors = 
        
        	_std == null ? 
        	
        	new com.borland.xml.toolkit.ErrorList() 
        	
        	: _std.validate(false);

      // a null result counts as no errors
      return errors == null || errors.isEmpty();

  }

  public java.util.Collection getValidationErrors() {

      // A null from validate is returned as is, whereas isValid counts it as no errors.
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
