/*
 * Holds a column name plus an inherited property list for it.
 */
package com.borland.enterprise.xml.api;

public interface IColumnProperties extends IPropertyParent {
  // COLUMN-NAME
  String getColumnName();
  void setColumnName(String p1);

}
