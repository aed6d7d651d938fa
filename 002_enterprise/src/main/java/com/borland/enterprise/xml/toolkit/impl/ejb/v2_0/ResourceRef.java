package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0;

import com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource;

import java.io.Serializable;

/**
 * This is a convenience class for containing a base-class, a set of convenience interfaces,
 * and an implementation of the intersection of the two interface-set methods.
 */

   
public class ResourceRef 
    extends com.borland.enterprise.xml.toolkit.base.ResourceRefBase 
  
    implements Serializable {

  /**
   * Returns the held std part itself, so edits through it reach this wrapper.
   */
  public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResourceRef getstd() {
    return _std;
  }

  /**
   * Returns the held prop part itself, so edits through it reach this wrapper.
   */
  public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ResourceRef getprop() {
    return _prop;
  }

  // constructors

  /** Default constructor */
  public ResourceRef() {
  
    // construct instance of base
    _std = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResourceRef();

    // Both halves start fresh here and no key is copied, unlike in the two-argument constructor.
    _prop = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ResourceRef();
    
  }
  
  /** If either argument is null, it is treated the same as 
    * if the default-constructor were called to construct the respective instance.
    *
    * If both instances implement IXMLKeySource, the default/null argument's implementation
    * will adopt the non-default/non-null argument's key automatically, unless both arguments
    * are non-default/non-null.
    */
  public ResourceRef(com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResourceRef std,
                     com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ResourceRef prop) {

    // Each null argument is replaced by a fresh part, so both fields are non-null after
    // construction.
    _std = (std == null) 
         
         ? new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResourceRef()
         
         : std;

    _prop = (prop == null) 
         
         ? new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ResourceRef()
         
         : prop;
  
    
  
    // Keys are copied only when both parts implement IXMLKeySource. With one null argument, the
    // new part takes the supplied part's key. With both null, std first takes prop's key and prop
    // then takes std's, which is now prop's own, so both end with prop's original key.
    if ( (_std instanceof IXMLKeySource) && (_prop instanceof IXMLKeySource) ) {
      
      // a freshly created half takes over the key of the other half
      if (std == null)
        
        _std.setXMLKey(_prop.getXMLKey());
        
      if (prop == null)
        
        _prop.setXMLKey(_std.getXMLKey());
      
    }

  }

  
  // methods

  public boolean equals(Object any) {
    if (any != null && !(any instanceof ResourceRef)) return false;

    // Both halves must match for equality; a non-null any that is not a ResourceRef gives false.
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResourceRef _std2 =  (any == null) ? null : ((ResourceRef)any).getstd();
    
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ResourceRef _prop2 =  (any == null) ? null : ((ResourceRef)any).getprop();
    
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

    // The non-short-circuit & means both comparisons always run before the result is combined.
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

  protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.ResourceRef _std = null;
  
  /**
   * Both fields are protected and reassignable, so each accessor checks for null before use.
   */
  protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ResourceRef _prop = null;
  
  
  /**
   * The std tag name wins; prop's is used only when _std is null.
   */
  public java.lang.String getXmlTagName() {
     
        
          return 
        
        	(_std == null && _prop == null) 
        	
        	? null 
        	
        	:
        	
        		(_std == null) ? _prop.get_TagName() : _std.get_TagName();
        	 
        
    
  }
  
   
  /* -- getters returning String --*/
  
  public java.lang.String getId() {
     
        
          // Id, description, type, auth and sharing scope live only in the std half.
          return 
        
        	(_std == null) ? null : _std.getId();
        	 
        
    
  }
  
  /* -- setters taking String --*/
  
  public void setDescription(java.lang.String description) {
     
   
   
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
  
  public java.lang.String getResRefName() {
     
        
          // Reads std first and falls back to prop only when _std is null.
          return 
        
        	(_std == null && _prop == null) 
        	
        	? null 
        	
        	:
        	
        		(_std == null) ? _prop.getResRefNameText() : _std.getResRefNameText();
        	 
        
    
  }
  
  /* -- setters taking String --*/
  
  public void setResRefName(java.lang.String resRefName) {
     
   
   
   	// The ref name is held by both halves, so it is written to each one present to keep them
   	// alike.
   	if ( _std != null )
   	  _std.setResRefNameText(resRefName);
   	 
    
   	if ( _prop != null )
   	  _prop.setResRefNameText(resRefName);
   	
   	 
    
  }
  
   
  /* -- getters returning String --*/
  
  public java.lang.String getResType() {
     
        
          return 
        
        	(_std == null) ? null : _std.getResTypeText();
        	 
        
    
  }
  
  /* -- setters taking String --*/
  
  public void setResType(java.lang.String resType) {
     
   
   
   	if ( _std != null )
   	  _std.setResTypeText(resType);
   	
   	 
    
  }
  
   
  /* -- getters returning String --*/
  
  public java.lang.String getResAuth() {
     
        
          return 
        
        	(_std == null) ? null : _std.getResAuthText();
        	 
        
    
  }
  
  /* -- setters taking String --*/
  
  public void setResAuth(java.lang.String resAuth) {
     
   
   
   	if ( _std != null )
   	  _std.setResAuthText(resAuth);
   	
   	 
    
  }
  
   
  /* -- getters returning String --*/
  
  public java.lang.String getResSharingScope() {
     
        
          return 
        
        	(_std == null) ? null : _std.getResSharingScopeText();
        	 
        
    
  }
  
  /* -- setters taking String --*/
  
  public void setResSharingScope(java.lang.String resSharingScope) {
     
   
   
   	if ( _std != null )
   	  _std.setResSharingScopeText(resSharingScope);
   	
   	 
    
  }
  
   
  /* -- getters returning String --*/
  
  public java.lang.String getJndiName() {
     
        
          // JNDI name and CMP resource live only in the prop half.
          return 
        
        	(_prop == null) ? null : _prop.getJndiNameText();
        	 
        
    
  }
  
  /* -- setters taking String --*/
  
  public void setJndiName(java.lang.String jndiName) {
     
   
   
   	if ( _prop != null )
   	  _prop.setJndiNameText(jndiName);
   	
   	 
    
  }
  
   
  /* -- getters returning String --*/
  
  public java.lang.String getCmpResource() {
     
        
          return 
        
        	(_prop == null) ? null : _prop.getCmpResourceText();
        	 
        
    
  }
  
  /* -- setters taking String --*/
  
  public void setCmpResource(java.lang.String cmpResource) {
     
   
   
   	if ( _prop != null )
   	  _prop.setCmpResourceText(cmpResource);
   	
   	 
    
  }
  
  public 
    boolean isValid() {

      // Valid only when both halves report no errors; a missing half adds none.
      java.util.ArrayList stdErrors = 
        	_std == null ? 
        	new com.borland.xml.toolkit.ErrorList() 
        	: _std.validate(false);

      java.util.ArrayList propErrors = 
        	_prop == null ? 
        	new com.borland.xml.toolkit.ErrorList() 
        	: _prop.validate(false);

      // a null result counts as no errors
      return (stdErrors == null || stdErrors.isEmpty())
          && (propErrors == null || propErrors.isEmpty());

  }

  public java.util.Collection getValidationErrors() {

      // Same as validating with ignoreUnset set to false.
      return getValidationErrors(false);

  }

  public java.util.Collection getValidationErrors(boolean ignoreUnset) {

      com.borland.xml.toolkit.ErrorList errors = 
        	 _std == null ?
        	 new com.borland.xml.toolkit.ErrorList() :
        	_std.validate(ignoreUnset);

      com.borland.xml.toolkit.ErrorList propErrors = 
        	 _prop == null ?
        	 new com.borland.xml.toolkit.ErrorList() :
        	_prop.validate(ignoreUnset);

      // Null results become empty lists so the merge below cannot fail.
      if (errors == null)
        errors = new com.borland.xml.toolkit.ErrorList();

      if (propErrors == null)
        propErrors = new com.borland.xml.toolkit.ErrorList();

      // Prop errors are appended after std errors, into the list std's validate returned.
      errors.addAll(propErrors);

      return errors;

  }
  
}
