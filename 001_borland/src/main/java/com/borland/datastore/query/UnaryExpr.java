package com.borland.datastore.query;

abstract class UnaryExpr extends ExprNode {
  Ast operand;
  int opcode;

  /**
   * Operator form: the opcode comes right before the operand and is wrapped in any prefix and
   * suffix.
   */
  void appendOperator(SqlWriter out, int uType, int prec) {
    appendPrefix(out, uType, prec);
    out.appendToken(opcode);
    operand.appendSql(out, prec);
    appendSuffix(out, uType, prec);
  }

  /**
   * Function form: the opcode followed by the operand in parentheses.
   */
  void appendSql(SqlWriter out, int uType) {
    out.appendToken(opcode);
    out.appendToken(13);
    operand.appendSql(out, 0);
    out.appendToken(14);
  }

  void countReference(int level) {
    operand.countReference(level);
  }

  Ast resolveOperand(Attribute att) {
    operand = operand.resolveOperand(att);
    return this;
  }

  UnaryExpr(int pos, int op, Ast expr) {
    super(pos);
    opcode = op;
    operand = expr;
  }

}
