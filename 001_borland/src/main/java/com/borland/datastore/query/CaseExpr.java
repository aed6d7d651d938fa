/*
 * Tests an operand against a list of items. On resolve the node is replaced by an or-chain of
 * per-item comparisons built as node kind 27, so its own evaluate only reports unsupported.
 * Parameter binding walks the operand, the items and the optional else branch. SQL output writes
 * the operand, token 62, then the items between tokens 13 and 14, separated by token 11.
 */
package com.borland.datastore.query;

/**
 * Membership test of an operand against a list of items.
 * <b>Internal</b>
 */
class CaseExpr extends ExprNode {
  Ast operand;
  Ast elseExpr;
  Ast[] items;
  int resultType;

  void bindParams(int pn) {
    operand.bindParams(pn);
    if (items!=null) {
      bindAll(items, pn);
    }
    if (elseExpr!=null) {
      elseExpr.bindParams(pn);
    }
  }

  
  int getTypeCode() {
    return resultType;
  }

  
  Ast resolve(Attribute query, int n) {
    Ast canon;
    if (items==null) {
      // Without items this form cannot be resolved.
      this.operand = operand.resolve(query, -6);
      this.elseExpr = elseExpr.resolve(query, -6);
      this.resultType = query.result.typeFlags;
      QueryError.unsupported();
      return this;
    }

    // Rewrite as a combination of comparisons of the operand with each item.
    canon = query.builder.makeNode(position, 27, operand, items[0]);
    for (int i = 1; i < items.length; i++) {
      final Ast term
          = query.builder.makeNode(position, 27, operand, items[i]);
      canon = query.builder.or(position, canon, term);
    }

    canon = canon.resolve(query, n);
    resultType = query.result.typeFlags;
    return canon;
  }

  void evaluate(EvalContext ctx) {
    QueryError.unsupported();
  }

  
  void emitSql(SqlWriter sql, int context) {
    emitPrefix(sql, context, 7);
    operand.emitSql(sql, 7);
    sql.writeToken(62);
    sql.writeToken(13);
    for (int i = 0; i < items.length; i++) {
      if (i > 0) {
        sql.writeToken(11);
      }
      items[i].emitSql(sql, 7);
    }
    sql.writeToken(14);
    emitSuffix(sql, context, 7);
  }

  CaseExpr(int pos, Ast op, Ast elseTest, ArrayUtil test) {
    super(pos);
    operand = op;
    elseExpr = elseTest;
    items = ArrayUtil.toArray(test);
  }

}
