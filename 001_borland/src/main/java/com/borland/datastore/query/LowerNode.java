package com.borland.datastore.query;

class LowerNode extends UnaryExpr
{
  void execute(EvalContext paramEvalContext)
  {
    this.operand.execute(paramEvalContext);
    if (!paramEvalContext.value.isNull())
      paramEvalContext.value.setString(paramEvalContext.value.getString().toLowerCase(paramEvalContext.locale));
  }

  Ast prepare(Attribute paramAttribute, int paramInt)
  {
    this.operand = this.operand.prepare(paramAttribute, 16);
    if (!paramAttribute.checkTypes(16))
      QueryError.badOperandType(this.position, this.opcode, paramAttribute.operandType(0));
    paramAttribute.result.setType(16);
    return this;
  }

  LowerNode(int paramInt, Ast paramExpression)
  {
    super(paramInt, 67, paramExpression);
  }
}
