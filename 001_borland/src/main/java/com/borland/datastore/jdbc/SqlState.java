package com.borland.datastore.jdbc;

import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;

/**
 * The messages (Res) and SQL states of the server's error replies and of the driver's own errors,
 * by code, and the errors the driver and the connection wrappers throw.
 */
public class SqlState {

  /** The message of code, its {0}, {1}, ... filled from arguments. */
  public static String getMessage(int code, Object[] arguments) {
    return Res.bundle.format(code, arguments);
  }

  /** The SQL state (as java.sql.SQLException has it) of code. */
  public static String getSqlState(int code) {
    switch (code) {
      case 1:
        return "08003";
      case 2:
      case 44:
        return "HY010";
      case 3:
      case 4:
      case 7:
        return "08004";
      case 11:
      case 40:
      case 41:
        return "08S01";
      case 27:
        return "07001";
      case 32:
      case 42:
      case 43:
        return "08001";
      case 45:
        return "42S22";
      case 46:
        return "0A000";
      case 47:
        return "07005";
      case 48:
      case 49:
        return "24000";
      default:
        return "HY000";
    }
  }

  /** The error of code, its message filled from argument. */
  static SQLException error(int code, Object argument) {
    return new SQLException(getMessage(code, new Object[] {argument}), getSqlState(code));
  }

  /** What the driver throws from a method of java.sql that it does not serve. */
  static SQLFeatureNotSupportedException unsupported(String what) {
    return new SQLFeatureNotSupportedException(getMessage(46, new Object[] {what}), getSqlState(46));
  }

  /** Prints ex to DriverManager's log writer, when one is set (ex may be null). */
  public static void log(Throwable ex) {
    if (ex != null && BConnection.isLogging(1))
      ex.printStackTrace(DriverManager.getLogWriter());
  }

  public static void connectError(String message) throws SQLException {
    throw new SQLException(message, "08000");
  }

  public static void connectionHasBeenClosed() throws SQLException {
    throw error(1, null);
  }

  public static void statementHasBeenClosed() throws SQLException {
    throw error(2, null);
  }

  public static void cannotOpenReadOnly() throws SQLException {
    throw error(3, null);
  }

  public static void cannotOpenWritable() throws SQLException {
    throw error(4, null);
  }
}
