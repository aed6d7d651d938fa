/*
 * Wraps a std WelcomeFile, passing its id and text through _std and delegating equality, hashing
 * and validation to that object. WelcomeFileList builds one of these around each std element it
 * hands out. Because the constructor stores the given object itself, changes made through the
 * wrapper reach that element.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3;

import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.Vector;

public class WelcomeFile  implements Serializable{

  protected com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.WelcomeFile _std = null;  
  public com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.WelcomeFile getstd(){
    return _std;
  }

  public WelcomeFile(){
    _std = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.WelcomeFile(); 
  }

  public WelcomeFile(com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.WelcomeFile file){
    // Stores the given object by reference, not a copy; only null is replaced with a new empty
    // one.
    _std = (file == null ? new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.WelcomeFile() : file);
  }

  
  /**
   * Compares the wrapped std objects. An argument of another type gives false.
   */
  public boolean equals(Object caller){
    // Returns false early for other types, so the cast on the next line cannot fail.
    if (caller != null && !(caller instanceof com.borland.enterprise.xml.toolkit.impl.war.v2_3.WelcomeFile)) return false;
    com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.WelcomeFile param = (caller == null ? null : ((com.borland.enterprise.xml.toolkit.impl.war.v2_3.WelcomeFile)caller).getstd());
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
    // Consistent with equals because both rest on _std; a null _std hashes to 0.
    return _std == null ? 0 : _std.hashCode();
  }

  public Vector toVect(Object[] thisInput){
    Vector returnVect = new Vector();
    for(int ii = 0; ii < thisInput.length; ii++){
     returnVect.addElement( thisInput[ii]);
    }   
    return returnVect;
  }

  public boolean isValid(){
    java.util.Collection valErrs = (_std==null? new ErrorList() : _std.validate(false) );
    // Treats a null validate result as an empty error list, so the file counts as valid.
    if(valErrs==null) valErrs = new ErrorList();
    if( valErrs.isEmpty() ) return true;
    return false;
  }

  public java.util.Collection getValidationErrors(){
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
    return (_std== null ? null: _std.getText());
  }

  public void setPCDATA( String newPCDATA){
    // Ignored when _std is null, in which case a later getPCDATA returns null.
    if( _std != null) _std.setText(newPCDATA);
  }


}
