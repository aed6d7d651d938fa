package com.borland.datastore.query;

/**
 * COALESCE(a, b, ...): the first of the values that is not null. A full outer join's USING
 * column is one, of the two tables' columns.
 */
class CoalesceNode extends ExprNode {
  Ast[] items;

  CoalesceNode(int pos, Ast[] items) {
    super(pos);
    this.items = items;
  }

  void emitSql(SqlWriter writer, int precedence) {
    writer.appendIdentifier(NodeFactory.COALESCE);
    writer.writeToken(13);
    for (int i = 0; i < items.length; ++i) {
      if (i > 0)
        writer.writeToken(11);
      items[i].emitSql(writer, 0);
    }
    writer.writeToken(14);
  }

  void evaluate(EvalContext context) {
    for (int i = 0; i < items.length; ++i) {
      items[i].evaluate(context);
      if (!context.value.isNull())
        return;
    }
  }

  /** The type is that of the first item whose type is known. */
  Ast resolve(Attribute attribute, int expected) {
    items[0] = items[0].resolve(attribute, expected);
    for (int i = 1; i < items.length; ++i) {
      items[i] = items[i].resolve(attribute.push(), expected);
      TypeInfo type = attribute.peek(0);
      attribute.pop(1);
      if (attribute.result.isUndetermined() || attribute.result.type <= 1) {
        int flags = DataType.mergeTypeFlags(attribute.result.typeFlags, type.typeFlags);
        attribute.result.copyFrom(type);
        attribute.result.typeFlags = flags;
      } else {
        attribute.result.mergeFlags(type);
      }
    }
    return this;
  }

  Ast rebind(Attribute attribute) {
    for (int i = 0; i < items.length; ++i)
      items[i] = items[i].rebind(attribute);
    return this;
  }

  void countReference(int level) {
    for (int i = 0; i < items.length; ++i)
      items[i].countReference(level);
  }
}
