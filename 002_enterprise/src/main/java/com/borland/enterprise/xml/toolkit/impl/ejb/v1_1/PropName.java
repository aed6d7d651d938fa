/*
 * Wraps a prop.PropName object and forwards tag name and text access to it. Getters return null
 * and the setter does nothing when the wrapped object is null. Equality and hash code both rest on
 * the wrapped object, keeping the two consistent.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v1_1;

public class PropName implements java.io.Serializable {

  //
  // member
  //
  
  protected com.borland.enterprise.xml.toolkit.
    impl.ejb.v1_1.prop.PropName _prop = null;

  public com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop.
    PropName getprop() {
    // Hands out the wrapped object itself, so its state is shared.
    return this._prop;
  }
  
  //
  // constructors
  //
  public PropName() {
    _prop = new com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop.
      PropName();
  }

  public PropName(
    com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop.
      PropName value) {
    // A null argument becomes a new empty prop object.
    if (value == null) {
      _prop = new com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop.
        PropName();
    }
    else {
      _prop = value;
    }
  }

  //
  // java.lang.Object methods
  //
  public boolean equals(Object other) {
    if (other != null && !(other instanceof PropName)) return false;
    com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop.
      PropName otherImpl =
        other == null ? null : ((PropName)other).getprop();
    // Both wrapped objects null means equal; exactly one null means unequal; otherwise their
    // equals decides.
    if (_prop == null && otherImpl == null)
      return true;
    else if (_prop == null || otherImpl== null)
      return false;
    else return (_prop.equals(otherImpl));
  }

  public int hashCode() {
    return _prop == null ? 0 : _prop.hashCode();
  }

  //
  // auxilliary function to build a simple vector from a list of arguments
  //
  public java.util.Vector toVect (Object [] objList) {
    java.util.Vector vlist = new java.util.Vector();
    // Copies elements in order; a null array throws NullPointerException.
    for (int i=0; i < objList.length; ++i) {
      vlist.addElement(objList[i]);
    }
    return vlist;
  }

  public String getXmlTagName() {
    return (_prop == null ? null : _prop.get_TagName());
  }

  public String getPCDATA() {
    return (_prop == null ? null : _prop.getText());
  }

  public void setPCDATA(String value) {
    if(_prop != null)
        _prop.setText(value);
  }
}
