/*
 * Computes the 1-based position of search within source, optionally starting from a given
 * position, and yields 0 when it is not found. Resolve pushes one attribute slot per extra
 * operand, then checks types 16, 16 and the optional -2 together before popping back to a single
 * type-4 result. Evaluate stops with a NULL value as soon as source or search is NULL.
 */
package com.borland.datastore.query;

/**
 * Position of a substring.
 *
 * <b>Internal</b>
 */
class SubstrExpr extends ExprNode {
  private Ast startPos;
  private Ast search;
  private Ast source;

  void bindParams(int pn) {
    source.bindParams(pn);
    search.bindParams(pn);
    if (startPos!=null) {
      startPos.bindParams(pn);
    }
  }

  Ast resolve(Attribute query, int n) {
    source = source.resolve(query, 16);
    // The source stays in slot 1 and search in slot 0, which peek reads before a possible third
    // push for the start operand.
    search = search.resolve(query.push(), 16);
    final DataType sourceType = query.peek(1);
    final DataType searchType = query.peek(0);
    DataType startType = null;

    if (startPos!=null) {
      startPos = startPos.resolve(query.push(), -2);
      startType = query.result;
      if (!query.accepts(16, 16, -2)) {
        QueryError.badOperandType(position, 35, sourceType, searchType, startType);
      }
      // pop(2) with a start operand, and pop(1) without one, leave only the source slot. That slot
      // becomes the type-4 result after the other operands' flags are merged in.
      query.pop(2);
    } else {
      if (!query.accepts(16, 16)) {
        QueryError.badOperandType(position, 35, sourceType, searchType);
      }
      query.pop(1);
    }
    query.result.mergeFlags(searchType);
    if (startType!=null) {
      query.result.mergeFlags(startType);
    }
    query.result.setType(4);
    return this;
  }

  void evaluate(EvalContext ctx) {
    source.evaluate(ctx);
    if (ctx.value.isNull()) {
      return; // -->
    }
    String sval = ctx.value.getString();

    search.evaluate(ctx);
    if (ctx.value.isNull()) {
      return; // -->
    }
    String pattern = ctx.value.getString();

    // Optional 1-based start position, clamped to the string.
    int ix = 0;
    if (startPos!=null) {
      startPos.evaluate(ctx);
      // The start is turned into a 0-based index clamped to [0, length]. For source "abcabc",
      // search "c" and start 4: ix is 3, indexOf gives 5, and the result is 6. A miss gives -1 + 1
      // = 0.
      ix = ctx.value.getAsInt() - 1;
      if (ix < 0) {
        ix = 0;
      } else if (ix > sval.length()) {
        ix = sval.length();
      }
    }

    ctx.value.setInt(1 + sval.indexOf(pattern, ix));
  }

  void emitSql(SqlWriter sql, int context) {
    sql.writeToken(35);
    sql.writeToken(13);
    source.emitSql(sql, 0);
    sql.writeToken(11);
    search.emitSql(sql, 0);
    if (startPos!=null) {
      sql.writeToken(11);
      startPos.emitSql(sql, 0);
    }
    sql.writeToken(14);
  }

  SubstrExpr(int pos, Ast sub, Ast in, Ast start) {
    super(pos);
    source = in;
    search = sub;
    startPos = start;
  }
}
