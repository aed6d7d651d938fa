package com.borland.datastore.query;

/**
 * Passes SQL and evaluation through to inner, and keeps the resolved type in info.
 */
class TypedExpr extends ExprNode {
  Ast inner;
  DataType info;

  TypedExpr asTyped() {
    return this;
  }

  void emitSql(SqlWriter out, int prec) {
    inner.emitSql(out, 0);
  }

  void evaluate(EvalContext ctx) {
    inner.evaluate(ctx);
  }

  Ast resolve(Attribute att, int mode) {
    inner = inner.resolve(att, mode);
    // Copied after the inner expression resolves, because resolving leaves its type in
    // att.result.
    info.copyFrom(att.result);
    return this;
  }

  TypedExpr(int pos, Ast expr) {
    super(pos);
    inner = expr;
    info = new DataType();
  }

}
