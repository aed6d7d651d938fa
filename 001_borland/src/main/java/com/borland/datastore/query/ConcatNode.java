/*
 * Resolves both operands as text and types the node as text, with the operands' flags merged;
 * evaluation joins the left string and then the right.
 */
package com.borland.datastore.query;

/**
 * left || right: two texts joined; null when either is null. ArithmeticNode makes one of a + of
 * two texts.
 */
class ConcatNode extends BinaryOpNode {

  ConcatNode(int pos, Ast left, Ast right) {
    super(pos, 30, left, right);
  }

  void emitSql(SqlWriter writer, int precedence) {
    emitPrefix(writer, precedence, 8);
    left.emitSql(writer, 8);
    writer.writeString("||");
    right.emitSql(writer, 9);
    emitSuffix(writer, precedence, 8);
  }

  void evaluate(EvalContext context) {
    // When evaluatePair returns false, the value it leaves stands as the result and nothing is
    // joined.
    if (!context.evaluatePair(left, right))
      return;
    // The left value sits in slot(1) and the right in slot(0), so 'ab' || 'c' gives 'abc'.
    String text = context.slot(1).getString() + context.slot(0).getString();
    context.pop(1);
    context.value.setString(text);
  }

  Ast resolve(Attribute attribute, int expected) {
    left = left.resolve(attribute, 16);
    // The right operand resolves into a slot of its own, so peek(1) and peek(0) hold the two types
    // for the check.
    right = right.resolve(attribute.push(), 16);
    if (!attribute.accepts(16, 16))
      QueryError.badOperandType(position, opcode, attribute.peek(1), attribute.peek(0));
    TypeInfo r = attribute.peek(0);
    attribute.pop(1);
    attribute.result.mergeFlags(r);
    attribute.result.setType(16);
    return this;
  }
}
