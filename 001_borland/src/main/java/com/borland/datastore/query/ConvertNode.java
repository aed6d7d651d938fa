package com.borland.datastore.query;

class ConvertNode extends UnaryExpr
{
  void evaluate(EvalContext paramEvalContext)
  {
    this.operand.evaluate(paramEvalContext);
    // The value is converted in place in the context.
    ConvertVariant.coerceNumeric(paramEvalContext.value);
  }

  /**
   * Only the operand's type is checked. The result type is left as the operand's.
   */
  Ast resolve(Attribute paramAttribute, int paramInt)
  {
    this.operand = this.operand.resolve(paramAttribute, -4);
    if (!paramAttribute.accepts(-4))
      QueryError.badOperandType(this.position, this.opcode, paramAttribute.peek(0));
    return this;
  }

  ConvertNode(int paramInt, Ast paramExpression)
  {
    super(paramInt, 151, paramExpression);
  }
}
