package com.borland.datastore.query;

class SqrtNode extends UnaryExpr
{
  void evaluate(EvalContext paramEvalContext)
  {
    this.operand.evaluate(paramEvalContext);
    if (!paramEvalContext.value.isNull())
    {
      double d = paramEvalContext.value.getAsDouble();
      // A negative input is rejected here rather than letting Math.sqrt return NaN. A null operand
      // passes through unchanged.
      if (d < 0.0D)
        QueryError.invalidArgument(this.position);
      paramEvalContext.value.setDouble(Math.sqrt(d));
    }
  }

  Ast resolve(Attribute paramAttribute, int paramInt)
  {
    this.operand = this.operand.resolve(paramAttribute, -4);
    if (!paramAttribute.accepts(-4))
      QueryError.badOperandType(this.position, this.opcode, paramAttribute.peek(0));
    // The result type is 7 whatever numeric type the operand had.
    paramAttribute.result.setType(7);
    return this;
  }

  SqrtNode(int paramInt, Ast paramExpression)
  {
    super(paramInt, 152, paramExpression);
  }
}
