package com.borland.datastore.query;

/**
 * Subclass of UnaryExpr that represents a NOT Boolean operation.
 */
class NotExpr extends UnaryExpr {

  NotExpr(int pos, Ast operand) {
    super(pos, 58, operand);
  }

  /**
   * Emits the SQL text for the NOT operation.
   * @param writer SqlWriter
   * @param precedence int
   */
  void emitSql(SqlWriter writer, int precedence) {
    appendOperator(writer, precedence, 5);
  }

  /**
   * Evaluates the expression
   * @param context EvalContext
   */
  void evaluate(EvalContext context) {
    // A null operand stays null; only a non-null value is negated.
    operand.evaluate(context);
    if (!context.value.isNull()) {
      context.value.setBoolean(!context.value.getBoolean());
    }
  }

  /**
   * Attempts to resolve the expression tree by subnodes, then is successful if
   * this node resolves a Boolean result type.
   * @param attribute Attribute
   * @param expected int
   * @return Ast
   */
  Ast resolve(Attribute attribute, int expected) {
    // The operand must resolve as boolean (11), or a type mismatch is reported.
    operand = operand.resolve(attribute, 11);
    if (!attribute.accepts(11)) {
      QueryError.badOperandType(position, opcode, attribute.peek(0));
    }
    return this;
  }

  /**
   * Returns the data type code for the node.
   * @return int
   */
  int getTypeCode() {
    // Uses the operand's type code, so NOT is visited the same way as its operand.
    return operand.getTypeCode();
  }
}
