/*
 * Describes a cross table by name and two column lists, left and right, each replaced whole by its
 * setter.
 */
package com.borland.enterprise.xml.api;

import java.util.Collection;

public interface ICrossTable {
  // TABLE-NAME
  String getTableName();
  void setTableName(String p1);

  // LEFT-TABLE-COLUMN
  Collection getLeftTableColumnList();
  void setLeftTableColumnList(Collection p1);

  // RIGHT-TABLE-COLUMN
  Collection getRightTableColumnList();
  void setRightTableColumnList(Collection p1);

}
