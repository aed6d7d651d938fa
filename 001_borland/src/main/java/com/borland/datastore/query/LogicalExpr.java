package com.borland.datastore.query;

/**
 *  Subclass of BinaryOpNode that represents a logical AND operation.
 */
class LogicalExpr extends BinaryOpNode {

  /**
   * Result flags captured during resolve; getTypeCode returns them.
   */
  int flags;

  LogicalExpr(int pos, Ast left, Ast right) {
    super(pos, 23, left, right);
  }

  /**
   * Emit the SQL code for the operator
   * @param writer SqlWriter
   * @param precedence int
   */
  void emitSql(SqlWriter writer, int precedence) {
    appendOperator(writer, precedence, 4);
  }

  /**
   * Evaluates the expression
   * @param context EvalContext
   */
  void evaluate(EvalContext context) {
    left.evaluate(context);
    // a null left operand gives null unless the right operand is false
    boolean operandIsNull = context.value.isNull();
    // A false left operand skips evaluating the right operand.
    if (context.value.getBoolean() || operandIsNull) {
      right.evaluate(context);
      if (context.value.getBoolean() && operandIsNull) {
        context.value.setAssignedNull();
      }
    }
  }

  /**
   * Attempts to resolve the expression tree by subnodes, then is successful if
   * both nodes resolve a Boolean result type.
   * @param attribute Attribute
   * @param expected int
   * @return Ast
   */
  Ast resolve(Attribute attribute, int expected) {
    left = left.resolve(attribute, 11);
    right = right.resolve(attribute.push(), 11);

    // h1 is the right operand and h2 the left, so the mismatch report lists them left first.
    TypeInfo h1 = attribute.peek(0);
    TypeInfo h2 = attribute.peek(1);

    if (!attribute.accepts(11, 11)) {
      QueryError.badOperandType(position, opcode, h2, h1);
    }
    attribute.pop(1);
    attribute.result.mergeFlags(h1);
    attribute.result.setType(11);
    flags = attribute.result.typeFlags;

    return this;
  }

  boolean isTrueOperand(Ast node) { return node.isTrue(); }
  boolean isFalseOperand(Ast node) { return node.isFalse(); }

  /**
   * Data type code for the resulting data.
   * @return int
  */
  int getTypeCode() {
    return flags;
  }

  /**
   * Visits each operand separately, so nested AND operands are added to the builder one by one.
   */
  void visit(PredicateBuilder vb) {
    left.visit(vb);
    right.visit(vb);
  }

  void setFlags(int flags) { this.flags = flags; }
}
