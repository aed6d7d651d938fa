/*
 * Wraps one prop.PropName object held in _prop and passes the tag name and the text content
 * through to it. Each accessor checks _prop for null first: getters then return null and the
 * setter does nothing. Equality and hashing depend on _prop alone.
 */
package com.borland.enterprise.xml.toolkit.impl.client.v1_2;

import java.io.Serializable;
import java.util.Vector;

public  class PropName
  implements Serializable
{

  protected com.borland.enterprise.xml.toolkit.impl.client.v1_2.prop.PropName _prop=null;

  /**
    * get wrapped proprietary object
    */
  public com.borland.enterprise.xml.toolkit.impl.client.v1_2.prop.PropName getprop() {
    return _prop;
  }

  public PropName() {
    super();
    _prop=new com.borland.enterprise.xml.toolkit.impl.client.v1_2.prop.PropName();
  }

  public PropName(com.borland.enterprise.xml.toolkit.impl.client.v1_2.prop.PropName newcount) {
    // A null argument is not stored; it is replaced by a new PropName, so a wrapper built either
    // way starts with a non-null _prop.
    if (newcount==null)
      _prop=new com.borland.enterprise.xml.toolkit.impl.client.v1_2.prop.PropName();
    else
      _prop=newcount;
  }

  public boolean equals(Object obj) {
    if (obj != null && !(obj instanceof PropName)) return false;
    com.borland.enterprise.xml.toolkit.impl.client.v1_2.prop.PropName count = (obj==null) ? null : ((PropName)obj).getprop();

    boolean same=false;
    // If exactly one side is null, neither branch runs and same stays false; a non-null obj of
    // another class was already answered by the instanceof test.
    if (_prop==null && count==null)
      same=true;
    if (_prop!=null && count!=null)
      same=_prop.equals(count);
    return same;
  }

  public int hashCode() {
    // Returns 0 for a null _prop, in line with equals, which treats two null-wrapping instances as
    // equal.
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
    if (_prop!=null)
      _prop.setText(newc);
  }

}
