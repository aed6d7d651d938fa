/*
 * Holds a DROP INDEX statement: emitSql writes it back with the index name before the table's, and
 * buildPlan drops the index at once instead of building an execution.
 */
package com.borland.datastore.query;

/**
 * DROP INDEX name ON table.
 */
class DropIndexNode extends QueryNode {
  private final Identifier table;
  private final Identifier index;

  DropIndexNode(int pos, Identifier table, Identifier index) {
    super(pos);
    this.table = table;
    this.index = index;
  }

  void emitSql(SqlWriter writer, int precedence) {
    writer.writeToken(88);
    writer.writeToken(86);
    writer.appendIdentifier(index);
    writer.writeToken(87);
    writer.appendIdentifier(table);
  }

  QueryExecution buildPlan(EvalContext context) {
    // The statement is left with no plan, since the drop itself is all the work there is.
    context.statement.queryPlan = null;
    context.executor.dropIndex(table, index);
    return null;
  }
}
