package com.borland.datastore.query;

/**
 * Postfix truth test of an operand.
 * <b>Internal</b>
 */
class UnaryExpr2 extends ExprNode {
  private int op;
  private Ast operand;

  void emit(SqlWriter sql, int context) {
    openGroup(sql, context, 6);
    operand.emit(sql, 6);
    sql.writeToken(81);
    // Writes token 81, then the op code itself as a token.
    sql.writeToken(op);
    closeGroup(sql, context, 6);
  }

  void evaluate(EvalContext ctx) {
    operand.evaluate(ctx);
    switch (op) {
      case 53:
        ctx.result.setBoolean(ctx.result.getBoolean());
        break;

      case 54:
        // Return false if the expression evaluates to NULL
        ctx.result.setBoolean(!ctx.result.isNull() && !ctx.result.getBoolean());
        break;

      case 82:
        // Return true if NULL
        ctx.result.setBoolean(ctx.result.isNull());
        break;

      // Any other op code leaves the operand's value as the result.
      default:
        break;
    }
  }

  // Resolve the operand and compose our own type.
  Ast resolveType(Attribute query, int n) {
    operand = operand.resolveType(query, -6);
    // The operand must be type 11. The slot it leaves on top is this node's result.
    if (!query.isOfType(11)) {
      QueryError.badOperand(position, 81, op, query.peek(0));
    }
    return this;
  }

  
  int getTypeFlags() {
    return operand.getTypeFlags();
  }

  void bindParams(int pn) {
    operand.bindParams(pn);
  }

  
  UnaryExpr2(int pos, Ast operand, int op) {
    super(pos);
    this.operand = operand;
    this.op = op;
  }
}
