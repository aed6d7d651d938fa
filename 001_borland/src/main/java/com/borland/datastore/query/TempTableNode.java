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
  void emitSql(SqlWriter writer, int precedence)
  {
    QueryError.unsupported();
  }

  /**
   * Build a query plan.  The query plan in this case is the construction
   * of the temporary table from the resolved columns and the remaining
   * attributes of this node.
   */
  QueryExecution buildPlan(EvalContext context)
  {
    context.statement.queryPlan = null;
    // The table is created here, during planning. queryPlan is cleared and null is returned, so
    // there is nothing left to run.
    context.executor.createTempTable(this.table, this.keyColumns, this.projections, this.filters, this.columns, this.orderKeys, this.groupBuffers);
    return null;
  }

  /**
   * Resolve the key nodes and create the key columns and the columns of
   * the temporary table.
   */
  Ast resolve(Attribute attribute, int expected)
  {
    // Key nodes must be prepared before createKeyColumns turns their column definitions into
    // columns.
    resolveAll(this.keyNodes, attribute, -6);
    createKeyColumns();
    createColumns(attribute);
    return this;
  }

  /**
   * Create the columns for the temporary table.  This includes resolving
   * the specified column types.
   */
  private final void createColumns(Attribute attribute)
  {
    // Columns are built only on the first prepare.
    if (this.columns == null)
    {
      TableObj tableObj = attribute.openTable(this.position, this.table, this.table);
      try
      {
      this.columns = new Column[this.sourceNodes.length];
      for (int i = 0; i < this.sourceNodes.length; i++)
      {
        ColumnDef columnDef = this.sourceNodes[i].asColumnDef();
        // Each source column is found by name in the current scope. Its type and scale become the
        // definition's type spec, so the default expression is prepared against that type.
        ColumnRef2 columnRef = attribute.scope.find(columnDef.name, null);
        if (columnRef == null)
          QueryError.unknownColumn(columnDef.position, columnDef.name);
        Column column = columnRef.column.cloneColumn();
        // Size and precision are passed as 0. Only the data type, Java class and scale come from
        // the source column.
        columnDef.typeSpec = new ColumnTypeNode(0, column.getDataType(), column.getJavaClass(), 0, 0, column.getScale());
        columnDef.resolve(attribute, -6);
        // Only the default's text is stored on the column.
        column.setDefault(columnDef.defaultExpr.toText());
        this.columns[i] = column;
      }
      }
      finally
      {
      try
      {
        // The table opened above is released with dirty cleared. A DataSetException from release
        // is ignored.
        tableObj.dirty = false;
        tableObj.release(true);
      }
      catch (DataSetException e)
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
   * @param pos                The query position
   * @param table              The temporary table name
   * @param add                The key column definitions
   * @param setDefault         The source column definitions
   */
  TempTableNode(int pos, Identifier table, ArrayUtil add, Vector drop, Vector dropDefault, ArrayUtil setDefault, Vector addConstraints, Vector dropConstraints)
  {
    super(pos);
    this.table = table;
    this.keyNodes = ArrayUtil.toArray(add);
    this.projections = drop;
    this.filters = dropDefault;
    this.sourceNodes = ArrayUtil.toArray(setDefault);
    this.orderKeys = addConstraints;
    this.groupBuffers = dropConstraints;
  }
}
