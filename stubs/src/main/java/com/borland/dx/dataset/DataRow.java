// Stand-in for the maker's data set library's detached row (com.borland.dx.dataset), as far as the
// SQL database uses it.
package com.borland.dx.dataset;

/**
 * A row of values with the columns of a data set, filled before it is added to the data set or
 * written over one of its rows. Values are converted to the column types as they are set.
 */
public class DataRow extends ReadRow {
  final RowVariant[] values;

  public DataRow(StorageDataSet dataSet) {
    values = new RowVariant[dataSet.columns.length];
    for (int i = 0; i < values.length; ++i)
      values[i] = new RowVariant(dataSet.columns[i].getDataType());
  }

  public void setVariant(int ordinal, Variant value) {
    values[ordinal].setVariant(value);
  }

  /** Makes every value an unassigned null. */
  public void clearValues() {
    for (int i = 0; i < values.length; ++i)
      values[i].setUnassignedNull();
  }

  void getVariant(int ordinal, Variant value) {
    value.setVariant(values[ordinal]);
  }
}
