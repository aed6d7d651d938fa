// Stand-in for the maker's data set library's stored data set (com.borland.dx.dataset), as far as
// the SQL database uses it.
package com.borland.dx.dataset;

import java.util.Vector;

/**
 * A data set that holds its rows: in memory, or from the store it is given, which finds them by
 * the store name as it opens. Closing tells its access listeners.
 */
public class StorageDataSet extends DataSet {
  private String storeName;
  private Store store;
  private boolean resolvable = true;
  Column[] columns = new Column[0];
  MatrixData data;
  private boolean open;
  private final Vector accessListeners = new Vector();

  public StorageDataSet() {
  }

  public String getStoreName() {
    return storeName;
  }

  public void setStoreName(String storeName) {
    this.storeName = storeName;
  }

  public void setStore(Store store) {
    this.store = store;
  }

  /**
   * Whether changes are to be saved back to where the rows came from. The data sets here have no
   * such source, so the setting is only kept.
   */
  public void setResolvable(boolean resolvable) {
    this.resolvable = resolvable;
  }

  /** Sets the columns; their ordinals become their positions. */
  public void setColumns(Column[] columns) {
    this.columns = columns;
    for (int i = 0; i < columns.length; ++i)
      columns[i].ordinal = i;
  }

  public Column[] getColumns() {
    return columns;
  }

  public Column getColumn(int ordinal) {
    return columns[ordinal];
  }

  final boolean isOpen() {
    return open;
  }

  /**
   * Takes the rows from the store, or keeps those held in memory (empty at first).
   */
  public void open() {
    if (!open) {
      if (store != null)
        data = store.open(this, data, 0, 0, null, false);
      else if (data == null)
        data = new MatrixData(columns);
      open = true;
    }
  }

  /**
   * Closes, then sends each access listener a CLOSE event with reason DATA_SET_CLOSED. The rows
   * stay for the next open.
   */
  public void close() {
    if (open) {
      open = false;
      Vector listeners = (Vector) accessListeners.clone();
      for (int i = 0; i < listeners.size(); ++i)
        ((AccessListener) listeners.elementAt(i)).accessChange(new AccessEvent(this, AccessEvent.CLOSE, AccessEvent.DATA_SET_CLOSED));
    }
  }

  /** Deletes every row. */
  public void empty() {
    deleteAllRows();
  }

  public void addAccessListener(AccessListener listener) {
    accessListeners.addElement(listener);
  }

  public void removeAccessListener(AccessListener listener) {
    accessListeners.removeElement(listener);
  }

  MatrixData data() {
    return MatrixData.getData(this);
  }
}
