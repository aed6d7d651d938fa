package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0;

import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

/**
 * Wraps the prop Cmp2Info for the vendor cmp2-info element of a CMP 2.x entity: its table and
 * table-refs.
 */
public class Cmp2Info implements java.io.Serializable {

  protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Cmp2Info _prop =
      null;

  public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Cmp2Info getprop() {
    return _prop;
  }

  public Cmp2Info() {
    this._prop = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Cmp2Info();
  }

  /**
   * A null argument becomes a fresh part.
   */
  public Cmp2Info(com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Cmp2Info o) {
    this._prop = o == null ? new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Cmp2Info() : o;
  }

  /**
   * A non-null obj of another class gives false.
   */
  public boolean equals(Object obj) {
    if (obj != null && !(obj instanceof Cmp2Info)) return false;
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Cmp2Info o = (obj == null ?
        null : ( (Cmp2Info) obj).getprop());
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
  public java.util.Collection getTableRef() {
    ArrayList list = new ArrayList();
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.TableRef[] array = this._prop == null ? new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.TableRef[0] : this._prop.getTableRef();
    for (int i = 0; i < array.length; i++) {
      list.add(new TableRef(array[i]));
    }
    return list;
  }

  /**
   * Replaces the list by the parts of the wrappers in o; null clears it.
   */
  public void setTableRef(java.util.Collection o) {
    ArrayList array = new ArrayList();
    for (Iterator it = (o == null ? new ArrayList() : o).iterator(); it.hasNext(); ) {
      TableRef w = (TableRef) it.next();
      if (w != null && w.getprop() != null) {
        array.add(w.getprop());
      }
    }
    if (this._prop != null) {
      this._prop.setTableRef((com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.TableRef[]) array.toArray(new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.TableRef[0]));
    }
  }

  public void addTableRef(TableRef o) {
    if (this._prop != null && o != null && o.getprop() != null) {
      this._prop.addTableRef(o.getprop());
    }
  }

  public void removeTableRef(TableRef o) {
    if (this._prop != null && o != null && o.getprop() != null) {
      this._prop.removeTableRef(o.getprop());
    }
  }

}
