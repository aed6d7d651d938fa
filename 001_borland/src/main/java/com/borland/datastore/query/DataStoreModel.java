package com.borland.datastore.query;

import com.borland.datastore.DataStoreConnection;
import com.borland.datastore.SqlHelp;
import com.borland.datastore.StreamProperties;
import com.borland.dx.dataset.Column;
import com.borland.dx.dataset.DataSetView;
import com.borland.dx.dataset.StorageDataSet;

/**
 * The store as a connection's SQL engine sees it: the connection, the executor of the statements
 * that change the store's structure or end its transaction, and a version of the structure that
 * goes up with each such change, so that statements resolved before it are resolved again.
 */
public class DataStoreModel {
  public DataStoreConnection con;
  final StoreExecutor executor;
  QueryEngine engine;
  int version;

  /** The catalog's TYPE of an index entry (DataStoreConnection's directory). */
  private static final short INDEX = -16377;

  public DataStoreModel(DataStoreConnection con) {
    this.con = con;
    executor = new StoreExecutor(this);
  }

  /** Lets go of the connection; the connection itself stays open. */
  public void close() {
    con = null;
    engine = null;
  }

  /**
   * The column that identifies a row of the table best: the only column of its primary key, else
   * of a unique index; null when there is none (the internal row id then serves).
   */
  public String findBestRowId(String table, String internalName) {
    String unique = null;
    DataSetView catalog = new DataSetView();
    catalog.setStorageDataSet(con.openDirectory());
    catalog.open();
    try {
      for (boolean more = catalog.getRowCount() > 0; more; more = catalog.next()) {
        if (catalog.getShort(3) != INDEX || !table.equals(catalog.getString(2)))
          continue;
        StreamProperties index = SqlHelp.createStreamProperties();
        // An index's columns are its keys and, last, the order rows of equal keys were added in.
        if (!SqlHelp.parseProperties(con, index, catalog.getString(5), INDEX) || index.getColumns().length != 2)
          continue;
        if (index.isPrimary())
          return index.getColumns()[0].getColumnName();
        if (index.isUnique() && unique == null)
          unique = index.getColumns()[0].getColumnName();
      }
    } finally {
      catalog.close();
    }
    return unique;
  }

  /** The indexes of a table, from the catalog. */
  final StreamProperties[] indexesOf(String table) {
    java.util.Vector found = new java.util.Vector();
    StorageDataSet directory = con.openDirectory();
    DataSetView catalog = new DataSetView();
    catalog.setStorageDataSet(directory);
    catalog.open();
    for (boolean more = catalog.getRowCount() > 0; more; more = catalog.next()) {
      if (catalog.getShort(3) == INDEX && table.equals(catalog.getString(2))) {
        StreamProperties index = SqlHelp.createStreamProperties();
        if (SqlHelp.parseProperties(con, index, catalog.getString(5), INDEX))
          found.addElement(index);
      }
    }
    catalog.close();
    StreamProperties[] indexes = new StreamProperties[found.size()];
    found.copyInto(indexes);
    return indexes;
  }

  /** The column a column definition of CREATE TABLE or ALTER TABLE describes. */
  static Column columnFor(String name, ColumnTypeNode type) {
    Column column = new Column(name, null, type.dataType);
    if (type.precision >= 0)
      column.setPrecision(type.precision);
    if (type.dataType == 10 && type.scale >= 0)
      column.setScale(type.scale);
    if (type.dataType == 17 && type.typeName != null)
      column.setJavaClass(type.typeName);
    return column;
  }

  /**
   * An index or key constraint: its name (null for none), whether it is the primary key or
   * unique, whether it runs descending, its columns and, per column, whether that runs
   * descending (orders may be null).
   */
  static Object indexFor(Identifier name, boolean primary, boolean unique, boolean descending, NameList columns, NameList orders) {
    return new Index(name, primary, unique, descending, columns == null ? null : columns.getNames(),
                     orders == null ? null : orders.getFlags());
  }

  /** An index of indexFor. */
  static final class Index {
    final Identifier name;
    final boolean primary;
    final boolean unique;
    final boolean descending;
    final String[] columns;
    final boolean[] orders;

    Index(Identifier name, boolean primary, boolean unique, boolean descending, String[] columns, boolean[] orders) {
      this.name = name;
      this.primary = primary;
      this.unique = unique;
      this.descending = descending;
      this.columns = columns;
      this.orders = orders;
    }

    /** Per column, whether it runs descending. */
    final boolean[] descendingColumns() {
      boolean[] result = new boolean[columns.length];
      for (int i = 0; i < result.length; ++i)
        result[i] = descending || orders != null && i < orders.length && orders[i];
      return result;
    }

    /** Writes the index as a table constraint: [CONSTRAINT name] PRIMARY KEY | UNIQUE (columns). */
    final void emitConstraint(SqlWriter writer) {
      if (name != null) {
        writer.writeToken(129);
        writer.appendIdentifier(name);
      }
      if (primary) {
        writer.writeToken(134);
        writer.writeToken(127);
      } else {
        writer.writeToken(85);
      }
      emitColumns(writer);
    }

    /** Writes (column [DESC], ...). */
    final void emitColumns(SqlWriter writer) {
      writer.writeToken(13);
      boolean[] down = orders == null ? new boolean[columns.length] : descendingColumns();
      for (int i = 0; i < columns.length; ++i) {
        if (i > 0)
          writer.writeToken(11);
        writer.appendIdentifier(Identifier.fromString(columns[i]));
        if (down[i] && !descending)
          writer.writeToken(90);
      }
      writer.writeToken(14);
    }
  }
}
