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
   * @param paramExpression The condition to prepare
   * @param paramAttribute The current attribute instance
   * @return The prepared condition, or null if null is passed as an argument
   *         or the folded condition is always true
   */
  final Ast evaluateChild(Ast paramExpression, Attribute paramAttribute)
  {
    // A null condition stays null.
    if (paramExpression != null)
    {
      paramExpression = paramExpression.resolve(paramAttribute, 11);
      if (!paramAttribute.accepts(11))
        QueryError.badOperandType(this.position, 57, paramAttribute.peek(0));
      // Folding happens only when no result flags are set, so a condition containing an aggregate
      // is never folded. A condition that folds to true becomes null, meaning no condition.
      if (paramAttribute.result.typeFlags == 0)
      {
        paramExpression = paramExpression.resolveSelf(paramAttribute);
        if (paramExpression.isTrue())
          paramExpression = null;
      }
    }
    return paramExpression;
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
  void evaluate(EvalContext paramEvalContext)
  {
    QueryError.unsupported();
  }

  /**
   * Construct a QueryNode
   * @param paramInt The position in the query to help with error handling
   */
  QueryNode(int paramInt)
  {
    super(paramInt);
  }
}
