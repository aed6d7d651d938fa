/*
 * Exposes the max-size, init-size and wait-timeout texts of a vendor pool element through a
 * wrapper holding one prop Pool. Each text accessor returns null, or does nothing, when that part
 * is null, and validation, equality and hashing go to the part.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0;

import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

/**
 * Wraps the prop Pool for the vendor pool element of a message-driven bean.
 */
public class Pool implements java.io.Serializable {

  /**
   * Both constructors leave this non-null; the checks below matter only if a subclass clears the
   * protected field.
   */
  protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Pool _prop =
      null;

  public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Pool getprop() {
    return _prop;
  }

  public Pool() {
    this._prop = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Pool();
  }

  /**
   * A null argument becomes a fresh part.
   */
  public Pool(com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Pool o) {
    this._prop = o == null ? new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Pool() : o;
  }

  /**
   * A non-null obj of another class gives false.
   */
  public boolean equals(Object obj) {
    if (obj != null && !(obj instanceof Pool)) return false;
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Pool o = (obj == null ?
        null : ( (Pool) obj).getprop());
    // Against another Pool, the prop parts are compared; a null obj is equal only if _prop is
    // null.
    return (this._prop == null || o == null) ? this._prop == o : this._prop.equals(o);
  }

  public int hashCode() {
    return _prop == null ? 0 : _prop.hashCode();
  }

  public java.util.Vector toVect(Object[] os) {
    Vector v = new Vector();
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
    // Strict mode is forwarded unchanged; the wrapper adds no checks of its own.
    errs.add(this._prop == null ? null : this._prop.validate(strictMode));
    return errs;
  }

  public String getXmlTagName() {
    return this._prop == null ? null : this._prop.get_TagName();
  }

  public String getMaxSize() {
    return this._prop == null ? null : this._prop.getMaxSizeText();
  }

  /**
   * The sizes and timeout are kept as text; nothing here parses or range-checks them, so a
   * non-numeric string is stored as given.
   */
  public void setMaxSize(String s) {
    if (this._prop != null) {
      this._prop.setMaxSizeText(s);
    }
  }

  public String getInitSize() {
    return this._prop == null ? null : this._prop.getInitSizeText();
  }

  public void setInitSize(String s) {
    if (this._prop != null) {
      this._prop.setInitSizeText(s);
    }
  }

  public String getWaitTimeout() {
    return this._prop == null ? null : this._prop.getWaitTimeoutText();
  }

  public void setWaitTimeout(String s) {
    if (this._prop != null) {
      this._prop.setWaitTimeoutText(s);
    }
  }

}
