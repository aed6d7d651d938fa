package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0;

import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

/**
 * Wraps the prop CmpInfo for the vendor cmp-info element of a CMP 1.x entity: its database-map and
 * finders.
 */
public class CmpInfo implements java.io.Serializable {

  protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.CmpInfo _prop =
      null;

  public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.CmpInfo getprop() {
    return _prop;
  }

  public CmpInfo() {
    this._prop = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.CmpInfo();
  }

  /**
   * A null argument becomes a fresh part.
   */
  public CmpInfo(com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.CmpInfo o) {
    this._prop = o == null ? new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.CmpInfo() : o;
  }

  /**
   * A non-null obj of another class gives false.
   */
  public boolean equals(Object obj) {
    if (obj != null && !(obj instanceof CmpInfo)) return false;
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.CmpInfo o = (obj == null ?
        null : ( (CmpInfo) obj).getprop());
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

  public String getDescription() {
    return this._prop == null ? null : this._prop.getDescriptionText();
  }

  public void setDescription(String s) {
    if (this._prop != null) {
      this._prop.setDescriptionText(s);
    }
  }

  /**
   * A new wrapper on each call; null when the element is absent.
   */
  public DatabaseMap getDatabaseMap() {
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.DatabaseMap obj = this._prop == null ? null : this._prop.getDatabaseMap();
    return obj == null ? null : new DatabaseMap(obj);
  }

  public void setDatabaseMap(DatabaseMap o) {
    if (this._prop != null) {
      this._prop.setDatabaseMap(o == null ? null : o.getprop());
    }
  }

  /**
   * A new list of fresh wrappers on each call; empty when there is no element.
   */
  public java.util.Collection getFinder() {
    ArrayList list = new ArrayList();
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Finder[] array = this._prop == null ? new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Finder[0] : this._prop.getFinder();
    for (int i = 0; i < array.length; i++) {
      list.add(new Finder(array[i]));
    }
    return list;
  }

  /**
   * Replaces the list by the parts of the wrappers in o; null clears it.
   */
  public void setFinder(java.util.Collection o) {
    ArrayList array = new ArrayList();
    for (Iterator it = (o == null ? new ArrayList() : o).iterator(); it.hasNext(); ) {
      Finder w = (Finder) it.next();
      if (w != null && w.getprop() != null) {
        array.add(w.getprop());
      }
    }
    if (this._prop != null) {
      this._prop.setFinder((com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Finder[]) array.toArray(new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Finder[0]));
    }
  }

  public void addFinder(Finder o) {
    if (this._prop != null && o != null && o.getprop() != null) {
      this._prop.addFinder(o.getprop());
    }
  }

  public void removeFinder(Finder o) {
    if (this._prop != null && o != null && o.getprop() != null) {
      this._prop.removeFinder(o.getprop());
    }
  }

}
