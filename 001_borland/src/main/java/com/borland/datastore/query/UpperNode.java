/*
 * Upper-cases a text value with the context's locale; a null operand leaves the null in place.
 */
package com.borland.datastore.query;

/**
 * UPPER(text): the text in capitals, by the rules of the context's locale.
 */
class UpperNode extends UnaryExpr {

  UpperNode(int pos, Ast operand) {
    super(pos, 67, operand);
  }

  void evaluate(EvalContext context) {
    operand.evaluate(context);
    if (!context.value.isNull())
      context.value.setString(context.value.getString().toUpperCase(context.locale));
  }

  Ast resolve(Attribute attribute, int expected) {
    // The operand is resolved expecting type 16 and must accept it; the result is type 16.
    operand = operand.resolve(attribute, 16);
    if (!attribute.accepts(16))
      QueryError.badOperandType(position, opcode, attribute.peek(0));
    attribute.result.setType(16);
    return this;
  }
}
