/*
 * Writes the statement back as SQL from the table name and the Index description. When the plan is
 * built, it creates the index through the executor, so no plan is kept or run.
 */
package com.borland.datastore.query;

/**
 * CREATE [UNIQUE] [DESC] INDEX name ON table (column [ASC | DESC], ...).
 */
class CreateIndexNode extends QueryNode {
  private final Identifier table;
  private final DataStoreModel.Index index;

  CreateIndexNode(int pos, Identifier table, Object index) {
    super(pos);
    this.table = table;
    this.index = (DataStoreModel.Index) index;
  }

  void emitSql(SqlWriter writer, int precedence) {
    writer.writeToken(83);
    if (index.unique)
      writer.writeToken(85);
    // An index-wide DESC written here makes emitColumns write no per-column DESC.
    if (index.descending)
      writer.writeToken(90);
    writer.writeToken(86);
    writer.appendIdentifier(index.name);
    writer.writeToken(87);
    writer.appendIdentifier(table);
    index.emitColumns(writer);
  }

  QueryExecution buildPlan(EvalContext context) {
    context.statement.queryPlan = null;
    context.executor.createIndex(table, index);
    return null;
  }
}
