package com.borland.datastore.jdbc;

import static com.borland.datastore.jdbc.TestServer.rows;
import static com.borland.datastore.jdbc.TestServer.run;
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Connections, transactions, the catalog, large values and SQL statements through the driver, over a server on a free loopback port. */
class DataStoreServerTest {
  @TempDir
  File dir;
  private TestServer server;

  @BeforeEach
  void start() throws Exception {
    server = new TestServer(dir);
  }

  @AfterEach
  void stop() throws Exception {
    server.stop();
  }

  private Connection connect() throws SQLException {
    return server.connect();
  }

  /** The named columns of a metadata result's rows, as text joined by commas. */
  private static List<String> columns(ResultSet result, String... names) throws SQLException {
    List<String> rows = new ArrayList<>();
    while (result.next()) {
      StringBuilder row = new StringBuilder();
      for (String name : names)
        row.append(row.length() > 0 ? "," : "").append(result.getString(name));
      rows.add(row.toString());
    }
    result.close();
    return rows;
  }

  /** Connect, run, close; the rows are in the file after the server restarts. */
  @Test
  void reconnectAfterServerRestart() throws Exception {
    try (Connection connection = connect()) {
      run(connection, "CREATE TABLE KEPT (ID INT, NAME VARCHAR(20))", "INSERT INTO KEPT VALUES (1, 'one')");
    }
    server.stop();
    server.start();
    try (Connection connection = connect()) {
      assertEquals(List.of("1,one"), rows(connection, "SELECT ID, NAME FROM KEPT"));
    }
    assertTrue(new File(dir, "test.jds").isFile());
  }

  /** Rollback, commit seen by another connection, a read-only transaction. */
  @Test
  void transactions() throws Exception {
    try (Connection first = connect(); Connection second = connect()) {
      run(first, "CREATE TABLE T (ID INT)");
      first.setAutoCommit(false);
      assertFalse(first.getAutoCommit());
      run(first, "INSERT INTO T VALUES (1)");
      first.rollback();
      run(first, "INSERT INTO T VALUES (2)");
      first.commit();
      assertEquals(List.of("2"), rows(second, "SELECT ID FROM T"));
      second.setReadOnly(true);
      assertTrue(second.isReadOnly());
      assertThrows(SQLException.class, () -> run(second, "INSERT INTO T VALUES (3)"));
    }
  }

  /** DDL: tables and indexes made, changed and dropped. */
  @Test
  void ddl() throws Exception {
    try (Connection connection = connect()) {
      run(connection, "CREATE TABLE T (ID INT PRIMARY KEY, NAME VARCHAR(20) DEFAULT 'none')", "ALTER TABLE T ADD N INT",
          "CREATE INDEX TN ON T (NAME)", "INSERT INTO T (ID, N) VALUES (1, 5)");
      assertEquals(List.of("1,none,5"), rows(connection, "SELECT ID, NAME, N FROM T"));
      DatabaseMetaData meta = connection.getMetaData();
      assertTrue(columns(meta.getIndexInfo(null, null, "T", false, false), "INDEX_NAME").contains("TN"));
      run(connection, "DROP INDEX TN ON T");
      assertFalse(columns(meta.getIndexInfo(null, null, "T", false, false), "INDEX_NAME").contains("TN"));
      run(connection, "DROP TABLE T");
      assertThrows(SQLException.class, () -> rows(connection, "SELECT * FROM T"));
    }
  }

  /** DML with parameters: the rows inserted, updated and deleted are counted. */
  @Test
  void dml() throws Exception {
    try (Connection connection = connect()) {
      run(connection, "CREATE TABLE T (ID INT, NAME VARCHAR(20))");
      try (PreparedStatement insert = connection.prepareStatement("INSERT INTO T VALUES (?, ?)")) {
        for (int i = 1; i <= 3; i++) {
          insert.setInt(1, i);
          insert.setString(2, "n" + i);
          assertEquals(1, insert.executeUpdate());
        }
        insert.setInt(1, 4);
        insert.setNull(2, Types.VARCHAR);
        insert.executeUpdate();
      }
      try (PreparedStatement update = connection.prepareStatement("UPDATE T SET NAME = ? WHERE ID >= ?")) {
        update.setString(1, "big");
        update.setInt(2, 3);
        assertEquals(2, update.executeUpdate());
      }
      assertEquals(1, run(connection, "DELETE FROM T WHERE ID = 1"));
      assertEquals(List.of("2,n2", "3,big", "4,big"), rows(connection, "SELECT ID, NAME FROM T ORDER BY ID"));
    }
  }

  /** A join query: inner and left outer join. */
  @Test
  void join() throws Exception {
    try (Connection connection = connect()) {
      run(connection, "CREATE TABLE CITY (ID INT, NAME VARCHAR(20))", "CREATE TABLE SHOP (CITY INT, NAME VARCHAR(20))",
          "INSERT INTO CITY VALUES (1, 'Oslo')", "INSERT INTO CITY VALUES (2, 'Lima')", "INSERT INTO SHOP VALUES (1, 'Books')");
      assertEquals(List.of("Oslo,Books"), rows(connection, "SELECT C.NAME, S.NAME FROM CITY C JOIN SHOP S ON S.CITY = C.ID"));
      assertEquals(List.of("Lima,null", "Oslo,Books"), rows(connection, "SELECT C.NAME, S.NAME FROM CITY C LEFT JOIN SHOP S ON S.CITY = C.ID ORDER BY C.NAME"));
    }
  }

  /** An unknown table: the server's message and state; the connection goes on. */
  @Test
  void unknownTable() throws Exception {
    try (Connection connection = connect()) {
      SQLException error = assertThrows(SQLException.class, () -> rows(connection, "SELECT * FROM NOPE"));
      assertTrue(error.getMessage().startsWith("Unknown table NOPE"), error.getMessage());
      assertEquals("HY000", error.getSQLState());
      assertEquals(0, run(connection, "CREATE TABLE NOPE (ID INT)"));
    }
  }

  /** The catalog through DatabaseMetaData, on tables the test made. */
  @Test
  void databaseMetaData() throws Exception {
    try (Connection connection = connect()) {
      run(connection, "CREATE TABLE PART (ID INT PRIMARY KEY, NAME VARCHAR(20) NOT NULL, PRICE NUMERIC(8,2))",
          "CREATE UNIQUE INDEX PN ON PART (NAME)", "CREATE TABLE OTHER (ID INT)");
      DatabaseMetaData meta = connection.getMetaData();
      assertEquals(List.of("PART"), columns(meta.getTables(null, null, "PA%", null), "TABLE_NAME"));
      assertEquals(List.of("TABLE"), columns(meta.getTableTypes(), "TABLE_TYPE"));
      assertEquals(List.of("ID,4,INTEGER,0,1", "NAME,12,VARCHAR,0,2", "PRICE,2,NUMERIC,1,3"),
          columns(meta.getColumns(null, null, "PART", "%"), "COLUMN_NAME", "DATA_TYPE", "TYPE_NAME", "NULLABLE", "ORDINAL_POSITION"));
      assertEquals(List.of("ID"), columns(meta.getPrimaryKeys(null, null, "PART"), "COLUMN_NAME"));
      assertTrue(columns(meta.getIndexInfo(null, null, "PART", true, false), "INDEX_NAME", "NON_UNIQUE", "COLUMN_NAME").contains("PN,0,NAME"));
      assertEquals(13, columns(meta.getTypeInfo(), "TYPE_NAME").size());
      assertEquals(List.of("ID,-5,LONG"), columns(meta.getBestRowIdentifier(null, null, "PART", DatabaseMetaData.bestRowSession, false), "COLUMN_NAME", "DATA_TYPE", "TYPE_NAME"));
    }
  }

  /**
   * Large values through a stream parameter and back through a stream, which the server gives
   * of a result's last row only; generated keys.
   */
  @Test
  void largeValuesAndGeneratedKeys() throws Exception {
    byte[] body = new byte[1_500_000];
    new Random(7).nextBytes(body);
    try (Connection connection = connect()) {
      run(connection, "CREATE TABLE DOC (ID INT AUTOINCREMENT PRIMARY KEY, BODY LONGVARBINARY)");
      try (PreparedStatement insert = connection.prepareStatement("INSERT INTO DOC (BODY) VALUES (?)", Statement.RETURN_GENERATED_KEYS)) {
        for (int key = 1; key <= 2; key++) {
          body[0] = (byte) key;
          insert.setBinaryStream(1, new ByteArrayInputStream(body), body.length);
          insert.executeUpdate();
          ResultSet keys = insert.getGeneratedKeys();
          assertTrue(keys.next());
          assertEquals(key, keys.getInt(1));
        }
      }
      try (Statement select = connection.createStatement()) {
        ResultSet result = select.executeQuery("SELECT ID, BODY FROM DOC ORDER BY ID");
        assertTrue(result.next());
        assertThrows(SQLException.class, () -> result.getBytes(2));
        assertTrue(result.next());
        try (InputStream in = result.getBinaryStream(2)) {
          assertArrayEquals(body, in.readAllBytes());
        }
      }
    }
  }
}
