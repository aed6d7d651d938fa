/*
 * Exercises a store file through DataStoreConnection. Each test opens one or more connections on
 * the same file in a per-test temporary directory, builds or reopens tables through StorageDataSet
 * objects bound to a connection, and checks their rows by walking a Cursor. The helpers address
 * columns by position, with ID at 0 and NAME at 1. Two tests start a second thread that blocks on
 * a lock and poll its state until it is TIMED_WAITING before the main thread acts, so the wait is
 * in progress when the other connection commits or rolls back. The last test drives the same
 * locking through QueryEngine on one DataStoreModel per connection.
 */
package com.borland.datastore;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.borland.datastore.query.DataStoreModel;
import com.borland.datastore.query.QueryEngine;
import com.borland.datastore.query.State;
import com.borland.dx.dataset.Column;
import com.borland.dx.dataset.DataRow;
import com.borland.dx.dataset.DataSetView;
import com.borland.dx.dataset.MatrixData;
import com.borland.dx.dataset.StorageDataSet;
import com.borland.dx.dataset.Variant;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Tables of a store file, its transactions and locks, and the log it keeps. */
class DataStoreConnectionTest {
  /**
   * JUnit makes a fresh directory for each test, so every test starts with no store file.
   */
  @TempDir
  File dir;

  /**
   * Every connection of a test names the same file, shop.jds, so two connections in one test share
   * its tables. The user name is what lock errors report for the waiter and the holder.
   */
  private DataStoreConnection connect(String user) {
    DataStoreConnection connection = new DataStoreConnection();
    connection.setFileName(new File(dir, "shop.jds").getPath());
    connection.setUserName(user);
    connection.open();
    return connection;
  }

  /** A table (ID auto-increment, NAME required) of the connection; made when it is not there. */
  private static StorageDataSet table(DataStoreConnection connection, String name) {
    Column id = new Column("ID", null, Variant.INT);
    id.setAutoIncrement(true);
    Column text = new Column("NAME", null, Variant.STRING);
    text.setRequired(true);
    StorageDataSet table = new StorageDataSet();
    table.setStoreName(name);
    table.setStore(connection);
    // Columns are set before open, in the order ID then NAME, which insert and names rely on by
    // index.
    table.setColumns(new Column[]{id, text});
    table.open();
    return table;
  }

  /**
   * When id is null, column 0 is left unset so the auto-increment supplies the value. Returns the
   * internal row number of the added row.
   */
  private static long insert(StorageDataSet table, Integer id, String name) {
    DataRow row = new DataRow(table);
    Variant value = new Variant();
    if (id != null) {
      value.setInt(id);
      row.setVariant(0, value);
    }
    value.setString(name);
    row.setVariant(1, value);
    return table.addRowReturnInternalRow(row);
  }

  /**
   * Yields one "ID NAME" string per row, in cursor order; first() returning false on an empty
   * table gives an empty list.
   */
  private static List<String> names(StorageDataSet table) {
    List<String> names = new ArrayList<>();
    Cursor cursor = new Cursor(table);
    for (boolean more = cursor.first(); more; more = cursor.next())
      names.add(cursor.getValue(0).getInt() + " " + cursor.getValue(1).getString());
    return names;
  }

  /** Runs a statement through the SQL engine on a connection's model. */
  private static State sql(DataStoreModel model, String text) {
    State state = new State();
    state.init(model);
    state.sql = text;
    QueryEngine engine = new QueryEngine(model);
    engine.parse(state);
    engine.execute(state);
    return state;
  }

  @Test
  void committedTablesOutliveARestartAndRollbackGoesBackToTheLastCommit() {
    DataStoreConnection connection = connect("ANN");
    StorageDataSet items = table(connection, "ITEMS");
    insert(items, null, "pen");
    insert(items, null, "ink");
    // The fifth argument is the unique flag and the sixth the primary flag, going by the next
    // test. This index is made with unique false, yet it reads back as unique below, so primary
    // implies unique.
    connection.createIndex("ITEMS", "ITEMS_PK", new String[]{"ID"}, null, false, true);
    connection.commit();
    connection.close();

    connection = connect("ANN");
    items = table(connection, "ITEMS");
    // After reopening, rows 1 and 2 are still there, so the commit before close reached the file.
    assertEquals(List.of("1 pen", "2 ink"), names(items));
    DataSetView directory = new DataSetView();
    // Directory rows are read by position: 2 is the name, 3 is the entry type and 5 is the
    // property text. The table entry comes first, then its index, and nothing after that.
    directory.setStorageDataSet(connection.openDirectory());
    directory.open();
    StreamProperties properties = SqlHelp.createStreamProperties();
    assertEquals("ITEMS", directory.getString(2));
    assertEquals(DataStoreConnection.TABLE, directory.getShort(3));
    assertTrue(SqlHelp.parseProperties(connection, properties, directory.getString(5), DataStoreConnection.TABLE));
    // The table's ID keeps its auto-increment flag but is not marked as a primary key, even though
    // a primary index exists.
    assertTrue(properties.getColumns()[0].isAutoIncrement() && !properties.getColumns()[0].isPrimaryKey());
    assertTrue(directory.next());
    assertEquals(DataStoreConnection.INDEX, directory.getShort(3));
    assertTrue(SqlHelp.parseProperties(connection, properties, directory.getString(5), DataStoreConnection.INDEX));
    assertEquals("ITEMS_PK", properties.getIndexName());
    assertTrue(properties.isPrimary() && properties.isUnique());
    // The index holds a second column, StreamProperties.ORDINAL, after ID.
    assertEquals(StreamProperties.ORDINAL, properties.getColumns()[1].getColumnName());
    assertFalse(directory.next());

    // A delete, an insert and a drop of the whole table are all left uncommitted, so rollback
    // restores the table with pen and ink.
    MatrixData.deleteRow(items, MatrixData.getData(items).getInternalRow(0));
    insert(items, null, "cap");
    connection.dropTable("ITEMS");
    connection.rollback();
    assertEquals(List.of("1 pen", "2 ink"), names(items));
    connection.close();
  }

  @Test
  void changesKeepTheTableRulesAndAReadOnlyTransactionMakesNone() {
    DataStoreConnection connection = connect("ANN");
    StorageDataSet items = table(connection, "ITEMS");
    // An explicit ID of 7 moves the auto-increment on: the next two rows get 8 and 9.
    insert(items, 7, "pen");
    insert(items, null, "ink");
    insert(items, null, "pen");
    assertEquals(List.of("7 pen", "8 ink", "9 pen"), names(items));
    // A unique index on NAME cannot be built while "pen" appears at both 7 and 9.
    DataStoreException e = assertThrows(DataStoreException.class,
        () -> connection.createIndex("ITEMS", "BY_NAME", new String[]{"NAME"}, null, true, false));
    assertEquals(DataStoreException.DUPLICATE_KEY, e.getErrorCode());
    // The failed index left no rule behind, so a third "pen" is accepted, as row 10.
    insert(items, null, "pen");
    connection.createIndex("ITEMS", "BY_ID", new String[]{"ID"}, new boolean[]{true}, true, false);
    e = assertThrows(DataStoreException.class, () -> insert(items, 7, "cap"));
    assertEquals(DataStoreException.DUPLICATE_KEY, e.getErrorCode());
    // A null NAME breaks the required rule. Neither failed insert leaves a row, so 10 stays the
    // last row.
    e = assertThrows(DataStoreException.class, () -> insert(items, null, null));
    assertEquals(DataStoreException.REQUIRED, e.getErrorCode());
    assertEquals(List.of("7 pen", "8 ink", "9 pen", "10 pen"), names(items));
    connection.commit();

    // After commit, a read-only transaction refuses any change with READ_ONLY.
    connection.setReadOnlyTx(true);
    e = assertThrows(DataStoreException.class, () -> insert(items, null, "cap"));
    assertEquals(DataStoreException.READ_ONLY, e.getErrorCode());
    connection.close();
  }

  @Test
  void aSecondConnectionSeesOnlyCommitsAndWaitsForTheLockOfAChangedTable() throws Exception {
    DataStoreConnection ann = connect("ANN"), bob = connect("BOB");
    StorageDataSet annItems = table(ann, "ITEMS");
    insert(annItems, null, "pen");
    // ANN creates OTHER now so that it exists for the deadlock later.
    table(ann, "OTHER");
    ann.commit();
    StorageDataSet bobItems = table(bob, "ITEMS");
    // ANN's "ink" is not committed yet, so BOB still sees only "pen".
    insert(annItems, null, "ink");
    assertEquals(List.of("1 pen"), names(bobItems));

    // BOB gives up after the wait time set here, because ANN holds the ITEMS lock through her
    // uncommitted insert.
    bob.setLockWaitTime(100);
    TxException e = assertThrows(TxException.class, () -> insert(bobItems, null, "cap"));
    assertEquals(TxException.LOCK_TIMEOUT, e.getErrorCode());
    assertEquals("Lock timeout: user BOB's connection waited for table ITEMS held by user ANN's connection", e.getMessage());
    // BOB's rollback ends his failed transaction. After ANN commits, BOB's view shows "ink".
    bob.rollback();
    ann.commit();
    assertEquals(List.of("1 pen", "2 ink"), names(bobItems));

    // ANN waits for ITEMS, which BOB changed; BOB's wait for OTHER, which ANN changed, would close the circle.
    insert(bobItems, null, "cap");
    // ANN now holds the OTHER lock while BOB holds ITEMS.
    insert(table(ann, "OTHER"), null, "box");
    Throwable[] failure = {null};
    Thread waiter = new Thread(() -> {
      try {
        insert(annItems, null, "bag");
      } catch (Throwable t) {
        failure[0] = t;
      }
    });
    waiter.start();
    // Waiting for TIMED_WAITING makes sure ANN's wait on ITEMS is registered before BOB asks for
    // OTHER.
    while (waiter.isAlive() && waiter.getState() != Thread.State.TIMED_WAITING)
      Thread.sleep(10);
    // BOB's request would close the cycle, so he gets DEADLOCK at once rather than waiting.
    e = assertThrows(TxException.class, () -> insert(table(bob, "OTHER"), null, "tin"));
    assertEquals(TxException.DEADLOCK, e.getErrorCode());
    // Rolling back discards BOB's "cap" and frees ITEMS, so ANN's waiting insert completes. That
    // row takes ID 3, as the final check shows.
    bob.rollback();
    waiter.join();
    assertNull(failure[0]);
    ann.commit();
    assertEquals(List.of("1 pen", "2 ink", "3 bag"), names(bobItems));
    ann.close();
    bob.close();
  }

  @Test
  void aStoreOpenedWithATransactionManagerLogsInItsDirectoryAndStopsItOnClose() {
    // The manager is given a log directory before the store opens it.
    TxManager manager = new TxManager();
    File logs = new File(dir, "logs");
    manager.setALogDir(logs.getPath());
    DataStoreConnection connection = new DataStoreConnection();
    connection.setFileName(new File(dir, "shop.jds").getPath());
    // Setting the manager before open makes open start it, so isOpen is true right away.
    connection.setTxManager(manager);
    connection.open();
    assertTrue(manager.isOpen());
    // The log file is named after the store file with ".log1", inside the log directory. Its
    // length before any change is the baseline.
    File log = new File(logs, "shop.jds.log1");
    long empty = log.length();
    insert(table(connection, "ITEMS"), null, "pen");
    connection.commit();
    assertTrue(log.length() > empty);
    connection.close();
    // close stops the manager but leaves the log file in place.
    assertFalse(manager.isOpen());
    assertTrue(log.isFile());
  }

  @Test
  void anUpdateThatWaitsForTheLockAddsToTheCommittedValue() throws Exception {
    DataStoreConnection ann = connect("ANN"), bob = connect("BOB");
    DataStoreModel annSql = new DataStoreModel(ann), bobSql = new DataStoreModel(bob);
    sql(annSql, "CREATE TABLE LEDGER (ID INT PRIMARY KEY, TOTAL INT)");
    sql(annSql, "INSERT INTO LEDGER VALUES (1, 0)");
    ann.commit();
    // ANN's update is uncommitted and holds the row's lock while BOB's update waits.
    sql(annSql, "UPDATE LEDGER SET TOTAL = TOTAL + 1 WHERE ID = 1");
    Throwable[] failure = {null};
    Thread waiter = new Thread(() -> {
      try {
        // BOB's update waits for the lock and then adds to the value ANN committed. Starting from
        // 0, the total becomes 0 + 1 + 10 = 11; if BOB had used the value from before the wait, it
        // would be 10.
        sql(bobSql, "UPDATE LEDGER SET TOTAL = TOTAL + 10 WHERE ID = 1");
        bob.commit();
      } catch (Throwable t) {
        failure[0] = t;
      }
    });
    waiter.start();
    while (waiter.isAlive() && waiter.getState() != Thread.State.TIMED_WAITING)
      Thread.sleep(10);
    ann.commit();
    waiter.join();
    assertNull(failure[0]);
    Cursor total = sql(annSql, "SELECT TOTAL FROM LEDGER").resultCursor;
    assertTrue(total.first());
    assertEquals(11, total.getValue(0).getInt());
    ann.close();
    bob.close();
  }
}
