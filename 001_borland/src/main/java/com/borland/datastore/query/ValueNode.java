package com.borland.datastore.query;

/**
 * A node that stands for a value of each row, such as a sort key.
 */
abstract class ValueNode extends ExprNode {

  ValueNode(int pos) {
    super(pos);
  }
}
