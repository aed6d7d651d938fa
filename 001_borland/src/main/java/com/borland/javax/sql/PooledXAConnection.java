package com.borland.javax.sql;

import com.borland.datastore.javax.sql.JXAResource;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Vector;

import javax.sql.ConnectionEvent;
import javax.sql.ConnectionEventListener;
import javax.sql.StatementEventListener;
import javax.sql.XAConnection;
import javax.transaction.xa.XAResource;

/**
 * One physical connection of a pool's settings as an XAConnection. getConnection hands out a
 * DelegateConnection over it, which the XA resource puts into the global transaction it starts;
 * a new getConnection takes back the one handed out before. The listeners hear of the close of
 * each one handed out. The statements stay with the DelegateConnection's cache: no statement
 * events are sent.
 */
public class PooledXAConnection extends ConnectionPool implements XAConnection {

  private final Connection physical;
  private final JXAResource xaResource;
  private DelegateConnection handed;
  private final Vector listeners = new Vector();

  PooledXAConnection(DataSourceProperties properties, Connection physical, JXAResource xaResource) {
    super(properties);
    this.physical = physical;
    this.xaResource = xaResource;
  }

  public synchronized Connection getConnection() throws SQLException {
    if (handed != null)
      handed.release(false);
    handed = new DelegateConnection(physical, this, STATEMENT_CACHE);
    handed.xaResource = xaResource;
    xaResource.setConnection(handed);
    handed.setGlobalTx(xaResource.isGlobalTx());
    return handed;
  }

  synchronized void connectionClosed() {
    handed = null;
    ConnectionEvent event = new ConnectionEvent(this);
    for (int i = 0; i < listeners.size(); ++i)
      ((ConnectionEventListener) listeners.elementAt(i)).connectionClosed(event);
  }

  public synchronized void close() throws SQLException {
    if (handed != null)
      handed.release(false);
    handed = null;
    physical.close();
  }

  public XAResource getXAResource() {
    return xaResource;
  }

  public void addConnectionEventListener(ConnectionEventListener listener) {
    listeners.addElement(listener);
  }

  public void removeConnectionEventListener(ConnectionEventListener listener) {
    listeners.removeElement(listener);
  }

  public void addStatementEventListener(StatementEventListener listener) {
  }

  public void removeStatementEventListener(StatementEventListener listener) {
  }

}
