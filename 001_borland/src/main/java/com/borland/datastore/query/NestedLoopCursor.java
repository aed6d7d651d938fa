package com.borland.datastore.query;

import com.borland.datastore.Cursor;

/**
 * An outer join by reading the second cursor again for each row of the first, which it keeps
 * (RowCursorBase): a LEFT (or, with the tables turned, RIGHT) join that no index or sort serves.
 */
class NestedLoopCursor extends RowCursorBase {
  NestedLoopCursor(EvalContext context, Cursor kept, Cursor other, Ast condition) {
    super(context, kept, other, condition);
  }
}
