/*
 * Wraps one standard security-role-ref part and forwards the id, description, role name and role
 * link reads and writes to it. Both constructors leave _std non-null; if it is ever null, getters
 * give null and setters do nothing. Equality, hash and validation come only from that part, so two
 * wrappers over equal parts are equal.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0;

import com.borland.enterprise.xml.toolkit.base.SecurityRoleRefBase;
import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

/**
 * Wraps the std SecurityRoleRef for a security-role-ref element of a bean.
 */
public class SecurityRoleRef extends SecurityRoleRefBase implements java.io.Serializable {

  /**
   * Holds all state; getstd returns this same object, so changes made through it are seen here.
   */
  protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.SecurityRoleRef _std =
      null;

  public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.SecurityRoleRef getstd() {
    return _std;
  }

  public SecurityRoleRef() {
    this._std = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.SecurityRoleRef();
  }

  /**
   * A null argument becomes a fresh part.
   */
  public SecurityRoleRef(com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.SecurityRoleRef o) {
    this._std = o == null ? new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.SecurityRoleRef() : o;
  }

  /**
   * A non-null obj of another class gives false.
   */
  public boolean equals(Object obj) {
    if (obj != null && !(obj instanceof SecurityRoleRef)) return false;
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.SecurityRoleRef o = (obj == null ?
        null : ( (SecurityRoleRef) obj).getstd());
    // Two nulls are equal and one null is not; otherwise the parts decide, so equals(null) is true
    // only when _std is null.
    return (this._std == null || o == null) ? this._std == o : this._std.equals(o);
  }

  public int hashCode() {
    // Uses the same part as equals, so equal wrappers hash alike.
    return _std == null ? 0 : _std.hashCode();
  }

  public java.util.Vector toVect(Object[] os) {
    Vector v = new Vector();
    // Keeps the order of os; a null os throws NullPointerException at os.length.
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
    // A fresh ErrorList is built on each call and holds the part's errors, so the caller may keep
    // or change it without affecting later calls.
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

  public String getRoleName() {
    return this._std == null ? null : this._std.getRoleNameText();
  }

  public void setRoleName(String s) {
    if (this._std != null) {
      this._std.setRoleNameText(s);
    }
  }

  public String getRoleLink() {
    return this._std == null ? null : this._std.getRoleLinkText();
  }

  public void setRoleLink(String s) {
    if (this._std != null) {
      this._std.setRoleLinkText(s);
    }
  }

}
