package com.borland.datastore.query;

/**
 * Postfix truth test of an operand.
 * <b>Internal</b>
 */
class UnaryExpr2 extends ExprNode {
  private int op;
  private Ast operand;

  void emitSql(SqlWriter sql, int context) {
    emitPrefix(sql, context, 6);
    operand.emitSql(sql, 6);
    sql.writeToken(81);
    // Writes token 81, then the op code itself as a token.
    sql.writeToken(op);
    emitSuffix(sql, context, 6);
  }

  void evaluate(EvalContext ctx) {
    operand.evaluate(ctx);
    switch (op) {
      case 53:
        ctx.value.setBoolean(!ctx.value.isNull() && ctx.value.getBoolean());
        break;

      case 54:
        // Return false if the expression evaluates to NULL
        ctx.value.setBoolean(!ctx.value.isNull() && !ctx.value.getBoolean());
        break;

      case 82:
        // Return true if NULL
        ctx.value.setBoolean(ctx.value.isNull());
        break;

      // Any other op code leaves the operand's value as the result.
      default:
        break;
    }
  }

  // Resolve the operand and compose our own type.
  Ast resolve(Attribute query, int n) {
    operand = operand.resolve(query, -6);
    // The operand must be type 11. The slot it leaves on top is this node's result.
    if (!query.accepts(11)) {
      QueryError.badOperand(position, 81, op, query.peek(0));
    }
    return this;
  }

  
  int getTypeCode() {
    return operand.getTypeCode();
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
