package com.borland.datastore.query;

import com.borland.datastore.Cursor;
import com.borland.datastore.SqlGroupCursor;
import com.borland.dx.dataset.Column;
import com.borland.dx.dataset.Variant;

/**
 * Exposes group columns, unless hidden, followed by one column per aggregate, named AGG0, AGG1 and
 * so on.
 */
class GroupByCursor extends SqlGroupCursor
{
  private boolean exhausted;
  private boolean skipFirstRow;
  private int aggCount;
  private int[] counts;
  private Variant[] accValues;
  private int baseColumn;
  private AggregateNode[] aggNodes;
  private Column[] allColumns;

  public void dump()
  {
  }

  protected void calc(int paramInt, Variant paramVariant)
  {
    // Columns below baseColumn are group columns and get no value here.
    int i = paramInt - this.baseColumn;
    if (i >= 0)
      switch (this.aggNodes[i].function)
      {
      case 99:
        paramVariant.setInt(this.counts[i]);
        break;
      case 95:
        // Function 95 yields the sum of non-null values divided by their count, or null when no
        // non-null value was seen.
        if (this.counts[i] == 0)
          paramVariant.setAssignedNull();
        else
          paramVariant.setDouble(this.accValues[i].getAsDouble() / this.counts[i]);
        break;
      case 96:
      case 97:
      case 98:
        paramVariant.setVariant(this.accValues[i]);
      }
  }

  protected void accumulate()
  {
    // When skipFirstRow is set (the first aggregate is distinct) and sameColumnData is true,
    // aggregate 0 is not accumulated for this row.
    for (int j = this.skipFirstRow && this.sameColumnData ? 1 : 0; j < this.aggCount; j++)
    {
      AggregateNode localAggregateNode = this.aggNodes[j];
      int k = j + this.baseColumn;
      Variant localVariant1 = this.accValues[j];
      Variant localVariant2 = this.cursor.getValue(k);
      switch (localAggregateNode.function)
      {
      case 99:
        if (!localVariant2.isNull())
          this.counts[j] += 1;
        break;
      case 95:
      case 96:
        if (!localVariant2.isNull())
        {
          this.counts[j] += 1;
          if (localVariant1.isNull())
            localVariant1.setVariant(localVariant2);
          else
            localVariant1.add(localVariant2, localVariant1);
        }
        break;
      case 97:
      case 98:
        // Until a non-null value is held, each value replaces the accumulator. After that, nulls
        // are skipped and the smaller (97) or larger (98) value is kept.
        if (localVariant1.isNull())
          localVariant1.setVariant(localVariant2);
        else if (!localVariant2.isNull())
        {
          int m = localVariant1.compareTo(localVariant2);
          if (((m > 0) && (localAggregateNode.function == 97)) || ((m < 0) && (localAggregateNode.function == 98)))
            localVariant1.setVariant(localVariant2);
        }
        break;
      default:
        break;
      }
    }
    // Aggregates from aggCount on are not evaluated. They only count rows, nulls included.
    for (int j = this.aggCount; j < this.aggNodes.length; j++)
      this.counts[j] += 1;
  }

  protected void resetAccumulators()
  {
    for (int i = 0; i < this.aggNodes.length; i++)
    {
      this.accValues[i].setAssignedNull();
      this.counts[i] = 0;
    }
  }

  public Column[] getColumns()
  {
    return this.allColumns;
  }

  public boolean next()
  {
    if (this.exhausted)
    {
      this.exhausted = false;
      return false;
    }
    return super.next();
  }

  public boolean first()
  {
    // With no source rows there is no group: none is reported when group columns are shown. Else
    // first still reports one row built from reset accumulators; exhausted then makes the next
    // call to next return false once and clears itself.
    if (!super.first())
    {
      if (this.baseColumn > 0)
        return false;
      this.exhausted = true;
      resetAccumulators();
      calc();
    }
    else
    {
      this.exhausted = false;
    }
    return true;
  }

  GroupByCursor(Cursor paramCursor, EvalContext paramEvalContext, int paramInt1, int paramInt2, Ast[] paramArrayOfExpression, boolean paramBoolean1, boolean paramBoolean2)
  {
    // Example: 2 group columns and 3 aggregates give 5 columns, with the aggregates at 2 to 4.
    // With paramBoolean2 true, only the 3 aggregates appear, at 0 to 2.
    int i = (paramBoolean2 ? 0 : paramInt2) + paramArrayOfExpression.length;
    this.aggNodes = new AggregateNode[paramArrayOfExpression.length];
    this.baseColumn = 0;
    this.accValues = new Variant[paramArrayOfExpression.length];
    this.counts = new int[paramArrayOfExpression.length];
    this.allColumns = new Column[i];
    this.aggCount = paramInt1;
    int[] arrayOfInt = new int[i];
    if (!paramBoolean2)
    {
      this.baseColumn = paramInt2;
      Column[] arrayOfColumn = paramCursor.getColumns();
      for (int j = 0; j < paramInt2; j++)
      {
        arrayOfInt[j] = -1;
        this.allColumns[j] = arrayOfColumn[j];
      }
    }
    for (int k = 0; k < paramArrayOfExpression.length; k++)
    {
      this.aggNodes[k] = paramArrayOfExpression[k].asAggregate();
      int m = k + this.baseColumn;
      arrayOfInt[m] = -1;
      this.allColumns[m] = new Column("AGG" + k, null, this.aggNodes[k].resultType);
      this.allColumns[m].setScale(this.aggNodes[k].resultScale);
      this.accValues[k] = new Variant();
    }
    // Reads aggNodes[0], so at least one aggregate expression is required.
    this.skipFirstRow = ((!paramBoolean1) && (this.aggNodes[0].distinct));
    super.init(paramEvalContext.database, paramCursor, paramInt2, arrayOfInt, paramArrayOfExpression.length, this.allColumns, this.skipFirstRow, paramBoolean2);
    paramEvalContext.storage.setBlobUser(this);
  }
}
