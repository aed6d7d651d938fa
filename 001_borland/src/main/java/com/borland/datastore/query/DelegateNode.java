package com.borland.datastore.query;

/**
 * An equality of a column and a value seen as a range of the column, from the value to the same
 * value: expand gives it as a BETWEEN, so that it can be merged with another range on the column.
 */
class DelegateNode extends ExprNode {
  private final Node equality;

  DelegateNode(Node equality) {
    super(equality.position);
    this.equality = equality;
  }

  final BetweenNode expand(NodeFactory factory) {
    BetweenNode range = (BetweenNode) factory.between(position, equality.left, equality.right, equality.right);
    range.setFlags(equality.getTypeCode());
    range.simplified = true;
    return range;
  }
}
