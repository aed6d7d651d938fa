/*
 * Wraps a std WebResourceCollection and exposes its id, description, web resource name, URL
 * patterns and HTTP methods, converting between wrapper objects and std objects on each call. The
 * wrapper keeps no state of its own besides _std: every getter reads through to it, and every
 * setter, add and remove writes straight into it. List getters build fresh wrapper lists from the
 * std arrays on each call. List setters unwrap a collection back into an array and hand it over in
 * a single call. Equality, hashing and validation are likewise taken from _std.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3;

import com.borland.enterprise.xml.toolkit.base.WRCBase;
import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.Vector;

public class WebResourceCollection extends WRCBase  implements Serializable{

  /**
   * The single backing object for all reads and writes. Both constructors make it non-null, so the
   * null guards throughout only matter if this protected field is later set to null.
   */
  protected com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.WebResourceCollection _std = null;  
  public com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.WebResourceCollection getstd(){
    return _std;
  }

  public WebResourceCollection(){
    _std = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.WebResourceCollection(); 
  }

  public WebResourceCollection(com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.WebResourceCollection collection){
    // A null argument yields a fresh empty std object instead of null, so a wrapper built around a
    // missing element still has somewhere to store what the setters write.
    _std = (collection == null ? new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.WebResourceCollection() : collection);
  }

  
  /**
   * Equality is that of the wrapped std objects. A non-null argument that is not a
   * WebResourceCollection gives false. Null compares unequal unless _std is also null.
   */
  public boolean equals(Object caller){
    if (caller != null && !(caller instanceof com.borland.enterprise.xml.toolkit.impl.war.v2_3.WebResourceCollection)) return false;
    com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.WebResourceCollection param = (caller == null ? null : ((com.borland.enterprise.xml.toolkit.impl.war.v2_3.WebResourceCollection)caller).getstd());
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
    // Rests on _std just as equals does, so wrappers around equal std objects hash alike as long
    // as the std type's own equals and hashCode agree. A null _std hashes to 0.
    return _std == null ? 0 : _std.hashCode();
  }

  /**
   * Copies the array into a new Vector in index order without touching _std. A null array throws
   * NullPointerException, and null elements are kept, so {a, null} gives a Vector of size 2.
   */
  public Vector toVect(Object[] thisInput){
    Vector returnVect = new Vector();
    for(int ii = 0; ii < thisInput.length; ii++){
     returnVect.addElement( thisInput[ii]);
    }   
    return returnVect;
  }

  public boolean isValid(){
    // A null _std counts as valid because it yields an empty ErrorList.
    java.util.Collection valErrs = (_std==null? new ErrorList() : _std.validate(false) );
    // A null result from validate is also read as no errors, so only a non-empty collection makes
    // this return false.
    if(valErrs==null) valErrs = new ErrorList();
    if( valErrs.isEmpty() ) return true;
    return false;
  }

  /**
   * Same as getValidationErrors(false). Unlike isValid, it hands a null result from validate back
   * to the caller unchanged.
   */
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

  
  public void setDescription(String description){
    // Like every setter here, this silently does nothing when _std is null rather than throwing.
    if( _std != null) _std.setDescriptionText( description );
  }

  public void setId(String id){
    if( _std != null) _std.setId( id );
  }


  
  public String getDescription(){
      return (_std == null ? null : _std.getDescriptionText());
  }

  
  public java.util.Collection getUrlPattern(){
    java.util.ArrayList coll = new java.util.ArrayList();

    com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.UrlPattern method[] = (_std == null ? null : _std.getUrlPattern());
    // A null std array gives null rather than an empty list, while an empty array gives an empty
    // list, so callers must check both cases.
    if( method == null) return null;

    for( int ii = 0; ii < method.length; ii++){
      // New wrappers go into a new list on every call, so adding to or removing from the returned
      // list never changes _std's array.
      com.borland.enterprise.xml.toolkit.impl.war.v2_3.UrlPattern temp = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.UrlPattern(method[ii]);
      coll.add(temp);
    }
    return coll;
    
  }

  
  public com.borland.enterprise.xml.toolkit.impl.war.v2_3.UrlPattern getUrlPatternAt(int index){
    com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.UrlPattern method = (_std == null ? null : _std.getUrlPattern(index));
    // A null element from the std lookup comes back as null rather than as an empty wrapper. No
    // bounds check is made here; the index goes straight to the std getter.
    com.borland.enterprise.xml.toolkit.impl.war.v2_3.UrlPattern returnVal = (method == null ? null : new com.borland.enterprise.xml.toolkit.impl.war.v2_3.UrlPattern( method ));        
    return returnVal;
  }



  
  public void setUrlPattern(java.util.Collection method){
    // Stays empty when the argument is null, so a null collection passes an empty array to _std.
    java.util.ArrayList coll = new java.util.ArrayList();

    if( method != null){
      for( java.util.Iterator it = method.iterator(); it.hasNext(); ){
        // Every element must be a UrlPattern wrapper or the cast throws ClassCastException. Null
        // elements and wrappers whose getstd is null are skipped, so [a, null, b] stores an array
        // of length 2.
        com.borland.enterprise.xml.toolkit.impl.war.v2_3.UrlPattern temp = ( com.borland.enterprise.xml.toolkit.impl.war.v2_3.UrlPattern ) it.next();
        com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.UrlPattern val = (temp == null ? null :  temp.getstd());        
        if( val != null) coll.add(val);        
      }
    }
    
    if( _std != null) _std.setUrlPattern( (com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.UrlPattern[])coll.toArray(new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.UrlPattern[0]));    
  }



  
  public void setWebResourceName(String name){
    if( _std != null) _std.setWebResourceNameText( name );
  }


  
  public String getWebResourceName(){
    return (_std==null ? null : _std.getWebResourceNameText());
  }




  
  public int getUrlPatternCount(){
    return (_std==null ? 0 : _std.getUrlPatternCount());  
  }


  
  public void addUrlPattern(com.borland.enterprise.xml.toolkit.impl.war.v2_3.UrlPattern pattern){
    // Null patterns, and wrappers with no std object, are ignored instead of reaching the std
    // list.
    com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.UrlPattern val = (pattern == null ? null : pattern.getstd()); 
    if( _std != null && val != null) _std.addUrlPattern( val );
  }

  
  public void removeUrlPattern(com.borland.enterprise.xml.toolkit.impl.war.v2_3.UrlPattern pattern){
    // Removal passes the unwrapped std object, so which entry matches is decided by the std type's
    // removeUrlPattern, not by this wrapper's equals.
    com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.UrlPattern val = (pattern == null ? null : pattern.getstd()); 
    if( _std != null && val != null) _std.removeUrlPattern( val );
  }
    

  public com.borland.enterprise.xml.toolkit.impl.war.v2_3.HttpMethod getHttpMethodAt(int index){
    com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.HttpMethod method = (_std == null ? null : _std.getHttpMethod(index));
    // Same rule as getUrlPatternAt: a null std element gives null and the index goes unchecked to
    // _std.
    com.borland.enterprise.xml.toolkit.impl.war.v2_3.HttpMethod returnVal = (method == null ? null : new com.borland.enterprise.xml.toolkit.impl.war.v2_3.HttpMethod( method ));        
    return returnVal;
  }



  
  public java.util.Collection getHttpMethod(){
    java.util.ArrayList coll = new java.util.ArrayList();

    com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.HttpMethod method[] = (_std == null ? null : _std.getHttpMethod());
    // Same null-versus-empty rule as getUrlPattern: a missing array gives null, an empty one an
    // empty list.
    if( method == null) return null;

    for( int ii = 0; ii < method.length; ii++){
      com.borland.enterprise.xml.toolkit.impl.war.v2_3.HttpMethod temp = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.HttpMethod(method[ii]);
      coll.add(temp);
    }
    return coll;    
  }



  
  public void setHttpMethod(java.util.Collection method){
    java.util.ArrayList coll = new java.util.ArrayList();

    if( method != null){
      for( java.util.Iterator it = method.iterator(); it.hasNext(); ){
        // Same cast and skip rules as setUrlPattern, so a collection holding only one null entry
        // ends as an empty array.
        com.borland.enterprise.xml.toolkit.impl.war.v2_3.HttpMethod temp = ( com.borland.enterprise.xml.toolkit.impl.war.v2_3.HttpMethod ) it.next();
        com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.HttpMethod val = (temp == null ? null :  temp.getstd());        
        if( val != null) coll.add(val);
      }
    }
    
    if( _std != null) _std.setHttpMethod( (com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.HttpMethod[])coll.toArray(new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.HttpMethod[0]));    
  }



  public int getHttpMethodCount(){
    return (_std== null ? 0: _std.getHttpMethodCount());    
  }

  
  public void addHttpMethod(com.borland.enterprise.xml.toolkit.impl.war.v2_3.HttpMethod httpMethod){
    com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.HttpMethod val = (httpMethod == null ? null : httpMethod.getstd()); 
    if( _std != null && val != null) _std.addHttpMethod( val );
  }

  
  public void removeHttpMethod(com.borland.enterprise.xml.toolkit.impl.war.v2_3.HttpMethod httpMethod){
    com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.HttpMethod val = (httpMethod == null ? null : httpMethod.getstd()); 
    if( _std != null && val != null) _std.removeHttpMethod( val );
  }
    

}
