/*
 * Holds a DROP TABLE statement: emitSql writes it back as SQL, and buildPlan clears the
 * statement's plan and drops the table through the executor, returning no execution.
 */
package com.borland.datastore.query;

/**
 * DROP TABLE name.
 */
class DropTableNode extends QueryNode {
  private final Identifier table;

  DropTableNode(int pos, Identifier table) {
    super(pos);
    this.table = table;
  }

  void emitSql(SqlWriter writer, int precedence) {
    writer.writeToken(88);
    writer.writeToken(84);
    writer.appendIdentifier(table);
  }

  QueryExecution buildPlan(EvalContext context) {
    context.statement.queryPlan = null;
    context.executor.dropTable(table);
    return null;
  }
}
