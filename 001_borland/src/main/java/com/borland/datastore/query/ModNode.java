/*
 * Computes a remainder: resolve fixes resultType from the two operand types, and evaluate uses it
 * to choose decimal or long arithmetic. A null on either side leaves null as the value.
 */
package com.borland.datastore.query;

import com.borland.dx.dataset.Variant;

import java.math.BigDecimal;

/**
 * left % right (MOD): the remainder of dividing left by right, with the sign of left. Whole
 * numbers give a whole number of the wider type, others a decimal.
 */
class ModNode extends BinaryOpNode {
  private int resultType;

  ModNode(int pos, Ast left, Ast right) {
    super(pos, 34, left, right);
  }

  void emitSql(SqlWriter writer, int precedence) {
    appendOperator(writer, precedence, 9);
  }

  void evaluate(EvalContext context) {
    if (!context.evaluatePair(left, right))
      return;
    Variant l = context.slot(1);
    Variant r = context.slot(0);
    // The test goes through BigDecimal, so a zero divisor is reported on both paths before any
    // remainder is taken.
    if (r.getAsBigDecimal().signum() == 0)
      QueryError.divisionError(position);
    // Both paths keep the dividend's sign, so -7 % 3 gives -1.
    if (resultType == 10) {
      BigDecimal remainder = l.getAsBigDecimal().remainder(r.getAsBigDecimal());
      context.pop(1);
      context.value.setBigDecimal(remainder);
    } else {
      long remainder = l.getAsLong() % r.getAsLong();
      context.pop(1);
      context.value.setLong(remainder);
      ConvertVariant.convertVariant(context.value, resultType, -1, position);
    }
  }

  Ast resolve(Attribute attribute, int expected) {
    left = left.resolve(attribute, -4);
    right = right.resolve(attribute.push(), -4);
    TypeInfo l = attribute.peek(1);
    TypeInfo r = attribute.peek(0);
    if (!attribute.accepts(-4, -4))
      QueryError.badOperandType(position, opcode, l, r);
    boolean whole = (l.type <= 5 || l.isUndetermined()) && (r.type <= 5 || r.isUndetermined());
    // Two whole operands give the wider type, but at least 4: types 2 and 3 give 4, and types 3
    // and 5 give 5. Any other operand gives 10.
    resultType = whole ? Math.max(4, Math.max(l.type, r.type)) : 10;
    // A decimal result takes the larger decimal length as its scale, so a type-10 operand of
    // length 2 with a type-4 operand gives scale 2.
    int scale = whole ? 0 : Math.max(l.type == 10 ? l.length : 0, r.type == 10 ? r.length : 0);
    attribute.pop(1);
    attribute.result.mergeFlags(r);
    attribute.result.set(resultType, attribute.result.typeFlags, scale);
    return this;
  }
}
