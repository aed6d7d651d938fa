/*
 * Wraps one prop.PropValue element and forwards its tag name and text to callers, so the wrapped
 * element holds all the data. Both constructors leave _prop non-null. Each accessor still checks
 * for null, returning null or doing nothing in that case rather than failing.
 */
package com.borland.enterprise.xml.toolkit.impl.client.v1_3;

import java.util.Vector;

public class PropValue implements java.io.Serializable {

  protected com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.PropValue _prop = null;

  public com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.PropValue getprop() {
    return _prop;
  }

  public PropValue() {
    _prop = new com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.PropValue();
  }

  /**
   * A null argument is replaced by a new empty element, so the wrapper never starts without one.
   */
  public PropValue(com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.PropValue value) {
    _prop = (value == null) ? new com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.PropValue()
                         : value;
  }

  /**
   * Only another PropValue or null gets past this check, and the result comes solely from
   * comparing the two wrapped elements.
   */
  public boolean equals(Object arg) {
    if (arg != null && !(arg instanceof com.borland.enterprise.xml.toolkit.impl.client.v1_3.PropValue)) return false;
    com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop.PropValue t_prop =
      (arg == null) ? null : ((com.borland.enterprise.xml.toolkit.impl.client.v1_3.PropValue) arg).getprop();
    int c = 0;

    boolean _eq_val;
    if (_prop == null && t_prop == null) {
      _eq_val = true;
    }
    else if (_prop == null || t_prop == null) {
      _eq_val = false;
    }
    else {
      _eq_val = _prop.equals(t_prop);
    }

    return _eq_val;
  }

  public int hashCode() {
    return _prop == null ? 0 : _prop.hashCode();
  }

  /**
   * Copies the array elements in their order into a new Vector; a null array throws
   * NullPointerException at args.length.
   */
  public Vector toVect(Object[] args) {
    Vector result = new Vector();
    for (int i = 0; i < args.length; i++) {
      result.addElement(args[i]);
    }
    return result;
  }

  public String getXmlTagName() {
    return (_prop == null) ? null : _prop.get_TagName();
  }

  public String getPCDATA() {
    return (_prop == null) ? null : _prop.getText();
  }

  /**
   * While _prop is null the text is dropped without notice.
   */
  public void setPCDATA(String pcdata) {
    if (_prop != null) {
      _prop.setText(pcdata);
    }
  }
}
