/*
 * Joins two cursors as a cross product and filters the joined rows by an optional condition.
 * compute evaluates the condition against this cursor through the shared EvalContext, and next and
 * first skip rows until compute accepts one.
 */
package com.borland.datastore.query;

import com.borland.datastore.Cursor;
import com.borland.datastore.SqlCrossProductCursor;
import com.borland.dx.dataset.Variant;

class CrossProductCursor extends SqlCrossProductCursor
  implements AggregateSource
{
  EvalContext context;
  Ast condition;

  public Variant getAggValue(int slot)
  {
    QueryError.unsupported();
    return null;
  }

  /** A column is read at its place in the joined row, which its ordinal in its own table is not. */
  public Variant getValue(ColumnRef2 column)
  {
    return getValue(column.locator.colRef);
  }

  protected boolean compute()
  {
    if (this.condition != null)
    {
      // The context is pointed at this cursor first, so that column reads in the condition see the
      // current joined row.
      this.context.setCursor(this);
      this.condition.evaluate(this.context);
      return this.context.value.getBoolean();
    }
    return true;
  }

  public boolean next()
  {
    do
    {
      if (!super.next())
        return false;
    }
    while (!compute());
    return true;
  }

  public boolean first()
  {
    if (!super.first())
      return false;
    // If the first joined row fails the condition, next continues the search from there.
    return (compute()) ? true : next();
  }

  CrossProductCursor(EvalContext context, Cursor left, Cursor right, Ast condition)
  {
    super(new Cursor[] { left, right });
    this.condition = condition;
    this.context = context;
  }
}
