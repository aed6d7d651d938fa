package com.borland.datastore.query;

import com.borland.datastore.Cursor;
import com.borland.datastore.DataStoreConnection;
import com.borland.datastore.DataStoreException;
import com.borland.datastore.StreamProperties;
import com.borland.dx.dataset.Column;
import com.borland.dx.dataset.DataRow;
import com.borland.dx.dataset.StorageDataSet;
import com.borland.dx.dataset.Variant;

import java.util.Vector;

/**
 * Runs the statements that change the store's structure (CREATE, ALTER and DROP of tables and
 * indexes), lock tables, or end the transaction, on the model's connection. Each change of the
 * structure, and each rollback (which may undo one), raises the model's version.
 */
class StoreExecutor {
  private final DataStoreModel model;

  StoreExecutor(DataStoreModel model) {
    this.model = model;
  }

  private final DataStoreConnection connection() {
    return model.con;
  }

  /** Makes the table with its columns, then its key constraints; refuses a table that is there. */
  final void createTable(Identifier table, Column[] columns, Vector indexes) {
    ++model.version;
    Cursor catalog = new Cursor(connection().openDirectory());
    for (boolean more = catalog.first(); more; more = catalog.next()) {
      if (catalog.getValue(2).getString().equals(table.toString())) {
        catalog.close();
        DataStoreException.throwTableExists(table.toString());
      }
    }
    catalog.close();
    StorageDataSet rows = new StorageDataSet();
    rows.setStoreName(table.toString());
    rows.setColumns(columns);
    rows.setStore(connection());
    rows.open();
    rows.close();
    for (int i = 0; i < indexes.size(); ++i)
      createIndex(table, indexes.elementAt(i));
  }

  final void createIndex(Identifier table, Object description) {
    ++model.version;
    DataStoreModel.Index index = (DataStoreModel.Index) description;
    connection().createIndex(table.toString(), index.name == null ? null : index.name.toString(), index.columns,
                             index.descendingColumns(), index.unique || index.primary, index.primary);
  }

  final void dropTable(Identifier table) {
    ++model.version;
    connection().dropTable(table.toString());
  }

  final void dropIndex(Identifier table, Identifier index) {
    ++model.version;
    connection().dropIndex(table.toString(), index.toString());
  }

  /**
   * ALTER TABLE: adds the columns of add (at the end), drops the columns named in drop, drops the
   * defaults of the columns named in dropDefault, gives the columns of setDefault their default,
   * adds the constraints of addConstraints and drops those named in dropConstraints. A change of
   * the columns or their defaults makes the table anew with its rows, keeping the indexes whose
   * columns stay.
   */
  final void createTempTable(Identifier table, Column[] add, Vector drop, Vector dropDefault, Column[] setDefault,
                             Vector addConstraints, Vector dropConstraints) {
    ++model.version;
    String name = table.toString();
    for (int i = 0; i < dropConstraints.size(); ++i) {
      DataStoreModel.Index index = (DataStoreModel.Index) dropConstraints.elementAt(i);
      connection().dropIndex(name, index.name.toString());
    }
    if (add.length + drop.size() + dropDefault.size() + setDefault.length > 0)
      restructure(name, add, drop, dropDefault, setDefault);
    for (int i = 0; i < addConstraints.size(); ++i)
      createIndex(table, addConstraints.elementAt(i));
  }

  private final void restructure(String name, Column[] add, Vector drop, Vector dropDefault, Column[] setDefault) {
    StorageDataSet old = new StorageDataSet();
    old.setStoreName(name);
    old.setStore(connection());
    old.open();
    Column[] columns = old.getColumns();
    Vector known = new Vector();
    for (int i = 0; i < columns.length; ++i)
      known.addElement(columns[i].getColumnName());
    for (int i = 0; i < drop.size(); ++i) {
      if (!contains(known, (String) drop.elementAt(i))) {
        old.close();
        QueryError.unknownColumn(0, Identifier.fromString((String) drop.elementAt(i)));
      }
    }
    Vector kept = new Vector();
    Vector from = new Vector();
    for (int i = 0; i < columns.length; ++i) {
      String column = columns[i].getColumnName();
      if (contains(drop, column))
        continue;
      Column copy = columns[i].cloneColumn();
      if (contains(dropDefault, column))
        copy.setDefault(null);
      for (int j = 0; j < setDefault.length; ++j) {
        if (setDefault[j].getColumnName().equalsIgnoreCase(column))
          copy.setDefault(setDefault[j].getDefault());
      }
      kept.addElement(copy);
      from.addElement(Integer.valueOf(i));
    }
    for (int i = 0; i < add.length; ++i) {
      for (int k = 0; k < kept.size(); ++k) {
        if (((Column) kept.elementAt(k)).getColumnName().equalsIgnoreCase(add[i].getColumnName()))
          QueryError.duplicateColumn(0);
      }
      kept.addElement(add[i]);
    }
    Column[] made = new Column[kept.size()];
    kept.copyInto(made);
    // The rows are read before the table goes, and written into the table made anew.
    Vector rows = new Vector();
    Cursor cursor = new Cursor(old);
    for (boolean more = cursor.first(); more; more = cursor.next()) {
      Variant[] values = new Variant[from.size()];
      for (int i = 0; i < values.length; ++i) {
        values[i] = new Variant();
        values[i].setVariant(cursor.getValue(((Integer) from.elementAt(i)).intValue()));
      }
      rows.addElement(values);
    }
    cursor.close();
    StreamProperties[] indexes = model.indexesOf(name);
    old.close();
    connection().dropTable(name);
    StorageDataSet table = new StorageDataSet();
    table.setStoreName(name);
    table.setColumns(made);
    table.setStore(connection());
    table.open();
    DataRow row = new DataRow(table);
    for (int r = 0; r < rows.size(); ++r) {
      Variant[] values = (Variant[]) rows.elementAt(r);
      row.clearValues();
      for (int i = 0; i < values.length; ++i)
        row.setVariant(i, values[i]);
      for (int i = 0; i < add.length; ++i) {
        Variant value = add[i].getDefaultValue();
        if (value != null)
          row.setVariant(values.length + i, value);
      }
      table.addRowReturnInternalRow(row);
    }
    table.close();
    for (int i = 0; i < indexes.length; ++i) {
      // The index's last column orders rows of equal keys; the keys come before it.
      Column[] keys = indexes[i].getColumns();
      String[] names = new String[keys.length - 1];
      boolean[] descending = new boolean[names.length];
      boolean gone = false;
      for (int k = 0; k < names.length; ++k) {
        names[k] = keys[k].getColumnName();
        descending[k] = indexes[i].isDescending(k);
        gone |= contains(drop, names[k]);
      }
      if (!gone)
        connection().createIndex(name, indexes[i].getIndexName(), names, descending, indexes[i].isUnique(), indexes[i].isPrimary());
    }
  }

  private static boolean contains(Vector names, String name) {
    for (int i = 0; i < names.size(); ++i) {
      if (((String) names.elementAt(i)).equalsIgnoreCase(name))
        return true;
    }
    return false;
  }

  /** LOCK: locks the table for the rest of the transaction. */
  final void processTable(Identifier table) {
    connection().lockTable(table.toString());
  }

  final void commit() {
    connection().commit();
  }

  final void rollback() {
    ++model.version;
    connection().rollback();
  }

  final void setAutoCommit(boolean on) {
    model.engine.setAutoCommit(on);
  }
}
