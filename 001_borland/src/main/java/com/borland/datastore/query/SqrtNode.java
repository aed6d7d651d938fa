/*
 * Square root. resolve requires an operand accepted as type -4 and gives type 7. evaluate passes
 * null through, raises invalidArgument for a negative value, and otherwise stores the double root;
 * for example, 2.25 gives 1.5.
 */
package com.borland.datastore.query;

class SqrtNode extends UnaryExpr
{
  void evaluate(EvalContext context)
  {
    this.operand.evaluate(context);
    if (!context.value.isNull())
    {
      double operandValue = context.value.getAsDouble();
      if (operandValue < 0.0D)
        QueryError.invalidArgument(this.position);
      context.value.setDouble(Math.sqrt(operandValue));
    }
  }

  Ast resolve(Attribute attribute, int expected)
  {
    this.operand = this.operand.resolve(attribute, -4);
    if (!attribute.accepts(-4))
      QueryError.badOperandType(this.position, this.opcode, attribute.peek(0));
    attribute.result.setType(7);
    return this;
  }

  SqrtNode(int pos, Ast operand)
  {
    super(pos, 152, operand);
  }
}
