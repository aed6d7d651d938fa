package com.borland.datastore.javax.sql;

import com.borland.datastore.DataStoreConnection;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;

import javax.transaction.xa.Xid;

/**
 * A branch of a global (XA) transaction, by its Xid and the database file it is of. On the server
 * it is also what the branch works on: the transaction of the store connection that started it
 * (whose XA listener it is, XAHelp.setXAListener), the server connection that answers for it,
 * where the store's log stood as that transaction began (XAHelp.getStartLsn), and whether it is
 * prepared. The store's XA records (XAHelp.logXA) are the branches prepared and those completed
 * after it, as toBytes writes them.
 */
public class XAItem implements Xid {

  static final byte PREPARED = 1;
  static final byte COMPLETED = 2;
  private final int formatId;
  private final byte[] globalId;
  private final byte[] branchId;
  String file;
  /** The server connection (ServerConnection) that answers for the branch. */
  Object owner;
  DataStoreConnection connection;
  long startLsn;
  boolean prepared;

  XAItem(int formatId, byte[] globalId, byte[] branchId) {
    this.formatId = formatId;
    this.globalId = globalId;
    this.branchId = branchId;
  }

  public int getFormatId() {
    return formatId;
  }

  public byte[] getGlobalTransactionId() {
    return globalId;
  }

  public byte[] getBranchQualifier() {
    return branchId;
  }

  public boolean equals(Object o) {
    if (!(o instanceof XAItem))
      return false;
    XAItem item = (XAItem) o;
    return formatId == item.formatId && Arrays.equals(globalId, item.globalId)
        && Arrays.equals(branchId, item.branchId) && (file == null ? item.file == null : file.equals(item.file));
  }

  public int hashCode() {
    return formatId ^ Arrays.hashCode(globalId) ^ Arrays.hashCode(branchId);
  }

  /** The XA record of the branch: kind (PREPARED or COMPLETED), the Xid and the start LSN. */
  byte[] toBytes(byte kind) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    DataOutputStream out = new DataOutputStream(bytes);
    out.writeByte(kind);
    out.writeInt(formatId);
    out.writeShort(globalId.length);
    out.write(globalId);
    out.writeShort(branchId.length);
    out.write(branchId);
    out.writeLong(startLsn);
    return bytes.toByteArray();
  }

  /** The branch of an XA record of the store of file; the record's first byte is its kind. */
  static XAItem fromBytes(byte[] record, String file) throws IOException {
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(record, 1, record.length - 1));
    int formatId = in.readInt();
    byte[] globalId = new byte[in.readShort()];
    in.readFully(globalId);
    byte[] branchId = new byte[in.readShort()];
    in.readFully(branchId);
    XAItem item = new XAItem(formatId, globalId, branchId);
    item.file = file;
    item.startLsn = in.readLong();
    return item;
  }

}
