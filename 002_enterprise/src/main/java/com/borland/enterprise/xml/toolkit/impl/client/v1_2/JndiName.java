/*
 * Wraps one prop.JndiName object held in _prop and passes tag-name and text calls through to it. A
 * getter returns null and a setter does nothing when _prop is null. Both constructors leave _prop
 * non-null. equals and hashCode both work from _prop alone, so equal wrappers hash alike.
 */
package com.borland.enterprise.xml.toolkit.impl.client.v1_2;

import java.io.Serializable;
import java.util.Vector;

public  class JndiName
  implements Serializable
{

  protected com.borland.enterprise.xml.toolkit.impl.client.v1_2.prop.JndiName _prop=null;

  /**
    * get wrapped proprietary object
    */
  public com.borland.enterprise.xml.toolkit.impl.client.v1_2.prop.JndiName getprop() {
    return _prop;
  }

  public JndiName() {
    super();
    _prop=new com.borland.enterprise.xml.toolkit.impl.client.v1_2.prop.JndiName();
  }

  public JndiName(com.borland.enterprise.xml.toolkit.impl.client.v1_2.prop.JndiName newcount) {
    if (newcount==null)
      _prop=new com.borland.enterprise.xml.toolkit.impl.client.v1_2.prop.JndiName();
    else
      _prop=newcount;
  }

  public boolean equals(Object obj) {
    // A null obj is not rejected here; it counts as wrapping null, so it equals this object only
    // when _prop is null too.
    if (obj != null && !(obj instanceof JndiName)) return false;
    com.borland.enterprise.xml.toolkit.impl.client.v1_2.prop.JndiName count = (obj==null) ? null : ((JndiName)obj).getprop();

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
    // Elements are copied in array order; an empty array gives an empty Vector, and a null array
    // throws NullPointerException at ar.length.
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
    if (_prop!=null)
      _prop.setText(newc);
  }

}
