// Stand-in for the maker's data set library's row storage (com.borland.dx.dataset), as far as the
// SQL database uses it: the rows of a data set held in memory under internal row ids.
package com.borland.dx.dataset;

import java.util.Hashtable;
import java.util.Vector;

/**
 * The rows of a data set. Each row gets an internal row id as it is added, which stays with it
 * until it is deleted and is never given again. Values are kept in their column's type (see
 * RowVariant). The indexes made by createIndex follow every change.
 */
public class MatrixData implements StoreInternals {
  final Column[] columns;
  private final Vector order = new Vector();       // Long internal row ids, in the order added
  private final Hashtable rows = new Hashtable();  // Long internal row id -> RowVariant[]
  private final Vector indices = new Vector();
  private long lastRow;

  public MatrixData(Column[] columns) {
    this.columns = columns;
  }

  /**
   * The rows of an open data set.
   */
  public static MatrixData getData(StorageDataSet dataSet) {
    if (dataSet.data == null || !dataSet.isOpen())
      throw new DataSetException(DataSetException.NOT_OPEN, "Data set " + dataSet.getStoreName() + " is not open");
    return dataSet.data;
  }

  public static void deleteRow(StorageDataSet dataSet, long internalRow) {
    getData(dataSet).deleteStoreRow(internalRow);
  }

  public static void updateRow(StorageDataSet dataSet, long internalRow, DataRow row, Column[] columns) {
    getData(dataSet).updateStoreRow(internalRow, row.values, columns);
  }

  /**
   * The indexes made by createIndex, in the order made.
   */
  public DirectIndex[] getIndices() {
    DirectIndex[] result = new DirectIndex[indices.size()];
    indices.copyInto(result);
    return result;
  }

  /**
   * Makes an index over the rows in the order of sort, which then follows every change.
   */
  public DirectIndex createIndex(SortDescriptor sort, RowFilterListener filter, int visibleMask, int invisibleMask) {
    DirectIndex index = new DirectIndex(this, sort, filter, visibleMask, invisibleMask);
    for (int i = 0; i < order.size(); ++i)
      index.rowAdded(getInternalRow(i));
    indices.addElement(index);
    return index;
  }

  public int getRowCount() {
    return order.size();
  }

  /** The internal row id of the row at position (from 0) in the order the rows were added. */
  public long getInternalRow(int position) {
    if (position < 0 || position >= order.size())
      throw new DataSetException(DataSetException.BAD_ROW, "No row at position " + position);
    return ((Long) order.elementAt(position)).longValue();
  }

  /** Copies the value of column ordinal of a row into value. */
  public void getVariant(long internalRow, int ordinal, Variant value) {
    value.setVariant(row(internalRow)[ordinal]);
  }

  /** The ordinal of the column of that name, in any case. */
  final int ordinalOf(String columnName) {
    for (int i = 0; i < columns.length; ++i) {
      if (columns[i].getColumnName().equalsIgnoreCase(columnName))
        return i;
    }
    throw new DataSetException(DataSetException.UNKNOWN_COLUMN, "No column " + columnName);
  }

  final RowVariant[] row(long internalRow) {
    RowVariant[] row = (RowVariant[]) rows.get(Long.valueOf(internalRow));
    if (row == null)
      throw new DataSetException(DataSetException.BAD_ROW, "No row with internal id " + internalRow);
    return row;
  }

  /**
   * Adds a row holding values converted to the column types; row and flags are not needed here.
   */
  public long insertRow(ReadRow row, RowVariant[] values, int flags) {
    RowVariant[] stored = new RowVariant[columns.length];
    for (int i = 0; i < stored.length; ++i) {
      stored[i] = new RowVariant(columns[i].getDataType());
      stored[i].setVariant(values[i]);
    }
    Long id = Long.valueOf(++lastRow);
    rows.put(id, stored);
    order.addElement(id);
    for (int i = 0; i < indices.size(); ++i)
      ((DirectIndex) indices.elementAt(i)).rowAdded(id.longValue());
    return id.longValue();
  }

  public void deleteStoreRow(long internalRow) {
    row(internalRow);
    for (int i = 0; i < indices.size(); ++i)
      ((DirectIndex) indices.elementAt(i)).rowRemoved(internalRow);
    rows.remove(Long.valueOf(internalRow));
    order.removeElement(Long.valueOf(internalRow));
  }

  public void updateStoreRow(long internalRow, RowVariant[] values, Column[] columns) {
    RowVariant[] stored = row(internalRow);
    RowVariant[] changed = new RowVariant[stored.length];
    for (int i = 0; i < stored.length; ++i) {
      changed[i] = new RowVariant(this.columns[i].getDataType());
      changed[i].setVariant(stored[i]);
    }
    // Converted into a copy first, so a value that does not fit leaves the row as it was.
    for (int i = 0; i < (columns == null ? stored.length : columns.length); ++i) {
      int ordinal = columns == null ? i : columns[i].getOrdinal();
      changed[ordinal].setVariant(values[ordinal]);
    }
    for (int i = 0; i < indices.size(); ++i)
      ((DirectIndex) indices.elementAt(i)).rowRemoved(internalRow);
    rows.put(Long.valueOf(internalRow), changed);
    for (int i = 0; i < indices.size(); ++i)
      ((DirectIndex) indices.elementAt(i)).rowAdded(internalRow);
  }

  /**
   * Makes the rows those of from, a MatrixData with the same columns, under the same internal row
   * ids: a store's copy of a table, and the copy it takes back. The indexes follow.
   */
  public void copyRows(MatrixData from) {
    for (int i = 0; i < indices.size(); ++i) {
      for (int r = 0; r < order.size(); ++r)
        ((DirectIndex) indices.elementAt(i)).rowRemoved(((Long) order.elementAt(r)).longValue());
    }
    rows.clear();
    order.removeAllElements();
    for (int r = 0; r < from.order.size(); ++r) {
      Long id = (Long) from.order.elementAt(r);
      RowVariant[] stored = from.row(id.longValue());
      RowVariant[] copy = new RowVariant[stored.length];
      for (int i = 0; i < copy.length; ++i) {
        copy[i] = new RowVariant(columns[i].getDataType());
        copy[i].setVariant(stored[i]);
      }
      rows.put(id, copy);
      order.addElement(id);
      for (int i = 0; i < indices.size(); ++i)
        ((DirectIndex) indices.elementAt(i)).rowAdded(id.longValue());
    }
    lastRow = from.lastRow;
  }

  final void deleteAllRows() {
    for (int i = order.size() - 1; i >= 0; --i)
      deleteStoreRow(getInternalRow(i));
  }
}
