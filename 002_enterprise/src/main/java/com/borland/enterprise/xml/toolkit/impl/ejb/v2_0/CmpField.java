package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0;

import com.borland.enterprise.xml.api.ICmpField;
import com.borland.enterprise.xml.api.ICmpFieldMap;
import com.borland.enterprise.xml.api.IProperty;
import com.borland.enterprise.xml.toolkit.base.CommonEjbBase;
import com.borland.enterprise.xml.toolkit.base.EntityBeanBase;
import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

/**
 * Wraps the std CmpField for a cmp-field element of an entity, paired with the vendor cmp-field of
 * the same field-name under the entity's cmp2-info.
 */
public class CmpField extends CommonEjbBase implements ICmpField, java.io.Serializable {

  protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.CmpField _std =
      null;

  public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.CmpField getstd() {
    return _std;
  }

  /**
   * The entity that lists this field, set by its list; a field made on its own has no vendor half.
   */
  protected EntityBeanBase _entity = null;

  public void setEntity(EntityBeanBase entity) {
    this._entity = entity;
  }

  /**
   * The vendor cmp-field paired with this one; null when there is none and create is false.
   */
  com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.CmpField vendorField(boolean create) {
    return this._entity == null ? null :
        (com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.CmpField) this._entity.getVendorCmpField(getFieldName(), create);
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
   * A non-null obj of another class gives false.
   */
  public boolean equals(Object obj) {
    if (obj != null && !(obj instanceof CmpField)) return false;
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.CmpField o = (obj == null ?
        null : ( (CmpField) obj).getstd());
    return (this._std == null || o == null) ? this._std == o : this._std.equals(o);
  }

  public int hashCode() {
    return _std == null ? 0 : _std.hashCode();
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
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.CmpField o = vendorField(false);
    if (o != null) {
      o.setFieldNameText(s);
    }
    if (this._std != null) {
      this._std.setFieldNameText(s);
    }
  }

  // The vendor cmp-field is made when one of its values is first set.

  public String getColumnName() {
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.CmpField o = vendorField(false);
    return o == null ? null : o.getColumnNameText();
  }

  public void setColumnName(String value) {
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.CmpField o = vendorField(value != null);
    if (o != null) {
      o.setColumnNameText(value);
    }
  }

  public String getColumnType() {
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.CmpField o = vendorField(false);
    return o == null ? null : o.getColumnTypeText();
  }

  public void setColumnType(String value) {
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.CmpField o = vendorField(value != null);
    if (o != null) {
      o.setColumnTypeText(value);
    }
  }

  public String getEjbRefName() {
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.CmpField o = vendorField(false);
    return o == null ? null : o.getEjbRefNameText();
  }

  public void setEjbRefName(String value) {
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.CmpField o = vendorField(value != null);
    if (o != null) {
      o.setEjbRefNameText(value);
    }
  }

  /**
   * A new list of fresh wrappers on each call; null when there is no vendor cmp-field.
   */
  public java.util.Collection getCmpFieldMapList() {
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.CmpField o = vendorField(false);
    if (o == null) {
      return null;
    }
    ArrayList list = new ArrayList();
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.CmpFieldMap[] array = o.getCmpFieldMap();
    for (int i = 0; i < array.length; i++) {
      list.add(new CmpFieldMap(array[i]));
    }
    return list;
  }

  public ICmpFieldMap addCmpFieldMap() {
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.CmpField o = vendorField(true);
    if (o == null) {
      return null;
    }
    CmpFieldMap map = new CmpFieldMap();
    o.addCmpFieldMap(map.getprop());
    return map;
  }

  public void removeCmpFieldMap(ICmpFieldMap map) {
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.CmpField o = vendorField(false);
    if (o != null && map != null) {
      o.removeCmpFieldMap(((CmpFieldMap) map).getprop());
    }
  }

  /**
   * A new list of fresh wrappers on each call; null when there is no vendor cmp-field.
   */
  public java.util.Collection getPropertyList() {
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.CmpField o = vendorField(false);
    if (o == null) {
      return null;
    }
    ArrayList list = new ArrayList();
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Property[] array = o.getProperty();
    for (int i = 0; i < array.length; i++) {
      list.add(new Property(array[i]));
    }
    return list;
  }

  public IProperty addProperty() {
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.CmpField o = vendorField(true);
    if (o == null) {
      return null;
    }
    Property property = new Property();
    o.addProperty(property.getprop());
    return property;
  }

  public void removeProperty(IProperty property) {
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.CmpField o = vendorField(false);
    if (o != null && property != null) {
      o.removeProperty(((Property) property).getprop());
    }
  }

}
