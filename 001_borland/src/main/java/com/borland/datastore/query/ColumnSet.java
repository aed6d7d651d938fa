/*
 * Builds the column list of a cursor that combines two sources. The combining constructor adds any
 * extra columns first, then the left columns, then the right ones, skipping any whose column name
 * is in the exclude table. findColumn scans the resulting array in order.
 */
package com.borland.datastore.query;

import java.util.Hashtable;

/**
 * Column list of a combined cursor.
 *
 * <b>Internal</b>
 */
class ColumnSet extends ColumnBinding {
  ColumnRef2[] columns;

  //-----------------------------------------------------------------

  // Finds a column by name.
  ColumnRef2 findColumn(Identifier name) {
    for (int i=0; i<columns.length; i++) {
      // Names match by their code field. The first match wins, so columns added earlier, such as
      // left-side ones, shadow later columns that have the same code.
      if (((ColumnBinding) columns[i]).name.code==name.code) {
        return columns[i];
      }
    }
    return null;
  }

  // Combine two sources, optionally indicating excluded columns.
  ColumnSet(ColumnSet left, ColumnSet right, ColumnListBuilder other, Hashtable exclude) {
    final ColumnListBuilder merged = new ColumnListBuilder(left.columns.length + right.columns.length);
    if (other != null) {
      merged.addAll(other);
    }

    ColumnRef2 columnRef;
    for (int i = 0; i< left.columns.length; i++) {
      // Hashtable.contains tests values, not keys, so excluded column names must be stored as
      // values of the table.
      if (exclude == null || !exclude.contains(left.columns[i].column.getColumnName())) {
        columnRef = left.columns[i];
        merged.add(columnRef);
      }
    }
    for (int i = 0; i< right.columns.length; i++) {
      if (exclude == null || !exclude.contains(right.columns[i].column.getColumnName())) {
        columnRef = right.columns[i];
        merged.add(columnRef);
      }
    }
    columns = merged.toArray();
  }

  // Just use provided list
  protected ColumnSet(ColumnRef2[] source) {
    columns = source;
  }

}
