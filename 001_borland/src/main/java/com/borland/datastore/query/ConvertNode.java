package com.borland.datastore.query;

class ConvertNode extends UnaryExpr
{
  void execute(EvalContext paramEvalContext)
  {
    this.operand.execute(paramEvalContext);
    // The value is converted in place in the context.
    this.converter.convert(paramEvalContext.value);
  }

  /**
   * Only the operand's type is checked. The result type is left as the operand's.
   */
  Ast prepare(Attribute paramAttribute, int paramInt)
  {
    this.operand = this.operand.prepare(paramAttribute, -4);
    if (!paramAttribute.checkTypes(-4))
      QueryError.badOperandType(this.position, this.opcode, paramAttribute.operandType(0));
    return this;
  }

  ConvertNode(int paramInt, Ast paramExpression)
  {
    super(paramInt, 151, paramExpression);
  }
}
