package com.borland.datastore.query;

import com.borland.datastore.Cursor;
import com.borland.datastore.SqlIndexCursor;
import com.borland.dx.dataset.Column;
import com.borland.dx.dataset.Variant;

/**
 * An index join: for each row of the first cursor, the rows of a table that an index finds by the
 * values of the first cursor's columns keys (one per key of the index), those for which the
 * condition holds. With keep set, a row of the first cursor that finds none is given once with
 * nulls for the table's columns (RowCursorBase). A row's columns are the first cursor's, then the
 * table's.
 */
class IndexLookupCursor extends RowCursorBase {
  IndexLookupCursor(EvalContext context, Cursor first, boolean keep, SqlIndexCursor index, int[] keys, Ast condition) {
    super(context, first, new Lookup(first, index, keys), condition);
    keepUnmatched = keep;
  }

  /** The rows of the index with the keys of the first cursor's current row. */
  private static final class Lookup extends Cursor {
    private final Cursor first;
    private final SqlIndexCursor index;
    private final int[] keys;
    private final Variant[] key;

    Lookup(Cursor first, SqlIndexCursor index, int[] keys) {
      this.first = first;
      this.index = index;
      this.keys = keys;
      key = new Variant[keys.length];
    }

    public Column[] getColumns() {
      return index.getColumns();
    }

    public boolean first() {
      for (int k = 0; k < keys.length; ++k)
        key[k] = first.getValue(keys[k]);
      index.seek(key, key.length);
      return index.first();
    }

    public boolean next() {
      return index.next();
    }

    public Variant getValue(int ordinal) {
      return index.getValue(ordinal);
    }

    public long getInternalRow() {
      return index.getInternalRow();
    }
  }
}
