/*
 * Exposes a jdbc-property element's name and value strings through IJdbcProperty by forwarding
 * each get and set to the prop part in _prop; equality, hashing and validation also come from that
 * part.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0;

import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

/**
 * Wraps the prop JdbcProperty for a vendor jdbc-property element: a driver property of a data
 * source.
 */
public class JdbcProperty implements com.borland.enterprise.xml.api.IJdbcProperty, java.io.Serializable {

  /**
   * Each constructor sets this to a non-null part; the null checks below cover a subclass that
   * clears it, and then getters return null and setters do nothing.
   */
  protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.JdbcProperty _prop =
      null;

  public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.JdbcProperty getprop() {
    return _prop;
  }

  public JdbcProperty() {
    this._prop = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.JdbcProperty();
  }

  /**
   * A null argument becomes a fresh part.
   */
  public JdbcProperty(com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.JdbcProperty o) {
    this._prop = o == null ? new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.JdbcProperty() : o;
  }

  /**
   * A non-null obj of another class gives false.
   */
  public boolean equals(Object obj) {
    if (obj != null && !(obj instanceof JdbcProperty)) return false;
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.JdbcProperty o = (obj == null ?
        null : ( (JdbcProperty) obj).getprop());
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
    errs.add(this._prop == null ? null : this._prop.validate(strictMode));
    return errs;
  }

  public String getXmlTagName() {
    return this._prop == null ? null : this._prop.get_TagName();
  }

  public String getPropName() {
    return this._prop == null ? null : this._prop.getPropNameText();
  }

  public void setPropName(String s) {
    // With no part the name is dropped with no error; setPropValue behaves the same way.
    if (this._prop != null) {
      this._prop.setPropNameText(s);
    }
  }

  public String getPropValue() {
    return this._prop == null ? null : this._prop.getPropValueText();
  }

  public void setPropValue(String s) {
    if (this._prop != null) {
      this._prop.setPropValueText(s);
    }
  }

}
