package com.borland.enterprise.xml.toolkit.impl.client.v1_2;

import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

/**
 * Wraps a std.Icon holding small and large icon text. Every accessor tolerates a null _std:
 * getters then return null and setters do nothing.
 */
public  class Icon
  implements Serializable
{

  protected com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.Icon _std=null;

  /**
    * get wrapped standard object
    */
  public com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.Icon getstd() {
    return _std;
  }

  public Icon() {
    super();
    _std=new com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.Icon();
  }

  /**
   * A null argument yields a fresh object. Otherwise the given object is kept by reference, so
   * changes made through this wrapper show in the caller's object.
   */
  public Icon(com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.Icon newcount) {
    if (newcount==null)
      _std=new com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.Icon();
    else
      _std=newcount;
  }

  public boolean equals(Object obj) {
    if (obj != null && !(obj instanceof Icon)) return false;
    // A non-null obj that is not an Icon gives false. Two wrappers are equal when both wrapped
    // objects are null, or when the wrapped objects are equal.
    com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.Icon count = (obj==null) ? null : ((Icon)obj).getstd();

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
    // ar must not be null. Order is kept, and null elements are added as they are.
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

    // validate may return null, which is treated as an empty error list.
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

  public String getSmallIcon () {
    return _std==null ? null : _std.getSmallIconText();
  }

  /**
   * The value is dropped silently when _std is null.
   */
  public void setSmallIcon (String newc) {
    if (_std!=null)
      _std.setSmallIconText(newc);
  }

  public String getLargeIcon () {
    return _std==null ? null : _std.getLargeIconText();
  }

  public void setLargeIcon (String newc) {
    if (_std!=null)
      _std.setLargeIconText(newc);
  }

}
