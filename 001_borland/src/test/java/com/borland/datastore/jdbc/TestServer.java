package com.borland.datastore.jdbc;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/**
 * A server on a free loopback port over a directory, for the tests that go through the driver,
 * and the helpers they share to run SQL and read rows.
 */
public class TestServer {
  private final File dir;
  private DataStoreServer server;

  /** Starts a server for the database files in dir. */
  public TestServer(File dir) throws Exception {
    this.dir = dir;
    start();
  }

  public void start() throws Exception {
    Class.forName("com.borland.datastore.jdbc.DataStoreDriver");
    server = new DataStoreServer(InetAddress.getLoopbackAddress(), 0, dir.getPath());
    new Thread(server).start();
  }

  /** Stops the server once every connection, those its clients closed too, has ended. */
  public void stop() throws IOException, InterruptedException {
    server.shutdown();
    for (Thread thread : Thread.getAllStackTraces().keySet())
      if (thread instanceof ServerConnection)
        thread.join(10_000);
  }

  /** The URL of the file test.jds on this server. */
  public String url() {
    return "jdbc:datastore://127.0.0.1:" + server.getPort() + "/test.jds";
  }

  public Connection connect() throws SQLException {
    return DriverManager.getConnection(url(), "tester", "");
  }

  /** Runs each statement, and gives the last one's update count. */
  public static int run(Connection connection, String... sql) throws SQLException {
    int count = 0;
    try (Statement statement = connection.createStatement()) {
      for (String each : sql)
        count = statement.executeUpdate(each);
    }
    return count;
  }

  /** A query's rows, each as its columns' text joined by commas. */
  public static List<String> rows(Connection connection, String sql) throws SQLException {
    try (Statement statement = connection.createStatement()) {
      return rows(statement.executeQuery(sql));
    }
  }

  public static List<String> rows(ResultSet result) throws SQLException {
    List<String> rows = new ArrayList<>();
    int count = result.getMetaData().getColumnCount();
    while (result.next()) {
      StringBuilder row = new StringBuilder();
      for (int i = 1; i <= count; i++)
        row.append(i > 1 ? "," : "").append(result.getString(i));
      rows.add(row.toString());
    }
    result.close();
    return rows;
  }
}
