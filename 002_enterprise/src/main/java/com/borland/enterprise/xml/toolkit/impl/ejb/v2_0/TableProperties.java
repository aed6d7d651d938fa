/*
 * Wraps one vendor table-properties part that holds a table name, a list of column-properties
 * children and a list of property children. List getters build fresh wrappers around the part's
 * children, and setters and adders unwrap the given wrappers and store their inner parts, so parts
 * are shared, not copied, in both directions. The ITableProperties methods at the end reach the
 * same lists through these methods. When _prop is null, getters give null or an empty list and
 * every change is ignored.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0;

import com.borland.enterprise.xml.api.IColumnProperties;
import com.borland.enterprise.xml.api.ITableProperties;
import com.borland.enterprise.xml.toolkit.base.CommonEjbBase;
import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

/**
 * Wraps the prop TableProperties for a vendor table-properties element: properties of a table and
 * its columns.
 */
public class TableProperties extends CommonEjbBase implements ITableProperties, java.io.Serializable {

  /**
   * Holds all state; both constructors make it non-null, and getprop returns this same object.
   */
  protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.TableProperties _prop =
      null;

  public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.TableProperties getprop() {
    return _prop;
  }

  public TableProperties() {
    this._prop = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.TableProperties();
  }

  /**
   * A null argument becomes a fresh part.
   */
  public TableProperties(com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.TableProperties o) {
    this._prop = o == null ? new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.TableProperties() : o;
  }

  /**
   * A non-null obj of another class gives false.
   */
  public boolean equals(Object obj) {
    if (obj != null && !(obj instanceof TableProperties)) return false;
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.TableProperties o = (obj == null ?
        null : ( (TableProperties) obj).getprop());
    // Two nulls are equal and one null is not; otherwise the parts decide.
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

  public String getTableName() {
    return this._prop == null ? null : this._prop.getTableNameText();
  }

  public void setTableName(String s) {
    if (this._prop != null) {
      this._prop.setTableNameText(s);
    }
  }

  /**
   * A new list of fresh wrappers on each call; empty when there is no element.
   */
  public java.util.Collection getColumnProperties() {
    ArrayList list = new ArrayList();
    // A null part is treated as having no columns, so the result is always a list, never null.
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ColumnProperties[] array = this._prop == null ? new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ColumnProperties[0] : this._prop.getColumnProperties();
    for (int i = 0; i < array.length; i++) {
      // Each wrapper shares its child part: edits through it change this element, but adding to or
      // removing from the returned list does not.
      list.add(new ColumnProperties(array[i]));
    }
    return list;
  }

  /**
   * Replaces the list by the parts of the wrappers in o; null clears it.
   */
  public void setColumnProperties(java.util.Collection o) {
    ArrayList array = new ArrayList();
    for (Iterator it = (o == null ? new ArrayList() : o).iterator(); it.hasNext(); ) {
      // A member that is not a ColumnProperties throws ClassCastException here.
      ColumnProperties w = (ColumnProperties) it.next();
      // Null wrappers and wrappers with no part are dropped: for [a, null, b] the element ends up
      // with the parts of a and b, in that order.
      if (w != null && w.getprop() != null) {
        array.add(w.getprop());
      }
    }
    // With no part the collection is still scanned, but nothing is stored.
    if (this._prop != null) {
      this._prop.setColumnProperties((com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ColumnProperties[]) array.toArray(new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ColumnProperties[0]));
    }
  }

  public void addColumnProperties(ColumnProperties o) {
    // A null wrapper, a wrapper with no part or a missing own part makes this do nothing.
    if (this._prop != null && o != null && o.getprop() != null) {
      this._prop.addColumnProperties(o.getprop());
    }
  }

  public void removeColumnProperties(ColumnProperties o) {
    // Removal is given the wrapped part, so a wrapper taken from getColumnProperties names the
    // stored child itself.
    if (this._prop != null && o != null && o.getprop() != null) {
      this._prop.removeColumnProperties(o.getprop());
    }
  }

  /**
   * A new list of fresh wrappers on each call; empty when there is no element.
   */
  public java.util.Collection getProperty() {
    ArrayList list = new ArrayList();
    // As for columns, no part gives an empty list, and each Property wrapper shares its child.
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
    for (Iterator it = (o == null ? new ArrayList() : o).iterator(); it.hasNext(); ) {
      // Members must be Property wrappers; nulls and wrappers with no part are skipped, as in
      // setColumnProperties.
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

  // ITableProperties ---------------------------------------------------------------------------

  public java.util.Collection getColumnPropertiesList() {
    // Each call returns a new list of new wrappers, so entries should be compared with equals, not
    // identity.
    return getColumnProperties();
  }

  public IColumnProperties addColumnProperties() {
    // The new wrapper is empty; because its part is added, not copied, filling it in after this
    // returns still updates this element.
    ColumnProperties p = new ColumnProperties();
    addColumnProperties(p);
    return p;
  }

  public void removeProperty(IColumnProperties value) {
    // Removes a column-properties child, not a property; a value of another IColumnProperties
    // class throws ClassCastException.
    removeColumnProperties((ColumnProperties) value);
  }

}
