/*
 * Represents a delete statement as a target table, an optional WHERE expression and an array of
 * child nodes. Resolution resolves the table and hands the WHERE clause to evaluateChild;
 * execution goes through buildPlan.
 */
package com.borland.datastore.query;

/**
 * Represents a DELETE FROM statement
 */

class DeleteNode extends QueryNode {

  Ast table;

  Ast where;
  Ast[] children;

  DeleteNode(int pos, Ast table, Ast where, ArrayUtil list) {
    super(pos);
    this.table = table;
    this.where = where;
    children = ArrayUtil.toArray(list);
  }

  Ast resolve(Attribute attribute, int expected) {
    table.resolve(attribute, -6);
    where = evaluateChild(where, attribute);
    return this;
  }

  /**
   * Returns an array of subnodes.
   * @return Ast[]
   */
  Ast[] getChildren() { return children; }

  void emitSql(SqlWriter writer, int precedence) {
    QueryError.internal();
  }

  /**
   * The new execution is stored in the statement's queryPlan before executeDelete runs, so the
   * delete runs with the statement already pointing at its plan.
   */
  QueryExecution buildPlan(EvalContext context) {
    QueryExecution execution = new QueryExecution(context);
    context.statement.queryPlan = execution;
    execution.executeDelete(this);
    return execution;
  }
}
