package com.borland.datastore.query;

import com.borland.datastore.Cursor;
import com.borland.datastore.DataStoreConnection;
import com.borland.datastore.SqlCrossProductCursor;
import com.borland.datastore.SqlHelp;
import com.borland.datastore.SqlIndexCursor;
import com.borland.datastore.SqlLocateCursor;
import com.borland.datastore.db;
import com.borland.dx.dataset.Column;
import com.borland.dx.dataset.DataRow;
import com.borland.dx.dataset.DirectIndex;
import com.borland.dx.dataset.RowVariant;
import com.borland.dx.dataset.SortDescriptor;
import com.borland.dx.dataset.StorageDataSet;
import com.borland.dx.dataset.Variant;

import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

/**
 * What the planner and the executor ask of the store for a statement: temporary tables of a
 * cursor's rows (db), sorts, the cursors that join and combine others, the cursors that find a
 * table's rows by an index, a row id or column values, appends to tables, and table locks. Rows of
 * temporary tables and sorts are held in memory, with the statement.
 */
class QueryStore {
  private final DataStoreConnection connection;

  QueryStore(DataStoreConnection connection) {
    this.connection = connection;
  }

  boolean isReadOnly() {
    return connection.isReadOnly();
  }

  /** A change of the table (mode bit 2: insert, delete; bit 4: update, select for update) locks it for the transaction before it is read. */
  void lock(StorageDataSet dataSet, int mode) {
    if ((mode & 6) != 0)
      connection.lockTable(dataSet.getStoreName());
  }

  /** Entering the critical section of a statement on a table checks that the store is open. */
  void cs(StorageDataSet dataSet, boolean enter) {
    if (enter)
      connection.checkOpen();
  }

  /** Blob values are held in memory with their rows: a statement's cursors need no blob store of their own. */
  void mkBlob() {
  }

  void setBlobOwner(Cursor cursor) {
  }

  void setBlobUser(Cursor cursor) {
  }

// temporary tables and sorts

  /**
   * The rows of cursor in a table of their own: from its first row (rewind), else from its current
   * row on. release lets go of cursor when it is a temporary table; keepKeys keeps the keys of a
   * sorted one.
   */
  db makeTempTable(Cursor cursor, boolean rewind, boolean release, boolean keepKeys) {
    int[] keys = keepKeys ? getSortProjections(cursor) : null;
    Column[] columns = keys != null ? ((db) cursor).getStoredColumns() : cursor.getColumns();
    db table = new db(copy(columns), keys == null ? 0 : keys.length, keys != null && !cursor.hasDuplicates());
    Variant[] row = new Variant[columns.length];
    for (boolean more = !rewind || cursor.first(); more; more = cursor.next()) {
      for (int i = 0; i < row.length; ++i)
        row[i] = cursor.getValue(i);
      table.addRow(row);
    }
    if (release && cursor instanceof db)
      cursor.close();
    return table;
  }

  private static Column[] copy(Column[] columns) {
    Column[] copy = new Column[columns.length];
    for (int i = 0; i < copy.length; ++i)
      copy[i] = columns[i].cloneColumn();
    return copy;
  }

  /** Adds the rows of cursor to a temporary table. */
  void append(Cursor table, Cursor cursor) {
    Variant[] row = new Variant[((db) table).getStoredColumns().length];
    for (boolean more = cursor.first(); more; more = cursor.next()) {
      for (int i = 0; i < row.length; ++i)
        row[i] = cursor.getValue(i);
      ((db) table).addRow(row);
    }
  }

  /** Adds the rows of cursor to the table of that name, its columns in order; the number of rows. */
  int append(String table, Cursor cursor) {
    StorageDataSet rows = new StorageDataSet();
    rows.setStoreName(table);
    rows.setStore(connection);
    rows.open();
    try {
      DataRow row = new DataRow(rows);
      int count = 0;
      for (boolean more = cursor.first(); more; more = cursor.next()) {
        for (int i = 0; i < rows.getColumns().length; ++i)
          row.setVariant(i, cursor.getValue(i));
        rows.addRowReturnInternalRow(row);
        ++count;
      }
      return count;
    } finally {
      rows.close();
    }
  }

  /**
   * The rows of input sorted by its columns order (ascending unless sort says otherwise, rows of
   * equal keys as they came; with sort unique, one of them), with the columns shown (of columns,
   * the input's), and after them the keys.
   */
  Cursor createSortCursor(Cursor input, Column[] columns, Column[] shown, SortDescriptor sort, int[] order, int[] flags,
                          boolean keepOrder, boolean compact, boolean read) {
    int[] from = new int[shown.length];
    for (int i = 0; i < shown.length; ++i) {
      while (columns[from[i]] != shown[i])
        ++from[i];
    }
    final int base = shown.length;
    final int[] keys = order;
    final SortDescriptor descriptor = sort;
    Vector rows = new Vector();
    for (boolean more = input.first(); more; more = input.next()) {
      Variant[] row = new Variant[base + order.length];
      for (int i = 0; i < row.length; ++i) {
        row[i] = new Variant();
        row[i].setVariant(input.getValue(i < base ? from[i] : order[i - base]));
      }
      rows.addElement(row);
    }
    Comparator byKeys = new Comparator() {
      public int compare(Object a, Object b) {
        for (int k = 0; k < keys.length; ++k) {
          int c = ((Variant[]) a)[base + k].compareTo(((Variant[]) b)[base + k]);
          if (c != 0)
            return descriptor.isDescending(k) ? -c : c;
        }
        return 0;
      }
    };
    Collections.sort(rows, byKeys);
    Column[] stored = new Column[base + order.length];
    for (int i = 0; i < stored.length; ++i)
      stored[i] = (i < base ? shown[i] : columns[order[i - base]]).cloneColumn();
    boolean unique = (sort.getOptions() & SortDescriptor.UNIQUE) != 0;
    db sorted = new db(stored, order.length, unique);
    for (int r = 0; r < rows.size(); ++r) {
      if (!unique || r == 0 || byKeys.compare(rows.elementAt(r - 1), rows.elementAt(r)) != 0)
        sorted.addRow((Variant[]) rows.elementAt(r));
    }
    return sorted;
  }

  /** The places of a sort's keys in its rows; null for a cursor that is not a sort. */
  int[] getSortProjections(Cursor cursor) {
    return cursor instanceof db ? ((db) cursor).getKeyPositions() : null;
  }

// joins

  Cursor createCrossProductCursor(Cursor[] cursors) {
    return new SqlCrossProductCursor(cursors);
  }

  /** The rows of the cursors side by side, as long as the first has rows. */
  Cursor createParallelCursor(Cursor[] cursors) {
    return new Combined(cursors) {
      public boolean first() {
        for (int i = 1; i < parts.length; ++i)
          parts[i].first();
        return parts[0].first();
      }

      public boolean next() {
        for (int i = 1; i < parts.length; ++i)
          parts[i].next();
        return parts[0].next();
      }
    };
  }

  /**
   * Each row of cursors[0] with each row of each other cursor, a sort, whose keys equal its columns
   * keys: keyLengths[i] of them for cursors[i] (one each when keyLengths is null), in order.
   */
  Cursor createMasterCursor(Cursor[] cursors, int[] keys, int[] keyLengths) {
    return new MasterCursor(cursors, keys, keyLengths);
  }

  /** The rows of two sorts whose first keyCount keys are equal, the left's then the right's columns. */
  Cursor createMergeJoinCursor(Cursor left, Cursor right, int keyCount, boolean leftUnique, boolean rightUnique,
                               int[] leftKeys, int[] rightKeys) {
    int[] keys = new int[keyCount];
    System.arraycopy(leftKeys, 0, keys, 0, keyCount);
    return new MasterCursor(new Cursor[] {left, right}, keys, new int[] {0, keyCount});
  }

  /** Each row of cursor with the rows of index's table whose keys are its columns keys. */
  Cursor createIndexJoinCursor(Cursor cursor, SqlIndexCursor index, int[] keys) {
    return new IndexLookupCursor(null, cursor, false, index, keys, null);
  }

// finding rows

  SqlLocateCursor createLocateCursor(Cursor cursor, int[] ordinals, RowVariant[] values) {
    return new SqlLocateCursor(SqlHelp.getDataSet(cursor), ordinals, values);
  }

  /** The row of cursor's table whose internal row id is range[0]. */
  SqlIndexCursor mkIRCursor(Cursor cursor, Variant[] range) {
    SqlIndexCursor found = new SqlIndexCursor(SqlHelp.getDataSet(cursor), null);
    found.seek(range, 1);
    return found;
  }

  /** The rows of the index's table whose first count keys equal range[0] on. */
  SqlIndexCursor mkUniqueCursor(DirectIndex index, Variant[] range, int count) {
    SqlIndexCursor found = new SqlIndexCursor(index);
    found.seek(range, count);
    return found;
  }

  /**
   * The rows of cursor's table in a range of the index (laid out as for SqlIndexCursor.setRange),
   * unless best, another index's, holds no more rows.
   */
  SqlIndexCursor compareCursor(Cursor cursor, DirectIndex index, SqlIndexCursor best, Variant[] range, int keyCount,
                               int count, boolean lowInclusive, boolean highInclusive) {
    SqlIndexCursor found = new SqlIndexCursor(SqlHelp.getDataSet(cursor), index);
    found.setRange(range, keyCount, count, lowInclusive, highInclusive);
    return best != null && best.indexCursor.getRowCount() <= found.indexCursor.getRowCount() ? best : found;
  }

  /** Gives a cursor the planner kept a new range: false when it can no longer be used. */
  boolean goodRange(SqlIndexCursor cursor, Variant[] range, int keyCount) {
    return cursor != null && cursor.setRange(range, keyCount);
  }

  /** A cursor of cursor's table to look rows up by their internal row id, the value of the condition. */
  SqlIndexCursor mkJoinCursor(Cursor cursor, Ast[] conditions) {
    SqlIndexCursor found = new SqlIndexCursor(SqlHelp.getDataSet(cursor), null);
    found.equis = conditions;
    return found;
  }

  /** A cursor of cursor's table to look rows up in index by the values of the conditions, one per key. */
  SqlIndexCursor mkJoinCursor(Cursor cursor, Ast[] conditions, DirectIndex index, boolean descending, boolean shared) {
    SqlIndexCursor found = new SqlIndexCursor(SqlHelp.getDataSet(cursor), index);
    found.equis = conditions;
    found.share = shared;
    return found;
  }

  /** The key columns of the index a cursor reads by; null when it reads by none. */
  String[] getIndexKeys(Cursor cursor) {
    DirectIndex index = cursor instanceof SqlIndexCursor ? ((SqlIndexCursor) cursor).getIndex() : null;
    return index == null ? null : index.getSort().getKeys();
  }

  /** The rows of several cursors side by side: the first's columns, then the second's, and so on. */
  private abstract static class Combined extends Cursor {
    final Cursor[] parts;
    private final int[] offsets;
    private final Column[] columns;

    Combined(Cursor[] parts) {
      this.parts = parts;
      offsets = new int[parts.length + 1];
      Vector all = new Vector();
      for (int i = 0; i < parts.length; ++i) {
        Column[] part = parts[i].getColumns();
        for (int c = 0; c < part.length; ++c)
          all.addElement(part[c].cloneColumn());
        offsets[i + 1] = all.size();
      }
      columns = new Column[all.size()];
      all.copyInto(columns);
    }

    public Column[] getColumns() {
      return columns.clone();
    }

    public Variant getValue(int ordinal) {
      int i = 0;
      while (ordinal >= offsets[i + 1])
        ++i;
      return parts[i].getValue(ordinal - offsets[i]);
    }
  }

  /** See createMasterCursor. */
  private static final class MasterCursor extends Combined {
    private final int[] keys;
    private final int[] lengths;
    private final int[] start;
    private final int[] end;
    private final int[] at;

    MasterCursor(Cursor[] cursors, int[] keys, int[] keyLengths) {
      super(cursors);
      this.keys = keys;
      lengths = new int[cursors.length];
      for (int i = 1; i < cursors.length; ++i)
        lengths[i] = keyLengths == null ? 1 : keyLengths[i];
      start = new int[cursors.length];
      end = new int[cursors.length];
      at = new int[cursors.length];
    }

    public boolean first() {
      return settle(parts[0].first());
    }

    public boolean next() {
      for (int i = parts.length - 1; i > 0; --i) {
        if (++at[i] < end[i]) {
          ((db) parts[i]).moveTo(at[i]);
          for (int j = i + 1; j < parts.length; ++j)
            ((db) parts[j]).moveTo(at[j] = start[j]);
          return true;
        }
      }
      return settle(parts[0].next());
    }

    /** Moves on from the master's current row to the first that has partners in every other cursor. */
    private boolean settle(boolean more) {
      for (; more; more = parts[0].next()) {
        int i = 1;
        for (int key = 0; i < parts.length && find(i, key); key += lengths[i++]) {
        }
        if (i == parts.length) {
          for (i = 1; i < parts.length; ++i)
            ((db) parts[i]).moveTo(at[i] = start[i]);
          return true;
        }
      }
      return false;
    }

    /** Finds the rows of cursor i whose keys are the master's columns from keys[key] on. */
    private boolean find(int i, int key) {
      Variant[] values = new Variant[lengths[i]];
      for (int k = 0; k < values.length; ++k) {
        values[k] = parts[0].getValue(keys[key + k]);
        if (values[k].isNull())
          return false;
      }
      start[i] = ((db) parts[i]).find(values, values.length, false);
      end[i] = ((db) parts[i]).find(values, values.length, true);
      return start[i] < end[i];
    }
  }
}
