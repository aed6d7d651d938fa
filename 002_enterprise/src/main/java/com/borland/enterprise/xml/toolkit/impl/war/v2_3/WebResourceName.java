/*
 * Wraps a std WebResourceName holding an id and a text value, reading and writing both through
 * _std. Equality, hashing and validation are also taken from _std. The constructors never leave
 * _std null, so the null guards only apply if the protected field is reassigned.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3;

import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.Vector;

public class WebResourceName  implements Serializable{

  protected com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.WebResourceName _std = null;  
  public com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.WebResourceName getstd(){
    return _std;
  }

  public WebResourceName(){
    _std = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.WebResourceName(); 
  }

  public WebResourceName(com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.WebResourceName name){
    // A null argument is replaced with a new empty std object, so getPCDATA and setPCDATA still
    // reach a real object.
    _std = (name == null ? new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.WebResourceName() : name);
  }

  
  /**
   * Compares the wrapped std objects. An argument of another type gives false, and null matches
   * only a null _std.
   */
  public boolean equals(Object caller){
    if (caller != null && !(caller instanceof com.borland.enterprise.xml.toolkit.impl.war.v2_3.WebResourceName)) return false;
    com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.WebResourceName param = (caller == null ? null : ((com.borland.enterprise.xml.toolkit.impl.war.v2_3.WebResourceName)caller).getstd());
    boolean returnValue = true;
    
    if( _std == null && param == null)
      returnValue = true;
    else if( _std != null && param != null)
      returnValue = _std.equals( param );
    else
      returnValue = false;
      
    return returnValue; 
  }

  public int hashCode() {
    return _std == null ? 0 : _std.hashCode();
  }

  /**
   * Copies the array into a new Vector in order without using _std. A null array throws
   * NullPointerException.
   */
  public Vector toVect(Object[] thisInput){
    Vector returnVect = new Vector();
    for(int ii = 0; ii < thisInput.length; ii++){
     returnVect.addElement( thisInput[ii]);
    }   
    return returnVect;
  }

  public boolean isValid(){
    java.util.Collection valErrs = (_std==null? new ErrorList() : _std.validate(false) );
    // A null validate result counts as no errors, so the element is valid unless validate reports
    // at least one.
    if(valErrs==null) valErrs = new ErrorList();
    if( valErrs.isEmpty() ) return true;
    return false;
  }

  public java.util.Collection getValidationErrors(){
    // Unlike isValid, this passes a null validate result straight through to the caller.
    return (_std==null? new ErrorList() : _std.validate(false) );    
  }
  

  public java.util.Collection getValidationErrors(boolean flag){
    return (_std==null? new ErrorList() : _std.validate(flag) );    
  }

  
  public String getXmlTagName(){
    return (_std==null ?null : _std.get_TagName());
  }
  
  public String getId(){
    return (_std== null ? null: _std.getId());
  }

  public void setId(String id){
    if( _std != null) _std.setId( id );
  }
  
  public String getPCDATA(){
    // Reads through getText, the counterpart of the setText call in setPCDATA, and gives null when
    // _std is null.
    return (_std== null ? null: _std.getText());
  }

  public void setPCDATA( String newPCDATA){
    if( _std != null) _std.setText(newPCDATA);
  }


}
