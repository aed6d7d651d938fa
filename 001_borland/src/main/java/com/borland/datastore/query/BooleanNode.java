package com.borland.datastore.query;

class BooleanNode extends QueryNode
{
  boolean truth;

  void emitSql(SqlWriter paramSqlWriter, int paramInt)
  {
    paramSqlWriter.writeToken(106);
    paramSqlWriter.writeToken(159);
    if (this.truth)
      paramSqlWriter.writeToken(87);
    else
      paramSqlWriter.writeToken(161);
  }

  Ast resolve(Attribute paramAttribute, int paramInt)
  {
    return this;
  }

  QueryExecution buildPlan(EvalContext paramEvalContext)
  {
    paramEvalContext.statement.queryPlan = null;
    // The setting takes effect here, during planning, and nothing is left to execute.
    paramEvalContext.applySetting(this.truth);
    return null;
  }

  BooleanNode(int paramInt, boolean paramBoolean)
  {
    super(paramInt);
    this.truth = paramBoolean;
  }
}
