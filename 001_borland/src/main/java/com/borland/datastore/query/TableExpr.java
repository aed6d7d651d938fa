package com.borland.datastore.query;

/**
 * A subquery that gives a table. The parsers make none yet; ExprNode's downcasts name the type.
 */
abstract class TableExpr extends ExprNode {

  TableExpr(int pos) {
    super(pos);
  }
}
