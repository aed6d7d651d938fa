/*
 * Wraps one vendor cross-table part: its table name, plus two column-list children read and
 * written as collections of column-name strings. Position carries meaning: index 0 holds the left
 * table and index 1 the right. The columns helper finds a list by index and can pad the part with
 * empty lists to reach it. The side getters read through ColumnList.names and the setters write
 * through a ColumnList wrapper, so the names live only in the part and nothing is cached here.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0;

import com.borland.enterprise.xml.api.ICrossTable;
import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

/**
 * Wraps the prop CrossTable for a vendor cross-table element: the table between the two sides of a
 * relation.
 */
public class CrossTable implements ICrossTable, java.io.Serializable {

  protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.CrossTable _prop =
      null;

  public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.CrossTable getprop() {
    return _prop;
  }

  public CrossTable() {
    this._prop = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.CrossTable();
  }

  /**
   * A null argument becomes a fresh part.
   */
  public CrossTable(com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.CrossTable o) {
    this._prop = o == null ? new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.CrossTable() : o;
  }

  /**
   * A non-null obj of another class gives false.
   */
  public boolean equals(Object obj) {
    if (obj != null && !(obj instanceof CrossTable)) return false;
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.CrossTable o = (obj == null ?
        null : ( (CrossTable) obj).getprop());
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

  // ICrossTable: the first column-list holds the left table's columns, the second the right's

  com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ColumnList columns(int n, boolean create) {
    // With create set, empty lists are appended until index n exists. For example, on a part with
    // no lists, setting the right side (n = 1) adds two lists, which leaves an empty left list at
    // index 0.
    while (create && this._prop != null && this._prop.getColumnListCount() <= n) {
      this._prop.addColumnList(new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ColumnList());
    }
    // Without create, a missing index gives null rather than an out-of-range read.
    return this._prop == null || this._prop.getColumnListCount() <= n ? null : this._prop.getColumnList(n);
  }

  public java.util.Collection getLeftTableColumnList() {
    // Null when there is no first column-list; an empty collection when it exists but holds no
    // names.
    return ColumnList.names(columns(0, false));
  }

  public void setLeftTableColumnList(java.util.Collection values) {
    // A null collection does not create the list. If the list already exists its names are
    // cleared; otherwise nothing happens.
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ColumnList list = columns(0, values != null);
    if (list != null) {
      new ColumnList(list).setColumnName(values);
    }
  }

  public java.util.Collection getRightTableColumnList() {
    // Reads index 1, giving null when the part holds fewer than two column-lists.
    return ColumnList.names(columns(1, false));
  }

  public void setRightTableColumnList(java.util.Collection values) {
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ColumnList list = columns(1, values != null);
    if (list != null) {
      new ColumnList(list).setColumnName(values);
    }
  }

}
