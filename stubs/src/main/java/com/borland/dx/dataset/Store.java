// Stand-in for the maker's data set library's store (com.borland.dx.dataset), as far as the SQL
// database's data sets and stores use it.
package com.borland.dx.dataset;

/**
 * Keeps the rows of the data sets given to it (StorageDataSet.setStore), by store name.
 */
public interface Store {

  /**
   * Gives the rows of dataSet (found by its store name) as the data set opens.
   *
   * @param data   the rows the data set held before, or null on its first open
   * @param status the data sets here pass 0 for status and flags, null for manager and false for
   *               force: they have no open status, options, aggregates or forced reopen to tell
   */
  MatrixData open(StorageDataSet dataSet, MatrixData data, int status, int flags, AggManager manager, boolean force);
}
