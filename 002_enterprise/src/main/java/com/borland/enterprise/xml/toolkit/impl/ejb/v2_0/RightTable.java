package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0;

import java.io.Serializable;

/**
 * This is a convenience class for containing a base-class, 
 * and for bridging the base-class with the convenience methods
 * delivered by interfaces.
 */

   
public class RightTable 
    implements Serializable {

  /**
   * Returns the held prop part, the same object this wrapper reads and writes.
   */
  public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.RightTable getprop() {
    return _prop;
  }

  // constructors

  /** Default constructor */
  public RightTable() {
  
    // construct instance of base
    _prop = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.RightTable();

  }
  
  /** If 'prop' is null, it is treated the same as 
    * if default-constructor were called.
    */
  public RightTable(com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.RightTable prop) {

    // Null is swapped for a fresh prop part, so _prop is set after either constructor.
    _prop = (prop == null) 
         
         ? new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.RightTable()
         
         : prop;

  }
  
  // methods

  public boolean equals(Object any) {
    if (any != null && !(any instanceof RightTable)) return false;

    // Compares the prop parts only; a non-null any that is not a RightTable gives false.
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.RightTable _prop2 =  (any == null) ? null : ((RightTable)any).getprop();

    boolean retVal = 
      (_prop == null && _prop2 == null) 
      ? true
      : (_prop == null || _prop2 == null) 
      ? false :
      _prop.equals(_prop2) ; 

    return retVal; 

  };

  public int hashCode() {
    return _prop == null ? 0 : _prop.hashCode();
  }
  
  /** utility */
  public java.util.Vector toVect(Object[] objs) {
    java.util.Vector r = new java.util.Vector();
    // objs must be non-null; order is kept and null elements are added too.
    for (int i = 0; i < objs.length; ++i)
      r.addElement(objs[i]);
    return r;
  }
  
  /**
   * Protected and replaceable, so each accessor reads null and ignores writes when it is null.
   */
  protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.RightTable _prop = null;
  
  
  public java.lang.String getXmlTagName() {
     
        
          return 
        
        	(_prop == null) ? null : _prop.get_TagName();
        	 
        
    
  }
  
   
  /* -- getters returning String --*/
  
  public java.lang.String getTableName() {
     
        
          return 
        
        	(_prop == null) ? null : _prop.getTableNameText();
        	 
        
    
  }
  
  /* -- setters taking String --*/
  
  public void setTableName(java.lang.String tableName) {
     
   
   
   	if ( _prop != null )
   	  _prop.setTableNameText(tableName);
   	 
    
  }
  
   
  /* -- getters returning ColumnList --*/
  
  public 
    ColumnList getColumnList() {
    
        	
      // Each call builds a new ColumnList wrapper around the part held by _prop, or gives null
      // when there is none.
      com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ColumnList  iface = _prop == null ? null : _prop.getColumnList();
      
      return iface == null ? null : new ColumnList(iface) ;
    
    }

  /* -- setters taking ColumnList --*/
  
  public void setColumnList(ColumnList cl)  {
    
      
      // Unwraps cl to its prop part; a null cl passes null on to the prop part.
      com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ColumnList  iface = (cl == null) ? null : cl.getprop();
      
      if ( _prop != null )
      _prop.setColumnList(iface ); 
    
    }
  
  public 
    boolean isValid() {

      // With no prop part the list is empty, which counts as valid.
      java.util.ArrayList errors = 
        
        	_prop == null ? 
        	
        	new com.borland.xml.toolkit.ErrorList() 
        	
        	: _prop.validate(false);

      // a null result counts as no errors
      return errors == null || errors.isEmpty();

  }

  public java.util.Collection getValidationErrors() {

      // A null from validate is returned unchanged, though isValid treats it as no errors.
      return 
        
        	_prop == null ? 
        	
        	 new com.borland.xml.toolkit.ErrorList() 
        	
        	 : _prop.validate(false) 
        	
        	 ;
        	 

  }

  public java.util.Collection getValidationErrors(boolean ignoreUnset) {

      return 
        
        	_prop == null ? 
        	
        	 new com.borland.xml.toolkit.ErrorList() 
        	
        	 : _prop.validate(ignoreUnset) 
        	
        	 ;
        	 

  }
  
}
