package com.borland.datastore.query;

import com.borland.datastore.Cursor;
import com.borland.dx.dataset.Column;
import com.borland.dx.dataset.Variant;

/**
 * A cursor of a join plan. Given select items, it is a FilteredCursor over the plan's last cursor,
 * whose column references read the source's row by their place in the plan (joined) or, for one
 * table, by their ordinal. Given a ColumnListBuilder, it passes on the columns of one table of the
 * plan, those its list holds, of the rows of the source for which the filter holds: the rows of a
 * table (its list maps each column to the table's ordinal), or those of an index join (columns
 * counts the table's columns, which come last in the source's row; mapping places the other
 * side's, which come first), whose other side's columns it passes on too, after the table's or,
 * with othersFirst, before them.
 */
class PlanCursor extends FilteredCursor {
  /** Per column passed on, the source's column it reads (-1: the source's internal row id). */
  private int[] sourceColumns;
  /** The number of the table's columns among those passed on. */
  private int tableColumns;
  /** The place of the first of the table's columns among those passed on. */
  private int firstTableColumn;
  private final Variant rowId = new Variant();

  PlanCursor(Cursor source, EvalContext context, Ast[] items, Ast where, boolean joined, boolean reused) {
    super(source, context, items, where, joined ? BY_PLACE : BY_ORDINAL);
  }

  PlanCursor(Cursor source, EvalContext context, ColumnListBuilder builder, Ast filter, boolean reused) {
    this(source, context, builder, source.getColumnCount(), null, filter, reused, false);
  }

  PlanCursor(Cursor source, EvalContext context, ColumnListBuilder builder, int columns, int[] mapping, Ast filter,
             boolean reused) {
    this(source, context, builder, columns, mapping, filter, reused, false);
  }

  PlanCursor(Cursor source, EvalContext context, ColumnListBuilder builder, int columns, int[] mapping, Ast filter,
             boolean reused, boolean othersFirst) {
    super(source, context, null, filter, mapping == null ? BY_ORDINAL : BY_OWN_PLACE);
    ColumnRef2[] refs = builder.toArray();
    Column[] from = source.getColumns();
    int others = from.length - columns;
    tableColumns = refs.length;
    sourceColumns = new int[refs.length + others];
    int first = othersFirst ? others : 0;
    firstTableColumn = first;
    for (int i = 0; i < refs.length; ++i)
      sourceColumns[first + i] = builder.mapping[i] < 0 ? -1 : others + builder.mapping[i];
    for (int j = 0; j < others; ++j)
      sourceColumns[(othersFirst ? 0 : refs.length) + j] = mapping[j];
    this.columns = new Column[sourceColumns.length];
    for (int i = 0; i < sourceColumns.length; ++i)
      this.columns[i] = sourceColumns[i] < 0 ? new Column("INTERNALROW", null, Variant.LONG) : from[sourceColumns[i]].cloneColumn();
  }

  public Variant getValue(int ordinal) {
    if (sourceColumns == null)
      return super.getValue(ordinal);
    if (sourceColumns[ordinal] >= 0)
      return source.getValue(sourceColumns[ordinal]);
    rowId.setLong(source.getInternalRow());
    return rowId;
  }

  Ast getFilter() {
    return where;
  }

  /** Makes filter the cursor's filter. */
  void append(Ast filter) {
    where = filter;
  }

  Cursor getSourceCursor() {
    return source;
  }

  /** Whether the column at colRef is one of the table's that the cursor passes on. */
  boolean hasColumn(int colRef) {
    return sourceColumns != null && colRef >= firstTableColumn && colRef < firstTableColumn + tableColumns
        && sourceColumns[colRef] >= 0;
  }
}
