package com.borland.javax.sql;

import com.borland.datastore.javax.sql.JXAResource;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NamingException;
import javax.naming.Reference;
import javax.naming.Referenceable;
import javax.sql.XAConnection;

/**
 * Connections made from DataSourceProperties, handed out as DelegateConnections. getConnection
 * takes a free physical connection, or makes a new one; the DelegateConnection's close gives it
 * back (connectionClosed), and close closes them all. The pool keeps its settings in a JNDI
 * Reference (getReference) and is the factory that makes a pool from one (getObjectInstance).
 */
public class ConnectionPool extends DataSourcePropertiesObject implements Referenceable {

  /** The prepared statements each connection handed out keeps. */
  static final int STATEMENT_CACHE = 16;
  DataSourceProperties properties;
  /** The physical connections not handed out. */
  private final Vector free = new Vector();
  /** The DelegateConnections handed out, each with its physical connection. */
  private final Hashtable lent = new Hashtable();

  /**
   * The object factory: a JNDI lookup makes the pools through getObjectInstance.
   */
  public ConnectionPool() {
  }

  public ConnectionPool(DataSourceProperties properties) {
    this.properties = properties;
  }

  public synchronized Connection getConnection() throws SQLException {
    Connection physical = free.isEmpty() ? connect() : (Connection) free.remove(free.size() - 1);
    DelegateConnection connection = new DelegateConnection(physical, this, STATEMENT_CACHE);
    lent.put(connection, physical);
    return connection;
  }

  /**
   * A connection of its own, as an XAConnection whose XA resource runs the global transactions.
   * The driver must be the store's (DataStoreDriver).
   */
  public XAConnection getXAConnection() throws SQLException {
    Connection physical = connect();
    return new PooledXAConnection(properties, physical, new JXAResource(physical));
  }

  /**
   * A new physical connection: the driver loaded, the user and password given to it as
   * properties, read-only when the settings say so.
   */
  final Connection connect() throws SQLException {
    properties.loadDriver();
    properties.setCredentials(properties.getUser(), properties.getPassword());
    Connection physical = DriverManager.getConnection(properties.getUrl(), properties.getProperties());
    if (properties.isReadOnly())
      physical.setReadOnly(true);
    return physical;
  }

  /**
   * Told by a connection's close, once it has released its statements: its physical connection
   * is free again, as a new one: its open work rolled back and auto-commit on.
   */
  synchronized void connectionClosed() throws SQLException {
    for (Enumeration e = lent.keys(); e.hasMoreElements(); ) {
      DelegateConnection connection = (DelegateConnection) e.nextElement();
      if (connection.released) {
        Connection physical = (Connection) lent.remove(connection);
        if (!physical.getAutoCommit())
          physical.rollback();
        physical.setAutoCommit(true);
        free.addElement(physical);
        break;
      }
    }
  }

  /**
   * Takes back the connections handed out, without their users' close, and closes every physical
   * connection.
   */
  public synchronized void close() throws SQLException {
    for (Enumeration e = lent.keys(); e.hasMoreElements(); )
      ((DelegateConnection) e.nextElement()).release(false);
    free.addAll(lent.values());
    lent.clear();
    for (int i = 0; i < free.size(); ++i)
      ((Connection) free.elementAt(i)).close();
    free.removeAllElements();
  }

  public Reference getReference() throws NamingException {
    reference = new Reference(ConnectionPool.class.getName(), ConnectionPool.class.getName(), null);
    storeProperties(properties);
    return reference;
  }

  public Object getObjectInstance(Object obj, Name name, Context nameCtx,
                                  Hashtable environment) throws Exception {
    if (!acceptReference(obj))
      return null;
    DataSourceProperties restored = new DataSourceProperties();
    restoreProperties(restored);
    return new ConnectionPool(restored);
  }

}
