/*
 * Adapts a vendor datasource element to IJdbc1Datasource by holding one prop Datasource and
 * forwarding every getter and setter to it as text. Repeated children (JDBC properties and generic
 * properties) are read as lists of wrappers built on demand around the prop's arrays. They are
 * written back by unwrapping a collection of wrappers into a new array. The isolation level is
 * stored as text and converted to and from EnumIsolationLevel only in the interface methods at the
 * end. Each accessor tolerates a null _prop by returning null or an empty list, or by doing
 * nothing.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0;

import com.borland.enterprise.xml.api.IJdbc1Datasource;
import com.borland.enterprise.xml.api.IJdbcProperty;
import com.borland.enterprise.xml.api.enum_.EnumIsolationLevel;
import com.borland.enterprise.xml.toolkit.base.CommonEjbBase;
import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

/**
 * Wraps the prop Datasource for a vendor datasource element: a JDBC 1 data source.
 */
public class Datasource extends CommonEjbBase implements IJdbc1Datasource, java.io.Serializable {

  /**
   * The single backing element. Equality, hashing, validation and every accessor read it, and both
   * constructors leave it non-null.
   */
  protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Datasource _prop =
      null;

  public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Datasource getprop() {
    return _prop;
  }

  public Datasource() {
    this._prop = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Datasource();
  }

  /**
   * A null argument becomes a fresh part.
   */
  public Datasource(com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Datasource o) {
    this._prop = o == null ? new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Datasource() : o;
  }

  /**
   * A non-null obj of another class gives false.
   */
  public boolean equals(Object obj) {
    if (obj != null && !(obj instanceof Datasource)) return false;
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Datasource o = (obj == null ?
        null : ( (Datasource) obj).getprop());
    // If either side is null, the comparison falls back to identity, so a wrapper with a null part
    // equals only another with a null part. Otherwise the prop's own equals decides, so two
    // wrappers around the same prop object are equal.
    return (this._prop == null || o == null) ? this._prop == o : this._prop.equals(o);
  }

  public int hashCode() {
    // Hashes the same part that equals compares, which keeps the two consistent.
    return _prop == null ? 0 : _prop.hashCode();
  }

  /**
   * Copies the array into a Vector in the same order, null slots included.
   */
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
    errs.add(this._prop == null ? null : this._prop.validate(strictMode));
    return errs;
  }

  public String getXmlTagName() {
    return this._prop == null ? null : this._prop.get_TagName();
  }

  public String getJndiName() {
    return this._prop == null ? null : this._prop.getJndiNameText();
  }

  public void setJndiName(String s) {
    if (this._prop != null) {
      this._prop.setJndiNameText(s);
    }
  }

  public String getUrl() {
    return this._prop == null ? null : this._prop.getUrlText();
  }

  public void setUrl(String s) {
    if (this._prop != null) {
      this._prop.setUrlText(s);
    }
  }

  public String getUsername() {
    return this._prop == null ? null : this._prop.getUsernameText();
  }

  public void setUsername(String s) {
    if (this._prop != null) {
      this._prop.setUsernameText(s);
    }
  }

  public String getPassword() {
    return this._prop == null ? null : this._prop.getPasswordText();
  }

  public void setPassword(String s) {
    if (this._prop != null) {
      this._prop.setPasswordText(s);
    }
  }

  /**
   * Raw isolation-level text; getIsolationLevelEnum converts this same value.
   */
  public String getIsolationLevel() {
    return this._prop == null ? null : this._prop.getIsolationLevelText();
  }

  public void setIsolationLevel(String s) {
    if (this._prop != null) {
      this._prop.setIsolationLevelText(s);
    }
  }

  public String getDriverClassName() {
    return this._prop == null ? null : this._prop.getDriverClassNameText();
  }

  public void setDriverClassName(String s) {
    if (this._prop != null) {
      this._prop.setDriverClassNameText(s);
    }
  }

  /**
   * A new list of fresh wrappers on each call; empty when there is no element.
   */
  public java.util.Collection getJdbcProperty() {
    ArrayList list = new ArrayList();
    // Each wrapper is built around one element of the array the prop returns. The list itself is
    // new, so adding to it or removing from it leaves this datasource unchanged.
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.JdbcProperty[] array = this._prop == null ? new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.JdbcProperty[0] : this._prop.getJdbcProperty();
    for (int i = 0; i < array.length; i++) {
      list.add(new JdbcProperty(array[i]));
    }
    return list;
  }

  /**
   * Replaces the list by the parts of the wrappers in o; null clears it.
   */
  public void setJdbcProperty(java.util.Collection o) {
    ArrayList array = new ArrayList();
    // A null collection iterates as empty, so the prop receives a zero-length array. Every element
    // must be a JdbcProperty, or the cast throws ClassCastException.
    for (Iterator it = (o == null ? new ArrayList() : o).iterator(); it.hasNext(); ) {
      JdbcProperty w = (JdbcProperty) it.next();
      // Null entries and wrappers without a part are dropped; for example, [a, null, b] yields a
      // two-element array.
      if (w != null && w.getprop() != null) {
        array.add(w.getprop());
      }
    }
    if (this._prop != null) {
      this._prop.setJdbcProperty((com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.JdbcProperty[]) array.toArray(new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.JdbcProperty[0]));
    }
  }

  public void addJdbcProperty(JdbcProperty o) {
    // Null wrappers and wrappers with no part are ignored rather than added.
    if (this._prop != null && o != null && o.getprop() != null) {
      this._prop.addJdbcProperty(o.getprop());
    }
  }

  public void removeJdbcProperty(JdbcProperty o) {
    // Removal hands over the wrapped part, so which entry goes is decided by the prop's
    // removeJdbcProperty.
    if (this._prop != null && o != null && o.getprop() != null) {
      this._prop.removeJdbcProperty(o.getprop());
    }
  }

  /**
   * A new list of fresh wrappers on each call; empty when there is no element.
   */
  public java.util.Collection getProperty() {
    ArrayList list = new ArrayList();
    // Same wrapping as getJdbcProperty, applied to the generic property children.
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Property[] array = this._prop == null ? new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Property[0] : this._prop.getProperty();
    for (int i = 0; i < array.length; i++) {
      list.add(new Property(array[i]));
    }
    return list;
  }

  /**
   * Replaces the list by the parts of the wrappers in o; null clears it.
   */
  public void setProperty(java.util.Collection o) {
    ArrayList array = new ArrayList();
    // Same unwrapping and filtering as setJdbcProperty; elements must be Property wrappers.
    for (Iterator it = (o == null ? new ArrayList() : o).iterator(); it.hasNext(); ) {
      Property w = (Property) it.next();
      if (w != null && w.getprop() != null) {
        array.add(w.getprop());
      }
    }
    if (this._prop != null) {
      this._prop.setProperty((com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Property[]) array.toArray(new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Property[0]));
    }
  }

  public void addProperty(Property o) {
    if (this._prop != null && o != null && o.getprop() != null) {
      this._prop.addProperty(o.getprop());
    }
  }

  public void removeProperty(Property o) {
    if (this._prop != null && o != null && o.getprop() != null) {
      this._prop.removeProperty(o.getprop());
    }
  }

  // IJdbc1Datasource ---------------------------------------------------------------------------

  public EnumIsolationLevel getIsolationLevelEnum() {
    // Converts the stored text through the inherited enumOf; the text stays the stored form.
    return (EnumIsolationLevel) enumOf(EnumIsolationLevel.class, getIsolationLevel());
  }

  public void setIsolationLevelEnum(EnumIsolationLevel value) {
    // A null enum clears the text instead of failing.
    setIsolationLevel(value == null ? null : value.getText());
  }

  public java.util.Collection getJdbcPropertyList() {
    // Returns the same fresh list of wrappers as getJdbcProperty.
    return getJdbcProperty();
  }

  public IJdbcProperty addJdbcProperty() {
    // The new wrapper is attached before it is returned, so the caller fills in the same part that
    // was just handed to the datasource.
    JdbcProperty p = new JdbcProperty();
    addJdbcProperty(p);
    return p;
  }

  public void removeJdbcProperty(IJdbcProperty value) {
    // Only this package's JdbcProperty is accepted; any other IJdbcProperty implementation makes
    // the cast throw ClassCastException.
    removeJdbcProperty((JdbcProperty) value);
  }

}
