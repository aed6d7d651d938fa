/*
 * Wraps a single std part holding the text and id of an ejb-ql element. Every accessor and
 * validation call forwards to it and, when it is null, does nothing or returns null or a new empty
 * list. There is no vendor part and no key sharing.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0;

import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Vector;

public class EjbQl implements java.io.Serializable {

  protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbQl _std =
      null;

  public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbQl getstd() {
    return _std;
  }

  public EjbQl() {
    this._std = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbQl();
  }

  public EjbQl(com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbQl o1) {
    // A null argument is replaced by a new empty part, so the field starts non-null.
    this._std = o1 == null ?
        new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbQl() : o1;
  }

  /**
   * A non-null obj that is not an EjbQl gives false. A null obj matches only when _std here is
   * null.
   */
  public boolean equals(Object obj) {
    if (obj != null && !(obj instanceof EjbQl)) return false;
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbQl o1 = (obj == null ?
        null : ( (EjbQl) obj).getstd());
    // Two null parts match, exactly one null fails, and otherwise std's equals decides.
    boolean ret = true;
    if (this._std == null && o1 == null) {
      ret &= true;
    }
    else if (this._std != null && o1 != null) {
      ret &= this._std.equals(o1);
    }
    else {
      ret &= false;
    }
    return ret;
  }

  public int hashCode() {
    // Hashes the same part that equals compares, so equal wrappers share a hash.
    return _std == null ? 0 : _std.hashCode();
  }

  public java.util.Vector toVect(Object[] os) {
    // Copies the array into a new Vector in order; no field is read.
    Vector v = new Vector();
    for (int i = 0; i < os.length; i++) {
      v.addElement(os[i]);
    }
    return v;
  }

  public boolean isValid() {
    // Uses non-strict validation; a null std or a null result counts as valid.
    ArrayList o1 = this._std == null ?
        new ErrorList() : this._std.validate(false);
    if (null == o1) {
      o1 = new ErrorList();
    }
    if (o1.isEmpty()) {
      return true;
    }
    return false;
  }

  public java.util.Collection getValidationErrors() {
    return this._std == null ?
        new ErrorList() : this._std.validate(false);
  }

  public java.util.Collection getValidationErrors(boolean strictMode) {
    return this._std == null ?
        new ErrorList() : this._std.validate(strictMode);
  }

  public String getXmlTagName() {
    return this._std == null ? null : this._std.get_TagName();
  }

  // methods for: id
  public String getId() {
    return this._std == null ? null : this._std.getId();
  }

  public void setId(String o) {
    if (this._std != null) {
      this._std.setId(o);
    }
  }

  public String getPCDATA() {
    return this._std == null ? null : this._std.getText();
  }

  public void setPCDATA(String s) {
    if (this._std != null) {
      this._std.setText(s);
    }
  }

}
