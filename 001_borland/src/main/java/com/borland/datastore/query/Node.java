package com.borland.datastore.query;

/**
 * A comparison of two values: left op right, where op is 24 (<>), 25 (<), 26 (<=), 27 (=),
 * 28 (>=) or 29 (>). It is true, false or, when a side is null, unknown (null).
 */
class Node extends Comparison {
  int flags;
  /** Whether the right side is free of the columns of the query's own tables. */
  private boolean keyValue;
  /** Set when the planner could not use the node to join tables in memory. */
  boolean skipped;

  Node(int pos, int op, Ast left, Ast right) {
    super(pos, op, left, right);
  }

  Node asBinaryOrNull() {
    return this;
  }

  Node asEquality() {
    return opcode == 27 ? this : null;
  }

  DelegateNode asDelegate() {
    return opcode == 27 && getRef() != null ? new DelegateNode(this) : null;
  }

  int getTypeCode() {
    return flags;
  }

  void setFlags(int flags) {
    this.flags = flags;
  }

  final void setSkipped(boolean skipped) {
    this.skipped = skipped;
  }

  /** Swaps the sides, turning the operator so that the node means the same. */
  final void flip() {
    Ast side = left;
    left = right;
    right = side;
    if (opcode != 27 && opcode != 24)
      opcode = 54 - opcode;
  }

  void emitSql(SqlWriter writer, int precedence) {
    appendOperator(writer, precedence, 6);
  }

  void evaluate(EvalContext context) {
    if (!context.evaluatePair(left, right))
      return;
    boolean result = VariantArithmetic.compare(opcode, context.slot(1), context.slot(0));
    context.pop(1);
    context.value.setBoolean(result);
  }

  /**
   * Puts a column on the left. A side whose type is not known yet takes the other's; a constant
   * compared with a column is converted to the column's type, and a comparison that a constant
   * decides alone becomes TRUE or FALSE.
   */
  Ast resolve(Attribute attribute, int expected) {
    if (left.asColumnRef() == null && right.asColumnRef() != null)
      flip();
    left = left.resolve(attribute, -6);
    right = right.resolve(attribute.push(), -6);
    TypeInfo l = attribute.peek(1);
    TypeInfo r = attribute.peek(0);
    if (l.isUndetermined() && !r.isUndetermined())
      left = left.resolve(attribute.push(), r.isNumeric() ? -4 : r.type);
    else if (r.isUndetermined() && !l.isUndetermined())
      right = right.resolve(attribute.push(), l.isNumeric() ? -4 : l.type);
    else
      attribute.push();
    attribute.pop(1);
    boolean ok = l.isUndetermined() || r.isUndetermined() || l.isCompatibleWith(r)
        || DataType.isAssignable(r.type, l.type) || DataType.isAssignable(l.type, r.type);
    if (ok && opcode != 27 && opcode != 24)
      ok = l.isOrderable() && r.isOrderable();
    if (!ok)
      QueryError.badOperandType(position, opcode, l, r);
    ColumnRef column = getRef();
    typeCode = column != null && !r.isUndetermined() && (r.type != l.type || r.length != l.length) ? l.type : 0;
    boolean constant = !r.isUndetermined() && DataType.isEmptyFlags(r.typeFlags) && !r.hasSignBit();
    keyValue = DataType.isEmptyFlags(r.typeFlags);
    attribute.pop(1);
    attribute.result.mergeFlags(r);
    attribute.result.setType(11);
    flags = attribute.result.typeFlags;
    if (column != null && column.column != null && constant && typeCode != 0) {
      right = foldComparison(attribute.context, right, opcode, column);
      if (right == TRUE_LITERAL || right == FALSE_LITERAL)
        return right.resolve(attribute, -6);
      typeCode = 0;
    }
    return this;
  }

  Ast rebind(Attribute attribute) {
    left = left.rebind(attribute);
    right = right.rebind(attribute);
    return this;
  }

  void bindParams(int number) {
    left.bindParams(number);
    right.bindParams(number);
  }

  void countReference(int level) {
    left.countReference(level);
    right.countReference(level);
  }

  /**
   * A condition on one table: an equality of its column and a value is offered to the planner as
   * a key for an index or a lookup; anything else filters the table's rows.
   */
  void accept(PredicateBuilder builder) {
    if (asDelegate() != null && keyValue)
      builder.addOrder(this);
    else
      super.accept(builder);
  }

  /** A condition on several tables: an equality of two of their columns joins them. */
  void visitValue(PredicateBuilder builder) {
    if (opcode == 27 && isJoin())
      builder.appendHaving(this);
    else
      super.visitValue(builder);
  }
}
