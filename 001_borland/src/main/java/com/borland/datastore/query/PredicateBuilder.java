package com.borland.datastore.query;

/**
 * Collects pushed-down conditions for a plan. In this base class filters, joins and range
 * conditions all go into one condition list, and having conditions are kept apart.
 */
class PredicateBuilder extends ExprNode
{
  QueryExecution plan;
  ArrayUtil condition;
  ArrayUtil havingCondition;
  boolean distinct;
  int limit;
  EvalContext context;

  /**
   * The list is created on first use, so a null list means nothing was added.
   */
  final ArrayUtil appendTo(ArrayUtil paramArrayUtil, Ast paramExpression)
  {
    if (paramArrayUtil == null)
      paramArrayUtil = ArrayUtil.create();
    paramArrayUtil.add(paramExpression);
    return paramArrayUtil;
  }

  void emitSql(SqlWriter paramSqlWriter, int paramInt)
  {
    QueryError.unsupported();
  }

  void evaluate(EvalContext paramEvalContext)
  {
    QueryError.unsupported();
  }

  Ast resolve(Attribute paramAttribute, int paramInt)
  {
    QueryError.unsupported();
    return this;
  }

  void bindColumn(int paramInt, ColumnRef2 paramColumnRef2)
  {
  }

  boolean isGrouped()
  {
    return false;
  }

  /**
   * limit keeps the table count set in the constructor, and this method ignores its argument.
   */
  void setLimit(int paramInt)
  {
  }

  void addFilter(Ast paramExpression)
  {
    appendCondition(paramExpression);
  }

  final void appendCondition(Ast paramExpression)
  {
    this.condition = appendTo(this.condition, paramExpression);
  }

  void addJoin(Ast paramExpression)
  {
    appendCondition(paramExpression);
  }

  void addOrder(Ast paramExpression)
  {
    appendCondition(paramExpression);
  }

  final void appendHaving(Ast paramExpression)
  {
    this.havingCondition = appendTo(this.havingCondition, paramExpression);
  }

  PredicateBuilder(QueryExecution paramQueryExecution)
  {
    super(0);
    this.plan = paramQueryExecution;
    this.context = paramQueryExecution.getSession();
    this.limit = paramQueryExecution.getTableCount();
  }
}
