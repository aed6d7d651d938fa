package com.borland.datastore;

import com.borland.datastore.javax.sql.XAItem;
import com.borland.dx.dataset.AggManager;
import com.borland.dx.dataset.Column;
import com.borland.dx.dataset.DataRow;
import com.borland.dx.dataset.DataSetException;
import com.borland.dx.dataset.MatrixData;
import com.borland.dx.dataset.StorageDataSet;
import com.borland.dx.dataset.Store;
import com.borland.dx.dataset.Variant;

import java.io.File;
import java.sql.Connection;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A user's connection to a database file (its DataStore). The tables are StorageDataSets given
 * this connection as their store and a table's name as their store name: opening one with
 * columns set makes the table if there is none. The connection is always in a transaction: what
 * it changes, other connections see once it commits; a rollback goes back to the last commit,
 * and closing rolls back what is not committed. A change locks its table until the transaction
 * ends; another connection's change of the table waits for that, for up to the lock wait time.
 *
 * A relative file name lies in the directory for temporary files, when one is set (a server sets
 * its directory). The settings for the password, row locks, the tables to lock whole and the
 * delay of read-only transactions are kept as given: this store keeps its temporary tables in
 * memory, has no user list, and always locks whole tables. The isolation level is kept for the
 * connection's users: a transaction reads each table as it was committed when it first read it.
 */
public class DataStoreConnection implements Store {
   private String userName;
   private String fileName;
   private String password;
   private String tempDirName;
   private String tableLockTables;
   private boolean readOnly;
   private boolean readOnlyTx;
   private int lockWaitTime = 10000;
   private int readOnlyTxDelay;
   private int maxRowLocks;
   private int txIsolation = Connection.TRANSACTION_READ_COMMITTED;
   TxManager txManager;
   boolean txRequired;
   DataStore store;
   /** The copies of the tables the connection has opened (TableData), by name. */
   final Hashtable tables = new Hashtable();
   final LockOwner lockOwner = new LockOwner(this);
   final TxState txState = new TxState();
   XAItem xaListener;
   XALog xaLog;
   /** The rollbacks so far, by whoever asked: the SQL engine resolves its statements again after one. */
   private int rollbacks;

   /** The directory's columns: STATE (1 for an entry in use), ID (from 1), NAME (the table), TYPE, INDEX (the index's name) and PROPERTIES. */
   private static final String[] DIRECTORY = {"STATE", "ID", "NAME", "TYPE", "INDEX", "PROPERTIES"};
   private static final int[] DIRECTORY_TYPES = {Variant.SHORT, Variant.INT, Variant.STRING, Variant.SHORT, Variant.STRING, Variant.STRING};
   /** The TYPE of a table's directory entry, and that of an index's. */
   static final short TABLE = -32768;
   static final short INDEX = -16377;

   public static String getProductVersion() {
      return DataStore.VERSION + ".0";
   }

   public String getUserName() {
      return this.userName;
   }

   public void setUserName(String userName) {
      this.userName = userName;
   }

   public String getFileName() {
      return this.fileName;
   }

   public void setFileName(String fileName) {
      this.fileName = fileName;
   }

   public void setPassword(String password) {
      this.password = password;
   }

   public void setTempDirName(String tempDirName) {
      this.tempDirName = tempDirName;
   }

   /** The database file. */
   final File getFile() {
      File file = new File(this.fileName);
      return file.isAbsolute() || this.tempDirName == null ? file : new File(this.tempDirName, this.fileName);
   }

   public void setTableLockTables(String tableLockTables) {
      this.tableLockTables = tableLockTables;
   }

   public void setMaxRowLocks(int maxRowLocks) {
      this.maxRowLocks = maxRowLocks;
   }

   public void setReadOnlyTxDelay(int readOnlyTxDelay) {
      this.readOnlyTxDelay = readOnlyTxDelay;
   }

   /** Whether the connection may not change the store: set so, or the file cannot be written. */
   public boolean isReadOnly() {
      return this.readOnly || this.store != null && this.store.readOnly;
   }

   public void setReadOnly(boolean readOnly) {
      this.readOnly = readOnly;
   }

   /** Whether the connection's transactions only read: set so, or the connection is read-only. */
   public boolean isReadOnlyTx() {
      return this.readOnlyTx || this.isReadOnly();
   }

   public void setReadOnlyTx(boolean readOnlyTx) {
      this.readOnlyTx = readOnlyTx;
   }

   /** The milliseconds a change waits for another connection's lock of its table. */
   public void setLockWaitTime(int lockWaitTime) {
      this.lockWaitTime = lockWaitTime;
   }

   /** A java.sql.Connection isolation level. */
   public int getTxIsolation() {
      return this.txIsolation;
   }

   public void setTxIsolation(int txIsolation) {
      this.txIsolation = txIsolation;
   }

   /** The manager to log for the store, when the store has none as this connection opens it. */
   public void setTxManager(TxManager txManager) {
      this.txManager = txManager;
   }

   /** The longest row the store takes: 0, as it has no limit. */
   public int getMaxRowLength() {
      return 0;
   }

   /** What opening data sets on the connection's store synchronizes on. */
   public Object getOpenMonitor() {
      return this.store == null ? (Object)this : this.store;
   }

   public void open() {
      if(this.store == null) {
         this.store = DataStore.open(this);
         this.xaLog = this.store.xaLog;
         this.txState.startLsn = this.store.getLsn(null);
      }
   }

   public boolean isOpen() {
      return this.store != null;
   }

   public void checkOpen() {
      if(this.store == null) {
         DataStoreException.throwNotOpen();
      }
   }

   /** Rolls back what is not committed and lets go of the store. */
   public void close() {
      if(this.store != null) {
         try {
            this.rollback();
         } finally {
            this.store.release();
            this.store = null;
            this.tables.clear();
         }
      }
   }

   public void commit() {
      this.checkOpen();
      this.store.commit(this);
      this.endTransaction();
   }

   public void rollback() {
      this.checkOpen();
      Vector copies = new Vector(this.tables.values());
      copies.addAll(this.txState.dropped);
      for(int i = 0; i < copies.size(); ++i) {
         TableData table = (TableData)copies.elementAt(i);
         if(table.changed) {
            table.changed = false;
            table.version = -1;
            this.tables.remove(table.name, table);
            if(!table.created && this.store.refresh(table)) {
               this.tables.put(table.name, table);
            }
         }
      }
      ++this.rollbacks;
      this.endTransaction();
   }

   public int getRollbacks() {
      return this.rollbacks;
   }

   private final void endTransaction() {
      this.txState.dropped.removeAllElements();
      this.store.unlock(this.lockOwner);
      ++this.txState.number;
      this.txState.startLsn = this.store.getLsn(null);
   }

   /** Logs a global transaction's record with the store (XAHelp). */
   boolean logXA(byte[] data, int length) {
      this.checkOpen();
      return this.store.logXA(data, length);
   }

   // tables

   /**
    * Gives a data set the rows of the table of its store name. A table that is not there is made
    * with the data set's columns; a data set without columns gets the table's.
    */
   public MatrixData open(StorageDataSet dataSet, MatrixData data, int status, int flags, AggManager manager, boolean force) {
      String name = dataSet.getStoreName();
      TableData table = this.table(name);
      if(table == null) {
         if(dataSet.getColumns().length == 0) {
            DataStoreException.throwNoTable(name);
         }
         this.lock(name);
         if(this.table(name) != null) {
            DataStoreException.throwTableExists(name);
         }
         table = new TableData(name, clone(dataSet.getColumns()), new Vector(), this);
         table.created = table.changed = true;
         table.seenTx = this.txState.number;
         this.tables.put(name, table);
      } else if(dataSet.getColumns().length == 0) {
         dataSet.setColumns(clone(table.columns));
      }
      return table;
   }

   private static final Column[] clone(Column[] columns) {
      Column[] clones = new Column[columns.length];
      for(int i = 0; i < clones.length; ++i) {
         clones[i] = columns[i].cloneColumn();
      }
      return clones;
   }

   /**
    * Makes an index of a table: on the key columns, each descending or not (null: all ascending),
    * unique or not, or the primary key, whose columns then are required. The rows there must keep
    * its rules.
    */
   public void createIndex(String tableName, String indexName, String[] keys, boolean[] descending, boolean unique, boolean primary) {
      TableData table = this.changing(tableName);
      if(indexName != null && table.findIndex(indexName) != null) {
         DataStoreException.throwIndexExists(tableName, indexName);
      }
      Column[] columns = new Column[keys.length];
      boolean[] required = new boolean[keys.length];
      for(int k = 0; k < keys.length; ++k) {
         columns[k] = table.columns[table.columnOrdinal(keys[k])];
         required[k] = columns[k].isRequired();
         columns[k].setRequired(required[k] || primary);
      }
      StreamProperties index = new StreamProperties(indexName, columns, descending == null ? new boolean[keys.length] : descending, unique, primary);
      table.indexes.addElement(index);
      try {
         for(int r = 0; r < table.getRowCount(); ++r) {
            long row = table.getInternalRow(r);
            table.check(table.values(row), row);
         }
      } catch (DataSetException ex) {
         table.indexes.removeElement(index);
         for(int k = 0; k < keys.length; ++k) {
            columns[k].setRequired(required[k]);
         }
         throw ex;
      }
      table.index(index);
   }

   /** Drops an index of a table; the copies already open go on using its order until they are opened again. */
   public void dropIndex(String tableName, String indexName) {
      TableData table = this.changing(tableName);
      StreamProperties index = table.findIndex(indexName);
      if(index == null) {
         DataStoreException.throwNoIndex(tableName, indexName);
      }
      table.indexes.removeElement(index);
   }

   /** Locks a table for the rest of the transaction, as a change of it would (SQL's LOCK), and brings an unchanged copy up to the committed table. */
   public void lockTable(String tableName) {
      TableData table = this.table(tableName);
      if(table == null) {
         DataStoreException.throwNoTable(tableName);
      }
      this.lock(tableName);
      if(!table.changed && !this.store.refresh(table)) {
         this.tables.remove(tableName, table);
      }
   }

   public void dropTable(String tableName) {
      this.txState.dropped.addElement(this.changing(tableName));
      this.tables.remove(tableName);
   }

   private final TableData changing(String tableName) {
      TableData table = this.table(tableName);
      if(table == null) {
         DataStoreException.throwNoTable(tableName);
      }
      this.writing(table);
      return table;
   }

   /** The connection's copy of a table; null when it sees no such table. */
   final TableData table(String name) {
      this.checkOpen();
      TableData table = (TableData)this.tables.get(name);
      if(table == null && !this.isDropped(name)) {
         table = this.store.copy(name, this);
         if(table != null) {
            table.seenTx = this.txState.number;
            this.tables.put(name, table);
         }
      }
      return table;
   }

   private final boolean isDropped(String name) {
      for(int i = 0; i < this.txState.dropped.size(); ++i) {
         if(((TableData)this.txState.dropped.elementAt(i)).name.equals(name)) {
            return true;
         }
      }
      return false;
   }

   /** A copy first read in this transaction is brought up to the committed table. */
   final void reading(TableData table) {
      if(table.seenTx != this.txState.number && this.store != null) {
         table.seenTx = this.txState.number;
         if(!table.changed && !this.store.refresh(table)) {
            this.tables.remove(table.name, table);
         }
      }
   }

   /** A copy's first change in a transaction locks the table and brings the copy up to the committed table. */
   final void writing(TableData table) {
      this.checkOpen();
      if(this.tables.get(table.name) != table) {
         DataStoreException.throwNoTable(table.name);
      }
      this.lock(table.name);
      if(!table.changed) {
         table.seenTx = this.txState.number;
         if(!this.store.refresh(table)) {
            this.tables.remove(table.name);
            DataStoreException.throwNoTable(table.name);
         }
         table.changed = true;
      }
   }

   private final void lock(String tableName) {
      if(this.isReadOnly()) {
         DataStoreException.throwReadOnly("A read-only connection");
      }
      if(this.readOnlyTx) {
         DataStoreException.throwReadOnly("A read-only transaction");
      }
      this.store.lock(this.lockOwner, tableName, this.lockWaitTime);
   }

   /**
    * The catalog as this connection sees it, in a new open data set: per table in the order of
    * their names an entry of TYPE TABLE, followed by one of TYPE INDEX per index of it. The
    * PROPERTIES are a StreamProperties text (SqlHelp.parseProperties).
    */
   public StorageDataSet openDirectory() {
      this.checkOpen();
      synchronized(this.store) {
         return this.directory();
      }
   }

   private final StorageDataSet directory() {
      Hashtable seen = new Hashtable(this.store.tables);
      seen.putAll(this.tables);
      for(int i = 0; i < this.txState.dropped.size(); ++i) {
         String name = ((TableData)this.txState.dropped.elementAt(i)).name;
         if(this.tables.get(name) == null) {
            seen.remove(name);
         }
      }
      String[] names = (String[])seen.keySet().toArray(new String[0]);
      Arrays.sort(names);
      Column[] columns = new Column[DIRECTORY.length];
      for(int i = 0; i < columns.length; ++i) {
         columns[i] = new Column(DIRECTORY[i], null, DIRECTORY_TYPES[i]);
      }
      StorageDataSet directory = new StorageDataSet();
      directory.setStoreName("DIRECTORY");
      directory.setColumns(columns);
      directory.open();
      DataRow row = new DataRow(directory);
      for(int t = 0; t < names.length; ++t) {
         TableData table = (TableData)seen.get(names[t]);
         addEntry(directory, row, table.name, TABLE, null, new StreamProperties(table.columns));
         for(int i = 0; i < table.indexes.size(); ++i) {
            StreamProperties index = (StreamProperties)table.indexes.elementAt(i);
            addEntry(directory, row, table.name, INDEX, index.getIndexName(), index);
         }
      }
      return directory;
   }

   private static final void addEntry(StorageDataSet directory, DataRow row, String tableName, short type, String indexName, StreamProperties properties) {
      Variant value = new Variant();
      value.setShort((short)1);
      row.setVariant(0, value);
      value.setInt(directory.getRowCount() + 1);
      row.setVariant(1, value);
      value.setString(tableName);
      row.setVariant(2, value);
      value.setShort(type);
      row.setVariant(3, value);
      value.setString(indexName);
      row.setVariant(4, value);
      value.setString(properties.toText());
      row.setVariant(5, value);
      directory.addRowReturnInternalRow(row);
   }
}
