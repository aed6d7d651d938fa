package com.borland.datastore;

import com.borland.dx.dataset.Column;
import com.borland.dx.dataset.DataSetException;
import com.borland.dx.dataset.RowVariant;
import com.borland.dx.dataset.Variant;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A database file as its connections in this program share it: the committed tables, held in
 * memory, the table locks of the connections' transactions, and the transaction manager that logs
 * for it. The file is read as the first connection opens it, written at each commit and as the
 * last connection closes it; a missing file is a new, empty store.
 *
 * The file, written with java.io.DataOutputStream: MAGIC and VERSION; the stored transaction
 * settings (enabled mode, soft commit, check frequency, record status, maximum log size, maximum
 * open logs, log block size, A log directory or "", checkpoint position); the XA records (count,
 * then length and bytes of each); the tables (count, then per table its name, its
 * StreamProperties text, its indexes' (count, then each text) and its rows (count, then each
 * column's value as writeValue writes it)).
 */
public class DataStore implements TxHost {
   static final int MAGIC = 0x4A445331;
   static final int VERSION = 1;
   /** The open stores by their files' canonical paths. */
   private static final Hashtable open = new Hashtable();
   private final File file;
   private final String key;
   private int users;
   /** The file cannot be written. */
   final boolean readOnly;
   /** The committed tables (TableData without owner) by name. */
   final Hashtable tables = new Hashtable();
   private int versions;
   private final Hashtable locks = new Hashtable();
   private final Hashtable waits = new Hashtable();
   final XALog xaLog = new XALog();
   private TxConfig stored = new TxConfig();
   private TxManager txManager;
   private LogWriter logWriter;
   /** Counts the commits when there is no log to tell positions by. */
   private long commits;

   /**
    * The columns of the store's user tables (SysUserTables).
    */
   static Column[] getUserColumns() {
      return new Column[]{new Column("NAME", null, Variant.STRING), new Column("PASSWORD", null, Variant.STRING)};
   }

   /**
    * Opens the store of the connection's file for it, or joins it when another connection has it
    * open. The connection's transaction manager, or a new one when it requires transactions
    * (SqlHelp.setTxRequired), starts logging for a store that has none.
    */
   static final synchronized DataStore open(DataStoreConnection connection) {
      File file = connection.getFile();
      String key;
      try {
         key = file.getCanonicalPath();
      } catch (IOException ex) {
         DataSetException.IOException(ex);
         return null;
      }
      DataStore store = (DataStore)open.get(key);
      if(store == null) {
         store = new DataStore(file, key);
         open.put(key, store);
      }
      ++store.users;
      TxManager manager = connection.txManager != null || !connection.txRequired ? connection.txManager : new TxManager();
      if(manager != null && manager.isEnabled() && store.txManager == null) {
         try {
            store.startLog(manager);
         } catch (RuntimeException ex) {
            store.release();
            throw ex;
         }
      }
      return store;
   }

   private DataStore(File file, String key) {
      this.file = file;
      this.key = key;
      this.readOnly = file.exists() && !file.canWrite();
      if(file.exists()) {
         try(DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file)))) {
            this.read(in);
         } catch (IOException ex) {
            DataStoreException.throwBadFile(file.getPath());
         }
      }
   }

   private final synchronized void startLog(TxManager manager) {
      if(manager.isOpen()) {
         TxException.throwTxManagerInUse(manager.getHostName());
      }
      manager.setHost(this);
      this.txManager = manager;
      try {
         manager.start(null, true);
      } catch (RuntimeException ex) {
         this.txManager = null;
         this.logWriter = null;
         throw ex;
      }
   }

   /**
    * A connection lets go of the store; the last one writes the file, has the manager take it as
    * the checkpoint and shuts the manager down.
    */
   final void release() {
      synchronized(DataStore.class) {
         synchronized(this) {
            if(--this.users == 0) {
               open.remove(this.key);
               long lsn = this.getLsn(null);
               this.stored.checkpointLsn = lsn;
               this.save();
               if(this.txManager != null) {
                  this.txManager.shutdown(lsn);
                  this.txManager = null;
                  this.logWriter = null;
               }
            }
         }
      }
   }

   // TxHost

   public String getName() {
      return this.file.getPath();
   }

   public TxConfig getStoredConfig() {
      return this.stored;
   }

   /**
    * The file holds every commit, so no part of the log is read again once written.
    */
   public boolean isLogTruncatable() {
      return true;
   }

   public synchronized long getLsn(StringBuffer description) {
      long lsn = this.logWriter == null ? this.commits : this.logWriter.getEndLsn();
      if(description != null) {
         description.append("log file ").append(lsn >>> 32).append(" offset ").append(lsn & 0xFFFFFFFFL);
      }
      return lsn;
   }

   /**
    * The file is written at each commit; a checkpoint writes it once more with the position the log
    * has reached, from which on the log is kept.
    */
   public synchronized void checkpoint(TxManager manager) {
      this.stored.checkpointLsn = this.getLsn(null);
      this.save();
      manager.activeConfig.checkpointLsn = this.stored.checkpointLsn;
   }

   /** The store keeps the manager's settings, with its own checkpoint position. */
   public synchronized void configChanged() {
      long checkpointLsn = this.stored.checkpointLsn;
      this.stored = this.txManager.getSettings().copy();
      this.stored.checkpointLsn = checkpointLsn;
   }

   /** The manager starts: the store logs through writer from now on, and keeps the manager's settings. */
   public synchronized void setLogWriter(LogWriter writer) {
      this.logWriter = writer;
      this.configChanged();
   }

   // tables

   /** A new copy of a committed table for a connection; null when there is no such table. */
   final synchronized TableData copy(String name, DataStoreConnection owner) {
      TableData committed = (TableData)this.tables.get(name);
      if(committed == null) {
         return null;
      }
      Column[] columns = new Column[committed.columns.length];
      for(int i = 0; i < columns.length; ++i) {
         columns[i] = committed.columns[i].cloneColumn();
      }
      TableData copy = new TableData(name, columns, (Vector)committed.indexes.clone(), owner);
      copy.base = committed;
      copy.version = -1;
      this.refresh(copy);
      return copy;
   }

   /**
    * Makes a copy hold the committed rows, indexes and column rules of its table, if they are newer;
    * false when the committed table is no longer the one the copy was taken from (it was dropped,
    * or dropped and made anew).
    */
   final synchronized boolean refresh(TableData copy) {
      TableData committed = (TableData)this.tables.get(copy.name);
      if(committed == null || committed != copy.base) {
         return false;
      }
      if(committed.version != copy.version) {
         copy.copyRows(committed);
         copy.indexes = (Vector)committed.indexes.clone();
         for(int i = 0; i < copy.columns.length; ++i) {
            copy.columns[i] = committed.columns[i].cloneColumn();
         }
         copy.version = committed.version;
      }
      return true;
   }

   /**
    * Makes what the connection's transaction changed the committed state: its dropped tables go,
    * the tables it changed or made take its copies' rows, indexes and column rules. Then writes
    * the file and, with a manager, a commit record to the log.
    */
   final synchronized void commit(DataStoreConnection connection) {
      Vector names = new Vector();
      for(Enumeration e = connection.txState.dropped.elements(); e.hasMoreElements(); ) {
         TableData copy = (TableData)e.nextElement();
         if(!copy.created) {
            this.tables.remove(copy.name);
            names.addElement(copy.name);
         }
      }
      for(Enumeration e = connection.tables.elements(); e.hasMoreElements(); ) {
         TableData copy = (TableData)e.nextElement();
         if(copy.changed) {
            TableData committed = copy.created ? null : copy.base;
            if(committed == null) {
               committed = new TableData(copy.name, new Column[copy.columns.length], null, null);
               this.tables.put(copy.name, committed);
               copy.base = committed;
               copy.created = false;
            }
            for(int i = 0; i < copy.columns.length; ++i) {
               committed.columns[i] = copy.columns[i].cloneColumn();
            }
            committed.copyRows(copy);
            committed.indexes = (Vector)copy.indexes.clone();
            committed.version = copy.version = ++this.versions;
            copy.changed = false;
            names.addElement(copy.name);
         }
      }
      if(names.size() > 0) {
         ++this.commits;
         this.save();
         this.log(connection, names);
      }
   }

   /**
    * With a manager, appends a commit record (the byte 1, the user, the number of tables and their
    * names) to the log, syncs it unless commits are soft, and lets the manager checkpoint.
    */
   private final void log(DataStoreConnection connection, Vector names) {
      if(this.logWriter != null) {
         try {
            ByteArrayOutputStream record = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(record);
            out.writeByte(1);
            out.writeUTF(String.valueOf(connection.getUserName()));
            out.writeInt(names.size());
            for(int i = 0; i < names.size(); ++i) {
               out.writeUTF((String)names.elementAt(i));
            }
            this.append(record.toByteArray());
         } catch (IOException ex) {
            TxException.throwAppendFailed();
         }
      }
   }

   private final void append(byte[] record) {
      this.logWriter.append(record);
      if(!this.txManager.isSoftCommit()) {
         this.logWriter.sync();
      }
      this.txManager.requestCheckpoint();
   }

   /**
    * Keeps an XA record with the file (written at once) and, with a manager, logs it after the
    * byte 2.
    */
   final synchronized boolean logXA(byte[] data, int length) {
      byte[] record = Arrays.copyOf(data, length);
      this.xaLog.add(record);
      this.save();
      if(this.logWriter != null) {
         byte[] logged = new byte[length + 1];
         logged[0] = 2;
         System.arraycopy(record, 0, logged, 1, length);
         this.append(logged);
      }
      return true;
   }

   // locks

   /**
    * Gives owner the lock of a table, waiting up to waitMillis while another holds it. A wait
    * that would close a circle of waits throws TxException DEADLOCK at once; one that runs out
    * throws LOCK_TIMEOUT.
    */
   final synchronized void lock(LockOwner owner, String tableName, int waitMillis) {
      long end = System.currentTimeMillis() + waitMillis;
      LockRequest request = new LockRequest(owner, new LockTarget(tableName, -1L));
      while(true) {
         LockOwner holder = (LockOwner)this.locks.get(tableName);
         if(holder == null || holder == owner) {
            this.locks.put(tableName, owner);
            return;
         }
         LockRequest[] cycle = this.cycle(request, holder);
         if(cycle != null) {
            TxException.throwDeadlock(new DeadlockInfo(cycle));
         }
         long left = end - System.currentTimeMillis();
         if(left <= 0L) {
            TxException.throwLockTimeoutDetail(owner.toString(), request.target.toString(), holder.toString());
         }
         this.waits.put(owner, request);
         try {
            this.wait(left);
         } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
            end = 0L;
         } finally {
            this.waits.remove(owner);
         }
      }
   }

   /**
    * The circle request would close: request, what the holder of its table waits for, what the
    * holder of that one waits for, and on back to request's owner; null when there is none.
    */
   private final LockRequest[] cycle(LockRequest request, LockOwner holder) {
      Vector cycle = new Vector();
      cycle.addElement(request);
      while(holder != request.owner) {
         LockRequest waiting = (LockRequest)this.waits.get(holder);
         if(waiting == null || cycle.contains(waiting)) {
            return null;
         }
         cycle.addElement(waiting);
         holder = (LockOwner)this.locks.get(waiting.target.tableName);
         if(holder == null) {
            return null;
         }
      }
      LockRequest[] requests = new LockRequest[cycle.size()];
      cycle.copyInto(requests);
      return requests;
   }

   /** Lets go of every lock owner holds. */
   final synchronized void unlock(LockOwner owner) {
      this.locks.values().removeIf(holder -> holder == owner);
      this.notifyAll();
   }

   // the file

   private final synchronized void save() {
      if(this.readOnly) {
         return;
      }
      File temp = new File(this.file.getPath() + ".tmp");
      try {
         try(DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(temp)))) {
            this.write(out);
         }
         Files.move(temp.toPath(), this.file.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
      } catch (IOException ex) {
         DataSetException.IOException(ex);
      }
   }

   private final void write(DataOutputStream out) throws IOException {
      out.writeInt(MAGIC);
      out.writeInt(VERSION);
      TxConfig c = this.stored;
      int[] settings = {c.enabledMode, c.softCommit, c.checkFrequency, c.recordStatus, c.maxLogSize, c.maxOpenLogs, c.logBlockSize};
      for(int i = 0; i < settings.length; ++i) {
         out.writeInt(settings[i]);
      }
      out.writeUTF(c.aLogDir == null ? "" : c.aLogDir);
      out.writeLong(c.checkpointLsn);
      Vector records = (Vector)this.xaLog.getXAList();
      out.writeInt(records.size());
      for(int i = 0; i < records.size(); ++i) {
         writeBytes(out, (byte[])records.elementAt(i));
      }
      String[] names = (String[])this.tables.keySet().toArray(new String[0]);
      Arrays.sort(names);
      out.writeInt(names.length);
      for(int t = 0; t < names.length; ++t) {
         TableData table = (TableData)this.tables.get(names[t]);
         out.writeUTF(table.name);
         out.writeUTF(new StreamProperties(table.columns).toText());
         out.writeInt(table.indexes.size());
         for(int i = 0; i < table.indexes.size(); ++i) {
            out.writeUTF(((StreamProperties)table.indexes.elementAt(i)).toText());
         }
         out.writeInt(table.getRowCount());
         Variant value = new Variant();
         for(int r = 0; r < table.getRowCount(); ++r) {
            long row = table.getInternalRow(r);
            for(int i = 0; i < table.columns.length; ++i) {
               table.getVariant(row, i, value);
               writeValue(out, value, true);
            }
         }
      }
   }

   private final void read(DataInputStream in) throws IOException {
      if(in.readInt() != MAGIC || in.readInt() != VERSION) {
         DataStoreException.throwBadFile(this.file.getPath());
      }
      TxConfig c = this.stored;
      c.enabledMode = in.readInt();
      c.softCommit = in.readInt();
      c.checkFrequency = in.readInt();
      c.recordStatus = in.readInt();
      c.maxLogSize = in.readInt();
      c.maxOpenLogs = in.readInt();
      c.logBlockSize = in.readInt();
      c.aLogDir = in.readUTF();
      if(c.aLogDir.length() == 0) {
         c.aLogDir = null;
      }
      c.checkpointLsn = in.readLong();
      for(int i = in.readInt(); i > 0; --i) {
         this.xaLog.add(readBytes(in));
      }
      for(int t = in.readInt(); t > 0; --t) {
         String name = in.readUTF();
         StreamProperties properties = new StreamProperties();
         Vector indexes = new Vector();
         boolean read = properties.read(in.readUTF());
         for(int i = in.readInt(); i > 0; --i) {
            StreamProperties index = new StreamProperties();
            read &= index.read(in.readUTF());
            indexes.addElement(index);
         }
         if(!read) {
            DataStoreException.throwBadFile(this.file.getPath());
         }
         TableData table = new TableData(name, properties.getColumns(), indexes, null);
         table.version = ++this.versions;
         for(int r = in.readInt(); r > 0; --r) {
            RowVariant[] values = new RowVariant[table.columns.length];
            for(int i = 0; i < values.length; ++i) {
               values[i] = new RowVariant(table.columns[i].getDataType());
               readValue(in, values[i]);
            }
            table.insertRow(null, values, 0);
         }
         this.tables.put(name, table);
      }
   }

   /**
    * Writes the type code of value, then the value: a byte, short, int, long, float or double as
    * such, a truth value as a byte, a date or time as its milliseconds, a timestamp as its
    * milliseconds and nanoseconds, a decimal or text as writeBytes writes its UTF-8, a stream as
    * its bytes and an object as its serialized form. Without blobs, a stream or object is written
    * as its length only, to be read with SqlHelp.getBlob.
    */
   static final void writeValue(DataOutput out, Variant value, boolean blobs) throws IOException {
      out.writeByte(value.getType());
      switch(value.getType()) {
      case Variant.BYTE:
         out.writeByte(value.getByte());
         break;
      case Variant.SHORT:
         out.writeShort(value.getShort());
         break;
      case Variant.INT:
         out.writeInt(value.getInt());
         break;
      case Variant.LONG:
         out.writeLong(value.getLong());
         break;
      case Variant.FLOAT:
         out.writeFloat(value.getFloat());
         break;
      case Variant.DOUBLE:
         out.writeDouble(value.getDouble());
         break;
      case Variant.BOOLEAN:
         out.writeBoolean(value.getBoolean());
         break;
      case Variant.DATE:
         out.writeLong(value.getDate().getTime());
         break;
      case Variant.TIME:
         out.writeLong(value.getTime().getTime());
         break;
      case Variant.TIMESTAMP:
         out.writeLong(value.getTimestamp().getTime());
         out.writeInt(value.getTimestamp().getNanos());
         break;
      case Variant.BIGDECIMAL:
      case Variant.STRING:
         writeBytes(out, value.toString().getBytes(StandardCharsets.UTF_8));
         break;
      case Variant.INPUTSTREAM:
      case Variant.OBJECT:
         byte[] bytes = SqlHelp.getBytes(value);
         if(blobs) {
            writeBytes(out, bytes);
         } else {
            out.writeInt(bytes.length);
         }
         break;
      }
   }

   static final void readValue(DataInput in, Variant value) throws IOException {
      int type = in.readByte();
      switch(type) {
      case Variant.BYTE:
         value.setByte(in.readByte());
         break;
      case Variant.SHORT:
         value.setShort(in.readShort());
         break;
      case Variant.INT:
         value.setInt(in.readInt());
         break;
      case Variant.LONG:
         value.setLong(in.readLong());
         break;
      case Variant.FLOAT:
         value.setFloat(in.readFloat());
         break;
      case Variant.DOUBLE:
         value.setDouble(in.readDouble());
         break;
      case Variant.BOOLEAN:
         value.setBoolean(in.readBoolean());
         break;
      case Variant.DATE:
         value.setDate(in.readLong());
         break;
      case Variant.TIME:
         value.setTime(in.readLong());
         break;
      case Variant.TIMESTAMP:
         value.setTimestamp(in.readLong(), in.readInt());
         break;
      case Variant.BIGDECIMAL:
         value.setBigDecimal(new BigDecimal(new String(readBytes(in), StandardCharsets.UTF_8)));
         break;
      case Variant.STRING:
         value.setString(new String(readBytes(in), StandardCharsets.UTF_8));
         break;
      case Variant.INPUTSTREAM:
         value.setInputStream(new ByteArrayInputStream(readBytes(in)));
         break;
      case Variant.OBJECT:
         try(ObjectInputStream object = new ObjectInputStream(new ByteArrayInputStream(readBytes(in)))) {
            value.setObject(object.readObject());
         } catch (ClassNotFoundException ex) {
            throw new IOException(ex);
         }
         break;
      default:
         value.setNull(type);
      }
   }

   /** Writes the length, then the bytes. */
   static final void writeBytes(DataOutput out, byte[] bytes) throws IOException {
      out.writeInt(bytes.length);
      out.write(bytes);
   }

   private static final byte[] readBytes(DataInput in) throws IOException {
      byte[] bytes = new byte[in.readInt()];
      in.readFully(bytes);
      return bytes;
   }
}
