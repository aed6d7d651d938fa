package com.borland.datastore.jdbc;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Runs SQL statements through the driver and prints what they give: a result's column names and
 * rows, separated by tabs, or the number of rows a statement changed; it stops at an error.
 *
 * java com.borland.datastore.jdbc.RunSql jdbc:datastore://host:port/file statement...
 * (the system properties user and password, when set, are the connection's).
 */
public class RunSql {

  public static void main(String[] args) throws ClassNotFoundException {
    if (args.length < 2) {
      System.err.println("usage: RunSql jdbc:datastore://host:port/file statement...");
      System.exit(2);
    }
    Class.forName("com.borland.datastore.jdbc.DataStoreDriver");
    try (Connection connection = DriverManager.getConnection(args[0], System.getProperty("user", ""), System.getProperty("password", ""));
         Statement statement = connection.createStatement()) {
      for (int i = 1; i < args.length; i++) {
        if (!statement.execute(args[i])) {
          System.out.println(statement.getUpdateCount() + " row(s)");
          continue;
        }
        try (ResultSet rows = statement.getResultSet()) {
          ResultSetMetaData columns = rows.getMetaData();
          StringBuilder line = new StringBuilder();
          for (int c = 1; c <= columns.getColumnCount(); c++)
            line.append(c > 1 ? "\t" : "").append(columns.getColumnName(c));
          System.out.println(line);
          while (rows.next()) {
            line.setLength(0);
            for (int c = 1; c <= columns.getColumnCount(); c++)
              line.append(c > 1 ? "\t" : "").append(rows.getString(c));
            System.out.println(line);
          }
        }
      }
    } catch (SQLException e) {
      System.err.println(e.getMessage() + " (SQL state " + e.getSQLState() + ")");
      System.exit(1);
    }
  }
}
