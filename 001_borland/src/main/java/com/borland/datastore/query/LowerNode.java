package com.borland.datastore.query;

class LowerNode extends UnaryExpr
{
  void evaluate(EvalContext paramEvalContext)
  {
    this.operand.evaluate(paramEvalContext);
    if (!paramEvalContext.value.isNull())
      paramEvalContext.value.setString(paramEvalContext.value.getString().toLowerCase(paramEvalContext.locale));
  }

  Ast resolve(Attribute paramAttribute, int paramInt)
  {
    this.operand = this.operand.resolve(paramAttribute, 16);
    if (!paramAttribute.accepts(16))
      QueryError.badOperandType(this.position, this.opcode, paramAttribute.peek(0));
    paramAttribute.result.setType(16);
    return this;
  }

  LowerNode(int paramInt, Ast paramExpression)
  {
    super(paramInt, 68, paramExpression);
  }
}
