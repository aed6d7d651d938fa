/*
 * Wraps a std WelcomeFileList and manages its welcome-file entries, converting between WelcomeFile
 * wrappers and std WelcomeFile objects on every read and write. Getters wrap std elements, and the
 * WelcomeFile constructor keeps them by reference, so editing a returned wrapper edits the entry
 * inside the list. Setters, add and remove unwrap through getstd. The wrapper holds no state
 * besides _std, and equality, hashing and validation all come from it.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3;

import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.Vector;

public class WelcomeFileList  implements Serializable{

  protected com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.WelcomeFileList _std = null;  
  public com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.WelcomeFileList getstd(){
    return _std;
  }

  public WelcomeFileList(){
    _std = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.WelcomeFileList(); 
  }

  public WelcomeFileList(com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.WelcomeFileList list){
    // A null argument yields a new empty std list, so _std starts non-null either way.
    _std = (list == null ? new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.WelcomeFileList() : list);
  }

  
  /**
   * Compares the wrapped std objects. An argument of another type gives false.
   */
  public boolean equals(Object caller){
    if (caller != null && !(caller instanceof com.borland.enterprise.xml.toolkit.impl.war.v2_3.WelcomeFileList)) return false;
    com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.WelcomeFileList param = (caller == null ? null : ((com.borland.enterprise.xml.toolkit.impl.war.v2_3.WelcomeFileList)caller).getstd());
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

  public Vector toVect(Object[] thisInput){
    Vector returnVect = new Vector();
    for(int ii = 0; ii < thisInput.length; ii++){
     returnVect.addElement( thisInput[ii]);
    }   
    return returnVect;
  }

  public boolean isValid(){
    java.util.Collection valErrs = (_std==null? new ErrorList() : _std.validate(false) );
    // A null validate result counts as no errors.
    if(valErrs==null) valErrs = new ErrorList();
    if( valErrs.isEmpty() ) return true;
    return false;
  }

  public java.util.Collection getValidationErrors(){
    // Same as passing false; unlike isValid, it returns a null validate result as it is.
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
  
  public com.borland.enterprise.xml.toolkit.impl.war.v2_3.WelcomeFile getWelcomeFileAt(int index){
    // No bounds check is made here; the std getter handles the index, and a null element yields
    // null rather than an empty WelcomeFile.
    com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.WelcomeFile method = (_std == null ? null : _std.getWelcomeFile(index));
    com.borland.enterprise.xml.toolkit.impl.war.v2_3.WelcomeFile returnVal = (method == null ? null : new com.borland.enterprise.xml.toolkit.impl.war.v2_3.WelcomeFile( method ));        
    return returnVal;
  }



  
  public java.util.Collection getWelcomeFile(){
    java.util.ArrayList coll = new java.util.ArrayList();

    com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.WelcomeFile method[] = (_std == null ? null : _std.getWelcomeFile());
    // A null std array gives null while an empty array gives an empty list, so callers need both
    // checks.
    if( method == null) return null;

    for( int ii = 0; ii < method.length; ii++){
      // Each wrapper holds the std element itself, so setPCDATA on an item of the returned list
      // changes the list. Adding to or removing from the returned list does not.
      com.borland.enterprise.xml.toolkit.impl.war.v2_3.WelcomeFile temp = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.WelcomeFile(method[ii]);
      coll.add(temp);
    }
    return coll;    
  }



  
  public void setWelcomeFile(java.util.Collection method){
    java.util.ArrayList coll = new java.util.ArrayList();

    if( method != null){
      for( java.util.Iterator it = method.iterator(); it.hasNext(); ){
        // Each element must be a WelcomeFile or the cast throws ClassCastException. Null elements
        // are skipped, so [x, null, y] becomes a two-element array, and a null collection sets an
        // empty array.
        com.borland.enterprise.xml.toolkit.impl.war.v2_3.WelcomeFile temp = ( com.borland.enterprise.xml.toolkit.impl.war.v2_3.WelcomeFile ) it.next();
        com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.WelcomeFile val = (temp == null ? null :  temp.getstd());        
        if( val != null) coll.add(val);
      }
    }
    
    // Hands the std list the whole array in one call; nothing happens when _std is null.
    if( _std != null) _std.setWelcomeFile( (com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.WelcomeFile[])coll.toArray(new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.WelcomeFile[0]));    
  }



  public int getWelcomeFileCount(){
    // Read from _std on each call, or 0 when _std is null.
    return (_std== null ? 0: _std.getWelcomeFileCount());    
  }

  
  public void addWelcomeFile(com.borland.enterprise.xml.toolkit.impl.war.v2_3.WelcomeFile file){
    // Null files, and wrappers whose getstd is null, are ignored rather than added.
    com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.WelcomeFile val = (file == null ? null : file.getstd()); 
    if( _std != null && val != null) _std.addWelcomeFile( val );
  }

  
  public void removeWelcomeFile(com.borland.enterprise.xml.toolkit.impl.war.v2_3.WelcomeFile file){
    // Which entry gets removed is decided by the std list's removeWelcomeFile, which receives the
    // unwrapped object.
    com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.WelcomeFile val = (file == null ? null : file.getstd()); 
    if( _std != null && val != null) _std.removeWelcomeFile( val );
  }
    

}
