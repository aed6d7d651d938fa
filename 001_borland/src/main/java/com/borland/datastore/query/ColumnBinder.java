package com.borland.datastore.query;

/**
 * Binds a column reference to its column: in the tables of the reference's own level first, then
 * in those of each enclosing level, counting the levels on the reference (LevelAware). Among the
 * tables of a level only one may have an unqualified column, unless a NATURAL or USING join merged
 * theirs (the first then wins); a join's frame may then put another column in its place. A
 * qualified * binds to its table's row id until the select list is expanded.
 */
class ColumnBinder {
  private final Attribute attribute;

  ColumnBinder(Attribute attribute) {
    this.attribute = attribute;
  }

  final ColumnBinding bind(Identifier name, Identifier table, ColumnRef reference) {
    boolean star = name.code == TypeTable.identifierFor(32).code;
    for (NameScope scope = attribute.scope; scope != null; scope = scope.parent) {
      TableObj named = table == null ? null : scope.findTable(table);
      ColumnRef2 column = star ? (named == null ? null : named.getRowRef()) : scope.find(name, table);
      if (column != null && table == null && scope.isAmbiguous(name))
        QueryError.ambiguous(reference.position);
      if (column != null)
        return attribute.tFrame.lookup(column);
      if (named != null)
        return null;
      reference.incrementLevel();
    }
    return null;
  }
}
