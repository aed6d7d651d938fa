/*
 * Negates its operand in place in the context's value and leaves a null as it is. resolve checks
 * the operand type through attribute.accepts and reports a bad operand type when the check fails.
 */
package com.borland.datastore.query;

/**
 * Unary minus of a number.
 */
class NegateNode extends UnaryExpr {

  NegateNode(int pos, Ast operand) {
    super(pos, 31, operand);
  }

  void emitSql(SqlWriter writer, int precedence) {
    appendOperator(writer, precedence, 10);
  }

  void evaluate(EvalContext context) {
    operand.evaluate(context);
    if (!context.value.isNull())
      VariantArithmetic.negate2(context.value);
  }

  Ast resolve(Attribute attribute, int expected) {
    // No result type is set here, so the node keeps the operand's type, and its type code too.
    operand = operand.resolve(attribute, -4);
    if (!attribute.accepts(-4))
      QueryError.badOperandType(position, opcode, attribute.peek(0));
    return this;
  }

  int getTypeCode() {
    return operand.getTypeCode();
  }
}
