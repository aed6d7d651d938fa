package com.borland.datastore.query;

import java.util.Vector;

/**
 * The tables one level of a statement has opened (a query, or a subquery nested in it), in the
 * order opened, which is also their number among the level's tables. The level a subquery is in
 * has the enclosing one as parent.
 */
class NameScope {
  final NameScope parent;
  private final Vector tables = new Vector();
  /** The first table; an unqualified row id reference names it. */
  TableObj defaultTable;
  /** The columns a NATURAL or USING join merged into a column of its left side. */
  final Vector merged = new Vector();

  NameScope(NameScope parent) {
    this.parent = parent;
  }

  final int size() {
    return tables.size();
  }

  final void add(TableObj table) {
    tables.addElement(table);
    if (defaultTable == null)
      defaultTable = table;
  }

  /** The table the level calls name (its alias, else its name); null when there is none. */
  final TableObj findTable(Identifier name) {
    for (int i = 0; i < tables.size(); ++i) {
      TableObj table = (TableObj) tables.elementAt(i);
      if (((ColumnBinding) table).alias.code == name.code)
        return table;
    }
    return null;
  }

  /** The first column of that name, of the first table that has one; null when none has. */
  final ColumnBinding find(Identifier name) {
    return find(name, null);
  }

  /** The column of that name of the table named table, or of the first table when table is null. */
  final ColumnRef2 find(Identifier name, Identifier table) {
    for (int i = 0; i < tables.size(); ++i) {
      TableObj tobj = (TableObj) tables.elementAt(i);
      if (table != null && ((ColumnBinding) tobj).alias.code != table.code)
        continue;
      ColumnRef2 column = tobj.findColumn(name);
      if (column != null)
        return column;
    }
    return null;
  }

  /** Whether two tables have a column of that name that no join merged. */
  final boolean isAmbiguous(Identifier name) {
    int count = 0;
    for (int i = 0; i < tables.size(); ++i) {
      ColumnRef2 column = ((TableObj) tables.elementAt(i)).findColumn(name);
      if (column != null && !merged.contains(column))
        ++count;
    }
    return count > 1;
  }
}
