/*
 * Exposes one vendor finder's method signature, where clause and load state as strings, each get
 * and set forwarded to the prop part in _prop. Equality, hashing and validation come from that
 * part alone, so wrappers sharing a part act as one.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0;

import com.borland.enterprise.xml.toolkit.base.FinderBase;
import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

/**
 * Wraps the prop Finder for a vendor finder element of a CMP 1.x entity.
 */
public class Finder extends FinderBase implements java.io.Serializable {

  /**
   * Each constructor sets this to a non-null part; the null checks below cover a subclass that
   * clears it, and then getters return null and setters do nothing.
   */
  protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Finder _prop =
      null;

  public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Finder getprop() {
    return _prop;
  }

  public Finder() {
    this._prop = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Finder();
  }

  /**
   * A null argument becomes a fresh part.
   */
  public Finder(com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Finder o) {
    this._prop = o == null ? new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Finder() : o;
  }

  /**
   * A non-null obj of another class gives false.
   */
  public boolean equals(Object obj) {
    if (obj != null && !(obj instanceof Finder)) return false;
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Finder o = (obj == null ?
        null : ( (Finder) obj).getprop());
    // Equal exactly when the parts are equal; a null obj matches only a wrapper whose part is
    // null.
    return (this._prop == null || o == null) ? this._prop == o : this._prop.equals(o);
  }

  public int hashCode() {
    // Uses the part's hash, which agrees with equals since equals compares only that part.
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
    // Non-strict, the same check that getValidationErrors() runs.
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
    // Validates the prop part alone, in the mode given.
    errs.add(this._prop == null ? null : this._prop.validate(strictMode));
    return errs;
  }

  public String getXmlTagName() {
    return this._prop == null ? null : this._prop.get_TagName();
  }

  public String getMethodSignature() {
    return this._prop == null ? null : this._prop.getMethodSignatureText();
  }

  public void setMethodSignature(String s) {
    if (this._prop != null) {
      this._prop.setMethodSignatureText(s);
    }
  }

  public String getWhereClause() {
    // Text of the where clause child, passed through as stored.
    return this._prop == null ? null : this._prop.getWhereClauseText();
  }

  public void setWhereClause(String s) {
    if (this._prop != null) {
      this._prop.setWhereClauseText(s);
    }
  }

  public String getLoadState() {
    return this._prop == null ? null : this._prop.getLoadStateText();
  }

  public void setLoadState(String s) {
    if (this._prop != null) {
      this._prop.setLoadStateText(s);
    }
  }

}
