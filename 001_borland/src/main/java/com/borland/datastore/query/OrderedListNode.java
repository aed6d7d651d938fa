package com.borland.datastore.query;

class OrderedListNode extends QueryNode
{
  /**
   * Set on the first sort, so a repeated prepare does not sort again.
   */
  private boolean sorted;
  private Ast[] items;

  void emitSql(SqlWriter paramSqlWriter, int paramInt)
  {
    QueryError.unsupported();
  }

  /**
   * Tables are processed in the name order set by prepare.
   */
  QueryExecution buildPlan(EvalContext paramEvalContext)
  {
    paramEvalContext.statement.queryPlan = null;
    for (int i = 0; i < this.items.length; i++)
      paramEvalContext.executor.processTable(this.items[i].asTableRef().columnRef);
    return null;
  }

  Ast resolve(Attribute paramAttribute, int paramInt)
  {
    sortItems();
    return this;
  }

  /** Insertion sort of the items by table name. */
  private final void sortItems()
  {
    if (!this.sorted)
    {
      this.sorted = true;
      for (int i = 1; i < this.items.length; i++)
        for (int j = i; (j > 0) && (this.items[j].asTableRef().columnRef.toString().compareTo(this.items[(j - 1)].asTableRef().columnRef.toString()) < 0); j--)
        {
          Ast localExpression = this.items[j];
          this.items[j] = this.items[(j - 1)];
          this.items[(j - 1)] = localExpression;
        }
    }
  }

  OrderedListNode(int paramInt, ArrayUtil paramArrayUtil)
  {
    super(paramInt);
    this.items = ArrayUtil.toArray(paramArrayUtil);
  }
}
