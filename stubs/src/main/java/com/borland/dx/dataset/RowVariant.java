// Stand-in for the maker's data set library's row value (com.borland.dx.dataset), as far as the
// SQL database uses it.
package com.borland.dx.dataset;

/**
 * The value of one column of a row. It keeps the column's type: a value of another type is
 * converted as it is set (see Variant's conversions), so a number too large for the column
 * throws NUMERIC_OVERFLOW and a text that reads as no value of the type TYPE_MISMATCH.
 */
public class RowVariant extends Variant {
  final int columnType;

  /**
   * @param columnType a Variant type code; a null type takes values of any type as they come
   */
  public RowVariant(int columnType) {
    this.columnType = columnType;
  }

  public void setVariant(Variant value) {
    setAsType(value, columnType);
  }
}
