/*
 * Pairs one field name with one column name, both plain strings.
 */
package com.borland.enterprise.xml.api;

public interface ICmpFieldMap {
  // FIELD-NAME
  String getFieldName();
  void setFieldName(String p1);

  // COLUMN-NAME
  String getColumnName();
  void setColumnName(String p1);

}
