package com.borland.datastore.query;

import com.borland.dx.dataset.Column;
import com.borland.dx.dataset.DataSetException;

import java.util.Vector;

/**
 * This class represents an ALTER TABLE statement.  The table is made anew
 * from the columns it adds and those whose defaults it sets, as given when
 * creating this node.
 */
class TempTableNode extends QueryNode
{
  /** The columns whose defaults are set */
  private Column[] setDefaultColumns;
  /**
   * Built once from addNodes by createAddColumns, so a repeated prepare keeps the existing array.
   */
  private Column[] addColumns;
  private Vector dropConstraints;
  private Vector addConstraints;
  private Ast[] setDefaultNodes;
  private Ast[] addNodes;
  private Vector dropDefaults;
  private Vector dropColumns;
  private Identifier table;

  /**
   * Writing an ALTER TABLE as SQL is not supported.
   */
  void emitSql(SqlWriter writer, int precedence)
  {
    QueryError.unsupported();
  }

  /**
   * Build a query plan.  The query plan in this case is the change of
   * the table by the resolved columns and the remaining attributes of
   * this node.
   */
  QueryExecution buildPlan(EvalContext context)
  {
    context.statement.queryPlan = null;
    // The table is changed here, during planning. queryPlan is cleared and null is returned, so
    // there is nothing left to run.
    context.executor.createTempTable(this.table, this.addColumns, this.dropColumns, this.dropDefaults, this.setDefaultColumns, this.addConstraints, this.dropConstraints);
    return null;
  }

  /**
   * Resolve the nodes of the added columns and create the added columns
   * and the columns whose defaults are set.
   */
  Ast resolve(Attribute attribute, int expected)
  {
    // Added column nodes must be prepared before createAddColumns turns their column definitions into
    // columns.
    resolveAll(this.addNodes, attribute, -6);
    createAddColumns();
    createSetDefaultColumns(attribute);
    return this;
  }

  /**
   * Create the columns whose defaults are set.  This includes resolving
   * the specified column types.
   */
  private final void createSetDefaultColumns(Attribute attribute)
  {
    // Columns are built only on the first prepare.
    if (this.setDefaultColumns == null)
    {
      TableObj tableObj = attribute.openTable(this.position, this.table, this.table);
      try
      {
      this.setDefaultColumns = new Column[this.setDefaultNodes.length];
      for (int i = 0; i < this.setDefaultNodes.length; i++)
      {
        ColumnDef columnDef = this.setDefaultNodes[i].asColumnDef();
        // Each column is found by name in the current scope. Its type and scale become the
        // definition's type spec, so the default expression is prepared against that type.
        ColumnRef2 columnRef = attribute.scope.find(columnDef.name, null);
        if (columnRef == null)
          QueryError.unknownColumn(columnDef.position, columnDef.name);
        Column column = columnRef.column.cloneColumn();
        // Size and precision are passed as 0. Only the data type, Java class and scale come from
        // the table's column.
        columnDef.typeSpec = new ColumnTypeNode(0, column.getDataType(), column.getJavaClass(), 0, 0, column.getScale());
        columnDef.resolve(attribute, -6);
        // Only the default's text is stored on the column.
        column.setDefault(columnDef.defaultExpr.toText());
        this.setDefaultColumns[i] = column;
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
   * Create the columns that the statement adds to the table.
   */
  private final void createAddColumns()
  {
    if (this.addColumns == null)
    {
      this.addColumns = new Column[this.addNodes.length];
      for (int i = 0; i < this.addNodes.length; i++)
        this.addColumns[i] = this.addNodes[i].asColumnDef().toColumn();
    }
  }

  /**
   * Construct an ALTER TABLE node.
   *
   * @param pos                The query position
   * @param table              The name of the table changed
   * @param add                The definitions of the columns added
   * @param setDefault         The definitions of the columns whose defaults are set
   */
  TempTableNode(int pos, Identifier table, ArrayUtil add, Vector drop, Vector dropDefault, ArrayUtil setDefault, Vector addConstraints, Vector dropConstraints)
  {
    super(pos);
    this.table = table;
    this.addNodes = ArrayUtil.toArray(add);
    this.dropColumns = drop;
    this.dropDefaults = dropDefault;
    this.setDefaultNodes = ArrayUtil.toArray(setDefault);
    this.addConstraints = addConstraints;
    this.dropConstraints = dropConstraints;
  }
}
