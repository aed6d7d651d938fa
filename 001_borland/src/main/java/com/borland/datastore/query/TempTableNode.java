package com.borland.datastore.query;

import com.borland.dx.dataset.Column;
import com.borland.dx.dataset.DataSetException;

import java.util.Vector;

/**
 * This class represents a temporary table constructor.  The columns of the
 * temporary table are built from the key and source column definitions set
 * when creating this node.
 */
class TempTableNode extends QueryNode
{
  /** The columns of the temporary table */
  private Column[] columns;
  /**
   * Built once from keyNodes by createKeyColumns, so a repeated prepare keeps the existing array.
   */
  private Column[] keyColumns;
  private Vector groupBuffers;
  private Vector orderKeys;
  private Ast[] sourceNodes;
  private Ast[] keyNodes;
  private Vector filters;
  private Vector projections;
  private Identifier table;

  /**
   * Writing a temporary table as SQL is not supported.
   */
  void emitSql(SqlWriter paramSqlWriter, int paramInt)
  {
    QueryError.unsupported();
  }

  /**
   * Build a query plan.  The query plan in this case is the construction
   * of the temporary table from the resolved columns and the remaining
   * attributes of this node.
   */
  QueryExecution buildPlan(EvalContext paramEvalContext)
  {
    paramEvalContext.statement.queryPlan = null;
    // The table is created here, during planning. queryPlan is cleared and null is returned, so
    // there is nothing left to run.
    paramEvalContext.executor.createTempTable(this.table, this.keyColumns, this.projections, this.filters, this.columns, this.orderKeys, this.groupBuffers);
    return null;
  }

  /**
   * Resolve the key nodes and create the key columns and the columns of
   * the temporary table.
   */
  Ast resolve(Attribute paramAttribute, int paramInt)
  {
    // Key nodes must be prepared before createKeyColumns turns their column definitions into
    // columns.
    resolveAll(this.keyNodes, paramAttribute, -6);
    createKeyColumns();
    createColumns(paramAttribute);
    return this;
  }

  /**
   * Create the columns for the temporary table.  This includes resolving
   * the specified column types.
   */
  private final void createColumns(Attribute paramAttribute)
  {
    // Columns are built only on the first prepare.
    if (this.columns == null)
    {
      TableObj localTableObj = paramAttribute.openTable(this.position, this.table, this.table);
      try
      {
      this.columns = new Column[this.sourceNodes.length];
      for (int i = 0; i < this.sourceNodes.length; i++)
      {
        ColumnDef localColumnDef = this.sourceNodes[i].asColumnDef();
        // Each source column is found by name in the current scope. Its type and scale become the
        // definition's type spec, so the default expression is prepared against that type.
        ColumnRef2 localColumnRef2 = paramAttribute.scope.find(localColumnDef.name, null);
        if (localColumnRef2 == null)
          QueryError.unknownColumn(localColumnDef.position, localColumnDef.name);
        Column localColumn = localColumnRef2.column.cloneColumn();
        // Size and precision are passed as 0. Only the data type, Java class and scale come from
        // the source column.
        localColumnDef.typeSpec = new ColumnTypeNode(0, localColumn.getDataType(), localColumn.getJavaClass(), 0, 0, localColumn.getScale());
        localColumnDef.resolve(paramAttribute, -6);
        // Only the default's text is stored on the column.
        localColumn.setDefault(localColumnDef.defaultExpr.toText());
        this.columns[i] = localColumn;
      }
      }
      finally
      {
      try
      {
        // The table opened above is released with dirty cleared. A DataSetException from release
        // is ignored.
        localTableObj.dirty = false;
        localTableObj.release(true);
      }
      catch (DataSetException localDataSetException)
      {
      }
      }
    }
  }

  /**
   * Create the set of key columns required to construct the temporary table.
   */
  private final void createKeyColumns()
  {
    if (this.keyColumns == null)
    {
      this.keyColumns = new Column[this.keyNodes.length];
      for (int i = 0; i < this.keyNodes.length; i++)
        this.keyColumns[i] = this.keyNodes[i].asColumnDef().toColumn();
    }
  }

  /**
   * Construct a temporary table node.
   *
   * @param paramInt           The query position
   * @param paramIdentifier    The temporary table name
   * @param paramArrayUtil1    The key column definitions
   * @param paramArrayUtil2    The source column definitions
   */
  TempTableNode(int paramInt, Identifier paramIdentifier, ArrayUtil paramArrayUtil1, Vector paramVector1, Vector paramVector2, ArrayUtil paramArrayUtil2, Vector paramVector3, Vector paramVector4)
  {
    super(paramInt);
    this.table = paramIdentifier;
    this.keyNodes = ArrayUtil.toArray(paramArrayUtil1);
    this.projections = paramVector1;
    this.filters = paramVector2;
    this.sourceNodes = ArrayUtil.toArray(paramArrayUtil2);
    this.orderKeys = paramVector3;
    this.groupBuffers = paramVector4;
  }
}
