package com.borland.datastore.query;

/**
 * An item of a FROM list: a table (TableRefNode) or a join of two items (SelectNode). Its
 * columnSet lists the columns it gives, once resolved.
 */
abstract class TableRef extends ExprNode {

  TableRef(int pos) {
    super(pos);
  }

  abstract ColumnSet columnSet();

  /** The name the item's columns are qualified with: its alias, else its table's name. */
  abstract Identifier getAlias();

  TableRef tableSource() {
    return this;
  }

  /** A planner takes a FROM item by linking its joins. */
  void accept(PredicateBuilder builder) {
    JoinPlanner planner = builder.asJoinPlanner();
    if (planner != null)
      link(planner);
  }
}
