package com.borland.datastore.jdbc;

import com.borland.datastore.DataStoreConnection;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Static accessors that give the XA code (com.borland.datastore.javax.sql) the stream of the
 * driver's connection and the store connection of a server connection.
 */
public class JdbcXAHelp {
  public static final Stream getStream(Connection connection) throws SQLException {
    if (!(connection instanceof BConnection))
      throw SqlState.unsupported("XA on a connection of another driver");
    return ((BConnection) connection).stream;
  }

  public static final DataStoreConnection getConnection(ServerConnection connection) {
    return connection.connection;
  }
}
