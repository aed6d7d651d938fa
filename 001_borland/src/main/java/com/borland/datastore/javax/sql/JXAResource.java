package com.borland.datastore.javax.sql;

import com.borland.datastore.jdbc.JdbcXAHelp;
import com.borland.datastore.jdbc.Stream;
import com.borland.javax.sql.DelegateConnection;

import java.sql.Connection;
import java.sql.SQLException;

import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

/**
 * The XA resource of a connection of the store's driver: each call is a request 26 on that
 * connection, answered by the server's JXAServer. start puts the connection handed out over it
 * (setConnection) into the global transaction; it is there until the server reports its
 * transaction to be no branch's (isGlobalTx). Two resources are of the same resource manager when
 * their connections have one URL. Transaction timeouts are not served.
 */
public class JXAResource implements XAResource {

  private final Stream stream;
  private final String url;
  private DelegateConnection connection;
  /**
   * Whether the last start joined (or resumed) a branch: while joined, what the connection prepares
   * lives on the branch owner's server connection, so end closes it before the split.
   */
  private boolean joined;

  public JXAResource(Connection physical) throws SQLException {
    stream = JdbcXAHelp.getStream(physical);
    url = physical.getMetaData().getURL();
  }

  /** The connection that start puts into the global transaction. */
  public void setConnection(DelegateConnection connection) {
    this.connection = connection;
  }

  /** Whether the connection's transaction on the server is a branch's. */
  public boolean isGlobalTx() throws SQLException {
    try {
      return request(JXAServer.IN_BRANCH, null).readBoolean();
    }
    catch (XAException e) {
      throw new SQLException(e.getMessage(), e);
    }
  }

  private static XAException failed(int code, SQLException e) {
    XAException x = JXAServer.error(code, e.getMessage());
    x.initCause(e);
    return x;
  }

  /**
   * Writes request 26 with op and xid, for the caller to add to; sends it with call.
   */
  private Stream begin(byte op, Xid xid) {
    stream.writeReq((byte) 26);
    stream.write(op);
    if (xid != null)
      JXAServer.writeXid(stream, xid);
    return stream;
  }

  /**
   * Sends the request and reads its result: the stream, at the reply's values, for XA_OK, else
   * the XAException of the code the server gave.
   */
  private Stream call() throws XAException {
    try {
      stream.call();
      int code = stream.readInt();
      if (code != XA_OK)
        throw JXAServer.error(code, stream.readString());
      return stream;
    }
    catch (SQLException e) {
      throw failed(XAException.XAER_RMFAIL, e);
    }
  }

  private Stream request(byte op, Xid xid) throws XAException {
    begin(op, xid);
    return call();
  }

  public void start(Xid xid, int flags) throws XAException {
    try {
      if ((flags & TMJOIN) != 0 && connection != null)
        connection.closeStatements();
    }
    catch (SQLException e) {
      throw failed(XAException.XAER_RMERR, e);
    }
    begin(JXAServer.START, xid).writeInt(flags);
    call();
    joined = (flags & (TMJOIN | TMRESUME)) != 0;
    try {
      if (connection != null)
        connection.setGlobalTx(true);
    }
    catch (SQLException e) {
      throw failed(XAException.XAER_RMERR, e);
    }
  }

  public void end(Xid xid, int flags) throws XAException {
    try {
      if (joined && connection != null)
        connection.closeStatements();
    }
    catch (SQLException e) {
      throw failed(XAException.XAER_RMERR, e);
    }
    begin(JXAServer.END, xid).writeInt(flags);
    call();
  }

  public int prepare(Xid xid) throws XAException {
    request(JXAServer.PREPARE, xid);
    return XA_OK;
  }

  public void commit(Xid xid, boolean onePhase) throws XAException {
    begin(JXAServer.COMMIT, xid).writeBoolean(onePhase);
    call();
  }

  public void rollback(Xid xid) throws XAException {
    request(JXAServer.ROLLBACK, xid);
  }

  public void forget(Xid xid) throws XAException {
    request(JXAServer.FORGET, xid);
  }

  public Xid[] recover(int flags) throws XAException {
    begin(JXAServer.RECOVER, null).writeInt(flags);
    Stream s = call();
    try {
      Xid[] xids = new Xid[s.readInt()];
      for (int i = 0; i < xids.length; ++i)
        xids[i] = JXAServer.readXid(s);
      return xids;
    }
    catch (SQLException e) {
      throw failed(XAException.XAER_RMERR, e);
    }
  }

  public boolean isSameRM(XAResource resource) {
    return resource instanceof JXAResource && url.equals(((JXAResource) resource).url);
  }

  public int getTransactionTimeout() {
    return 0;
  }

  public boolean setTransactionTimeout(int seconds) {
    return false;
  }

}
