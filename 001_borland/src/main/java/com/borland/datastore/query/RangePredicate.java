package com.borland.datastore.query;

/**
 * A BETWEEN seen as the range of its column for the planner: the bounds, their comparisons (low
 * 28 for >= or 29 for >, high 26 for <= or 25 for <), the column's type code when bounds must be
 * converted to it (TypeCodes), and the column's conversion mode.
 */
class RangePredicate extends ExprNode {
  Ast low;
  Ast high;
  int lowOp;
  int highOp;
  int typeCode;
  int convertMode;

  RangePredicate(BetweenNode between) {
    super(between.position);
    low = between.lowerBound;
    high = between.upperBound;
    lowOp = between.lowerOp;
    highOp = between.upperOp;
    ColumnRef column = between.getRef();
    if (column != null) {
      typeCode = column.column == null ? 0 : column.column.dataType.type;
      convertMode = column.convertMode;
    }
  }

  final boolean lowInclusive() {
    return lowOp == 28;
  }

  final boolean highInclusive() {
    return highOp == 26;
  }
}
