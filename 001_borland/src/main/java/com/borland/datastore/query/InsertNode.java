/*
 * Represents an INSERT with four parts: a target table (source), an optional column list (values),
 * the rows to add (filter, either a sub-select or a list of value expressions) and output
 * expressions. resolve checks column counts and types and reshapes the inputs. With a sub-select
 * and a column list, the select items are moved into table column order and values is cleared.
 * With a value list, unlisted columns that need an implicit value are appended. buildPlan either
 * appends the sub-select's rows or builds one row, and both write paths enter the table's cs
 * section before locking and leave it in a finally block.
 */
package com.borland.datastore.query;

import com.borland.dx.dataset.DataRow;
import com.borland.dx.dataset.DataSet;

class InsertNode extends QueryNode {

  private Ast source;
  private Ast filter;
  private Ast[] values;
  private Ast[] outputs;

  Ast[] getChildren() {
    return outputs;
  }

  /**
   * Writes tokens 103 and 104 and the table, then the column list between tokens 13 and 14 with
   * token 11 between entries. filter is non-null once resolve has run, because resolveRowValues
   * creates a value list when none was given.
   */
  void emitSql(SqlWriter out, int prec) {
    out.writeToken(103);
    out.writeToken(104);
    source.emitSql(out, 0);
    if (values != null) {
      out.writeToken(13);
      for (int i = 0; i < values.length; ++i) {
        if (i > 0) {
          out.writeToken(11);
        }
        values[i].emitSql(out, 0);
      }
      out.writeToken(14);
    }
    filter.emitSql(out, 0);
  }

  QueryExecution buildPlan(EvalContext ctx) {
    // The plan is stored on the statement, so a later call reuses it.
    QueryExecution excn = ctx.statement.queryPlan;
    if (excn == null) {
      ctx.statement.queryPlan = excn = new QueryExecution(ctx);
    }
    SelectStatement sub = filter.self();
    // self() returns the sub-select when filter is one; otherwise filter is used as the value
    // list.
    ListNode list = filter.asList();
    if (sub != null) {
      executeAppend(excn, ctx, sub);
    } else {
      bindRowValues(excn, ctx, list);
    }
    return excn;
  }

  void bindRowValues(QueryExecution excn, EvalContext ctx, ListNode vBinds) {
    TableObj table = source.asTableRef().table;
    ctx.storage.cs(table.getDataSet(), true);
    try {
      ctx.storage.lock(table.getDataSet(), 162);
      DataSet ds = table.getOwnedDataSet();
      DataRow row = table.getRow();
      // Without a column list, the i-th value goes to the i-th table column. With one, the row is
      // cleared first and each value goes to its column's ordinal, so unlisted columns stay
      // cleared. A value whose type differs from the column's is converted before it is stored.
      if (values == null) {
        ColumnRef2[] cols = ((ColumnSet) table).columns;
        for (int i = 0; i < vBinds.items.length; ++i) {
          Ast vExp = vBinds.items[i];
          vExp.evaluate(ctx);
          if (ctx.value.getType() != cols[i].dataType.type) {
            ConvertVariant.convertVariant(ctx.value, cols[i].dataType.type, -1, vExp.getPosition());
          }
          row.setVariant(i, ctx.value);
        }
      } else {
        row.clearValues();
        for (int i = 0; i < vBinds.items.length; ++i) {
          Ast vExp = vBinds.items[i];
          vExp.evaluate(ctx);
          ColumnRef2 cRef = values[i].asColumnRef().column;
          if (ctx.value.getType() != cRef.dataType.type) {
            ConvertVariant.convertVariant(ctx.value, cRef.dataType.type, -1, vExp.getPosition());
          }
          row.setVariant(cRef.ordinal, ctx.value);
        }
      }
      // Exactly one row was added; lastRow keeps the row value that addRowReturnInternalRow
      // returns.
      excn.lastRow = ds.addRowReturnInternalRow(row);
      excn.updateCount = 1;
    } finally {
      ctx.storage.cs(table.getDataSet(), false);
    }
  }

  void executeAppend(QueryExecution excn, EvalContext ctx, SelectStatement sub) {
    TableRefNode tNode = source.asTableRef();
    TableObj table = tNode.table;
    String selector = tNode.columnRef.toString();
    // The sub-select runs before the cs section is entered. Its cursor is then appended in one
    // call and closed, and lastRow is set to -1 because no single row applies.
    excn.run(sub, true);
    ctx.storage.cs(table.getDataSet(), true);
    try {
      ctx.storage.lock(table.getDataSet(), 162);
      excn.updateCount = ctx.storage.append(selector, excn.resultCursor);
      excn.resultCursor.close();
      excn.resultCursor = null;
      excn.lastRow = -1L;
    } finally {
      ctx.storage.cs(table.getDataSet(), false);
    }
  }

  Ast resolve(Attribute att, int mode) {
    SelectStatement sub = null;
    ListNode vBinds = null;
    if (filter != null) {
      sub = filter.self();
      vBinds = filter.asList();
    }
    source = source.resolve(att, -6);
    resolveAll(values, att, -6);
    if (sub != null) {
      resolveBatch(sub, att);
    } else {
      resolveRowValues(vBinds, att);
    }
    return this;
  }

  private final void resolveBatch(SelectStatement sub, Attribute att) {
    int saveLeft = att.mark();
    sub.resolve(att, -6);
    att.restore(saveLeft);
    ColumnSet cols = source.tableSource().columnSet();
    int targetCount = (values != null ? values.length : cols.columns.length);
    // Hidden select items are not counted: with three table columns and no column list, the
    // sub-select needs three visible items.
    if (targetCount != sub.selectItems.length - sub.hiddenCount) {
      QueryError.columnCountMismatch(position);
    }
    if (values != null) {
      // markedColumns runs here for its duplicate and row-id checks, which keep reorderValues from
      // writing two items into one slot.
      markedColumns();
      reorderValues(sub);
    }
    resolveBatchColumns(sub, att);
  }

  private void resolveBatchColumns(SelectStatement sub, Attribute att) {
    ColumnSet cols = source.tableSource().columnSet();
    int targetCount = cols.columns.length;
    // When a column list was given, reorderValues has left one select item per table column, with
    // null where a column was not listed.
    for (int i = 0; i < targetCount; ++i) {
      Ast expr = sub.selectItems[i];
      ColumnRef2 cRef = cols.columns[i];
      if (expr == null) {
        // An unlisted column gets its default as a new select item. That item is resolved with the
        // column's category and then typed exactly as the column.
        expr = att.builder.selectItem(0, ExprNode.defaultFor(att.builder, cRef), (Identifier) null);
        sub.selectItems[i] = expr.resolve(att, cRef.dataType.category);
        TypedNode tNode = sub.selectItems[i].asTypedNode();
        tNode.info.copyFrom(cRef.dataType);
      } else {
        TypedNode tNode = expr.asTypedNode();
        if (!tNode.info.isCompatibleWith(cRef.dataType)) {
          QueryError.incompatibleTypes(expr.getPosition(), tNode.info.getTypeName(), cRef.dataType.getTypeName());
        } else {
          tNode.inner = tNode.inner.coerce(att, tNode.info, cRef.dataType);
          tNode.info.copyFrom(cRef.dataType);
        }
      }
    }
  }

  private final void reorderValues(SelectStatement sub) {
    ColumnSet cols = source.tableSource().columnSet();
    Ast[] nValues = new Ast[cols.columns.length];
    for (int i = 0; i < values.length; ++i) {
      ColumnRef cRef = values[i].asColumnRef();
      // Example: for table (a, b, c) and list (c, a), item 0 goes to slot 2, item 1 to slot 0, and
      // slot 1 stays null to receive a default. values is cleared so later steps use table order.
      nValues[cRef.column.ordinal] = sub.selectItems[i];
    }
    values = null;
    sub.selectItems = nValues;
  }

  private void resolveRowValues(ListNode vBinds, Attribute att) {
    ColumnSet cols = source.tableSource().columnSet();
    int targetCount = (values != null ? values.length : cols.columns.length);
    // With no value list, every target gets a null entry, and each entry is later filled with its
    // default.
    if (vBinds == null) {
      vBinds = att.builder.valueList(position, (ArrayUtil) null).asList();
      vBinds.items = new Ast[targetCount];
      filter = vBinds;
    } else if (targetCount != vBinds.items.length) {
      QueryError.columnCountMismatch(position);
    }
    byte[] mask = null;
    if (values != null) {
      expandColumns(vBinds, att, markedColumns());
    }
    resolveRowColumns(vBinds, att);
  }

  private void resolveRowColumns(ListNode vBinds, Attribute att) {
    ColumnSet cols = source.tableSource().columnSet();
    for (int i = 0; i < vBinds.items.length; ++i) {
      Ast expr = vBinds.items[i];
      ColumnRef2 cRef = (values == null ? cols.columns[i] : values[i].asColumnRef().column);
      if (expr == null) {
        // A missing value becomes the column default wrapped by nullable and resolved with the
        // column's category. Given values are resolved with the column's type code as the mode.
        expr = att.builder.nullable(0, ExprNode.defaultFor(att.builder, cRef));
        vBinds.items[i] = expr.resolve(att, cRef.dataType.category);
      } else {
        vBinds.items[i] = expr = expr.resolve(att, cRef.dataType.type);
        TypedExpr tNode = expr.asTyped();
        if (!tNode.info.isCompatibleWith(cRef.dataType)) {
          QueryError.incompatibleTypes(expr.getPosition(), tNode.info.getTypeName(), cRef.dataType.getTypeName());
        } else {
          tNode.inner = tNode.inner.coerce(att, tNode.info, cRef.dataType);
          tNode.info.copyFrom(cRef.dataType);
        }
      }
    }
  }

  // Appends the table columns left out of the column list that need an implicit value.
  private void expandColumns(ListNode vBinds, Attribute att, byte[] mask) {
    ColumnSet cols = source.tableSource().columnSet();
    // Runs only when the list names fewer columns than the table. Each appended column is resolved
    // as a column reference paired with a null expression, which resolveRowColumns then fills with
    // a default.
    if (values.length < mask.length) {
      ArrayUtil nExprs = ArrayUtil.fromArray(vBinds.items);
      ArrayUtil nValues = ArrayUtil.fromArray(values);
      for (int i = 0; i < mask.length; ++i) {
        if (mask[i] == 0 && cols.columns[i].needsImplicitValue()) {
          nValues.add(att.builder.columnRef(0, Identifier.fromString(cols.columns[i].column.getColumnName()), null, null, null).resolve(att, -6));
          nExprs.add((Ast) null);
        }
      }
      vBinds.items = ArrayUtil.toArray(nExprs);
      values = ArrayUtil.toArray(nValues);
    }
  }

  // Marks the table columns named in the column list; row-id and duplicate columns are rejected.
  private byte[] markedColumns() {
    ColumnSet cols = source.tableSource().columnSet();
    // Indexed by column ordinal, with one entry per table column; 1 marks a listed column.
    byte[] mask = new byte[cols.columns.length];
    for (int i = 0; i < values.length; ++i) {
      ColumnRef cRef = values[i].asColumnRef();
      if (cRef.isPlaceholder()) {
        QueryError.invalidInsertColumn(cRef.position);
      }
      if (mask[cRef.column.ordinal] > 0) {
        QueryError.duplicateColumn(cRef.position);
      }
      mask[cRef.column.ordinal] = 1;
    }
    return mask;
  }

  InsertNode(int pos, Ast source, ArrayUtil colVec, Ast filter, ArrayUtil useExpressions) {
    super(pos);
    this.source = source;
    this.values = ArrayUtil.toArray(colVec);
    this.filter = filter;
    this.outputs = ArrayUtil.toArray(useExpressions);
  }

}
