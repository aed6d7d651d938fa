/*
 * Wraps one standard security-identity part and forwards the id, description, use-caller-identity
 * and run-as reads and writes to it. Both constructors leave _std non-null, but every accessor
 * still checks it: if it is null, getters give null and setters do nothing. Equality, hash and
 * validation come from that one part, so two wrappers over equal parts are equal. Run-as is handed
 * out in a new RunAs wrapper, while use-caller-identity is returned as the bare part.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0;

import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

/**
 * Wraps the std SecurityIdentity for the security-identity element of a bean: run-as or
 * use-caller-identity.
 */
public class SecurityIdentity implements java.io.Serializable {

  /**
   * Holds all state; getstd returns this same object, so changes made through it show in this
   * wrapper.
   */
  protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.SecurityIdentity _std =
      null;

  public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.SecurityIdentity getstd() {
    return _std;
  }

  public SecurityIdentity() {
    this._std = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.SecurityIdentity();
  }

  /**
   * A null argument becomes a fresh part.
   */
  public SecurityIdentity(com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.SecurityIdentity o) {
    this._std = o == null ? new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.SecurityIdentity() : o;
  }

  /**
   * A non-null obj of another class gives false.
   */
  public boolean equals(Object obj) {
    if (obj != null && !(obj instanceof SecurityIdentity)) return false;
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.SecurityIdentity o = (obj == null ?
        null : ( (SecurityIdentity) obj).getstd());
    // Two nulls are equal and one null is not; otherwise the parts decide. So equals(null) is true
    // only when _std is null.
    return (this._std == null || o == null) ? this._std == o : this._std.equals(o);
  }

  public int hashCode() {
    // Hashes the same part that equals compares, so equal wrappers get equal hashes.
    return _std == null ? 0 : _std.hashCode();
  }

  public java.util.Vector toVect(Object[] os) {
    Vector v = new Vector();
    // Copies os into a new Vector in the same order; a null os throws NullPointerException at
    // os.length.
    for (int i = 0; i < os.length; i++) {
      v.addElement(os[i]);
    }
    return v;
  }

  /**
   * A null result counts as valid.
   */
  public boolean isValid() {
    return getValidationErrors(false).isEmpty();
  }

  public java.util.Collection getValidationErrors() {
    return getValidationErrors(false);
  }

  /**
   * Never null.
   */
  public java.util.Collection getValidationErrors(boolean strictMode) {
    ErrorList errs = new ErrorList();
    // A fresh ErrorList is built on each call, so a caller may keep or change it without affecting
    // later results.
    errs.add(this._std == null ? null : this._std.validate(strictMode));
    return errs;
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

  public String getDescription() {
    return this._std == null ? null : this._std.getDescriptionText();
  }

  public void setDescription(String s) {
    if (this._std != null) {
      this._std.setDescriptionText(s);
    }
  }

  /**
   * The empty element itself: present or null.
   */
  public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.UseCallerIdentity getUseCallerIdentity() {
    // Unlike run-as, this child is not wrapped: the caller gets the part stored in the element
    // itself.
    return this._std == null ? null : this._std.getUseCallerIdentity();
  }

  public void setUseCallerIdentity(com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.UseCallerIdentity o) {
    if (this._std != null) {
      this._std.setUseCallerIdentity(o);
    }
  }

  /**
   * A new wrapper on each call; null when the element is absent.
   */
  public RunAs getRunAs() {
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.RunAs obj = this._std == null ? null : this._std.getRunAs();
    return obj == null ? null : new RunAs(obj);
  }

  public void setRunAs(RunAs o) {
    if (this._std != null) {
      // The element keeps the very part inside o, not a copy, so later edits through o still reach
      // this element. A null o is passed on as null.
      this._std.setRunAs(o == null ? null : o.getstd());
    }
  }

}
