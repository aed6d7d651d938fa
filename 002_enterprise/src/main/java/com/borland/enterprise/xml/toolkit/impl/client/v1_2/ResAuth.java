package com.borland.enterprise.xml.toolkit.impl.client.v1_2;

import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

/**
 * Wraps a std.ResAuth and forwards each call to it. Getters return null and setters do nothing
 * while _std is null.
 */
public  class ResAuth
  implements Serializable
{

  protected com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.ResAuth _std=null;

  /**
    * get wrapped standard object
    */
  public com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.ResAuth getstd() {
    return _std;
  }

  public ResAuth() {
    super();
    _std=new com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.ResAuth();
  }

  /**
   * A null argument yields a fresh object, so _std is set after any constructor. A given object is
   * shared by reference.
   */
  public ResAuth(com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.ResAuth newcount) {
    if (newcount==null)
      _std=new com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.ResAuth();
    else
      _std=newcount;
  }

  public boolean equals(Object obj) {
    if (obj != null && !(obj instanceof ResAuth)) return false;
    // A non-null obj that is not a ResAuth gives false. A null obj is equal only when _std is null
    // as well.
    com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.ResAuth count = (obj==null) ? null : ((ResAuth)obj).getstd();

    boolean same=false;
    if (_std==null && count==null)
      same=true;
    if (_std!=null && count!=null)
      same=_std.equals(count);
    return same;
  }

  public int hashCode() {
    return _std == null ? 0 : _std.hashCode();
  }

  /**
    * Array to Vector conversion function
    */
  public Vector toVect(Object[] ar)  {
    Vector vect=new Vector();
    for (int i = 0; i < ar.length ; i++ ){
      vect.addElement(ar[i]);
    }
    return (vect);
  }

  /**
    * Returns true if validation finds no errors.
    *
    * @return true if valid
    */
  public boolean isValid() {
    ArrayList errorList=null;

    if (_std==null)
      errorList=(ErrorList)(new ErrorList());
    else
      errorList=_std.validate(false);

    // validate may return null, which is read as an empty error list.
    if (errorList==null)
      errorList=(ErrorList)(new ErrorList());

    if (errorList.isEmpty())
      return true;
    else
      return false;
  }

  /**
    * Returns a collection of errors caused by invalid data.
    *
    * @return the list of validation errors
    */
  public Collection getValidationErrors() {
    if (_std==null)
      return (ErrorList)(new ErrorList());

    // Unlike isValid, a null result from validate is passed through unchanged.
    return _std.validate(false);
  }

  /**
    * Returns a collection of errors caused by invalid data.
    *
    * @return the list of validation errors
    */
  public Collection getValidationErrors(boolean noSchema) {
    if (_std==null)
      return (ErrorList)(new ErrorList());

    return _std.validate(noSchema);
  }

  /**
    * get tagname of object
    */
  public String getXmlTagName () {
    return _std==null ? null : _std.get_TagName();
  }

  /**
    * property id of type ID
    */
  public String getId () {
    return _std==null ? null : _std.getId();
  }

  /**
    * property id of type ID
    */
  public void setId (String newid) {
    if (_std!=null)
      _std.setId(newid);
  }

  public String getPCDATA () {
    return _std==null ? null : _std.getText();
  }

  public void setPCDATA (String newc) {
    if (_std!=null)
      _std.setText(newc);
  }

}
