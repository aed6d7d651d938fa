package com.borland.enterprise.xml.toolkit.impl.client.v1_2;

import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

/**
 * Wraps a std.Remote and forwards each call to it. Accessors tolerate a null _std, since the field
 * is protected and may be reset.
 */
public  class Remote
  implements Serializable
{

  protected com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.Remote _std=null;

  /**
    * get wrapped standard object
    */
  public com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.Remote getstd() {
    return _std;
  }

  public Remote() {
    super();
    _std=new com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.Remote();
  }

  /**
   * A null argument is replaced by a fresh object. A non-null one is stored by reference, not
   * copied.
   */
  public Remote(com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.Remote newcount) {
    if (newcount==null)
      _std=new com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.Remote();
    else
      _std=newcount;
  }

  public boolean equals(Object obj) {
    if (obj != null && !(obj instanceof Remote)) return false;
    // A non-null obj that is not a Remote gives false. A null obj is equal only when _std is null
    // too.
    com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.Remote count = (obj==null) ? null : ((Remote)obj).getstd();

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

    // A null result from validate counts as no errors.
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

    // The result of validate is returned as is, including null.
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
