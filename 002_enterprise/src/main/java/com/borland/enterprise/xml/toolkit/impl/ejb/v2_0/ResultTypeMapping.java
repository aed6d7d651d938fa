package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0;

import java.io.Serializable;

/**
 * This is a convenience class for containing a base-class, 
 * and for bridging the base-class with the convenience methods
 * delivered by interfaces.
 */

   
public class ResultTypeMapping 
    implements Serializable {

  /**
   * Returns the wrapped part itself, not a copy.
   */
  public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResultTypeMapping getstd() {
    return _std;
  }

  // constructors

  /** Default constructor */
  public ResultTypeMapping() {
  
    // construct instance of base
    _std = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResultTypeMapping();

  }
  
  /** If 'std' is null, it is treated the same as 
    * if default-constructor were called.
    */
  public ResultTypeMapping(com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResultTypeMapping std) {

    // Null falls back to a new part, so the field is set by every constructor.
    _std = (std == null) 
         
         ? new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResultTypeMapping()
         
         : std;

  }
  
  // methods

  public boolean equals(Object any) {
    if (any != null && !(any instanceof ResultTypeMapping)) return false;

    // The result depends only on the wrapped parts; a non-null any that is not a ResultTypeMapping
    // gives false.
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResultTypeMapping _std2 =  (any == null) ? null : ((ResultTypeMapping)any).getstd();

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
    // objs must not be null; every element is added in order, including nulls.
    for (int i = 0; i < objs.length; ++i)
      r.addElement(objs[i]);
    return r;
  }
  
  /**
   * Subclasses can reassign this, hence the null checks in the accessors below.
   */
  protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResultTypeMapping _std = null;
  
  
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

  /**
   * The text is set only when a part is present; otherwise the call does nothing.
   */
  public void setPCDATA(java.lang.String val) {
  
    if ( _std != null )
      _std.setText(val);
      
  }
  
  
  public 
    boolean isValid() {

      java.util.ArrayList errors = 
        
        	_std == null ? 
        	
        	new com.borland.xml.toolkit.ErrorList() 
        	
        	: _std.validate(false);

      // a null result counts as no errors
      return errors == null || errors.isEmpty();

  }

  public java.util.Collection getValidationErrors() {

      // Passes through whatever validate returns, null included, unlike isValid.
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
