/*
 * Resolves each column definition and writes the statement back as SQL, with the constraints after
 * the columns. When the plan is built, it turns each definition into a Column and has the executor
 * create the table with those columns and the index descriptions, so no plan is kept or run.
 */
package com.borland.datastore.query;

import com.borland.dx.dataset.Column;

import java.util.Vector;

/**
 * CREATE TABLE name (column definitions, key constraints). The constraints, also those given
 * with a column, are the index descriptions of DataStoreModel.indexFor.
 */
class CreateTableNode extends QueryNode {
  private final Identifier table;
  private final Ast[] columnDefs;
  private final Vector indexes;

  CreateTableNode(int pos, Identifier table, ArrayUtil columnDefs, Vector indexes) {
    super(pos);
    this.table = table;
    this.columnDefs = ArrayUtil.toArray(columnDefs);
    this.indexes = indexes;
  }

  void emitSql(SqlWriter writer, int precedence) {
    writer.writeToken(83);
    writer.writeToken(84);
    writer.appendIdentifier(table);
    writer.writeToken(13);
    for (int i = 0; i < columnDefs.length; ++i) {
      if (i > 0)
        writer.writeToken(11);
      columnDefs[i].emitSql(writer, 0);
    }
    // The constraints go after all column definitions, inside the same list.
    for (int i = 0; i < indexes.size(); ++i) {
      writer.writeToken(11);
      ((DataStoreModel.Index) indexes.elementAt(i)).emitConstraint(writer);
    }
    writer.writeToken(14);
  }

  /** Checks each column's type and default. */
  Ast resolve(Attribute attribute, int expected) {
    resolveAll(columnDefs, attribute, -6);
    return this;
  }

  QueryExecution buildPlan(EvalContext context) {
    context.statement.queryPlan = null;
    Column[] columns = new Column[columnDefs.length];
    // The Columns are built in the order of columnDefs, so the table keeps the declared column
    // order.
    for (int i = 0; i < columns.length; ++i)
      columns[i] = columnDefs[i].asColumnDef().toColumn();
    context.executor.createTable(table, columns, indexes);
    return null;
  }
}
