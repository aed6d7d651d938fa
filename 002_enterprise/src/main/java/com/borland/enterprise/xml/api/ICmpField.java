/*
 * Describes one container-managed field by field name, column name and type and an ejb-ref name,
 * with nested field maps and inherited properties.
 */
package com.borland.enterprise.xml.api;

import java.util.Collection;

public interface ICmpField extends IPropertyParent, IXmlApiBase {
  //DESCRIPTION
  String getDescription();
  void setDescription(String p1);

  // FIELD-NAME
  String getFieldName();
  void setFieldName(String p1);

  // COLUMN-NAME
  String getColumnName();
  void setColumnName(String p1);

  // COLUMN-TYPE
  String getColumnType();
  void setColumnType(String p1);

  // EJB-REF-NAME
  String getEjbRefName();
  void setEjbRefName(String p1);

  // FIELD-MAP
  Collection getCmpFieldMapList();
  ICmpFieldMap addCmpFieldMap();
  void removeCmpFieldMap(ICmpFieldMap p1);
}
