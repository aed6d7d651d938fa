/*
 * Collects conditions for a query plan. addFilter, addJoin and addOrder all append to condition,
 * and appendHaving appends to havingCondition; each list is created on its first use, so both stay
 * null until something is added. emitSql, evaluate and resolve are unsupported, and bindColumn and
 * setLimit do nothing.
 */
package com.borland.datastore.query;

class PredicateBuilder extends ExprNode
{
  QueryExecution plan;
  ArrayUtil condition;
  ArrayUtil havingCondition;
  boolean distinct;
  int limit;
  EvalContext context;

  final ArrayUtil appendTo(ArrayUtil list, Ast expr)
  {
    // A null list is replaced, so callers must store the returned list.
    if (list == null)
      list = ArrayUtil.create();
    list.add(expr);
    return list;
  }

  void emitSql(SqlWriter writer, int precedence)
  {
    QueryError.unsupported();
  }

  void evaluate(EvalContext context)
  {
    QueryError.unsupported();
  }

  Ast resolve(Attribute attribute, int expected)
  {
    QueryError.unsupported();
    return this;
  }

  void bindColumn(int tableIndex, ColumnRef2 column)
  {
  }

  boolean isGrouped()
  {
    return false;
  }

  void setLimit(int tableIndex)
  {
  }

  void addFilter(Ast expr)
  {
    appendCondition(expr);
  }

  final void appendCondition(Ast expr)
  {
    this.condition = appendTo(this.condition, expr);
  }

  void addJoin(Ast expr)
  {
    appendCondition(expr);
  }

  void addOrder(Ast expr)
  {
    appendCondition(expr);
  }

  final void appendHaving(Ast expr)
  {
    this.havingCondition = appendTo(this.havingCondition, expr);
  }

  PredicateBuilder(QueryExecution plan)
  {
    super(0);
    this.plan = plan;
    this.context = plan.getSession();
    // limit starts as the plan's table count.
    this.limit = plan.getTableCount();
  }
}
