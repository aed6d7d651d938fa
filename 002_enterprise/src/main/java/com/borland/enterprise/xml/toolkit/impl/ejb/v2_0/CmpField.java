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
 * Wraps the std CmpField for a cmp-field element of an entity.
 */
public class CmpField extends CommonEjbBase implements ICmpField, java.io.Serializable {

  protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.CmpField _std =
      null;

  public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.CmpField getstd() {
    return _std;
  }

  public CmpField() {
    this._std = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.CmpField();
  }

  /**
   * A null argument becomes a fresh part.
   */
  public CmpField(com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.CmpField o) {
    this._std = o == null ? new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.CmpField() : o;
  }

  /**
   * obj must be null or of this class, otherwise the cast throws.
   */
  public boolean equals(Object obj) {
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.CmpField o = (obj == null ?
        null : ( (CmpField) obj).getstd());
    return (this._std == null || o == null) ? this._std == o : this._std.equals(o);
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
    errs.add(this._std == null ? null : this._std.validate(strictMode));
    return errs;
  }

  public String getXmlTagName() {
    return this._std == null ? null : this._std.get_TagName();
  }

  // methods for: id
  public String getId() {
    return this._std == null ? null : this._std.getId();
  }

  public void setId(String o) {
    if (this._std != null) {
      this._std.setId(o);
    }
  }

  public String getDescription() {
    return this._std == null ? null : this._std.getDescriptionText();
  }

  public void setDescription(String s) {
    if (this._std != null) {
      this._std.setDescriptionText(s);
    }
  }

  public String getFieldName() {
    return this._std == null ? null : this._std.getFieldNameText();
  }

  public void setFieldName(String s) {
    if (this._std != null) {
      this._std.setFieldNameText(s);
    }
  }

  // ICmpField: the vendor mapping of a CMP 2.x field is kept in the entity's cmp2-info (see
  // Entity.getCmp2Info()); this wrapper holds the standard cmp-field alone and has none of it.

  public String getColumnName() {
    return null;
  }

  public void setColumnName(String value) {
  }

  public String getColumnType() {
    return null;
  }

  public void setColumnType(String value) {
  }

  public String getEjbRefName() {
    return null;
  }

  public void setEjbRefName(String value) {
  }

  public java.util.Collection getCmpFieldMapList() {
    return null;
  }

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
