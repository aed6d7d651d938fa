/*
 * Computes a substring of a string operand from a 1-based start position and an optional length.
 * Resolve types the source as 16 and the numeric operands as -2 on stacked frames; evaluate reads
 * each operand in turn into the shared context.value and returns early, leaving that null, when
 * any operand is null.
 */
package com.borland.datastore.query;

/**
 * Subclass of ExprNode
 * Represents a SUBSTRING Expression
 */
class SubstringExpr extends ExprNode {

  private Ast source;

  private Ast start;

  private Ast length;

  SubstringExpr(int pos, Ast source, Ast start, Ast length) {
    super(pos);
    this.source = source;
    this.start = start;
    this.length = length;
  }

  /**
   * Writes token 60, then token 13, the operands separated by token 11, and token 14; the length
   * part is written only when present.
   */
  void emitSql(SqlWriter writer, int precedence) {
    writer.writeToken(60);
    writer.writeToken(13);
    source.emitSql(writer, 0);
    writer.writeToken(11);
    start.emitSql(writer, 0);
    if (length != null) {
      writer.writeToken(11);
      length.emitSql(writer, 0);
    }
    writer.writeToken(14);
  }

  void evaluate(EvalContext context) {
    source.evaluate(context);
    if (context.value.isNull()) {
      return;
    }

    // The string is taken out before start is evaluated, because each operand's evaluation
    // overwrites context.value.
    String s = context.value.getString();
    start.evaluate(context);
    if (context.value.isNull()) {
      return;
    }
    // Turns the 1-based start into a 0-based index clamped to 0..s.length(), e.g. for "hello" a
    // start of 0 gives index 0 and a start of 9 gives 5, which yields an empty result.
    int index = context.value.getAsInt()-1;
    if(index < 0) {
      index = 0;
    } else if(index > s.length()) {
      index = s.length();
    }

    String result;
    if(length == null) {
      result = s.substring(index);
    } else {
      length.evaluate(context);
      if (context.value.isNull()) {
        return;
      }
      int len = context.value.getAsInt();
      if(len < 0) {
        QueryError.negativeLength(position);
      }
      // Length is cut to what remains, e.g. "hello" with start 2 and length 10 gives index 1, len
      // 4 and the result "ello".
      if(index+len > s.length()) {
        len = s.length()-index;
      }
      result = s.substring(index, index+len);
    }

    context.value.setString(result);
  }

  Ast rebind(Attribute attribute) {
    source = source.rebind(attribute);
    start = start.rebind(attribute);
    if (length != null)
      length = length.rebind(attribute);
    return this;
  }

  Ast resolve(Attribute attribute, int expected) {
    source = source.resolve(attribute, 16);
    // Start is resolved on a pushed frame so the source's type stays at peek(1) for the accepts
    // check.
    start = start.resolve(attribute.push(), -2);

    TypeInfo h1 = attribute.peek(1);
    TypeInfo h2 = attribute.peek(0);
    TypeInfo h3 = null;

    if(length == null) {
      if (!attribute.accepts(16, -2)) {
        QueryError.badOperandType(position, 60, h1, h2);
      }
    } else {
      length = length.resolve(attribute.push(), -2);
      h3 = attribute.peek(0);
      if (!attribute.accepts(16, -2, -2)) {
        QueryError.badOperandType(position, 60, h1, h2, h3);
      }
      attribute.pop(1);
    }
    // After this pop only the source's frame remains, and it becomes this node's result: string
    // type with the flags of the numeric operands merged in.
    attribute.pop(1);

    // merge the flags of the numeric operands into the result
    attribute.result.mergeFlags(h2);
    if(h3!=null)
      attribute.result.mergeFlags(h3);

    attribute.result.setType(16);

    return this;
  }

  void setOffset(int offset) {
    source.setOffset(offset);
    start.setOffset(offset);
    if(length!=null)
      length.setOffset(offset);
  }
}
