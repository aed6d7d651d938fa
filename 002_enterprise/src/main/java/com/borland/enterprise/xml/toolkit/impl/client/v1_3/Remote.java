/*
 * Wraps one std.Remote element and passes its id attribute, text content, tag name and validation
 * through to callers. Both constructors guarantee a non-null _std. Each accessor still guards
 * against null, returning null or skipping the write in that case.
 */
package com.borland.enterprise.xml.toolkit.impl.client.v1_3;

import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Vector;

public class Remote implements java.io.Serializable {

  protected com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.Remote _std = null;

  public com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.Remote getstd() {
    return _std;
  }

  public Remote() {
    _std = new com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.Remote();
  }

  /**
   * Substitutes a new empty element for a null argument, so later calls always reach a real
   * element.
   */
  public Remote(com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.Remote remote) {
    _std = (remote == null) ? new com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.Remote()
                         : remote;
  }

  /**
   * A non-null argument of another class fails the instanceof test and is unequal. Otherwise only
   * the two _std elements are compared.
   */
  public boolean equals(Object arg) {
    if (arg != null && !(arg instanceof com.borland.enterprise.xml.toolkit.impl.client.v1_3.Remote)) return false;
    com.borland.enterprise.xml.toolkit.impl.client.v1_3.std.Remote t_std =
      (arg == null) ? null : ((com.borland.enterprise.xml.toolkit.impl.client.v1_3.Remote) arg).getstd();
    int c = 0;

    boolean _eq_val;
    if (_std == null && t_std == null) {
      _eq_val = true;
    }
    else if (_std == null || t_std == null) {
      _eq_val = false;
    }
    else {
      _eq_val = _std.equals(t_std);
    }

    return _eq_val;
  }

  /**
   * Hashing uses _std alone, the same field equals compares, so wrappers that are equal produce
   * the same hash.
   */
  public int hashCode() {
    return _std == null ? 0 : _std.hashCode();
  }

  public Vector toVect(Object[] args) {
    Vector result = new Vector();
    for (int i = 0; i < args.length; i++) {
      result.addElement(args[i]);
    }
    return result;
  }

  /**
   * Returns true when validate(false) reports no errors. A null error list, or a null _std, is
   * treated as an empty list and so counts as valid.
   */
  public boolean isValid() {
    ArrayList result = (_std == null) ? new ErrorList() : _std.validate(false);
    if (result == null) {
      result = new ErrorList();
    }
    return (result.isEmpty()) ? true : false;
  }

  /**
   * Here a null list from validate is returned as is, not replaced.
   */
  public java.util.Collection getValidationErrors() {
    return (_std == null) ? new ErrorList() : _std.validate(false);
  }

  public java.util.Collection getValidationErrors(boolean fail) {
    return (_std == null) ? new ErrorList() : _std.validate(fail);
  }

  public String getXmlTagName() {
    return (_std == null) ? null : _std.get_TagName();
  }

  public String getId() {
    return (_std == null) ? null : _std.getId();
  }

  public void setId(String id) {
    if (_std != null) {
      _std.setId(id);
    }
  }

  public String getPCDATA() {
    return (_std == null) ? null : _std.getText();
  }

  /**
   * The text is discarded when _std is null.
   */
  public void setPCDATA(String pcdata) {
    if (_std != null) {
      _std.setText(pcdata);
    }
  }
}
