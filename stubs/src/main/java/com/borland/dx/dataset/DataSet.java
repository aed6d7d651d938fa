// Stand-in for the maker's data set library's data set (com.borland.dx.dataset), as far as the SQL
// database uses it.
package com.borland.dx.dataset;

/**
 * Rows with a current row, over the rows of a StorageDataSet. The current row is a position from
 * 0 in the order the rows were added.
 */
public abstract class DataSet extends ReadRow {
  private int row;

  /** The rows this data set shows; throws NOT_OPEN while it is closed. */
  abstract MatrixData data();

  public int getRowCount() {
    return data().getRowCount();
  }

  public void deleteAllRows() {
    data().deleteAllRows();
    row = 0;
  }

  /**
   * Adds the values of row as a new row and returns its internal row id.
   */
  public long addRowReturnInternalRow(DataRow row) {
    return data().insertRow(row, row.values, 0);
  }

  /** The position of the current row. */
  public int getRow() {
    return row;
  }

  /** Moves to the next row; false, staying put, at the last row. */
  public boolean next() {
    if (row + 1 >= getRowCount())
      return false;
    ++row;
    return true;
  }

  /** Moves to the row at position, or the nearest row there is; false when there are no rows. */
  public boolean goToClosestRow(int position) {
    int count = getRowCount();
    row = Math.max(0, Math.min(position, count - 1));
    return count > 0;
  }

  void getVariant(int ordinal, Variant value) {
    MatrixData data = data();
    data.getVariant(data.getInternalRow(row), ordinal, value);
  }
}
