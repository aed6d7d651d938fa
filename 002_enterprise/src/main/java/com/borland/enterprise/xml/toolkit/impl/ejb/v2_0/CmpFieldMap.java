/*
 * Holds one vendor cmp-field-map part and exposes its field name and column name as plain strings.
 * Reads and writes go straight through to that part, and the wrapper keeps no copy of its own.
 * Equality and hashing follow the wrapped part. CmpField builds such wrappers each time its list
 * is requested, and unwraps them through getprop when removing.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0;

import com.borland.enterprise.xml.api.ICmpFieldMap;

/**
 * Wraps the prop CmpFieldMap for a vendor cmp-field-map element of a CMP 2.x field.
 */
public class CmpFieldMap implements ICmpFieldMap, java.io.Serializable {

  protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.CmpFieldMap _prop =
      null;

  public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.CmpFieldMap getprop() {
    return _prop;
  }

  public CmpFieldMap() {
    this._prop = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.CmpFieldMap();
  }

  /**
   * A null argument becomes a fresh part.
   */
  public CmpFieldMap(com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.CmpFieldMap o) {
    this._prop = o == null ? new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.CmpFieldMap() : o;
  }

  /**
   * A non-null obj of another class gives false.
   */
  public boolean equals(Object obj) {
    if (obj != null && !(obj instanceof CmpFieldMap)) return false;
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.CmpFieldMap o = (obj == null ?
        null : ( (CmpFieldMap) obj).getprop());
    // When either part is null the test falls back to identity, so equals(null) is true only for a
    // wrapper whose part is null.
    return (this._prop == null || o == null) ? this._prop == o : this._prop.equals(o);
  }

  public int hashCode() {
    return _prop == null ? 0 : _prop.hashCode();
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

}
