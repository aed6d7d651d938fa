/*
 * Implements TRIM over a string source, with an optional single trim character, trimming leading,
 * trailing or both ends. resolve requires string operands, merges the trim character's flags and
 * types the result as code 16. evaluate returns early on a null operand, leaving that null as the
 * result.
 */
package com.borland.datastore.query;

class TrimExpr extends ExprNode {

  private Ast source, trimChar;
  private boolean trimLeading, trimTrailing;

  void emitSql(SqlWriter out, int prec) {
    out.writeToken(63);
    out.writeToken(13);
    // A side keyword token (64 or 65) is written only when exactly one side is trimmed.
    if (!trimLeading || !trimTrailing) {
      if (trimLeading) {
        out.writeToken(64);
      } else if (trimTrailing) {
        out.writeToken(65);
      }
    }
    if (trimChar != null) {
      trimChar.emitSql(out, 0);
    }
    if (!(trimLeading && trimTrailing) || trimChar != null) {
      out.writeToken(56);
    }
    source.emitSql(out, 0);
    out.writeToken(14);
  }

  void countReference(int level) {
    source.countReference(level);
    if (trimChar != null) {
      trimChar.countReference(level);
    }
  }

  Ast resolve(Attribute att, int mode) {
    source = source.resolve(att, 16);
    if (trimChar == null) {
      if (!att.accepts(16)) {
        QueryError.badOperandType(position, 63, att.peek(0));
      }
    } else {
      trimChar = trimChar.resolve(att.push(), 16);
      if (!att.accepts(16, 16)) {
        QueryError.badOperandType(position, 63, att.peek(0), att.peek(1));
      }
      DataType tRef = att.peek(0);
      att.pop(1);
      att.result.mergeFlags(tRef);
    }
    att.result.setType(16);
    return this;
  }

  void evaluate(EvalContext ctx) {
    char trimValue = ' ';
    String dValue;
    int iStart, iEnd;
    if (trimChar != null) {
      trimChar.evaluate(ctx);
      if (ctx.value.isNull()) {
        return;
      }
      dValue = ctx.value.getString();
      // The trim character must be exactly one character long; without one, a space is trimmed.
      if (dValue.length() != 1) {
        QueryError.invalidTrimCharacter(position);
      }
      trimValue = dValue.charAt(0);
    }
    source.evaluate(ctx);
    if (ctx.value.isNull()) {
      return;
    }
    dValue = ctx.value.getString();
    iStart = 0;
    iEnd = dValue.length();
    // Example with 'x' on both sides: "xxabxx" moves iEnd from 5 to 3 and back to 4, and iStart to
    // 2, giving "ab". "xxx" ends with iEnd at 0 and yields an empty string.
    if (trimTrailing) {
      iEnd--;
      while (iStart <= iEnd && dValue.charAt(iEnd) == trimValue) {
        iEnd--;
      }
      iEnd++;
    }
    if (trimLeading) {
      while (iStart < iEnd && dValue.charAt(iStart) == trimValue) {
        iStart++;
      }
    }
    ctx.value.setString(dValue.substring(iStart, iEnd));
  }

  TrimExpr(int pos, Ast dExpr, Ast trimExpr, boolean left, boolean right) {
    super(pos);
    this.source = dExpr;
    this.trimChar = trimExpr;
    this.trimLeading = left;
    this.trimTrailing = right;
  }

}
