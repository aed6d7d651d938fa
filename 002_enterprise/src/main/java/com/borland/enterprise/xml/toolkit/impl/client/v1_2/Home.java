package com.borland.enterprise.xml.toolkit.impl.client.v1_2;

import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

/**
 * Wraps a std.Home and forwards each call to it. Every accessor checks for a null wrapped object,
 * because _std is protected and a subclass may reset it.
 */
public  class Home
  implements Serializable
{

  protected com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.Home _std=null;

  /**
    * get wrapped standard object
    */
  public com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.Home getstd() {
    return _std;
  }

  public Home() {
    super();
    _std=new com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.Home();
  }

  /**
   * A null argument is replaced by a fresh object, so no constructor leaves _std null. A non-null
   * argument is stored by reference, not copied.
   */
  public Home(com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.Home newcount) {
    if (newcount==null)
      _std=new com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.Home();
    else
      _std=newcount;
  }

  public boolean equals(Object obj) {
    if (obj != null && !(obj instanceof Home)) return false;
    // A non-null obj that is not a Home gives false. A null obj is equal only when _std is null
    // too.
    com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.Home count = (obj==null) ? null : ((Home)obj).getstd();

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

    // Unlike isValid, a null result from validate is returned as is.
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
