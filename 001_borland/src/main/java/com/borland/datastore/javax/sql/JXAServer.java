package com.borland.datastore.javax.sql;

import com.borland.datastore.DataStoreConnection;
import com.borland.datastore.XAHelp;
import com.borland.datastore.jdbc.JdbcXAHelp;
import com.borland.datastore.jdbc.ServerConnection;
import com.borland.datastore.jdbc.Stream;
import com.borland.jb.util.ExceptionChain;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

/**
 * Answers a server connection's requests of global (XA) transactions (request 26): a byte for the
 * operation (START to IN_BRANCH) and its values. The reply (65) holds XA_OK and the operation's
 * values, or an XAException error code and its message.
 *
 * A branch is the transaction of the store connection of the server connection that starts it:
 * what that connection does until the branch is committed or rolled back is the branch's work.
 * Another server connection on the file starts with TMJOIN (or TMRESUME) to work in the branch
 * too: it is joined to the first (ServerConnection.join), so that its requests run there, until
 * it ends its part (split). Any connection on the file can prepare, commit, roll back, forget and
 * recover the branches. Preparing a branch records it with the store (XAHelp.logXA), as does
 * completing one that was prepared; recover lists those recorded prepared and not completed. A
 * prepared branch whose store connection has closed since (with its client, or the server) has
 * lost its work: its commit is refused as heuristically rolled back until it is rolled back or
 * forgotten.
 */
public class JXAServer {

  static final byte START = 1;
  static final byte END = 2;
  static final byte PREPARE = 3;
  static final byte COMMIT = 4;
  static final byte ROLLBACK = 5;
  static final byte FORGET = 6;
  static final byte RECOVER = 7;
  /** Whether the connection's transaction is a branch's. */
  static final byte IN_BRANCH = 8;
  /** The branches started and not yet completed (XAItem, by Xid and file). */
  private static final Hashtable branches = new Hashtable();
  /** The server connections joined to another's branch, by their streams. */
  private static final Hashtable joined = new Hashtable();

  public static void handleRequest(ServerConnection connection, Stream stream) throws IOException {
    DataStoreConnection store = JdbcXAHelp.getConnection(connection);
    byte op = stream.read();
    try {
      // The reply to a failure begins anew (writeReq), dropping what is written here.
      reply(stream, XAResource.XA_OK, null);
      XAItem item = op == RECOVER || op == IN_BRANCH ? null : readXid(stream);
      if (item != null)
        item.file = store.getFileName();
      switch (op) {
        case START:
          start(connection, store, item, stream.readInt(), stream);
          break;
        case END:
          stream.readInt();
          ServerConnection part = (ServerConnection) joined.remove(stream);
          if (part != null)
            part.split();
          branch(item);
          break;
        case PREPARE:
          XAItem branch = branch(item);
          log(store, branch, XAItem.PREPARED);
          branch.prepared = true;
          break;
        case COMMIT:
          stream.readBoolean();
          if (find(item) == null && recover(store).contains(item))
            throw error(XAException.XA_HEURRB, "The prepared branch was rolled back as its connection closed");
          complete(store, branch(item), true);
          break;
        case ROLLBACK:
        case FORGET:
          if (find(item) == null && recover(store).contains(item))
            log(store, item, XAItem.COMPLETED);
          else if (op == ROLLBACK)
            complete(store, branch(item), false);
          else
            throw error(XAException.XAER_NOTA, "No heuristically completed branch of that Xid");
          break;
        case RECOVER:
          int flags = stream.readInt();
          Vector doubt = (flags & XAResource.TMSTARTRSCAN) != 0 || flags == XAResource.TMNOFLAGS ? recover(store) : new Vector();
          stream.writeInt(doubt.size());
          for (int i = 0; i < doubt.size(); ++i)
            writeXid(stream, (XAItem) doubt.elementAt(i));
          break;
        case IN_BRANCH:
          stream.writeBoolean(branchOf(store) != null);
          break;
        default:
          throw error(XAException.XAER_INVAL, "Unknown XA request " + op);
      }
    }
    catch (XAException e) {
      reply(stream, e.errorCode, e.getMessage());
    }
    catch (Exception e) {
      reply(stream, XAException.XAER_RMERR, ExceptionChain.getOriginalMessage(e));
    }
    stream.send();
  }

  private static void reply(Stream stream, int code, String message) {
    stream.writeReq((byte) 65);
    stream.writeInt(code);
    if (code != XAResource.XA_OK)
      stream.writeString(message);
  }

  /** Writes an Xid's format, global transaction id and branch qualifier, as readXid reads them. */
  static void writeXid(Stream s, Xid xid) {
    s.writeInt(xid.getFormatId());
    writeBytes(s, xid.getGlobalTransactionId());
    writeBytes(s, xid.getBranchQualifier());
  }

  private static void writeBytes(Stream s, byte[] bytes) {
    s.writeInt(bytes.length);
    s.write(bytes, 0, bytes.length);
  }

  static XAItem readXid(Stream s) throws SQLException {
    return new XAItem(s.readInt(), readBytes(s), readBytes(s));
  }

  private static byte[] readBytes(Stream s) throws SQLException {
    byte[] bytes = new byte[s.readInt()];
    for (int i = 0; i < bytes.length; ++i)
      bytes[i] = s.read();
    return bytes;
  }

  static XAException error(int code, String message) {
    XAException e = new XAException(message);
    e.errorCode = code;
    return e;
  }

  private static void start(ServerConnection connection, DataStoreConnection store, XAItem item,
                            int flags, Stream stream) throws XAException {
    XAItem branch = find(item);
    if ((flags & (XAResource.TMJOIN | XAResource.TMRESUME)) != 0) {
      branch = branch(item);
      if (branch.owner != connection) {
        if (!connection.join((ServerConnection) branch.owner))
          throw error(XAException.XAER_PROTO, "The connection works in another branch");
        joined.put(stream, connection);
      }
    }
    else if (branch != null)
      throw error(XAException.XAER_DUPID, "A branch of that Xid is started");
    else if (branchOf(store) != null)
      throw error(XAException.XAER_PROTO, "The connection's transaction is another branch's");
    else {
      item.owner = connection;
      item.connection = store;
      item.startLsn = XAHelp.getStartLsn(store);
      XAHelp.setXAListener(store, item);
      branches.put(item, item);
    }
  }

  /**
   * The branch started and not completed; null when there is none, or when its store connection
   * has closed.
   */
  private static XAItem find(XAItem item) {
    XAItem branch = (XAItem) branches.get(item);
    if (branch != null && !branch.connection.isOpen()) {
      branches.remove(branch);
      return null;
    }
    return branch;
  }

  private static XAItem branch(XAItem item) throws XAException {
    XAItem branch = find(item);
    if (branch == null)
      throw error(XAException.XAER_NOTA, "No branch of that Xid");
    return branch;
  }

  private static XAItem branchOf(DataStoreConnection store) {
    for (Enumeration e = branches.elements(); e.hasMoreElements(); ) {
      XAItem branch = (XAItem) e.nextElement();
      if (branch.connection == store)
        return branch;
    }
    return null;
  }

  /**
   * Commits or rolls back the branch's transaction, while its server connection answers nothing
   * else, and records the completion of a prepared one.
   */
  private static void complete(DataStoreConnection store, XAItem branch, boolean commit) throws IOException {
    synchronized (branch.owner) {
      if (commit)
        branch.connection.commit();
      else
        branch.connection.rollback();
    }
    branches.remove(branch);
    if (branch.prepared)
      log(store, branch, XAItem.COMPLETED);
  }

  private static void log(DataStoreConnection store, XAItem item, byte kind) throws IOException {
    byte[] record = item.toBytes(kind);
    XAHelp.logXA(store, record, record.length);
  }

  /** The branches of the store's XA records prepared and not completed. */
  private static Vector recover(DataStoreConnection store) throws IOException {
    Vector doubt = new Vector();
    Vector records = (Vector) XAHelp.getXAList(store);
    for (int i = 0; i < records.size(); ++i) {
      byte[] record = (byte[]) records.elementAt(i);
      XAItem item = XAItem.fromBytes(record, store.getFileName());
      if (record[0] == XAItem.PREPARED)
        doubt.addElement(item);
      else
        doubt.removeElement(item);
    }
    return doubt;
  }

}
