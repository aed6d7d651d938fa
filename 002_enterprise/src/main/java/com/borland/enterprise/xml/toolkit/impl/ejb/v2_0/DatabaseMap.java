package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0;

import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

/**
 * Wraps the prop DatabaseMap for the vendor database-map element of a CMP 1.x entity: its table and
 * column-maps.
 */
public class DatabaseMap implements java.io.Serializable {

  protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.DatabaseMap _prop =
      null;

  public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.DatabaseMap getprop() {
    return _prop;
  }

  public DatabaseMap() {
    this._prop = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.DatabaseMap();
  }

  /**
   * A null argument becomes a fresh part.
   */
  public DatabaseMap(com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.DatabaseMap o) {
    this._prop = o == null ? new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.DatabaseMap() : o;
  }

  /**
   * A non-null obj of another class gives false.
   */
  public boolean equals(Object obj) {
    if (obj != null && !(obj instanceof DatabaseMap)) return false;
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.DatabaseMap o = (obj == null ?
        null : ( (DatabaseMap) obj).getprop());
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
    errs.add(this._prop == null ? null : this._prop.validate(strictMode));
    return errs;
  }

  public String getXmlTagName() {
    return this._prop == null ? null : this._prop.get_TagName();
  }

  public String getTable() {
    return this._prop == null ? null : this._prop.getTableText();
  }

  public void setTable(String s) {
    if (this._prop != null) {
      this._prop.setTableText(s);
    }
  }

  /**
   * A new list of fresh wrappers on each call; empty when there is no element.
   */
  public java.util.Collection getColumnMap() {
    ArrayList list = new ArrayList();
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ColumnMap[] array = this._prop == null ? new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ColumnMap[0] : this._prop.getColumnMap();
    for (int i = 0; i < array.length; i++) {
      list.add(new ColumnMap(array[i]));
    }
    return list;
  }

  /**
   * Replaces the list by the parts of the wrappers in o; null clears it.
   */
  public void setColumnMap(java.util.Collection o) {
    ArrayList array = new ArrayList();
    for (Iterator it = (o == null ? new ArrayList() : o).iterator(); it.hasNext(); ) {
      ColumnMap w = (ColumnMap) it.next();
      if (w != null && w.getprop() != null) {
        array.add(w.getprop());
      }
    }
    if (this._prop != null) {
      this._prop.setColumnMap((com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ColumnMap[]) array.toArray(new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ColumnMap[0]));
    }
  }

  public void addColumnMap(ColumnMap o) {
    if (this._prop != null && o != null && o.getprop() != null) {
      this._prop.addColumnMap(o.getprop());
    }
  }

  public void removeColumnMap(ColumnMap o) {
    if (this._prop != null && o != null && o.getprop() != null) {
      this._prop.removeColumnMap(o.getprop());
    }
  }

}
