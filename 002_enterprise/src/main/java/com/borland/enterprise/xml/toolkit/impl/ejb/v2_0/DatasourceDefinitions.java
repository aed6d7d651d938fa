/*
 * Holds one prop DatasourceDefinitions and exposes its repeated datasource children as Datasource
 * wrappers. Reading builds a fresh list of wrappers around the prop's array, and writing unwraps a
 * collection of wrappers back into a new array, so the prop stays the only store. Validation,
 * equality and hashing all defer to that same part.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0;

import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

/**
 * Wraps the prop DatasourceDefinitions for the vendor datasource-definitions element.
 */
public class DatasourceDefinitions implements java.io.Serializable {

  /**
   * Both constructors set this field. Each accessor still checks it for null and then returns null
   * or an empty list, or does nothing.
   */
  protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.DatasourceDefinitions _prop =
      null;

  public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.DatasourceDefinitions getprop() {
    return _prop;
  }

  public DatasourceDefinitions() {
    this._prop = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.DatasourceDefinitions();
  }

  /**
   * A null argument becomes a fresh part.
   */
  public DatasourceDefinitions(com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.DatasourceDefinitions o) {
    this._prop = o == null ? new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.DatasourceDefinitions() : o;
  }

  /**
   * A non-null obj of another class gives false.
   */
  public boolean equals(Object obj) {
    if (obj != null && !(obj instanceof DatasourceDefinitions)) return false;
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.DatasourceDefinitions o = (obj == null ?
        null : ( (DatasourceDefinitions) obj).getprop());
    // With a null on either side, equality is identity; otherwise the prop's equals decides, so
    // wrappers around the same prop object are equal.
    return (this._prop == null || o == null) ? this._prop == o : this._prop.equals(o);
  }

  public int hashCode() {
    return _prop == null ? 0 : _prop.hashCode();
  }

  /**
   * Copies the array into a Vector, keeping its order and any null slots.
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

  /**
   * A new list of fresh wrappers on each call; empty when there is no element.
   */
  public java.util.Collection getDatasource() {
    ArrayList list = new ArrayList();
    // Each Datasource wrapper is built around one element of the prop's array. The list is new, so
    // changing which items it holds does not touch the definitions.
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Datasource[] array = this._prop == null ? new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Datasource[0] : this._prop.getDatasource();
    for (int i = 0; i < array.length; i++) {
      list.add(new Datasource(array[i]));
    }
    return list;
  }

  /**
   * Replaces the list by the parts of the wrappers in o; null clears it.
   */
  public void setDatasource(java.util.Collection o) {
    ArrayList array = new ArrayList();
    // A null collection iterates as empty and so clears all datasources. Elements must be
    // Datasource wrappers, or the cast throws ClassCastException.
    for (Iterator it = (o == null ? new ArrayList() : o).iterator(); it.hasNext(); ) {
      Datasource w = (Datasource) it.next();
      // For example, three entries of which one is null leave two datasources.
      if (w != null && w.getprop() != null) {
        array.add(w.getprop());
      }
    }
    if (this._prop != null) {
      this._prop.setDatasource((com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Datasource[]) array.toArray(new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Datasource[0]));
    }
  }

  public void addDatasource(Datasource o) {
    if (this._prop != null && o != null && o.getprop() != null) {
      // Null wrappers and wrappers without a part are ignored.
      this._prop.addDatasource(o.getprop());
    }
  }

  public void removeDatasource(Datasource o) {
    if (this._prop != null && o != null && o.getprop() != null) {
      // Which element is removed is decided by the prop's removeDatasource, given the wrapped
      // part.
      this._prop.removeDatasource(o.getprop());
    }
  }

}
