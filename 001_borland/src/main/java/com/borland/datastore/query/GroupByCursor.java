/*
 * Groups the rows of a source cursor and computes one column for each AggregateNode. accumulate
 * folds the current source row into accValues and counts. calc reads one aggregate column out of
 * them, and resetAccumulators clears them. All three arrays are indexed like aggNodes, and output
 * column k + baseColumn holds aggregate k. The constructor types the output columns from each
 * node's resolved result, so the nodes must be resolved before it runs.
 */
package com.borland.datastore.query;

import com.borland.datastore.Cursor;
import com.borland.datastore.SqlGroupCursor;
import com.borland.dx.dataset.Column;
import com.borland.dx.dataset.Variant;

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

  protected void calc(int column, Variant value)
  {
    // Columns below baseColumn are group columns and are left untouched; with baseColumn 2, column
    // 3 is aggregate 1.
    int aggIndex = column - this.baseColumn;
    if (aggIndex >= 0)
      switch (this.aggNodes[aggIndex].function)
      {
      case 99:
        // The count is of the non-null values seen by accumulate.
        value.setInt(this.counts[aggIndex]);
        break;
      case 95:
        // With no non-null values the result is null; otherwise, for example, a sum of 10 over a
        // count of 4 gives 2.5.
        if (this.counts[aggIndex] == 0)
          value.setAssignedNull();
        else
          value.setDouble(this.accValues[aggIndex].getAsDouble() / this.counts[aggIndex]);
        break;
      case 96:
      case 97:
      case 98:
        value.setVariant(this.accValues[aggIndex]);
      }
  }

  protected void accumulate()
  {
    // When skipFirstRow and sameColumnData are both set, aggregate 0 is skipped for this row.
    for (int j = this.skipFirstRow && this.sameColumnData ? 1 : 0; j < this.aggCount; j++)
    {
      AggregateNode aggNode = this.aggNodes[j];
      int column = j + this.baseColumn;
      Variant accValue = this.accValues[j];
      // Aggregate j reads source column j + baseColumn, the same index as its output column.
      Variant value = this.cursor.getValue(column);
      switch (aggNode.function)
      {
      case 99:
        if (!value.isNull())
          this.counts[j] += 1;
        break;
      case 95:
      case 96:
        if (!value.isNull())
        {
          this.counts[j] += 1;
          // The first non-null value seeds the accumulator, and later values are added into it.
          if (accValue.isNull())
            accValue.setVariant(value);
          else
            accValue.add(value, accValue);
        }
        break;
      case 97:
      case 98:
        // An empty accumulator takes the value even when it is null. After that, nulls are
        // skipped, and 97 keeps the smaller value while 98 keeps the larger.
        if (accValue.isNull())
          accValue.setVariant(value);
        else if (!value.isNull())
        {
          int cmp = accValue.compareTo(value);
          if (((cmp > 0) && (aggNode.function == 97)) || ((cmp < 0) && (aggNode.function == 98)))
            accValue.setVariant(value);
        }
        break;
      default:
        break;
      }
    }
    // Aggregates from aggCount on read no column: their count rises by one for every row, null or
    // not.
    for (int j = this.aggCount; j < this.aggNodes.length; j++)
      this.counts[j] += 1;
  }

  protected void resetAccumulators()
  {
    for (int i = 0; i < this.aggNodes.length; i++)
    {
      // Each accumulator is reset to a null value so that accumulate's isNull check seeds it
      // again.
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

  GroupByCursor(Cursor source, EvalContext context, int aggCount, int groupColumns, Ast[] aggExprs, boolean canOverlap, boolean hideGroup)
  {
    // Example: 2 group columns and 3 aggregates give 5 columns, with the aggregates at 2 to 4.
    // With hideGroup true, only the 3 aggregates appear, at 0 to 2.
    int columnCount = (hideGroup ? 0 : groupColumns) + aggExprs.length;
    this.aggNodes = new AggregateNode[aggExprs.length];
    this.baseColumn = 0;
    this.accValues = new Variant[aggExprs.length];
    this.counts = new int[aggExprs.length];
    this.allColumns = new Column[columnCount];
    this.aggCount = aggCount;
    int[] columnMap = new int[columnCount];
    if (!hideGroup)
    {
      this.baseColumn = groupColumns;
      Column[] sourceColumns = source.getColumns();
      for (int j = 0; j < groupColumns; j++)
      {
        columnMap[j] = -1;
        this.allColumns[j] = sourceColumns[j];
      }
    }
    for (int k = 0; k < aggExprs.length; k++)
    {
      this.aggNodes[k] = aggExprs[k].asAggregate();
      int column = k + this.baseColumn;
      columnMap[column] = -1;
      // Aggregate columns are named AGG0, AGG1 and so on.
      this.allColumns[column] = new Column("AGG" + k, null, this.aggNodes[k].resultType);
      this.allColumns[column].setScale(this.aggNodes[k].resultScale);
      this.accValues[k] = new Variant();
    }
    // aggNodes[0] is read here, so at least one aggregate expression is required, or the index
    // fails.
    this.skipFirstRow = ((!canOverlap) && (this.aggNodes[0].distinct));
    super.init(context.database, source, groupColumns, columnMap, aggExprs.length, this.allColumns, this.skipFirstRow, hideGroup);
    context.storage.setBlobUser(this);
  }
}
