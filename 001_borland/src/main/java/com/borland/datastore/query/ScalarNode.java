package com.borland.datastore.query;

/**
 * A subquery that gives one value. The parsers make none yet; ExprNode's downcasts name the type.
 */
abstract class ScalarNode extends ExprNode {

  ScalarNode(int pos) {
    super(pos);
  }
}
