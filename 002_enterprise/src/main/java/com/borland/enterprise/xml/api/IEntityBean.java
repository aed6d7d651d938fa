/*
 * Extends the accessible bean with entity data: persistence type, primary key, reentrancy, CMP
 * fields, CMP version, schema name and queries. A second group serves CMP 1.1 mapping: table name,
 * finders, subfields, column maps and table references.
 */
package com.borland.enterprise.xml.api;

import com.borland.enterprise.xml.api.enum_.EnumCmpVersion;
import com.borland.enterprise.xml.api.enum_.EnumPersistenceType;

import java.util.Collection;

public interface IEntityBean extends IAccessibleBean {
  // PERSISTENCE-TYPE
  EnumPersistenceType getPersistenceTypeEnum();
  void setPersistenceTypeEnum(EnumPersistenceType p1);
  String getPersistenceType();
  void setPersistenceType(String p1);

  // PRIM-KEY-CLASS
  String getPrimKeyClass();
  void setPrimKeyClass(String p1);

  // REENTRANT
  boolean isReentrant();
  void setReentrant(boolean p1);
  String getReentrant();
  void setReentrant(String p1);

  // CMP-FIELD
  String getPrimkeyField();
  /**
   * The primary-key field is named by a plain string, apart from the ICmpField list that holds the
   * field objects.
   */
  void setPrimkeyField(String p1);
  Collection getCmpFieldList();
  ICmpField addCmpField();
  void removeCmpField(ICmpField p1);

  // CMPVERSION
  EnumCmpVersion getCmpVersionEnum();
  void setCmpVersionEnum(EnumCmpVersion p1);
  String getCmpVersion();
  void setCmpVersion(String p1);

  // ABSTRACT-SCHEMA-NAME
  String getAbstractSchemaName();
  void setAbstractSchemaName(String p1);

  // QUERY
  Collection getQueryList();
  void clearQueryList();
  IQuery addQuery();
  void removeQuery(IQuery p1);

  //
  // CMP 1.1 methods
  //

  // TABLE-PROPERTIES (cmp1.1)
  // TABLE-NAME (cmp 1.1)
  String getTableName();
  void setTableName(String p1);

  // CONTAINER-DATABASE-MAPPING (cmp1.1)
  String getCmp_1xDescription();
  void setCmp_1xDescription(String p1);

  /**
   * Clears the CMP 1.1 database mapping in one call, unlike the per-item removal of finders or
   * column maps.
   */
  void clearCmp1_xDatabaseMap();
    
  // FINDER (cmp1.1)
  Collection getFinderList();
  IFinder addFinder();
  void removeFinder(IFinder p1);

  ICmpField addCmp1_1Subfield();
  ICmpField getCmp1_1Subfield(String p1);
  boolean hasCmpInfo();
  
  // COLUMN-MAP
  Collection getColumnMapList();
  /**
   * Column maps are ICmpField objects, the same type as CMP fields, so one field interface serves
   * both lists.
   */
  ICmpField addColumnMap();
  void removeColumnMap(ICmpField p1);

  // TABLE-REF
  Collection getTableRefList();
  ITableRef addTableRef();
  void removeTableRef(ITableRef p1);

}
