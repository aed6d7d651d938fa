package com.borland.datastore.query;

import com.borland.datastore.Cursor;
import com.borland.datastore.SqlHelp;
import com.borland.dx.dataset.Column;
import com.borland.dx.dataset.Variant;

/**
 * A join of two cursors that keeps every row of the first (inner): each of its rows with each row
 * of the second (outer) for which the condition holds (a null condition holds always), or, when
 * none does, once with nulls for the second's columns. A row's columns are the first cursor's
 * (innerFieldCount of them), then the second's; column references of the condition read them by
 * their place in the join (ColumnRef2.colRef). matched tells whether the current row pairs two
 * rows; while innerNulled is set, the second cursor's values are read even so (a subclass then
 * reads rows of the second cursor that have no partner).
 */
class RowCursorBase extends Cursor implements AggregateSource {
  EvalContext context;
  Ast condition;
  Cursor inner;
  Cursor outer;
  int innerFieldCount;
  boolean matched;
  boolean innerNulled;
  /** Whether a row of the first cursor with no partner is given with nulls. */
  boolean keepUnmatched = true;
  private Column[] columns;
  private boolean innerValid;
  private boolean found;
  /** 0: the first cursor's row is to be paired, 1: pairing it, 2: done with it. */
  private int state;

  RowCursorBase(EvalContext context, Cursor first, Cursor second, Ast condition) {
    this.context = context;
    this.inner = first;
    this.outer = second;
    this.condition = condition;
    Column[] a = first.getColumns();
    Column[] b = second.getColumns();
    innerFieldCount = a.length;
    columns = new Column[a.length + b.length];
    for (int i = 0; i < columns.length; ++i)
      columns[i] = (i < a.length ? a[i] : b[i - a.length]).cloneColumn();
  }

  public Column[] getColumns() {
    return columns.clone();
  }

  public boolean first() {
    innerNulled = false;
    SqlHelp.setNullValues(inner, false);
    innerValid = inner.first();
    state = 0;
    return advance();
  }

  public boolean next() {
    return advance();
  }

  private boolean advance() {
    while (innerValid) {
      if (state == 2) {
        innerValid = inner.next();
        state = 0;
        continue;
      }
      boolean more;
      if (state == 0) {
        found = false;
        state = 1;
        more = outer.first();
      } else {
        more = outer.next();
      }
      for (; more; more = outer.next()) {
        if (compute()) {
          found = true;
          return true;
        }
      }
      state = 2;
      if (!found && keepUnmatched) {
        matched = false;
        return true;
      }
    }
    return false;
  }

  /** Whether the current rows of the two cursors are partners; matched then tells so. */
  boolean compute() {
    matched = true;
    if (condition != null) {
      if (innerNulled)
        SqlHelp.setNullValues(inner, false);
      context.setCursor(this);
      condition.evaluate(context);
      matched = !context.value.isNull() && context.value.getAsBoolean();
      if (innerNulled)
        SqlHelp.setNullValues(inner, true);
    }
    return matched;
  }

  public Variant getValue(int field) {
    if (field < innerFieldCount)
      return inner.getValue(field);
    return matched || innerNulled ? outer.getValue(field - innerFieldCount) : Variant.nullVariant;
  }

  public Variant getValue(ColumnRef2 column) {
    return getValue(column.locator.colRef);
  }

  public Variant getAggValue(int slot) {
    QueryError.unsupported();
    return null;
  }
}
