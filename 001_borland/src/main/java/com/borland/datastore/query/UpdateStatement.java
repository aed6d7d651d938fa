/*
 * Holds a parsed UPDATE: the table, its SET items and an optional WHERE condition. resolve must
 * run before buildPlan, since QueryExecution.execute reads values and columns, which resolve
 * fills; emitSql writes the statement back as text. The row id in values[0] shifts every value one
 * place past its column: values[i + 1] sets columns[i].
 */
package com.borland.datastore.query;

import com.borland.dx.dataset.Column;

/**
 * UPDATE table SET column = value, ... [WHERE condition]. Once resolved, values holds the items
 * QueryExecution.execute reads for each row: first the row's id, then the new values, one per
 * column of columns.
 */
class UpdateStatement extends QueryNode {
  Ast table;
  Ast whereClause;
  Ast[] values;
  Column[] columns;
  private final Ast[] assignments;
  private final Ast[] parameters;

  UpdateStatement(int pos, Ast table, ArrayUtil assignments, Ast whereClause, ArrayUtil parameters) {
    super(pos);
    this.table = table;
    this.assignments = ArrayUtil.toArray(assignments);
    this.whereClause = whereClause;
    this.parameters = ArrayUtil.toArray(parameters);
  }

  /**
   * Only the parameters are reported as children; the table, assignments and condition are not.
   */
  Ast[] getChildren() {
    return parameters;
  }

  void emitSql(SqlWriter writer, int precedence) {
    // Tokens 105, 106 and 57 are UPDATE, SET and WHERE in TypeTable; 11 is the comma between
    // items.
    writer.writeToken(105);
    table.emitSql(writer, 0);
    writer.writeToken(106);
    for (int i = 0; i < assignments.length; ++i) {
      if (i > 0)
        writer.writeToken(11);
      assignments[i].emitSql(writer, 0);
    }
    if (whereClause != null) {
      writer.writeToken(57);
      whereClause.emitSql(writer, 0);
    }
  }

  /**
   * Each value is resolved against the type of its column, and converted to it where the types
   * differ; a column may be set once.
   */
  Ast resolve(Attribute attribute, int expected) {
    // values is set only at the end, so a statement already resolved is returned unchanged.
    if (values != null)
      return this;
    table = table.resolve(attribute, -6);
    TableObj target = table.asTableRef().table;
    Ast[] items = new Ast[assignments.length + 1];
    columns = new Column[assignments.length];
    ColumnRef row = attribute.builder.columnRef(position, null, null, null, null).asColumnRef();
    row.column = target.getRowRef();
    // The row id item targets and reads the same ColumnRef, bound to the table's row reference.
    items[0] = new TypedNode(position, row, null, row).resolve(attribute, -6);
    for (int i = 0; i < assignments.length; ++i) {
      TypedNode item = assignments[i].asTypedNode();
      item.target.resolve(attribute, -6);
      ColumnRef2 column = item.target.column;
      if (item.target.isPlaceholder())
        QueryError.invalidInsertColumn(item.target.position);
      for (int j = 0; j < i; ++j) {
        if (columns[j] == column.column)
          QueryError.duplicateColumn(item.target.position);
      }
      columns[i] = column.column;
      // A value missing from the item, written as DEFAULT, becomes the column's default
      // expression.
      item.inner = item.inner == null ? ExprNode.defaultFor(attribute.builder, column) : item.inner;
      item.inner = item.inner.resolve(attribute, column.dataType.type);
      if (!attribute.result.isCompatibleWith(column.dataType) && !DataType.isAssignable(attribute.result.type, column.dataType.type))
        QueryError.incompatibleTypes(item.position, attribute.result.getTypeName(), column.dataType.getTypeName());
      // info takes the value's type first so that coerce converts from it, then the column's type,
      // which the result has.
      item.info.copyFrom(attribute.result);
      item.inner = item.inner.coerce(attribute, item.info, column.dataType);
      item.info.copyFrom(column.dataType);
      items[i + 1] = item;
    }
    values = items;
    whereClause = evaluateChild(whereClause, attribute);
    return this;
  }

  QueryExecution buildPlan(EvalContext context) {
    QueryExecution execution = context.statement.queryPlan;
    if (execution == null)
      context.statement.queryPlan = execution = new QueryExecution(context);
    execution.execute(this);
    return execution;
  }
}
