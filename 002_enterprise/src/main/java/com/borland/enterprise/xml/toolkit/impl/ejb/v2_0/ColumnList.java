package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0;

import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

/**
 * Wraps the prop ColumnList for a vendor column-list element: column names.
 */
public class ColumnList implements java.io.Serializable {

  protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ColumnList _prop =
      null;

  public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ColumnList getprop() {
    return _prop;
  }

  public ColumnList() {
    this._prop = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ColumnList();
  }

  /**
   * A null argument becomes a fresh part.
   */
  public ColumnList(com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ColumnList o) {
    this._prop = o == null ? new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ColumnList() : o;
  }

  /**
   * A non-null obj of another class gives false.
   */
  public boolean equals(Object obj) {
    if (obj != null && !(obj instanceof ColumnList)) return false;
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ColumnList o = (obj == null ?
        null : ( (ColumnList) obj).getprop());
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

  /**
   * The column names, in order.
   */
  public java.util.Collection getColumnName() {
    return names(this._prop);
  }

  /**
   * Replaces the column names; null clears them.
   */
  public void setColumnName(java.util.Collection names) {
    if (this._prop != null) {
      this._prop.setColumnName(names == null ? null : list(names).getColumnName());
    }
  }

  /**
   * The names of a column-list; null for no list.
   */
  static java.util.Collection names(com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ColumnList list) {
    if (list == null) {
      return null;
    }
    Vector names = new Vector();
    for (int i = 0; i < list.getColumnNameCount(); i++) {
      names.add(list.getColumnName(i).getText());
    }
    return names;
  }

  /**
   * A column-list of the names; null for null.
   */
  static com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ColumnList list(java.util.Collection names) {
    if (names == null) {
      return null;
    }
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ColumnList list = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ColumnList();
    for (Iterator it = names.iterator(); it.hasNext(); ) {
      list.addColumnName(new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ColumnName((String) it.next()));
    }
    return list;
  }

}
