package com.borland.datastore.query;

/**
 * Subclass of UnaryExpr represents a CHAR_LENGTH Expression (a scalar function)
 */
class CharLengthExpr extends UnaryExpr {

  CharLengthExpr(int pos, Ast operand) {
    super(pos, 69, operand);
  }

  /**
   * Evaluates the expression
   * @param context EvalContext
   */
  void evaluate(EvalContext context) {
    // A null operand leaves the result null.
    operand.evaluate(context);
      if (context.value.isNull()) {
        return;
      }
      // Counts UTF-16 char units, as String.length does, and sets the result as type 4.
      context.value.setInt(context.value.getString().length());
  }

  /**
   * Attempts to resolve the expression tree by subnodes, then is successful if
   * its operand resolves to a String result type.
   * @param attribute Attribute
   * @param expected int
   * @return Ast
   */
  Ast resolve(Attribute attribute, int expected) {
    operand = operand.resolve(attribute, 16);

    if (!attribute.accepts(16)) {
      QueryError.badOperandType(position, opcode, attribute.peek(0));
    }

    attribute.result.setType(4);
    return this;
  }
}
