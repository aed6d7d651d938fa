/*
 * Base class for one-operand expressions, holding an opcode token and an operand. emitSql writes
 * the call form opcode(operand), appendOperator writes the operator form, and reference counting
 * and rebinding pass straight to the operand.
 */
package com.borland.datastore.query;

abstract class UnaryExpr extends ExprNode {
  Ast operand;
  int opcode;

  void appendOperator(SqlWriter out, int uType, int prec) {
    emitPrefix(out, uType, prec);
    out.writeToken(opcode);
    operand.emitSql(out, prec);
    emitSuffix(out, uType, prec);
  }

  void emitSql(SqlWriter out, int uType) {
    out.writeToken(opcode);
    out.writeToken(13);
    operand.emitSql(out, 0);
    out.writeToken(14);
  }

  void countReference(int level) {
    operand.countReference(level);
  }

  Ast rebind(Attribute att) {
    operand = operand.rebind(att);
    return this;
  }

  UnaryExpr(int pos, int op, Ast expr) {
    super(pos);
    opcode = op;
    operand = expr;
  }

}
