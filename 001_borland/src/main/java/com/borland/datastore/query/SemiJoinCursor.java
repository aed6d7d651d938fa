package com.borland.datastore.query;

import com.borland.datastore.Cursor;

/**
 * A UNION JOIN: each row of the first cursor with nulls for the second's columns, then each row of
 * the second with nulls for the first's: an outer join on both sides in which no two rows pair.
 */
class SemiJoinCursor extends OuterMergeJoinCursor {
  SemiJoinCursor(Cursor first, Cursor second) {
    super(null, first, second, 0, true, true, false, false, null, null, null);
  }

  boolean compute() {
    return matched = false;
  }
}
