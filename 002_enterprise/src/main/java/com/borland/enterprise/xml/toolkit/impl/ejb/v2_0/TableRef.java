/*
 * Wraps one vendor table-ref part holding an optional right table, an optional left table and a
 * list of cross tables. The right table and the cross tables are handed out as fresh wrappers that
 * share the part's children, and setters store the inner parts of the wrappers given. The
 * ITableRef methods at the end read and write the left and right table names and column lists, and
 * create the needed table child only when a non-null value is set. A null _prop makes getters
 * return null or an empty list and every change do nothing.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0;

import com.borland.enterprise.xml.api.ICrossTable;
import com.borland.enterprise.xml.api.ITableRef;
import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

/**
 * Wraps the prop TableRef for a vendor table-ref element: the tables and columns that carry a
 * relation.
 */
public class TableRef implements ITableRef, java.io.Serializable {

  /**
   * Holds all state; both constructors make it non-null, and getprop returns this same object.
   */
  protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.TableRef _prop =
      null;

  public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.TableRef getprop() {
    return _prop;
  }

  public TableRef() {
    this._prop = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.TableRef();
  }

  /**
   * A null argument becomes a fresh part.
   */
  public TableRef(com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.TableRef o) {
    this._prop = o == null ? new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.TableRef() : o;
  }

  /**
   * A non-null obj of another class gives false.
   */
  public boolean equals(Object obj) {
    if (obj != null && !(obj instanceof TableRef)) return false;
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.TableRef o = (obj == null ?
        null : ( (TableRef) obj).getprop());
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

  /**
   * A new wrapper on each call; null when the element is absent.
   */
  public RightTable getRightTable() {
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.RightTable obj = this._prop == null ? null : this._prop.getRightTable();
    // The wrapper shares the child part, so a name set on it changes this element; rightTable
    // relies on that.
    return obj == null ? null : new RightTable(obj);
  }

  public void setRightTable(RightTable o) {
    if (this._prop != null) {
      // Stores the very part inside o, not a copy; a null o is passed on as null.
      this._prop.setRightTable(o == null ? null : o.getprop());
    }
  }

  /**
   * A new list of fresh wrappers on each call; empty when there is no element.
   */
  public java.util.Collection getCrossTable() {
    ArrayList list = new ArrayList();
    // No part means no cross tables, so the result is an empty list, never null.
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.CrossTable[] array = this._prop == null ? new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.CrossTable[0] : this._prop.getCrossTable();
    for (int i = 0; i < array.length; i++) {
      list.add(new CrossTable(array[i]));
    }
    return list;
  }

  /**
   * Replaces the list by the parts of the wrappers in o; null clears it.
   */
  public void setCrossTable(java.util.Collection o) {
    ArrayList array = new ArrayList();
    for (Iterator it = (o == null ? new ArrayList() : o).iterator(); it.hasNext(); ) {
      // A member of another class throws ClassCastException; nulls and wrappers with no part are
      // skipped, so [a, null] stores only a's part.
      CrossTable w = (CrossTable) it.next();
      if (w != null && w.getprop() != null) {
        array.add(w.getprop());
      }
    }
    if (this._prop != null) {
      this._prop.setCrossTable((com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.CrossTable[]) array.toArray(new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.CrossTable[0]));
    }
  }

  public void addCrossTable(CrossTable o) {
    if (this._prop != null && o != null && o.getprop() != null) {
      this._prop.addCrossTable(o.getprop());
    }
  }

  public void removeCrossTable(CrossTable o) {
    if (this._prop != null && o != null && o.getprop() != null) {
      this._prop.removeCrossTable(o.getprop());
    }
  }

  // ITableRef ----------------------------------------------------------------------------------

  com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.LeftTable leftTable(boolean create) {
    // Gives the existing left table. When it is absent and create is true, an empty one is made
    // and stored before it is returned, so the caller can fill it in. Without a part it gives null
    // even when create is true.
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.LeftTable t = this._prop == null ? null : this._prop.getLeftTable();
    if (t == null && create && this._prop != null) {
      this._prop.setLeftTable(t = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.LeftTable());
    }
    return t;
  }

  public String getLeftTableName() {
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.LeftTable t = leftTable(false);
    return t == null ? null : t.getTableNameText();
  }

  public void setLeftTableName(String value) {
    // Setting null never creates a left table: with none present nothing happens, and with one
    // present its name is set to null.
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.LeftTable t = leftTable(value != null);
    if (t != null) {
      t.setTableNameText(value);
    }
  }

  public java.util.Collection getLeftTableColumnList() {
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.LeftTable t = leftTable(false);
    // Null here means there is no left table; otherwise the column list is turned into names by
    // ColumnList.names.
    return t == null ? null : ColumnList.names(t.getColumnList());
  }

  public void setLeftTableColumnList(java.util.Collection values) {
    // A null collection does not create a left table, so with none present nothing changes.
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.LeftTable t = leftTable(values != null);
    if (t != null) {
      t.setColumnList(ColumnList.list(values));
    }
  }

  RightTable rightTable(boolean create) {
    // getRightTable builds a new wrapper on each call, so t lives only for this call; writes
    // through it still reach the shared part.
    RightTable t = getRightTable();
    if (t == null && create) {
      // The new wrapper's part is stored in this element, so the empty right table returned here
      // is the one that gets filled in.
      setRightTable(t = new RightTable());
    }
    return t;
  }

  public String getRightTableName() {
    RightTable t = rightTable(false);
    return t == null ? null : t.getTableName();
  }

  public void setRightTableName(String value) {
    // As for the left table, a null name creates nothing.
    RightTable t = rightTable(value != null);
    if (t != null) {
      t.setTableName(value);
    }
  }

  public java.util.Collection getRightTableColumnList() {
    RightTable t = rightTable(false);
    // The column list is read from the right table's own part.
    return t == null ? null : ColumnList.names(t.getprop().getColumnList());
  }

  public void setRightTableColumnList(java.util.Collection values) {
    RightTable t = rightTable(values != null);
    if (t != null) {
      t.getprop().setColumnList(ColumnList.list(values));
    }
  }

  public java.util.Collection getCrossTableList() {
    return getCrossTable();
  }

  public ICrossTable addCrossTable() {
    // The new wrapper is empty and its part is added, not copied, so filling it in later still
    // updates this element.
    CrossTable t = new CrossTable();
    addCrossTable(t);
    return t;
  }

  public void removeCrossTable(ICrossTable value) {
    removeCrossTable((CrossTable) value);
  }

}
