package com.borland.datastore.query;

import com.borland.datastore.DataStoreConnection;

import java.io.PrintWriter;
import java.sql.DriverManager;

/**
 * Notes when a connection of the server opens and closes its store, on the JDBC log writer
 * (DriverManager.setLogWriter) when one is set.
 */
public class SqlLog {

  private static void log(String what, DataStoreConnection connection) {
    PrintWriter writer = DriverManager.getLogWriter();
    if (writer != null) {
      writer.println("SQL " + what + " " + connection.getFileName() + " user " + connection.getUserName());
      writer.flush();
    }
  }

  public static void connect(DataStoreConnection connection) {
    log("connect", connection);
  }

  public static void close(DataStoreConnection connection) {
    log("close", connection);
  }
}
