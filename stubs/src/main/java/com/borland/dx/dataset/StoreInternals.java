// Stand-in for the maker's data set library's store internals (com.borland.dx.dataset): the row
// operations a data set's rows go through. MatrixData does them in memory; a store may answer them
// otherwise (a read-only one refuses).
package com.borland.dx.dataset;

/**
 * Row operations by internal row id.
 */
public interface StoreInternals {

  /**
   * Adds a row with values (those of row) and returns its internal row id.
   */
  long insertRow(ReadRow row, RowVariant[] values, int flags);

  void deleteStoreRow(long internalRow);

  /**
   * Sets the given columns of a row (all columns when columns is null) from values, which are
   * indexed by column ordinal.
   */
  void updateStoreRow(long internalRow, RowVariant[] values, Column[] columns);
}
