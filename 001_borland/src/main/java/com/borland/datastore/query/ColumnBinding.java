package com.borland.datastore.query;

/**
 * What a name of a query binds to: a column (ColumnRef2) or the columns of a table or join
 * (ColumnSet). name is the column's name, table the name of the table it is read from as the
 * query names it, alias the name the query gives a table.
 */
class ColumnBinding {
  Identifier name;
  Identifier table;
  Identifier alias;

  /** The column bound to; null for a table. */
  ColumnRef2 columnDef() {
    return null;
  }
}
