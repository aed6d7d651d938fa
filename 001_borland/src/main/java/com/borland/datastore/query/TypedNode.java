package com.borland.datastore.query;

/**
 * An item of a SELECT list (the value, and the name its column gets: the alias, else the
 * column's name, else the value's SQL text), or an assignment of UPDATE's SET list (target is
 * then the column assigned). info keeps the type the value resolved to.
 */
class TypedNode extends TypedExpr {
  Identifier name;
  ColumnRef target;
  /** Whether the name was given with the item (an alias). */
  private final boolean aliased;

  TypedNode(int pos, Ast expr, Identifier alias, ColumnRef target) {
    super(pos, expr);
    this.target = target;
    aliased = alias != null && target == null;
    if (alias != null)
      name = alias;
    else if (target != null)
      name = target.colName;
    else if (expr.asColumnRef() != null)
      name = expr.asColumnRef().colName;
    else
      name = Identifier.fromString(expr.toString());
  }

  TypedNode asTypedNode() {
    return this;
  }

  void emitSql(SqlWriter writer, int precedence) {
    if (target != null) {
      target.emitSql(writer, 0);
      writer.writeToken(27);
    }
    if (inner == null)
      writer.writeToken(108);
    else
      inner.emitSql(writer, 0);
    if (aliased) {
      writer.writeToken(59);
      writer.appendIdentifier(name);
    }
  }

  int getTypeCode() {
    return inner.getTypeCode();
  }

  Ast rebind(Attribute attribute) {
    inner = inner.rebind(attribute);
    return this;
  }

  void countReference(int level) {
    inner.countReference(level);
  }
}
