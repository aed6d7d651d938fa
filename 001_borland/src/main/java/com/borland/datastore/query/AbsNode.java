/*
 * Evaluates ABS on its operand's value in the shared context and leaves a null unchanged.
 */
package com.borland.datastore.query;

/**
 * ABS(number): the number without its sign, in the number's type.
 */
class AbsNode extends UnaryExpr {

  AbsNode(int pos, Ast operand) {
    super(pos, 152, operand);
  }

  void evaluate(EvalContext context) {
    operand.evaluate(context);
    if (!context.value.isNull())
      VariantArithmetic.abs2(context.value);
  }

  Ast resolve(Attribute attribute, int expected) {
    // Resolves the operand against group -4, then reports a bad operand type when its resolved
    // type falls outside that group.
    operand = operand.resolve(attribute, -4);
    if (!attribute.accepts(-4))
      QueryError.badOperandType(position, opcode, attribute.peek(0));
    return this;
  }
}
