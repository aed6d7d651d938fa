// Stand-in for the maker's data set library's data set view (com.borland.dx.dataset), as far as the
// SQL database's metadata cursor reads the catalog through one.
package com.borland.dx.dataset;

/**
 * A second current row over the rows of a StorageDataSet.
 */
public class DataSetView extends DataSet {
  private StorageDataSet storage;
  private boolean open;

  public DataSetView() {
  }

  public void setStorageDataSet(StorageDataSet storage) {
    this.storage = storage;
  }

  /** Opens the storage data set too, and goes to the first row. */
  public void open() {
    storage.open();
    open = true;
    goToClosestRow(0);
  }

  /** Closes the view; the storage data set stays open. */
  public void close() {
    open = false;
  }

  MatrixData data() {
    if (!open)
      throw new DataSetException(DataSetException.NOT_OPEN, "The view of " + storage.getStoreName() + " is not open");
    return MatrixData.getData(storage);
  }
}
