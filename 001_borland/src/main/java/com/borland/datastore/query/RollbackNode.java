/*
 * Executes ROLLBACK while planning, clearing the statement's plan and rolling back the executor,
 * and writes the statement as one token.
 */
package com.borland.datastore.query;

/**
 * ROLLBACK [WORK].
 */
class RollbackNode extends QueryNode {

  RollbackNode(int pos) {
    super(pos);
  }

  void emitSql(SqlWriter writer, int precedence) {
    writer.writeToken(158);
  }

  QueryExecution buildPlan(EvalContext context) {
    context.statement.queryPlan = null;
    context.executor.rollback();
    // No plan is returned, since the rollback has already happened here.
    return null;
  }
}
