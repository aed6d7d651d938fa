package com.borland.datastore.query;

import com.borland.datastore.Cursor;
import com.borland.dx.dataset.Variant;

import java.util.Hashtable;

/**
 * An outer join of two sorted cursors by keys: rows of the two pair when their keys (leftKeys and
 * rightKeys, keyCount of them) are equal and not null, and the condition holds. rightOuter keeps
 * each left row with no partner, with nulls for the right's columns; leftOuter, each right row
 * with no partner, with nulls for the left's, after the others. A row's columns are the left's,
 * then the right's.
 */
class OuterMergeJoinCursor extends RowCursorBase {
  private final int keyCount;
  private final boolean leftOuter;
  private final int[] leftKeys;
  private final int[] rightKeys;
  /** The right rows that had a partner, by internal row id. */
  private final Hashtable partnered = new Hashtable();
  private boolean unpartnered;

  OuterMergeJoinCursor(EvalContext context, Cursor left, Cursor right, int keyCount, boolean leftOuter, boolean rightOuter,
                       boolean leftUnique, boolean rightUnique, int[] leftKeys, int[] rightKeys, Ast condition) {
    super(context, left, right, condition);
    this.keyCount = keyCount;
    this.leftOuter = leftOuter;
    this.leftKeys = leftKeys;
    this.rightKeys = rightKeys;
    keepUnmatched = rightOuter;
  }

  boolean compute() {
    for (int k = 0; k < keyCount; ++k) {
      Variant a = inner.getValue(leftKeys[k]);
      Variant b = outer.getValue(rightKeys[k]);
      if (a.isNull() || b.isNull() || a.compareTo(b) != 0)
        return matched = false;
    }
    if (!super.compute())
      return false;
    partnered.put(Long.valueOf(outer.getInternalRow()), this);
    return true;
  }

  public boolean first() {
    unpartnered = false;
    partnered.clear();
    return super.first() || unpartnered(false);
  }

  public boolean next() {
    if (unpartnered)
      return unpartnered(true);
    return super.next() || unpartnered(false);
  }

  /** Moves to the next right row that had no partner. */
  private boolean unpartnered(boolean going) {
    if (!leftOuter)
      return false;
    unpartnered = true;
    for (boolean more = going ? outer.next() : outer.first(); more; more = outer.next()) {
      if (!partnered.containsKey(Long.valueOf(outer.getInternalRow())))
        return true;
    }
    return false;
  }

  public Variant getValue(int field) {
    if (!unpartnered)
      return super.getValue(field);
    return field < innerFieldCount ? Variant.nullVariant : outer.getValue(field - innerFieldCount);
  }
}
