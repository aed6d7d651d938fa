package com.borland.datastore.query;

import java.util.Hashtable;
import java.util.Vector;

/**
 * The columns a join puts in place of its tables' columns: map sends references of a column to
 * another one (a RIGHT join's USING column to the right table's, a FULL join's to the column it
 * makes), and add keeps the columns a join makes. A frame sees its parent's entries too. size and
 * mask (size - 1) size the table of entries.
 */
class Frame {
  Frame parent;
  private final Hashtable mapped;
  private final Vector added = new Vector();

  Frame(int size, int mask, Frame parent) {
    this.parent = parent;
    mapped = new Hashtable(size, (mask + 1f) / size);
  }

  final void add(ColumnRef2 column, boolean visible) {
    column.visible = visible;
    added.addElement(column);
  }

  final void map(ColumnRef2 from, ColumnRef2 to) {
    mapped.put(from, to);
  }

  /** Takes other's entries; with added, also the columns other made. */
  final void merge(Frame other, boolean added) {
    mapped.putAll(other.mapped);
    if (added)
      this.added.addAll(other.added);
  }

  /** The column that stands for column here: what it is mapped to, as often as it is, or itself. */
  final ColumnRef2 lookup(ColumnRef2 column) {
    for (Frame frame = this; frame != null; frame = frame.parent) {
      ColumnRef2 to = (ColumnRef2) frame.mapped.get(column);
      if (to != null && to != column)
        return lookup(to);
    }
    return column;
  }
}
