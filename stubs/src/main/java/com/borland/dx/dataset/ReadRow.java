// Stand-in for the maker's data set library's readable row (com.borland.dx.dataset), as far as the
// SQL database uses it.
package com.borland.dx.dataset;

/**
 * A row whose column values can be read by ordinal: a DataRow, or the current row of a DataSet.
 */
public abstract class ReadRow {

  /** Copies the value of column ordinal into value. */
  abstract void getVariant(int ordinal, Variant value);

  /** The value of a SHORT column (0 for a null). */
  public short getShort(int ordinal) {
    Variant value = new Variant();
    getVariant(ordinal, value);
    return value.getShort();
  }

  /** The value of a STRING column (null for a null). */
  public String getString(int ordinal) {
    Variant value = new Variant();
    getVariant(ordinal, value);
    return value.getString();
  }
}
