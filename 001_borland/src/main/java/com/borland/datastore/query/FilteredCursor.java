package com.borland.datastore.query;

import com.borland.datastore.Cursor;
import com.borland.datastore.SqlCrossProductCursor;
import com.borland.dx.dataset.Column;
import com.borland.dx.dataset.Variant;

/**
 * The rows of a source for which a condition holds (a null condition holds always), each with the
 * values of its select items. The condition and the items are evaluated with this cursor as the
 * current level's rows: a column reference reads the source's row by the column's ordinal in its
 * table, or, when the source's rows are made of several tables' or of groups (mapped), by its
 * place among all the tables' columns (ColumnRef2.position, over a cross product) or among the
 * group columns (groupIndex); an aggregate reads the source's column of its slot.
 */
class FilteredCursor extends Cursor implements AggregateSource {
  /** How column references read the source's row. */
  static final int BY_ORDINAL = 0;
  static final int BY_GROUP = 1;
  static final int BY_PLACE = 2;
  static final int BY_OWN_PLACE = 3;

  Cursor source;
  EvalContext context;
  Ast[] items;
  Ast where;
  final int reading;
  Column[] columns;
  private Variant[] values;
  private final Variant rowId = new Variant();
  private final Variant made = new Variant();

  /**
   * @param mapped whether the source's rows are groups, or the rows of several tables
   * @param reused whether the cursor is kept to be run again over other rows (rebind)
   */
  FilteredCursor(Cursor source, EvalContext context, Ast[] items, Ast where, boolean mapped, boolean reused) {
    this(source, context, items, where, mapped ? BY_GROUP : BY_ORDINAL);
  }

  FilteredCursor(Cursor source, EvalContext context, Ast[] items, Ast where, int reading) {
    this.source = source;
    this.context = context;
    this.items = items;
    this.where = where;
    this.reading = reading;
    if (items != null) {
      columns = new Column[items.length];
      values = new Variant[items.length];
      for (int i = 0; i < items.length; ++i) {
        columns[i] = columnOf(items[i], i);
        values[i] = new Variant();
      }
    }
  }

  /** The column of a select item: its name and type, and the precision of a column it reads. */
  private static Column columnOf(Ast item, int i) {
    TypedNode typed = item.asTypedNode();
    SortKeyNode key = item.asSortKey();
    DataType type = typed != null ? typed.info : key != null ? key.getDescriptor() : new DataType();
    String name = typed != null && typed.name != null ? typed.name.toString() : key != null ? key.getColumnName(i) : "COLUMN" + i;
    Column column = new Column(name, null, type.type);
    if (type.type == Variant.BIGDECIMAL)
      column.setScale(type.length);
    ColumnRef reference = typed != null ? typed.inner.asColumnRef() : null;
    if (reference != null && reference.column != null)
      column.setPrecision(reference.column.desc.precision);
    return column;
  }

  /** Runs the cursor over the rows of another source. */
  final void rebind(Cursor source, EvalContext context) {
    this.source = source;
    this.context = context;
  }

  public Column[] getColumns() {
    return columns.clone();
  }

  public boolean first() {
    return source != null && accept(source.first());
  }

  public boolean next() {
    return source != null && accept(source.next());
  }

  private boolean accept(boolean more) {
    for (; more; more = source.next()) {
      context.setCursor(this);
      if (where == null || holds(where)) {
        for (int i = 0; items != null && i < items.length; ++i) {
          items[i].evaluate(context);
          values[i].setVariant(context.value);
        }
        return true;
      }
    }
    return false;
  }

  private boolean holds(Ast condition) {
    condition.evaluate(context);
    return !context.value.isNull() && context.value.getAsBoolean();
  }

  public Variant getValue(int ordinal) {
    return values[ordinal];
  }

  public long getInternalRow() {
    return source.getInternalRow();
  }

  public Variant getValue(ColumnRef2 column) {
    if (column.definition != null) {
      column.definition.evaluate(context.nested());
      made.setVariant(context.value);
      context.pop(1);
      return made;
    }
    switch (reading) {
    case BY_GROUP:
      if (source instanceof SqlCrossProductCursor)
        return source.getValue(column.locator.position);
      return source.getValue(column.groupIndex >= 0 ? column.groupIndex : column.ordinal);
    case BY_PLACE:
      return source.getValue(column.locator.colRef);
    case BY_OWN_PLACE:
      return getValue(column.locator.colRef);
    default:
      if (column.ordinal >= 0)
        return source.getValue(column.ordinal);
      rowId.setLong(source.getInternalRow());
      return rowId;
    }
  }

  public Variant getAggValue(int slot) {
    return source.getValue(slot);
  }

  /** Nothing to let go of: the source, which may be a table's cursor, stays open to be read again. */
  public void close() {
  }
}
