/*
 * Converts its operand to a number: resolve requires the operand to be accepted as type -4, and
 * evaluate coerces the computed value in place.
 */
package com.borland.datastore.query;

class ConvertNode extends UnaryExpr
{
  void evaluate(EvalContext context)
  {
    this.operand.evaluate(context);
    ConvertVariant.coerceNumeric(context.value);
  }

  Ast resolve(Attribute attribute, int expected)
  {
    this.operand = this.operand.resolve(attribute, -4);
    if (!attribute.accepts(-4))
      QueryError.badOperandType(this.position, this.opcode, attribute.peek(0));
    return this;
  }

  ConvertNode(int pos, Ast operand)
  {
    super(pos, 151, operand);
  }
}
