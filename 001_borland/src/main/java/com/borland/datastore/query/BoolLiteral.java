/*
 * Holds a fixed boolean in an expression tree. Evaluation writes it into the context value,
 * resolution sets the result with setWithoutLength(11, 0) and keeps the node, and both SQL output
 * and text render it as true or false.
 */
package com.borland.datastore.query;

/**
 * Constant true/false.
 *
 * <b>Internal</b>
 */
class BoolLiteral extends ExprNode {
  boolean value;

  void evaluate(EvalContext ctx) {
    ctx.value.setBoolean(value);
  }

  Ast resolve(Attribute query, int ctx) {
    query.result.setWithoutLength(11, 0);
    return this;
  }

  
  boolean isFalse() {
    return !value;
  }

  
  boolean isTrue() {
    return value;
  }

  void emitSql(SqlWriter sql, int context) {
    sql.writeString(value+"");
  }

  
  String toText() {
    return value+"";
  }

  
  BoolLiteral asBoolLiteral() {
    return this;
  }

  BoolLiteral(int pos, boolean value) {
    super(pos);
    this.value = value;
  }
}
