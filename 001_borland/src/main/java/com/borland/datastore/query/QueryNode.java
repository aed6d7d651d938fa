package com.borland.datastore.query;

/**
 * Base class for statement nodes.
 */
abstract class QueryNode extends ExprNode
{
  /**
   * @return this node as a QueryNode
   */
  QueryNode asQueryNode()
  {
    return this;
  }

  /**
   * Prepare a boolean condition and fold it when possible.
   *
   * @param condition The condition to prepare
   * @param attribute The current attribute instance
   * @return The prepared condition, or null if null is passed as an argument
   *         or the folded condition is always true
   */
  final Ast evaluateChild(Ast condition, Attribute attribute)
  {
    // A null condition stays null.
    if (condition != null)
    {
      condition = condition.resolve(attribute, 11);
      if (!attribute.accepts(11))
        QueryError.badOperandType(this.position, 57, attribute.peek(0));
      // Folding happens only when no result flags are set, so a condition containing an aggregate
      // is never folded. A condition that folds to true becomes null, meaning no condition.
      if (attribute.result.typeFlags == 0)
      {
        condition = condition.resolveSelf(attribute);
        if (condition.isTrue())
          condition = null;
      }
    }
    return condition;
  }

  /**
   * Statement nodes expose no children.
   */
  Ast[] getChildren()
  {
    return null;
  }

  /**
   * Statements run through buildPlan, not evaluate.
   */
  void evaluate(EvalContext context)
  {
    QueryError.unsupported();
  }

  /**
   * Construct a QueryNode
   * @param pos The position in the query to help with error handling
   */
  QueryNode(int pos)
  {
    super(pos);
  }
}
