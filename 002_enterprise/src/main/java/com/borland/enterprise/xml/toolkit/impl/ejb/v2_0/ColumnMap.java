/*
 * Adapts one vendor column-map part to the ICmpField interface, so a CMP 1.x field's field name,
 * column name, column type and ejb-ref name can be read and set through the same calls as a CMP
 * 2.x CmpField. Every getter and setter reaches straight into the wrapped part; unlike CmpField,
 * there is no entity to look up and nothing is created lazily. The ICmpField members for
 * description, field maps and properties are fixed stubs, so code using the interface must expect
 * null from them here.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0;

import com.borland.enterprise.xml.api.ICmpField;
import com.borland.enterprise.xml.api.ICmpFieldMap;
import com.borland.enterprise.xml.api.IProperty;
import com.borland.enterprise.xml.toolkit.base.CommonEjbBase;
import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

/**
 * Wraps the prop ColumnMap for a vendor column-map element: the column of a CMP 1.x field.
 */
public class ColumnMap extends CommonEjbBase implements ICmpField, java.io.Serializable {

  /**
   * Both constructors leave this non-null; the null checks in the accessors only matter if it is
   * replaced later.
   */
  protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ColumnMap _prop =
      null;

  public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ColumnMap getprop() {
    return _prop;
  }

  public ColumnMap() {
    this._prop = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ColumnMap();
  }

  /**
   * A null argument becomes a fresh part.
   */
  public ColumnMap(com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ColumnMap o) {
    this._prop = o == null ? new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ColumnMap() : o;
  }

  /**
   * A non-null obj of another class gives false.
   */
  public boolean equals(Object obj) {
    if (obj != null && !(obj instanceof ColumnMap)) return false;
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.ColumnMap o = (obj == null ?
        null : ( (ColumnMap) obj).getprop());
    // Identity decides when either part is null; otherwise the parts' own equals decides, and
    // hashCode mirrors this by using the part's hash.
    return (this._prop == null || o == null) ? this._prop == o : this._prop.equals(o);
  }

  public int hashCode() {
    return _prop == null ? 0 : _prop.hashCode();
  }

  /**
   * Copies the array into a new Vector in the same order; a null array throws NullPointerException
   * when its length is read.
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
    // The part's validate does the checking; isValid always asks in non-strict mode.
    errs.add(this._prop == null ? null : this._prop.validate(strictMode));
    return errs;
  }

  public String getXmlTagName() {
    return this._prop == null ? null : this._prop.get_TagName();
  }

  public String getFieldName() {
    return this._prop == null ? null : this._prop.getFieldNameText();
  }

  public void setFieldName(String s) {
    if (this._prop != null) {
      this._prop.setFieldNameText(s);
    }
  }

  public String getColumnName() {
    return this._prop == null ? null : this._prop.getColumnNameText();
  }

  public void setColumnName(String s) {
    if (this._prop != null) {
      this._prop.setColumnNameText(s);
    }
  }

  public String getColumnType() {
    return this._prop == null ? null : this._prop.getColumnTypeText();
  }

  public void setColumnType(String s) {
    if (this._prop != null) {
      this._prop.setColumnTypeText(s);
    }
  }

  public String getEjbRefName() {
    return this._prop == null ? null : this._prop.getEjbRefNameText();
  }

  public void setEjbRefName(String s) {
    if (this._prop != null) {
      this._prop.setEjbRefNameText(s);
    }
  }

  // A CMP 1.x column-map has no description, field maps or properties of its own.

  public String getDescription() {
    // setDescription discards its value, so this stays null even right after a set.
    return null;
  }

  public void setDescription(String value) {
  }

  public java.util.Collection getCmpFieldMapList() {
    return null;
  }

  /**
   * Returns null instead of a new map, unlike CmpField, which builds one whenever it can reach a
   * vendor cmp-field.
   */
  public ICmpFieldMap addCmpFieldMap() {
    return null;
  }

  public void removeCmpFieldMap(ICmpFieldMap map) {
  }

  public java.util.Collection getPropertyList() {
    return null;
  }

  public IProperty addProperty() {
    return null;
  }

  public void removeProperty(IProperty property) {
  }

}
