/*
 * Commits the transaction through the executor when the plan is built, so the statement keeps no
 * plan and there is nothing to execute.
 */
package com.borland.datastore.query;

/**
 * COMMIT [WORK].
 */
class CommitNode extends QueryNode {

  CommitNode(int pos) {
    super(pos);
  }

  void emitSql(SqlWriter writer, int precedence) {
    writer.writeToken(157);
  }

  QueryExecution buildPlan(EvalContext context) {
    context.statement.queryPlan = null;
    context.executor.commit();
    return null;
  }
}
