/*
 * Wraps one vendor column-properties part, giving its column name as a string and its property
 * elements as Property wrappers. Reads build new wrappers around the part's current array. Writes
 * unwrap Property objects through getprop before handing them to the part, so the wrapper keeps no
 * list of its own and every change lands in the part. The null checks turn calls on a missing part
 * or with a null argument into no-ops rather than errors.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0;

import com.borland.enterprise.xml.toolkit.base.CommonEjbBase;
import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

/**
 * Wraps the prop ColumnProperties for a vendor column-properties element: properties of a column.
 */
public class ColumnProperties extends CommonEjbBase implements com.borland.enterprise.xml.api.IColumnProperties, java.io.Serializable {

  /**
   * Set to a non-null part by both constructors; every accessor still tests it for null before
   * use.
   */
  protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ColumnProperties _prop =
      null;

  public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ColumnProperties getprop() {
    return _prop;
  }

  public ColumnProperties() {
    this._prop = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ColumnProperties();
  }

  /**
   * A null argument becomes a fresh part.
   */
  public ColumnProperties(com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ColumnProperties o) {
    this._prop = o == null ? new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ColumnProperties() : o;
  }

  /**
   * A non-null obj of another class gives false.
   */
  public boolean equals(Object obj) {
    if (obj != null && !(obj instanceof ColumnProperties)) return false;
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ColumnProperties o = (obj == null ?
        null : ( (ColumnProperties) obj).getprop());
    // Falls back to identity when either part is null, so equals(null) is false for any wrapper
    // that has a part.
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
    // isValid passes false here, so it reports only non-strict errors.
    errs.add(this._prop == null ? null : this._prop.validate(strictMode));
    return errs;
  }

  public String getXmlTagName() {
    return this._prop == null ? null : this._prop.get_TagName();
  }

  public String getColumnName() {
    return this._prop == null ? null : this._prop.getColumnNameText();
  }

  public void setColumnName(String s) {
    if (this._prop != null) {
      this._prop.setColumnNameText(s);
    }
  }

  /**
   * A new list of fresh wrappers on each call; empty when there is no element.
   */
  public java.util.Collection getProperty() {
    ArrayList list = new ArrayList();
    // Each call wraps the part's current array afresh, so the list is a snapshot: adding to it
    // does not change the element; use addProperty instead.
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
    // A null collection is treated as empty, so the part ends with a zero-length array. Null
    // entries and wrappers without a part are dropped, and any other element type throws
    // ClassCastException.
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
    // Null wrappers or wrappers without a part are ignored instead of being passed to the part.
    if (this._prop != null && o != null && o.getprop() != null) {
      this._prop.addProperty(o.getprop());
    }
  }

  public void removeProperty(Property o) {
    if (this._prop != null && o != null && o.getprop() != null) {
      this._prop.removeProperty(o.getprop());
    }
  }

}
