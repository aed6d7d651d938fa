/*
 * Wraps one prop.PropType object held in _prop and forwards calls for the tag name and the element
 * text to it. Getters return null and the setter ignores its argument whenever _prop is null.
 * equals compares the wrapped objects, and hashCode hashes the same field.
 */
package com.borland.enterprise.xml.toolkit.impl.client.v1_2;

import java.io.Serializable;
import java.util.Vector;

public  class PropType
  implements Serializable
{

  protected com.borland.enterprise.xml.toolkit.impl.client.v1_2.prop.PropType _prop=null;

  /**
    * get wrapped proprietary object
    */
  public com.borland.enterprise.xml.toolkit.impl.client.v1_2.prop.PropType getprop() {
    return _prop;
  }

  public PropType() {
    super();
    _prop=new com.borland.enterprise.xml.toolkit.impl.client.v1_2.prop.PropType();
  }

  public PropType(com.borland.enterprise.xml.toolkit.impl.client.v1_2.prop.PropType newcount) {
    if (newcount==null)
      _prop=new com.borland.enterprise.xml.toolkit.impl.client.v1_2.prop.PropType();
    else
      _prop=newcount;
  }

  public boolean equals(Object obj) {
    if (obj != null && !(obj instanceof PropType)) return false;
    // For a null obj, count becomes null; the cast after it cannot fail, because the instanceof
    // test has already returned for any other class.
    com.borland.enterprise.xml.toolkit.impl.client.v1_2.prop.PropType count = (obj==null) ? null : ((PropType)obj).getprop();

    boolean same=false;
    // Two wrappers that both hold null are equal; one null and one non-null stay unequal because
    // same starts false.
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
    * get tagname of object
    */
  public String getXmlTagName () {
    return _prop==null ? null : _prop.get_TagName();
  }

  public String getPCDATA () {
    return _prop==null ? null : _prop.getText();
  }

  public void setPCDATA (String newc) {
    // With _prop null the new text is dropped without an exception, so a later getPCDATA still
    // returns null.
    if (_prop!=null)
      _prop.setText(newc);
  }

}
