package com.borland.datastore.query;

import com.borland.datastore.Cursor;
import com.borland.dx.dataset.Column;
import com.borland.dx.dataset.Variant;

/**
 * A UNION JOIN: each row of the first cursor with nulls for the second's columns, then each row of
 * the second with nulls for the first's. A row's columns are the first cursor's, then the second's.
 */
class SemiJoinCursor extends Cursor implements AggregateSource {
  private final Cursor first;
  private final Cursor second;
  private final Column[] columns;
  private final int split;
  private boolean inSecond;

  SemiJoinCursor(Cursor first, Cursor second) {
    this.first = first;
    this.second = second;
    Column[] a = first.getColumns();
    Column[] b = second.getColumns();
    split = a.length;
    columns = new Column[a.length + b.length];
    for (int i = 0; i < columns.length; ++i)
      columns[i] = (i < a.length ? a[i] : b[i - a.length]).cloneColumn();
  }

  public Column[] getColumns() {
    return (Column[]) columns.clone();
  }

  public boolean first() {
    inSecond = false;
    if (first.first())
      return true;
    inSecond = true;
    return second.first();
  }

  public boolean next() {
    if (!inSecond) {
      if (first.next())
        return true;
      inSecond = true;
      return second.first();
    }
    return second.next();
  }

  public Variant getValue(int field) {
    if (field < split)
      return inSecond ? Variant.nullVariant : first.getValue(field);
    return inSecond ? second.getValue(field - split) : Variant.nullVariant;
  }

  public Variant getValue(ColumnRef2 column) {
    return getValue(column.locator.colRef);
  }

  public Variant getAggValue(int slot) {
    QueryError.unsupported();
    return null;
  }
}
