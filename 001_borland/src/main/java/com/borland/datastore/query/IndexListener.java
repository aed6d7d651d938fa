package com.borland.datastore.query;

import com.borland.datastore.Cursor;
import com.borland.dx.dataset.Column;

/**
 * Told of the joins the planner makes (EvalContext.indexListener; none unless one is set): an
 * index join of the rows of outer looked up in the table of inner (by the columns keys of outer,
 * mapped into the join by mapping, the rest of the join's condition filter), and a table read into
 * memory to be joined by the columns given.
 */
interface IndexListener {
  void indexJoin(Cursor outer, Cursor inner, int innerColumns, ColumnRef2[] keys, int[] mapping, Ast filter);

  void memoryJoin(Cursor cursor, Column[] columns);
}
