/*
 * Type-checks the operand as type 16 and sets result type 4; evaluation turns a non-null operand
 * string in context.value into its UTF-8 byte count.
 */
package com.borland.datastore.query;

import java.nio.charset.StandardCharsets;

/**
 * OCTET_LENGTH(text): the number of bytes the text takes in UTF-8.
 */
class OctetLengthNode extends UnaryExpr {

  OctetLengthNode(int pos, Ast operand) {
    super(pos, 151, operand);
  }

  void evaluate(EvalContext context) {
    operand.evaluate(context);
    // A null operand stays null; "é" gives 2, not 1.
    if (!context.value.isNull())
      context.value.setInt(context.value.getString().getBytes(StandardCharsets.UTF_8).length);
  }

  Ast resolve(Attribute attribute, int expected) {
    operand = operand.resolve(attribute, 16);
    if (!attribute.accepts(16))
      QueryError.badOperandType(position, opcode, attribute.peek(0));
    attribute.result.setType(4);
    return this;
  }
}
