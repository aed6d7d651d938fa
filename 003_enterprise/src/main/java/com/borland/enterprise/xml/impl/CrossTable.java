/*
 * Reads and writes a cross table's name and two column-name lists held by SuperBase.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.ICrossTable;

public class CrossTable
    extends SuperBase
    implements ICrossTable {

  public String getTableName() {
    return getText(Constants.TABLE_NAME);
  }

  public void setTableName(String tableName) {
    setText(Constants.TABLE_NAME, tableName);
  }

  /**
   * Both lists share the COLUMN_LIST key and differ by position: index 0 holds the left table's
   * columns, index 1 the right's, each entry a COLUMN_NAME child.
   */
  public java.util.Collection getLeftTableColumnList() {
    return getStringCollection(Constants.COLUMN_LIST, 0, Constants.COLUMN_NAME);
  }

  public void setLeftTableColumnList(java.util.Collection columns) {
    setStringCollection(Constants.COLUMN_LIST, 0, Constants.COLUMN_NAME, columns);
  }

  public java.util.Collection getRightTableColumnList() {
    return getStringCollection(Constants.COLUMN_LIST, 1, Constants.COLUMN_NAME);
  }

  public void setRightTableColumnList(java.util.Collection columns) {
    setStringCollection(Constants.COLUMN_LIST, 1, Constants.COLUMN_NAME, columns);
  }

}
