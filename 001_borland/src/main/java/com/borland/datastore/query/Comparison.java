package com.borland.datastore.query;

/**
 * A comparison (=, <>, <, <=, >, >=) as the planner sees it: the column it is about, the type
 * code the value compared with the column must be converted to first (TypeCodes; 0 for none), and
 * whether it joins the columns of two tables.
 */
abstract class Comparison extends BinaryOpNode {
  int typeCode;

  Comparison(int pos, int op, Ast left, Ast right) {
    super(pos, op, left, right);
  }

  /** The column on the left: resolve puts a column of the comparison there. */
  ColumnRef getRef() {
    return left.asColumnRef();
  }

  /** Whether both sides are columns, of different tables. */
  final boolean isJoin() {
    ColumnRef l = left.asColumnRef();
    ColumnRef r = right.asColumnRef();
    return l != null && r != null && l.column != null && r.column != null && l.depth == 0 && r.depth == 0
        && l.column.tableno != r.column.tableno;
  }
}
