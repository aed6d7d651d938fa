/*
 * Presents one relationship role as a single IEjbRelationshipRole while keeping two parts. The
 * standard part holds the name, multiplicity, cascade-delete, role source and cmr-field. The
 * vendor part holds the name, database cascade delete and a vendor cmr-field carrying properties
 * and a table-ref. Getters read whichever part owns a value, while the role name and cmr-field
 * name are written to both parts. Nested elements are reached through lazy helpers (source,
 * cmrField, propCmrField, tableRef) that build an element only when asked to. Value setters ask
 * only for a non-null value, so clearing an absent value never builds an empty element.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0;

import com.borland.enterprise.xml.api.ICrossTable;
import com.borland.enterprise.xml.api.IEjbRelationshipRole;
import com.borland.enterprise.xml.api.enum_.EnumCmrFieldType;
import com.borland.enterprise.xml.api.enum_.EnumMultiplicity;
import com.borland.enterprise.xml.toolkit.base.CommonEjbBase;
import com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource;
import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

/**
 * Pairs a std and a prop EjbRelationshipRole for an ejb-relationship-role element; the vendor half
 * maps its cmr-field to tables.
 */
public class EjbRelationshipRole extends CommonEjbBase implements IEjbRelationshipRole, java.io.Serializable {

  /**
   * Standard part; owns id, description, multiplicity, cascade-delete, the role source and the
   * standard cmr-field.
   */
  protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbRelationshipRole _std =
      null;
  /**
   * Vendor part; owns database cascade delete and the vendor cmr-field with its properties and
   * table-ref.
   */
  protected com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbRelationshipRole _prop =
      null;

  public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbRelationshipRole getstd() {
    return _std;
  }

  public com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbRelationshipRole getprop() {
    return _prop;
  }

  public EjbRelationshipRole() {
    this._std = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbRelationshipRole();
    this._prop = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbRelationshipRole();
  }

  /**
   * Null arguments become fresh parts. When both are IXMLKeySource, a fresh part copies the
   * other's XML key, which pairs the two.
   */
  public EjbRelationshipRole(com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbRelationshipRole o1,
                 com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbRelationshipRole o2) {
    this._std = o1 == null ?
        new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbRelationshipRole() : o1;
    this._prop = o2 == null ?
        new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbRelationshipRole() : o2;
    // Keys are copied only into parts created here; when both arguments are supplied, nothing is
    // copied. With both null, std first takes prop's key and prop then takes it back, so both end
    // up with prop's original key.
    if (this._std instanceof IXMLKeySource &&
        this._prop instanceof IXMLKeySource) {
      if (o1 == null) {
        ( (IXMLKeySource) this._std).setXMLKey( ( (IXMLKeySource)
            this._prop).getXMLKey());
      }
      if (o2 == null) {
        ( (IXMLKeySource) this._prop).setXMLKey( ( (IXMLKeySource)
            this._std).getXMLKey());
      }
    }
  }

  /**
   * A non-null obj of another class gives false. A null obj matches only when both parts here are
   * null.
   */
  public boolean equals(Object obj) {
    if (obj != null && !(obj instanceof EjbRelationshipRole)) return false;
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbRelationshipRole o1 = (obj == null ?
        null : ( (EjbRelationshipRole) obj).getstd());
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbRelationshipRole o2 = (obj == null ?
        null : ( (EjbRelationshipRole) obj).getprop());
    // Both parts must match; for example, equal std parts but different prop parts give false.
    boolean b1 = (this._std == null || o1 == null) ? this._std == o1 : this._std.equals(o1);
    boolean b2 = (this._prop == null || o2 == null) ? this._prop == o2 : this._prop.equals(o2);
    return b1 & b2;
  }

  public int hashCode() {
    // Hashes only the std part; wrappers that are equal have equal std parts, so this stays
    // consistent with equals.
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
   * Both parts are checked in non-strict mode; a null result counts as valid.
   */
  public boolean isValid() {
    return getValidationErrors(false).isEmpty();
  }

  public java.util.Collection getValidationErrors() {
    return getValidationErrors(false);
  }

  /**
   * The std errors, then the prop errors; never null.
   */
  public java.util.Collection getValidationErrors(boolean strictMode) {
    ErrorList std_errs = this._std == null ? null : this._std.validate(strictMode);
    ErrorList prop_errs = this._prop == null ? null : this._prop.validate(strictMode);
    ErrorList errs = new ErrorList();
    errs.add(std_errs);
    errs.add(prop_errs);
    return errs;
  }

  public String getXmlTagName() {
    if (this._std == null && this._prop == null) {
      return null;
    }
    // Prefers the std tag name; the prop's is used only when std is null.
    return this._std == null ? this._prop.get_TagName() : this._std.
        get_TagName();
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

  public String getEjbRelationshipRoleName() {
    if (this._std == null && this._prop == null) {
      return null;
    }
    // The std text wins, and prop is read only when std is null.
    return this._std == null ? this._prop.getEjbRelationshipRoleNameText() : this._std.getEjbRelationshipRoleNameText();
  }

  /**
   * Set on both parts, which keeps them paired.
   */
  public void setEjbRelationshipRoleName(String s) {
    if (this._std != null) {
      this._std.setEjbRelationshipRoleNameText(s);
    }
    if (this._prop != null) {
      this._prop.setEjbRelationshipRoleNameText(s);
    }
  }

  public String getMultiplicity() {
    // Multiplicity lives only in the std part; the vendor part has none.
    return this._std == null ? null : this._std.getMultiplicityText();
  }

  public void setMultiplicity(String s) {
    if (this._std != null) {
      this._std.setMultiplicityText(s);
    }
  }

  // IEjbRelationshipRole -----------------------------------------------------------------------

  public String getName() {
    return getEjbRelationshipRoleName();
  }

  public void setName(String name) {
    setEjbRelationshipRoleName(name);
  }

  /**
   * Null when there is no multiplicity.
   */
  public EnumMultiplicity getMultiplicityEnum() {
    // Converts the std multiplicity text through the inherited enumOf.
    return (EnumMultiplicity) enumOf(EnumMultiplicity.class, getMultiplicity());
  }

  public void setMultiplicityEnum(EnumMultiplicity value) {
    setMultiplicity(value.getText());
  }

  public boolean isCascadeDelete() {
    // Cascade delete is an empty marker element: present means true, absent means false.
    return this._std != null && this._std.getCascadeDelete() != null;
  }

  public void setCascadeDelete(boolean value) {
    if (this._std != null) {
      // True installs a new empty marker, replacing any existing one; false removes it.
      this._std.setCascadeDelete(value ? new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.CascadeDelete() : null);
    }
  }

  /**
   * Returns the std role source. It creates and attaches an empty one only when create is true and
   * the std part exists, and otherwise gives null when the source is absent.
   */
  com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.RelationshipRoleSource source(boolean create) {
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.RelationshipRoleSource src = this._std == null ? null : this._std.getRelationshipRoleSource();
    if (src == null && create && this._std != null) {
      this._std.setRelationshipRoleSource(src = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.RelationshipRoleSource());
    }
    return src;
  }

  public String getSourceDescription() {
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.RelationshipRoleSource src = source(false);
    return src == null ? null : src.getDescriptionText();
  }

  public void setSourceDescription(String value) {
    // A null value does not create the source, so clearing an absent description does nothing; on
    // an existing source, the text is set to null.
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.RelationshipRoleSource src = source(value != null);
    if (src != null) {
      src.setDescriptionText(value);
    }
  }

  public String getSourceEjbName() {
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.RelationshipRoleSource src = source(false);
    return src == null ? null : src.getEjbNameText();
  }

  public void setSourceEjbName(String value) {
    // Same lazy creation as setSourceDescription: the source is built only for a non-null name.
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.RelationshipRoleSource src = source(value != null);
    if (src != null) {
      src.setEjbNameText(value);
    }
  }

  /**
   * Same lazy lookup as source, applied to the std cmr-field.
   */
  com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.CmrField cmrField(boolean create) {
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.CmrField field = this._std == null ? null : this._std.getCmrField();
    if (field == null && create && this._std != null) {
      this._std.setCmrField(field = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.CmrField());
    }
    return field;
  }

  /**
   * The vendor cmr-field: its name, properties and table mapping.
   */
  com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.CmrField propCmrField(boolean create) {
    // Reads the vendor cmr-field, and when create is true and the vendor part exists, builds one
    // that is missing.
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.CmrField field = this._prop == null ? null : this._prop.getCmrField();
    if (field == null && create && this._prop != null) {
      this._prop.setCmrField(field = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.CmrField());
      // A newly created vendor field copies the current std cmr-field name, so both start out
      // named alike; for example, std name "orders" gives a vendor field named "orders". The name
      // is null if std has no cmr-field.
      field.setCmrFieldNameText(getCmrFieldName());
    }
    return field;
  }

  /**
   * Removes the cmr-field of both parts, with the vendor properties and table mapping.
   */
  public void removeCmrField() {
    if (this._std != null) {
      this._std.setCmrField(null);
    }
    if (this._prop != null) {
      this._prop.setCmrField(null);
    }
  }

  public String getCmrFieldDesc() {
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.CmrField field = cmrField(false);
    return field == null ? null : field.getDescriptionText();
  }

  public void setCmrFieldDesc(String value) {
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.CmrField field = cmrField(value != null);
    if (field != null) {
      field.setDescriptionText(value);
    }
  }

  public String getCmrFieldName() {
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.CmrField field = cmrField(false);
    return field == null ? null : field.getCmrFieldNameText();
  }

  /**
   * Named in both parts, like a key.
   */
  public void setCmrFieldName(String value) {
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.CmrField field = cmrField(value != null);
    if (field != null) {
      field.setCmrFieldNameText(value);
    }
    // The vendor field is renamed only if it already exists, never created here; if it is created
    // later by propCmrField(true), it takes the std name then.
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.CmrField propField = propCmrField(false);
    if (propField != null) {
      propField.setCmrFieldNameText(value);
    }
  }

  /**
   * An absent cmr-field-type reads as DEFAULT (not collection-valued).
   */
  public EnumCmrFieldType getCmrFieldTypeEnum() {
    // Present text is converted by the inherited enumOf.
    return getCmrFieldType() == null ? EnumCmrFieldType.DEFAULT
        : (EnumCmrFieldType) enumOf(EnumCmrFieldType.class, getCmrFieldType());
  }

  public void setCmrFieldTypeEnum(EnumCmrFieldType value) {
    setCmrFieldType(value.getText());
  }

  public String getCmrFieldType() {
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.CmrField field = cmrField(false);
    return field == null ? null : field.getCmrFieldTypeText();
  }

  public void setCmrFieldType(String value) {
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.CmrField field = cmrField(value != null);
    if (field != null) {
      field.setCmrFieldTypeText(value);
    }
  }

  public boolean isCascadeDeleteDB() {
    // Database cascade delete is a vendor marker, separate from the std cascade-delete flag.
    return this._prop != null && this._prop.getCascadeDeleteDb() != null;
  }

  public void setCascadeDeleteDB(boolean value) {
    if (this._prop != null) {
      this._prop.setCascadeDeleteDb(value ? new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.CascadeDeleteDb() : null);
    }
  }

  // the vendor properties of the cmr-field, for IPropertyParent

  public java.util.Collection getProperty() {
    ArrayList list = new ArrayList();
    // Reads without creating the vendor cmr-field, so a role without one gives an empty list.
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.CmrField field = propCmrField(false);
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Property[] array = field == null ? new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.Property[0] : field.getProperty();
    for (int i = 0; i < array.length; i++) {
      list.add(new Property(array[i]));
    }
    return list;
  }

  public void addProperty(Property o) {
    if (o != null && o.getprop() != null) {
      // Adding creates the vendor cmr-field on demand, named after the std cmr-field; null
      // wrappers and wrappers without a part are ignored.
      propCmrField(true).addProperty(o.getprop());
    }
  }

  public void removeProperty(Property o) {
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.CmrField field = propCmrField(false);
    // With no vendor cmr-field there is nothing to remove.
    if (field != null && o != null) {
      field.removeProperty(o.getprop());
    }
  }

  // ITableRef: the table-ref of the vendor cmr-field

  TableRef tableRef(boolean create) {
    // Creation passes down: with create true, both the vendor cmr-field and its table-ref are made
    // if missing. Each call returns a new TableRef wrapper around the prop table-ref, or null when
    // either element is absent.
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.CmrField field = propCmrField(create);
    com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.TableRef ref = field == null ? null : field.getTableRef();
    if (ref == null && create && field != null) {
      field.setTableRef(ref = new com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.TableRef());
    }
    return ref == null ? null : new TableRef(ref);
  }

  public String getLeftTableName() {
    TableRef ref = tableRef(false);
    return ref == null ? null : ref.getLeftTableName();
  }

  public void setLeftTableName(String value) {
    // A null name does not create the cmr-field or table-ref just to clear a value.
    TableRef ref = tableRef(value != null);
    if (ref != null) {
      ref.setLeftTableName(value);
    }
  }

  public java.util.Collection getLeftTableColumnList() {
    TableRef ref = tableRef(false);
    // Null, not an empty list, when there is no table-ref.
    return ref == null ? null : ref.getLeftTableColumnList();
  }

  public void setLeftTableColumnList(java.util.Collection values) {
    // A null collection does not create the table-ref; a non-null one creates it first.
    TableRef ref = tableRef(values != null);
    if (ref != null) {
      ref.setLeftTableColumnList(values);
    }
  }

  public String getRightTableName() {
    TableRef ref = tableRef(false);
    return ref == null ? null : ref.getRightTableName();
  }

  public void setRightTableName(String value) {
    TableRef ref = tableRef(value != null);
    if (ref != null) {
      ref.setRightTableName(value);
    }
  }

  public java.util.Collection getRightTableColumnList() {
    TableRef ref = tableRef(false);
    return ref == null ? null : ref.getRightTableColumnList();
  }

  public void setRightTableColumnList(java.util.Collection values) {
    TableRef ref = tableRef(values != null);
    if (ref != null) {
      ref.setRightTableColumnList(values);
    }
  }

  public java.util.Collection getCrossTableList() {
    TableRef ref = tableRef(false);
    // Null, not an empty list, when there is no table-ref.
    return ref == null ? null : ref.getCrossTableList();
  }

  public ICrossTable addCrossTable() {
    // Creates the vendor cmr-field and table-ref if they are missing, then hands the add to the
    // TableRef wrapper.
    return tableRef(true).addCrossTable();
  }

  public void removeCrossTable(ICrossTable value) {
    // Without a table-ref there is nothing to remove.
    TableRef ref = tableRef(false);
    if (ref != null) {
      ref.removeCrossTable(value);
    }
  }

}
