/*
 * A statement node over a list of table references. resolve sorts them once by the text of each
 * columnRef. buildPlan clears the statement's plan, hands each reference to processTable in sorted
 * order and returns null. It cannot be written as SQL.
 */
package com.borland.datastore.query;

class OrderedListNode extends QueryNode
{
  private boolean sorted;
  private Ast[] items;

  void emitSql(SqlWriter writer, int precedence)
  {
    QueryError.unsupported();
  }

  QueryExecution buildPlan(EvalContext context)
  {
    context.statement.queryPlan = null;
    for (int i = 0; i < this.items.length; i++)
      context.executor.processTable(this.items[i].asTableRef().columnRef);
    return null;
  }

  Ast resolve(Attribute attribute, int expected)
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
      // Because the swap needs strictly less, equal names keep their order; for example B, A, C
      // end as A, B, C.
      for (int i = 1; i < this.items.length; i++)
        for (int j = i; (j > 0) && (this.items[j].asTableRef().columnRef.toString().compareTo(this.items[(j - 1)].asTableRef().columnRef.toString()) < 0); j--)
        {
          Ast item = this.items[j];
          this.items[j] = this.items[(j - 1)];
          this.items[(j - 1)] = item;
        }
    }
  }

  OrderedListNode(int pos, ArrayUtil tables)
  {
    super(pos);
    this.items = ArrayUtil.toArray(tables);
  }
}
