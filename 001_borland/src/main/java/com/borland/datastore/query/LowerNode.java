/*
 * Lowercases a string. resolve requires an operand accepted as type 16 and gives type 16. evaluate
 * lowercases with the context's locale and leaves null unchanged.
 */
package com.borland.datastore.query;

class LowerNode extends UnaryExpr
{
  void evaluate(EvalContext context)
  {
    this.operand.evaluate(context);
    if (!context.value.isNull())
      context.value.setString(context.value.getString().toLowerCase(context.locale));
  }

  Ast resolve(Attribute attribute, int expected)
  {
    this.operand = this.operand.resolve(attribute, 16);
    if (!attribute.accepts(16))
      QueryError.badOperandType(this.position, this.opcode, attribute.peek(0));
    attribute.result.setType(16);
    return this;
  }

  LowerNode(int pos, Ast operand)
  {
    super(pos, 68, operand);
  }
}
