// Stand-in for the maker's data set library's index (com.borland.dx.dataset), as far as the SQL
// engine uses it: an order of a MatrixData's rows that follows its inserts, updates and deletes.
package com.borland.dx.dataset;

import java.util.Vector;

/**
 * The rows of a MatrixData in the order of a SortDescriptor: nulls first, texts by char value or
 * ignoring case, rows with equal keys in the order they were added.
 */
public class DirectIndex {
  private final MatrixData data;
  private final SortDescriptor sort;
  private final RowFilterListener filter;
  private final int visibleMask;
  private final int invisibleMask;
  private final int[] ordinals;
  private final Vector rows = new Vector(); // Long internal row ids in key order

  /**
   * @param visibleMask   the row states the index shows
   * @param invisibleMask the row states it hides
   */
  public DirectIndex(MatrixData data, SortDescriptor sort, RowFilterListener filter, int visibleMask, int invisibleMask) {
    this.data = data;
    this.sort = sort;
    this.filter = filter;
    this.visibleMask = visibleMask;
    this.invisibleMask = invisibleMask;
    String[] keys = sort.getKeys();
    ordinals = new int[keys == null ? data.columns.length : keys.length];
    for (int i = 0; i < ordinals.length; ++i)
      ordinals[i] = keys == null ? i : data.ordinalOf(keys[i]);
  }

  public SortDescriptor getSort() {
    return sort;
  }

  public RowFilterListener getRowFilterListener() {
    return filter;
  }

  public int getVisibleMask() {
    return visibleMask;
  }

  public int getInvisibleMask() {
    return invisibleMask;
  }

  /** Whether the first key runs descending. */
  public boolean isInverted() {
    return sort.isDescending(0);
  }

  /** The rows the index orders. */
  public MatrixData getData() {
    return data;
  }

  public int getRowCount() {
    return rows.size();
  }

  /** The internal row id at position (from 0) in key order. */
  public long getInternalRow(int position) {
    return ((Long) rows.elementAt(position)).longValue();
  }

  final void rowAdded(long internalRow) {
    int low = 0, high = rows.size();
    while (low < high) {
      int middle = (low + high) >>> 1;
      if (compare(getInternalRow(middle), internalRow) <= 0)
        low = middle + 1;
      else
        high = middle;
    }
    rows.insertElementAt(Long.valueOf(internalRow), low);
  }

  final void rowRemoved(long internalRow) {
    rows.removeElement(Long.valueOf(internalRow));
  }

  /**
   * The position of the first row whose first count keys come at or after key in the index's
   * order (after: strictly after it); getRowCount() when there is none.
   */
  public int findPosition(Variant[] key, int count, boolean after) {
    int low = 0, high = rows.size();
    while (low < high) {
      int middle = (low + high) >>> 1;
      Variant[] row = data.row(getInternalRow(middle));
      int c = 0;
      for (int i = 0; c == 0 && i < count; ++i)
        c = compare(row[ordinals[i]], key[i], i);
      if (c < 0 || after && c == 0)
        low = middle + 1;
      else
        high = middle;
    }
    return low;
  }

  private int compare(Variant x, Variant y, int key) {
    int c = sort.isCaseInsensitive() && x.getType() == Variant.STRING && y.getType() == Variant.STRING
        ? x.getString().compareToIgnoreCase(y.getString()) : x.compareTo(y);
    return sort.isDescending(key) ? -c : c;
  }

  private int compare(long a, long b) {
    Variant[] rowA = data.row(a), rowB = data.row(b);
    for (int i = 0; i < ordinals.length; ++i) {
      int c = compare(rowA[ordinals[i]], rowB[ordinals[i]], i);
      if (c != 0)
        return c;
    }
    return Long.compare(a, b);
  }
}
