package com.borland.datastore.query;

import com.borland.datastore.Cursor;
import com.borland.datastore.DataStoreConnection;
import com.borland.dx.dataset.Variant;

import java.util.Locale;

/**
 * What evaluating a statement's nodes works with. A stack of values: a node leaves its value in
 * value, the top slot; nested gives an operand a slot of its own above, slot(n) reads the slot n
 * below the top and pop(n) drops n slots. The rows column references read: at each query level
 * the cursor set last (setCursor), so that a reference depth levels out reads the row of an
 * enclosing query (enter and leave step into a subquery and out). And the handles a statement's
 * execution needs: the statement, its execution, the store and its helper, the executor of
 * changes to the store's structure and transaction.
 */
class EvalContext {
  Variant value;
  NodeFactory factory;
  Attribute types;
  State statement;
  QueryExecution current;
  QueryStore storage;
  DataStoreConnection database;
  StoreExecutor executor;
  IndexListener indexListener;
  Locale locale = Locale.getDefault();

  private Variant[] values = new Variant[16];
  private int top;
  private Cursor[] cursors = new Cursor[4];
  private int level;

  EvalContext() {
    values[0] = value = new Variant();
  }

  /** Gives the next operand a slot of its own; returns this. */
  final EvalContext nested() {
    if (++top == values.length) {
      Variant[] grown = new Variant[top * 2];
      System.arraycopy(values, 0, grown, 0, top);
      values = grown;
    }
    if (values[top] == null)
      values[top] = new Variant();
    value = values[top];
    return this;
  }

  final void pop(int count) {
    top -= count;
    value = values[top];
  }

  final Variant slot(int depth) {
    return values[top - depth];
  }

  /**
   * Evaluates left, then right in a slot of its own: true with the two values in slot(1) and
   * slot(0), that slot to be popped; false, with the null as value, when either is null.
   */
  final boolean evaluatePair(Ast left, Ast right) {
    left.evaluate(this);
    if (value.isNull())
      return false;
    right.evaluate(nested());
    if (value.isNull()) {
      pop(1);
      value.setUnassignedNull();
      return false;
    }
    return true;
  }

// rows

  /** Makes cursor's current row the one the current level's column references read. */
  final void setCursor(Cursor cursor) {
    cursors[level] = cursor;
  }

  /** The value of column in the row of the query depth levels out. */
  final Variant columnValue(ColumnRef2 column, int depth) {
    Cursor cursor = cursors[level - depth];
    if (cursor instanceof AggregateSource)
      return ((AggregateSource) cursor).getValue(column);
    return cursor.getValue(column.ordinal);
  }

  /** The value of the aggregate in slot of the current row. */
  final Variant aggValue(int slot) {
    Cursor cursor = cursors[level];
    if (cursor instanceof AggregateSource)
      return ((AggregateSource) cursor).getAggValue(slot);
    return cursor.getValue(slot);
  }

  /** Steps into a subquery's level. */
  final void enter() {
    if (++level == cursors.length) {
      Cursor[] grown = new Cursor[level * 2];
      System.arraycopy(cursors, 0, grown, 0, level);
      cursors = grown;
    }
    cursors[level] = null;
  }

  final void leave() {
    cursors[level--] = null;
  }

  /** SET AUTOCOMMIT ON (true) or OFF. */
  final void applySetting(boolean on) {
    executor.setAutoCommit(on);
  }
}
