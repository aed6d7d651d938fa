/*
 * Holds one boolean. buildPlan clears the statement's plan, passes truth to applySetting and
 * returns null, leaving nothing to run.
 */
package com.borland.datastore.query;

class BooleanNode extends QueryNode
{
  boolean truth;

  void emitSql(SqlWriter writer, int precedence)
  {
    writer.writeToken(106);
    writer.writeToken(159);
    if (this.truth)
      writer.writeToken(87);
    else
      writer.writeToken(161);
  }

  Ast resolve(Attribute attribute, int expected)
  {
    return this;
  }

  QueryExecution buildPlan(EvalContext context)
  {
    context.statement.queryPlan = null;
    context.applySetting(this.truth);
    return null;
  }

  BooleanNode(int pos, boolean on)
  {
    super(pos);
    this.truth = on;
  }
}
