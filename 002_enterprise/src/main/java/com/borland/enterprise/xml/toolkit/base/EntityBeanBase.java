package com.borland.enterprise.xml.toolkit.base;

import com.borland.enterprise.xml.api.ICmpField;
import com.borland.enterprise.xml.api.IEntityBean;
import com.borland.enterprise.xml.api.IFinder;
import com.borland.enterprise.xml.api.IQuery;
import com.borland.enterprise.xml.api.ITableRef;
import com.borland.enterprise.xml.api.enum_.EnumCmpVersion;
import com.borland.enterprise.xml.api.enum_.EnumPersistenceType;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

/**
 * Base of the entity bean wrappers. The vendor persistence mapping depends on the CMP version:
 * for 1.x it is the cmp-info child (description, finders, and a database-map with the table and
 * its column-maps), for 2.x the cmp2-info child (table-name, table-refs). Calls on the mapping of
 * the other version return null or change nothing.
 */
public abstract class EntityBeanBase extends EnterpriseBeanBase implements IEntityBean
{
  public EnumPersistenceType getPersistenceTypeEnum()
  {
    return (EnumPersistenceType)enumOf(EnumPersistenceType.class, getPersistenceType());
  }

  public void setPersistenceTypeEnum(EnumPersistenceType type)
  {
    setPersistenceType(type.getText());
  }

  /**
   * reentrant is the text "True" or "False".
   */
  public boolean isReentrant()
  {
    return "true".equalsIgnoreCase(getReentrant());
  }

  public void setReentrant(boolean reentrant)
  {
    setReentrant(reentrant ? "True" : "False");
  }

  /**
   * ejb-jar 1.1 knows CMP 1.x only; in 2.0 an absent cmp-version means 2.x.
   */
  public EnumCmpVersion getCmpVersionEnum()
  {
    if (!isJ2EE_1_3())
      return EnumCmpVersion.ONE_X;
    String version = getCmpVersion();
    return (version == null || version.length() == 0) ? EnumCmpVersion.DEFAULT
        : (EnumCmpVersion)enumOf(EnumCmpVersion.class, version);
  }

  public void setCmpVersionEnum(EnumCmpVersion version)
  {
    setCmpVersion(version.getText());
  }

  boolean isCmp1x()
  {
    return getCmpVersionEnum().getValue() == EnumCmpVersion.ONE_X_VALUE;
  }

  boolean isCmp2x()
  {
    return getCmpVersionEnum().getValue() == EnumCmpVersion.TWO_X_VALUE;
  }

  /**
   * Each field learns this bean, whose cmp2-info holds its vendor cmp-field, on every read.
   */
  public Collection getCmpFieldList()
  {
    Collection fields = (Collection)getObjectAttr(this, "CmpField");
    for (Iterator it = ((fields == null) ? null : fields.iterator()); it != null && it.hasNext(); )
      setObjectAttr(it.next(), "Entity", this);
    return fields;
  }

  public ICmpField addCmpField()
  {
    ICmpField field = (ICmpField)addNewSeqElem(this, "CmpField");
    setObjectAttr(field, "Entity", this);
    return field;
  }

  /**
   * The vendor cmp-field of the field name under cmp2-info (CMP 2.x); when there is none and
   * create is true, it is made, with cmp2-info if need be.
   */
  public Object getVendorCmpField(String name, boolean create)
  {
    Object cmp2Info = isCmp2x() ? obtainObjectAttr(vendorHalf(this), "Cmp2Info", create) : null;
    Object[] fields = (cmp2Info == null) ? null : (Object[])getObjectAttr(cmp2Info, "CmpField");
    for (int i = 0; fields != null && i < fields.length; i++)
      if (name != null && name.equals(getStringAttr(fields[i], "FieldNameText")))
        return fields[i];
    if (cmp2Info == null || !create)
      return null;
    Object field = addNewSeqElem(cmp2Info, "CmpField");
    setStringAttr(field, "FieldNameText", name);
    return field;
  }

  public void removeCmpField(ICmpField field)
  {
    removeSeqElem(this, "CmpField", field);
  }

  public Collection getQueryList()
  {
    return (Collection)getObjectAttr(this, "Query");
  }

  public void clearQueryList()
  {
    setObjectAttr(this, "Query", new Vector());
  }

  public IQuery addQuery()
  {
    return (IQuery)addNewSeqElem(this, "Query");
  }

  public void removeQuery(IQuery query)
  {
    removeSeqElem(this, "Query", query);
  }

  // The vendor mapping --------------------------------------------------------------------------

  /**
   * The database-map of cmp-info (CMP 1.x), created with its parent if create is true.
   */
  Object databaseMap(boolean create)
  {
    Object cmpInfo = obtainObjectAttr(this, "CmpInfo", create);
    return (cmpInfo == null) ? null : obtainObjectAttr(cmpInfo, "DatabaseMap", create);
  }

  public String getTableName()
  {
    if (isCmp2x())
      return getChildText(this, "Cmp2Info", "TableName");
    Object map = isCmp1x() ? databaseMap(false) : null;
    return (map == null) ? null : getStringAttr(map, "Table");
  }

  public void setTableName(String name)
  {
    if (isCmp2x())
      setChildText(this, "Cmp2Info", "TableName", name);
    else if (isCmp1x())
    {
      Object map = databaseMap(name != null);
      if (map != null)
        setStringAttr(map, "Table", name);
    }
  }

  public String getCmp_1xDescription()
  {
    return isCmp1x() ? getChildText(this, "CmpInfo", "Description") : null;
  }

  public void setCmp_1xDescription(String desc)
  {
    if (isCmp1x())
      setChildText(this, "CmpInfo", "Description", desc);
  }

  public void clearCmp1_xDatabaseMap()
  {
    Object cmpInfo = getObjectAttr(this, "CmpInfo");
    if (cmpInfo != null)
      setObjectAttr(cmpInfo, "DatabaseMap", null);
  }

  public boolean hasCmpInfo()
  {
    return isCmp1x() && getObjectAttr(this, "CmpInfo") != null;
  }

  public Collection getFinderList()
  {
    Object cmpInfo = isCmp1x() ? getObjectAttr(this, "CmpInfo") : null;
    return (cmpInfo == null) ? null : (Collection)getObjectAttr(cmpInfo, "Finder");
  }

  public IFinder addFinder()
  {
    return isCmp1x() ? (IFinder)addNewSeqElem(obtainObjectAttr(this, "CmpInfo", true), "Finder") : null;
  }

  public void removeFinder(IFinder finder)
  {
    Object cmpInfo = isCmp1x() ? getObjectAttr(this, "CmpInfo") : null;
    if (cmpInfo != null)
      removeSeqElem(cmpInfo, "Finder", finder);
  }

  /**
   * The column-maps of the CMP 1.x database-map, each mapping a field to a column.
   */
  public Collection getColumnMapList()
  {
    Object map = isCmp1x() ? databaseMap(false) : null;
    return (map == null) ? null : (Collection)getObjectAttr(map, "ColumnMap");
  }

  public ICmpField addColumnMap()
  {
    return isCmp1x() ? (ICmpField)addNewSeqElem(databaseMap(true), "ColumnMap") : null;
  }

  public void removeColumnMap(ICmpField field)
  {
    Object map = isCmp1x() ? databaseMap(false) : null;
    if (map != null)
      removeSeqElem(map, "ColumnMap", field);
  }

  public ICmpField addCmp1_1Subfield()
  {
    return addColumnMap();
  }

  /**
   * The column-map of the field name; null when there is none.
   */
  public ICmpField getCmp1_1Subfield(String name)
  {
    Collection maps = getColumnMapList();
    for (Iterator it = ((maps == null) ? null : maps.iterator()); it != null && it.hasNext(); )
    {
      ICmpField field = (ICmpField)it.next();
      if (name.equals(field.getFieldName()))
        return field;
    }
    return null;
  }

  public Collection getTableRefList()
  {
    Object cmp2Info = isCmp2x() ? getObjectAttr(this, "Cmp2Info") : null;
    return (cmp2Info == null) ? null : (Collection)getObjectAttr(cmp2Info, "TableRef");
  }

  public ITableRef addTableRef()
  {
    return isCmp2x() ? (ITableRef)addNewSeqElem(obtainObjectAttr(this, "Cmp2Info", true), "TableRef") : null;
  }

  public void removeTableRef(ITableRef ref)
  {
    Object cmp2Info = isCmp2x() ? getObjectAttr(this, "Cmp2Info") : null;
    if (cmp2Info != null)
      removeSeqElem(cmp2Info, "TableRef", ref);
  }

  /**
   * Drops the vendor elements left empty: cmp-fields of cmp2-info, then cmp2-info itself, and
   * queries.
   */
  public void cleanVendorXml()
  {
    Object prop = vendorHalf(this);
    Object cmp2Info = getObjectAttr(prop, "Cmp2Info");
    if (cmp2Info != null)
    {
      removeEmptyVendorElems(cmp2Info, "CmpField");
      if (isEmptyElement(cmp2Info))
        setObjectAttr(prop, "Cmp2Info", null);
    }
    removeEmptyVendorElems(prop, "Query");
  }
}
