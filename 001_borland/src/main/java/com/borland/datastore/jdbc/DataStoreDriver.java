package com.borland.datastore.jdbc;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * The JDBC driver of database files that a server (DataStoreServer) serves, registered with
 * DriverManager as the class loads. Its URLs name the server and the file:
 * jdbc:datastore://host:port/file, where file is a name in the server's directory or, starting
 * with a second slash, a path on the server's machine. The connection's properties: user,
 * password, readOnly (true or false) and lockWaitTime (milliseconds).
 */
public class DataStoreDriver implements Driver {
  static final String PREFIX = "jdbc:datastore://";

  static {
    try {
      DriverManager.registerDriver(new DataStoreDriver());
    } catch (SQLException e) {
      throw new ExceptionInInitializerError(e);
    }
  }

  /** A connection to the file the URL names; null for a URL of another driver. */
  public Connection connect(String url, Properties info) throws SQLException {
    if (!acceptsURL(url))
      return null;
    String server = url.substring(PREFIX.length());
    int slash = server.indexOf('/');
    int colon = slash < 0 ? -1 : server.lastIndexOf(':', slash);
    int port;
    try {
      port = Integer.parseInt(server.substring(colon + 1, slash));
    } catch (RuntimeException e) {
      throw SqlState.error(43, url);
    }
    if (colon <= 0 || slash == server.length() - 1)
      throw SqlState.error(43, url);
    return new BConnection(url, server.substring(0, colon), port, server.substring(slash + 1), info == null ? new Properties() : info);
  }

  public boolean acceptsURL(String url) {
    return url != null && url.startsWith(PREFIX);
  }

  public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) throws SQLException {
    throw SqlState.unsupported("getPropertyInfo");
  }

  public int getMajorVersion() {
    return 1;
  }

  public int getMinorVersion() {
    return 0;
  }

  public boolean jdbcCompliant() {
    return false;
  }

  public Logger getParentLogger() throws SQLFeatureNotSupportedException {
    throw SqlState.unsupported("getParentLogger");
  }
}
