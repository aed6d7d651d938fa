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
      paramExpression = paramExpression.prepare(paramAttribute, 11);
      if (!paramAttribute.checkTypes(11))
        QueryError.badOperandType(this.position, 57, paramAttribute.operandType(0));
      // Folding happens only when no result flags are set, so a condition containing an aggregate
      // is never folded. A condition that folds to true becomes null, meaning no condition.
      if (paramAttribute.result.flags == 0)
      {
        paramExpression = paramExpression.fold(paramAttribute);
        if (paramExpression.asLiteral().isTrue)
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
   * Statements run through buildPlan, not execute.
   */
  void execute(EvalContext paramEvalContext)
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
