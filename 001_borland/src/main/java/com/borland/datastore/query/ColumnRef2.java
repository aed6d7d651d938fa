package com.borland.datastore.query;

import com.borland.dx.dataset.Column;
import com.borland.dx.dataset.Variant;

/**
 * A column of a table of a query, as its references are bound to it: its Column (null for the
 * table's row id and for a column made by a join), its type, where the table is among the query's
 * (tableno) and the column in its table (ordinal; -1 for the row id), and the places the planner
 * gives it: position in a row of all the query's tables, cursorNo and colRef for the cursor that
 * carries it, groupIndex among a GROUP BY's columns. locator is the column whose value stands for
 * this one: itself, unless the planner redirected it to an equal column of a join.
 */
class ColumnRef2 extends ColumnBinding {
  Column column;
  DataType dataType;
  ColumnDesc desc;
  ColumnRef2 locator;
  /** The value a join computes for a column it makes (COALESCE of the two tables' columns). */
  Ast definition;
  Variant cache;
  boolean visible = true;
  boolean inGroupBy;
  int tableno;
  int typeCode;
  int ordinal = -1;
  int position;
  int initialPosition;
  int cursorNo;
  int colRef;
  int groupIndex = -1;
  int refCount;
  int flags;

  /** The row id of the table tableno, named name. */
  ColumnRef2(Identifier name, int tableno) {
    this.name = name;
    this.tableno = tableno;
    dataType = new DataType(0, 5, 0);
    typeCode = 5;
    desc = new ColumnDesc(-1, 0);
    locator = this;
  }

  /** The column ordinal of the table tableno. */
  ColumnRef2(Column column, int ordinal, int tableno) {
    this(Identifier.fromString(column.getColumnName()), tableno);
    this.column = column;
    this.ordinal = ordinal;
    typeCode = column.getDataType();
    dataType = new DataType(0, typeCode, Math.max(0, column.getScale()));
    desc = new ColumnDesc(column.getPrecision(), column.getScale());
    visible = !column.isHidden();
    position = initialPosition = ordinal;
  }

  /** A column a join makes: its value is definition, its type that of typeCode. */
  static final ColumnRef2 create(int pos, Ast definition, Identifier name, int typeCode) {
    ColumnRef2 made = new ColumnRef2(name, -1);
    made.definition = definition;
    made.typeCode = typeCode;
    made.dataType = new DataType(0, typeCode, 0);
    return made;
  }

  ColumnRef2 columnDef() {
    return this;
  }

  final String getColumnName() {
    if (column != null)
      return column.getColumnName();
    return definition != null ? name.toString() : Identifier.INTERNALROW_KW.toString();
  }

  /** Whether an INSERT that leaves the column out must give it a value: its default. */
  final boolean needsImplicitValue() {
    return column != null && column.getDefault() != null;
  }

  /** Makes the column's value that of other (an equal column the planner keeps). */
  final void redirectTo(ColumnRef2 other) {
    locator = other.locator;
  }
}
