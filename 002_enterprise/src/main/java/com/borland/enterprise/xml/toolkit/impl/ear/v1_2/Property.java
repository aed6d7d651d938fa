package com.borland.enterprise.xml.toolkit.impl.ear.v1_2;

import com.borland.enterprise.xml.toolkit.base.PropertyBase;
import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

/**
 * Wraps a prop.Property of the application holding name, type and value as text. Getters return
 * null and setters do nothing while _prop is null.
 */
public  class Property
  extends PropertyBase
  implements Serializable
{

  protected com.borland.enterprise.xml.toolkit.impl.ear.v1_2.prop.Property _prop=null;

  /**
    * get wrapped proprietary object
    */
  public com.borland.enterprise.xml.toolkit.impl.ear.v1_2.prop.Property getprop() {
    return _prop;
  }

  public Property() {
    super();
    _prop=new com.borland.enterprise.xml.toolkit.impl.ear.v1_2.prop.Property();
  }

  /**
   * super() runs implicitly here. A null argument yields a fresh object, and any other argument is
   * shared by reference.
   */
  public Property(com.borland.enterprise.xml.toolkit.impl.ear.v1_2.prop.Property newcount) {
    if (newcount==null)
      _prop=new com.borland.enterprise.xml.toolkit.impl.ear.v1_2.prop.Property();
    else
      _prop=newcount;
  }

  public boolean equals(Object obj) {
    // obj of any other type is never equal. A null obj equals this one only when _prop is null too.
    if (obj!=null && !(obj instanceof Property))
      return false;
    com.borland.enterprise.xml.toolkit.impl.ear.v1_2.prop.Property count = (obj==null) ? null : ((Property)obj).getprop();

    boolean same=false;
    if (_prop==null && count==null)
      same=true;
    if (_prop!=null && count!=null)
      same=_prop.equals(count);
    return same;
  }

  public int hashCode() {
    return _prop == null ? 0 : _prop.hashCode();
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

    if (_prop==null)
      errorList=(ErrorList)(new ErrorList());
    else
      errorList=_prop.validate(false);

    // validate may return null, and that counts as an empty error list.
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
    if (_prop==null)
      return (ErrorList)(new ErrorList());

    // Unlike isValid, a null result from validate is returned unchanged.
    return _prop.validate(false);
  }

  /**
    * Returns a collection of errors caused by invalid data.
    *
    * @return the list of validation errors
    */
  public Collection getValidationErrors(boolean noSchema) {
    if (_prop==null)
      return (ErrorList)(new ErrorList());

    // noSchema goes straight to validate. The no-argument form passes false.
    return _prop.validate(noSchema);
  }

  /**
    * get tagname of object
    */
  public String getXmlTagName () {
    return _prop==null ? null : _prop.get_TagName();
  }

  public String getPropName () {
    return _prop==null ? null : _prop.getPropNameText();
  }

  public void setPropName (String newc) {
    if (_prop!=null)
      _prop.setPropNameText(newc);
  }

  public String getPropType () {
    return _prop==null ? null : _prop.getPropTypeText();
  }

  public void setPropType (String newc) {
    if (_prop!=null)
      _prop.setPropTypeText(newc);
  }

  public String getPropValue () {
    return _prop==null ? null : _prop.getPropValueText();
  }

  public void setPropValue (String newc) {
    if (_prop!=null)
      _prop.setPropValueText(newc);
  }

}
