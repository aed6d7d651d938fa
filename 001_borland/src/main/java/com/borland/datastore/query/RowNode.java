package com.borland.datastore.query;

/**
 * A row of values, such as (a, b) in a comparison of rows. The parsers make none yet; ExprNode's downcasts name the type.
 */
abstract class RowNode extends ExprNode {

  RowNode(int pos) {
    super(pos);
  }
}
