/*
 * Tests whether its operand evaluates to null and leaves a boolean in the context's value;
 * resolving, rebinding, parameter binding, reference counting and offsets are all passed down to
 * the operand.
 */
package com.borland.datastore.query;

/**
 * operand IS NULL: true or false, never unknown.
 */
class IsNullNode extends ExprNode {
  Ast operand;
  int flags;

  IsNullNode(int pos, Ast operand) {
    super(pos);
    this.operand = operand;
  }

  void emitSql(SqlWriter writer, int precedence) {
    emitPrefix(writer, precedence, 6);
    operand.emitSql(writer, 6);
    writer.writeToken(81);
    writer.writeToken(52);
    emitSuffix(writer, precedence, 6);
  }

  void evaluate(EvalContext context) {
    operand.evaluate(context);
    // The operand's value slot is reused for the answer, so a null operand gives true rather than
    // an unknown result.
    context.value.setBoolean(context.value.isNull());
  }

  Ast resolve(Attribute attribute, int expected) {
    operand = operand.resolve(attribute, -6);
    attribute.result.setType(11);
    // The type flags are read after the result type is set, and getTypeCode hands them back later.
    flags = attribute.result.typeFlags;
    return this;
  }

  int getTypeCode() {
    return flags;
  }

  void setFlags(int flags) {
    this.flags = flags;
  }

  Ast rebind(Attribute attribute) {
    operand = operand.rebind(attribute);
    return this;
  }

  void bindParams(int number) {
    operand.bindParams(number);
  }

  void countReference(int level) {
    operand.countReference(level);
  }

  void setOffset(int offset) {
    operand.setOffset(offset);
  }
}
