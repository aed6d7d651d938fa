package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0;

import com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource;

import java.io.Serializable;

/**
 * This is a convenience class for containing a base-class, a set of convenience interfaces,
 * and an implementation of the intersection of the two interface-set methods.
 */

   
public class RoleName 
    implements Serializable {

  /**
   * Returns the held std part itself, not a copy.
   */
  public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.RoleName getstd() {
    return _std;
  }

  /**
   * Returns the held prop part itself, not a copy.
   */
  public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.RoleName getprop() {
    return _prop;
  }

  // constructors

  /** Default constructor */
  public RoleName() {
  
    // construct instance of base
    _std = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.RoleName();

    // Both halves start fresh; no key is shared between them here.
    _prop = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.RoleName();
    
  }
  
  /** If either argument is null, it is treated the same as 
    * if the default-constructor were called to construct the respective instance.
    *
    * If both instances implement IXMLKeySource, the default/null argument's implementation
    * will adopt the non-default/non-null argument's key automatically, unless both arguments
    * are non-default/non-null.
    */
  public RoleName(com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.RoleName std,
                     com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.RoleName prop) {

    // Each null argument is replaced by a fresh part, so both fields are set after construction.
    _std = (std == null) 
         
         ? new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.RoleName()
         
         : std;

    _prop = (prop == null) 
         
         ? new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.RoleName()
         
         : prop;
  
    
  
    // Both parts must implement IXMLKeySource for keys to be copied. If only one argument is null,
    // its fresh part takes the other's key. If both are null, std takes prop's key first and prop
    // then takes it back, so both end with prop's original key.
    if ( (_std instanceof IXMLKeySource) && (_prop instanceof IXMLKeySource) ) {
      
      // a freshly created half takes over the key of the other half
      if (std == null)
        
        ((IXMLKeySource)_std).setXMLKey(((IXMLKeySource)_prop).getXMLKey());
        
      if (prop == null)
        
        ((IXMLKeySource)_prop).setXMLKey(((IXMLKeySource)_std).getXMLKey());
      
    }

  }

  
  // methods

  public boolean equals(Object any) {
    if (any != null && !(any instanceof RoleName)) return false;

    // Both halves must match; a non-null any that is not a RoleName gives false.
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.RoleName _std2 =  (any == null) ? null : ((RoleName)any).getstd();
    
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.RoleName _prop2 =  (any == null) ? null : ((RoleName)any).getprop();
    
    boolean stdEqual = 
      (_std == null && _std2 == null) 
      ? true
      : (_std == null || _std2 == null) 
      ? false :
      _std.equals(_std2) ;

    boolean propEqual = 
      (_prop == null && _prop2 == null) 
      ? true
      : (_prop == null || _prop2 == null) 
      ? false :
      _prop.equals(_prop2)
     ;

    // The & operator runs both comparisons before combining them.
    return stdEqual & propEqual; 

  };

  public int hashCode() {
    return _std == null ? 0 : _std.hashCode();
  }

  /** utility */
  public java.util.Vector toVect(Object[] objs) {
    java.util.Vector r = new java.util.Vector();
    for (int i = 0; i < objs.length; ++i)
      r.addElement(objs[i]);
    return r;
  }

  protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.RoleName _std = null;
  
  /**
   * Both fields are protected and reassignable, hence the null checks throughout.
   */
  protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.RoleName _prop = null;
  
  
  public java.lang.String getXmlTagName() {
     
        
          // The std tag name is preferred; prop's is used only when _std is null.
          return 
        
        	(_std == null && _prop == null) 
        	
        	? null 
        	
        	:
        	
        		(_std == null) ? _prop.get_TagName() : _std.get_TagName();
        	 
        
    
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
  
    // Text is read from std, falling back to prop only when _std is null.
    return 
    
      (_std == null && _prop == null) 
      ? null 
      : ( (_std == null) ? _prop.getText() : _std.getText() );
      
  }

  public void setPCDATA(java.lang.String val) {
  
    // The text is written to both halves so that they keep the same value.
    if ( _std != null )
      _std.setText(val);
      
    if ( _prop != null )    
      _prop.setText(val);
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
