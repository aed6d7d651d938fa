package com.borland.datastore.query;

import com.borland.datastore.Cursor;
import com.borland.datastore.DataStoreConnection;
import com.borland.dx.dataset.Column;
import com.borland.dx.dataset.DataRow;
import com.borland.dx.dataset.DataSetException;
import com.borland.dx.dataset.MatrixData;
import com.borland.dx.dataset.StorageDataSet;
import com.borland.dx.dataset.Variant;

import java.io.InputStream;
import java.util.Vector;

/**
 * A statement of a connection: its SQL text, its parsed and resolved form, and what its last
 * execution left (the rows it updated, or the cursor of its result). A state is in use while it
 * has a model (init); closeState lets go of what it holds and frees it.
 */
public class State {
  public String sql;
  public Ast ast;
  public int concurrency;
  public int updateCount = -1;
  public Cursor resultCursor;
  public DataStoreModel model;
  public InputStream blob;
  /** Set when a table the statement reads was closed under it; it is then parsed again. */
  public boolean stale;
  public QueryExecution queryPlan;
  FilteredCursor updateCursor;
  /** The context the statement was resolved in and runs in. */
  EvalContext context;
  /** The model's version of the store's structure the statement was resolved against. */
  int version;
  /** The store connection's rollbacks (getRollbacks) when the statement was resolved. */
  int rollbacks;
  /** The tables the statement opened, in the order opened. */
  final Vector tables = new Vector();

  public State() {
  }

  public void init(DataStoreModel model) {
    this.model = model;
    stale = false;
    updateCount = -1;
  }

  /** Closes the result cursor and the tables, and frees the state for another statement. */
  public void closeState() {
    try {
      if (resultCursor != null)
        resultCursor.close();
    } finally {
      resultCursor = null;
      releaseTables();
      ast = null;
      sql = null;
      queryPlan = null;
      updateCursor = null;
      context = null;
      blob = null;
      model = null;
    }
  }

  final void releaseTables() {
    for (int i = 0; i < tables.size(); ++i)
      ((TableObj) tables.elementAt(i)).release(true);
    tables.removeAllElements();
  }

  /** Copies the rows of a cursor into a table of their own, which later changes do not touch. */
  final Cursor materialize(EvalContext context, Cursor cursor) {
    return context.storage.makeTempTable(cursor, true, true, false);
  }

  /**
   * A cursor of one row with the values the store gave the auto-increment columns of the row the
   * statement inserted last; of no row when it inserted none (or several, by INSERT ... SELECT),
   * or when that row is deleted since.
   */
  public Cursor getGeneratedKeysCursor(DataStoreConnection connection) {
    Vector keys = new Vector();
    TableObj table = tables.isEmpty() ? null : (TableObj) tables.elementAt(0);
    for (int i = 0; table != null && i < table.columns.length; ++i) {
      if (table.columns[i].column.isAutoIncrement())
        keys.addElement(table.columns[i]);
    }
    Column[] columns = new Column[keys.size()];
    for (int i = 0; i < columns.length; ++i)
      columns[i] = ((ColumnRef2) keys.elementAt(i)).column.cloneColumn();
    StorageDataSet rows = new StorageDataSet();
    rows.setColumns(columns);
    rows.open();
    if (queryPlan != null && queryPlan.lastRow >= 0 && columns.length > 0) {
      DataRow row = new DataRow(rows);
      Variant value = new Variant();
      MatrixData data = MatrixData.getData(table.getOwnedDataSet());
      try {
        for (int i = 0; i < columns.length; ++i) {
          data.getVariant(queryPlan.lastRow, ((ColumnRef2) keys.elementAt(i)).ordinal, value);
          row.setVariant(i, value);
        }
        rows.addRowReturnInternalRow(row);
      } catch (DataSetException ex) {
        // No such row: the statement inserted none (an UPDATE leaves lastRow at 0), or it is deleted.
      }
    }
    return new Cursor(rows);
  }
}
