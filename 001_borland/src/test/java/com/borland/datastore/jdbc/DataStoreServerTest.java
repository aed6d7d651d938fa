/*
 * Drives the JDBC driver against a TestServer that is started in a fresh temporary directory
 * before each test and stopped after it. Tests open connections through the server and use
 * TestServer's run and rows helpers for plain statements, comparing rows as comma-joined text. The
 * tests cover persistence across a restart, transactions, DDL and DML, joins, errors, catalog
 * metadata, streamed and large values, generated keys, read-only connections and connections
 * joined to a global transaction.
 */
package com.borland.datastore.jdbc;

import static com.borland.datastore.jdbc.TestServer.rows;
import static com.borland.datastore.jdbc.TestServer.run;
import static org.junit.jupiter.api.Assertions.*;

import com.borland.javax.sql.ConnectionPool;
import com.borland.javax.sql.DataSourceProperties;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Random;

import javax.sql.XAConnection;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Connections, transactions, the catalog, large values and SQL statements through the driver, over a server on a free loopback port. */
class DataStoreServerTest {
  /**
   * The store file, test.jds, lives in this per-test directory, so no table carries over between
   * tests.
   */
  @TempDir
  File dir;
  private TestServer server;

  @BeforeEach
  void start() throws Exception {
    // The @AfterEach method runs even when a test fails, so every server started here is stopped.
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
    // Reads the result to its end and closes it, so each metadata result is used only once. A null
    // value appears as "null" because StringBuilder appends null as that text; a row of ID and 4
    // gives "ID,4".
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
    // Restarting on the same directory reopens the same file, so only committed data can come
    // back.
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
      // With auto-commit off, rollback discards 1 and commit keeps 2, so the other connection sees
      // only "2".
      first.setAutoCommit(false);
      assertFalse(first.getAutoCommit());
      run(first, "INSERT INTO T VALUES (1)");
      first.rollback();
      run(first, "INSERT INTO T VALUES (2)");
      first.commit();
      assertEquals(List.of("2"), rows(second, "SELECT ID FROM T"));
      // Read-only is set on the second connection only, and its insert is then refused.
      second.setReadOnly(true);
      assertTrue(second.isReadOnly());
      assertThrows(SQLException.class, () -> run(second, "INSERT INTO T VALUES (3)"));
    }
  }

  /** DDL: tables and indexes made, changed and dropped. */
  @Test
  void ddl() throws Exception {
    try (Connection connection = connect()) {
      // ALTER adds N after NAME, and the insert names only ID and N, so NAME takes its default:
      // "1,none,5".
      run(connection, "CREATE TABLE T (ID INT PRIMARY KEY, NAME VARCHAR(20) DEFAULT 'none')", "ALTER TABLE T ADD N INT",
          "CREATE INDEX TN ON T (NAME)", "INSERT INTO T (ID, N) VALUES (1, 5)");
      assertEquals(List.of("1,none,5"), rows(connection, "SELECT ID, NAME, N FROM T"));
      DatabaseMetaData meta = connection.getMetaData();
      assertTrue(columns(meta.getIndexInfo(null, null, "T", false, false), "INDEX_NAME").contains("TN"));
      run(connection, "DROP INDEX TN ON T");
      // Index info is asked for again after the drop, so the old result cannot answer.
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
        // ID >= 3 matches rows 3 and 4, so the count is 2 and row 4's null NAME becomes "big".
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
      // The inner join drops Lima, which has no shop. The left join keeps Lima with a null shop
      // name, and ORDER BY puts Lima before Oslo.
      assertEquals(List.of("Oslo,Books"), rows(connection, "SELECT C.NAME, S.NAME FROM CITY C JOIN SHOP S ON S.CITY = C.ID"));
      assertEquals(List.of("Lima,null", "Oslo,Books"), rows(connection, "SELECT C.NAME, S.NAME FROM CITY C LEFT JOIN SHOP S ON S.CITY = C.ID ORDER BY C.NAME"));
    }
  }

  /** An unknown table: the server's message and state; the connection goes on. */
  @Test
  void unknownTable() throws Exception {
    try (Connection connection = connect()) {
      SQLException error = assertThrows(SQLException.class, () -> rows(connection, "SELECT * FROM NOPE"));
      // The message is checked only by prefix, with the SQL state HY000. The CREATE that follows
      // on the same connection returns 0, showing that the connection still works.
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
      // The pattern PA% matches PART but not OTHER.
      assertEquals(List.of("PART"), columns(meta.getTables(null, null, "PA%", null), "TABLE_NAME"));
      assertEquals(List.of("TABLE"), columns(meta.getTableTypes(), "TABLE_TYPE"));
      // DATA_TYPE holds the java.sql.Types codes: 4 INTEGER, 12 VARCHAR, 2 NUMERIC. NULLABLE is 0
      // for ID (primary key) and NAME (NOT NULL) and 1 for PRICE. Positions count from 1.
      assertEquals(List.of("ID,4,INTEGER,0,1", "NAME,12,VARCHAR,0,2", "PRICE,2,NUMERIC,1,3"),
          columns(meta.getColumns(null, null, "PART", "%"), "COLUMN_NAME", "DATA_TYPE", "TYPE_NAME", "NULLABLE", "ORDINAL_POSITION"));
      assertEquals(List.of("ID"), columns(meta.getPrimaryKeys(null, null, "PART"), "COLUMN_NAME"));
      // Asking only for unique indexes still lists PN with NON_UNIQUE 0 on NAME.
      assertTrue(columns(meta.getIndexInfo(null, null, "PART", true, false), "INDEX_NAME", "NON_UNIQUE", "COLUMN_NAME").contains("PN,0,NAME"));
      assertEquals(13, columns(meta.getTypeInfo(), "TYPE_NAME").size());
      // The best row identifier is reported as ID with type code -5 (Types.BIGINT) and type name
      // LONG, though ID is declared INT.
      assertEquals(List.of("ID,-5,LONG"), columns(meta.getBestRowIdentifier(null, null, "PART", DatabaseMetaData.bestRowSession, false), "COLUMN_NAME", "DATA_TYPE", "TYPE_NAME"));
    }
  }

  /**
   * Large values through a stream parameter and back through a stream, which the server gives
   * of each row; generated keys.
   */
  @Test
  void largeValuesAndGeneratedKeys() throws Exception {
    // A fixed seed gives the same 1,500,000 random bytes on every run.
    byte[] body = new byte[1_500_000];
    new Random(7).nextBytes(body);
    try (Connection connection = connect()) {
      run(connection, "CREATE TABLE DOC (ID INT AUTOINCREMENT PRIMARY KEY, BODY LONGVARBINARY)");
      try (PreparedStatement insert = connection.prepareStatement("INSERT INTO DOC (BODY) VALUES (?)", Statement.RETURN_GENERATED_KEYS)) {
        for (int key = 1; key <= 2; key++) {
          // The first byte is set to the key so the two rows differ. The array keeps the value 2,
          // so it matches row 2 when read back later.
          body[0] = (byte) key;
          insert.setBinaryStream(1, new ByteArrayInputStream(body), body.length);
          insert.executeUpdate();
          ResultSet keys = insert.getGeneratedKeys();
          assertTrue(keys.next());
          // The auto-increment key comes back as 1 and then 2, one per insert.
          assertEquals(key, keys.getInt(1));
        }
      }
      try (Statement select = connection.createStatement()) {
        ResultSet result = select.executeQuery("SELECT ID, BODY FROM DOC ORDER BY ID");
        assertTrue(result.next());
        assertEquals(1, result.getBytes(2)[0]);
        assertTrue(result.next());
        // Row 1 is checked through getBytes and row 2 through a stream compared byte for byte.
        try (InputStream in = result.getBinaryStream(2)) {
          assertArrayEquals(body, in.readAllBytes());
        }
      }
    }
  }

  /** A connection opened read-only says so. */
  @Test
  void readOnlyConnection() throws Exception {
    try (Connection connection = connect()) {
      run(connection, "CREATE TABLE T (ID INT)");
    }
    Properties info = new Properties();
    info.setProperty("user", "tester");
    // Read-only is requested as a connection property at connect time, not by setReadOnly.
    info.setProperty("readOnly", "true");
    try (Connection connection = DriverManager.getConnection(server.url(), info)) {
      assertTrue(connection.isReadOnly());
      assertThrows(SQLException.class, () -> run(connection, "INSERT INTO T VALUES (1)"));
    }
  }

  /** The catalog: tables of the types asked for, an auto-increment key once and unique, a default. */
  @Test
  void catalogOfKeysAndDefaults() throws Exception {
    try (Connection connection = connect()) {
      run(connection, "CREATE TABLE BIN (ID INT AUTOINCREMENT PRIMARY KEY, LABEL VARCHAR(10), RIPENS SMALLINT DEFAULT 9)");
      DatabaseMetaData meta = connection.getMetaData();
      // Asking only for VIEW lists nothing. Adding TABLE lists BIN.
      assertEquals(List.of(), columns(meta.getTables(null, null, "%", new String[] {"VIEW"}), "TABLE_NAME"));
      assertEquals(List.of("BIN"), columns(meta.getTables(null, null, "%", new String[] {"VIEW", "TABLE"}), "TABLE_NAME"));
      assertEquals(List.of("ID"), columns(meta.getPrimaryKeys(null, null, "BIN"), "COLUMN_NAME"));
      // The primary key's index is the only unique index, so it is listed with NON_UNIQUE 0.
      assertEquals(List.of("0,ID"), columns(meta.getIndexInfo(null, null, "BIN", true, false), "NON_UNIQUE", "COLUMN_NAME"));
      // COLUMN_DEF is null for columns without a default and 9 for RIPENS.
      assertEquals(List.of("ID,null", "LABEL,null", "RIPENS,9"), columns(meta.getColumns(null, null, "BIN", "%"), "COLUMN_NAME", "COLUMN_DEF"));
    }
  }

  /** A long text written through a Reader and read back through one. */
  @Test
  void characterStreams() throws Exception {
    // The text is 120,000 characters.
    String text = "0123456789".repeat(12_000);
    try (Connection connection = connect()) {
      run(connection, "CREATE TABLE NOTE (ID INT, BODY LONGVARCHAR)");
      try (PreparedStatement insert = connection.prepareStatement("INSERT INTO NOTE VALUES (?, ?)")) {
        insert.setInt(1, 1);
        // With no length given the whole text is stored. With length 4 below, only "0123" is
        // stored.
        insert.setCharacterStream(2, new StringReader(text));
        insert.executeUpdate();
        insert.setInt(1, 2);
        insert.setCharacterStream(2, new StringReader(text), 4);
        insert.executeUpdate();
      }
      try (Statement select = connection.createStatement()) {
        ResultSet result = select.executeQuery("SELECT BODY FROM NOTE ORDER BY ID");
        assertTrue(result.next());
        StringWriter read = new StringWriter();
        try (Reader in = result.getCharacterStream(1)) {
          in.transferTo(read);
        }
        assertEquals(text, read.toString());
        assertTrue(result.next());
        assertEquals("0123", result.getString(1));
      }
    }
  }

  /** The stream value of each row of a result of several rows. */
  @Test
  void streamValueOfEachRow() throws Exception {
    try (Connection connection = connect()) {
      run(connection, "CREATE TABLE DOC (ID INT, BODY LONGVARBINARY)");
      try (PreparedStatement insert = connection.prepareStatement("INSERT INTO DOC VALUES (?, ?)")) {
        for (int id = 1; id <= 3; id++) {
          insert.setInt(1, id);
          // Each row's value is two bytes, the first of them the row's ID, so a value read from
          // the wrong row would not match.
          insert.setBytes(2, new byte[] {(byte) id, 7});
          insert.executeUpdate();
        }
      }
      try (Statement select = connection.createStatement()) {
        ResultSet result = select.executeQuery("SELECT ID, BODY FROM DOC ORDER BY ID");
        for (int id = 1; id <= 3; id++) {
          assertTrue(result.next());
          assertEquals(id, result.getInt(1));
          assertArrayEquals(new byte[] {(byte) id, 7}, result.getBytes(2));
        }
        // The result ends after exactly three rows.
        assertFalse(result.next());
      }
    }
  }

  /** Generated keys of an UPDATE, and of an INSERT whose row is deleted: none; the connection goes on. */
  @Test
  void generatedKeysOfNoRow() throws Exception {
    try (Connection connection = connect()) {
      run(connection, "CREATE TABLE BIN (ID INT AUTOINCREMENT PRIMARY KEY, LABEL VARCHAR(10))");
      try (PreparedStatement insert = connection.prepareStatement("INSERT INTO BIN (LABEL) VALUES ('a')", Statement.RETURN_GENERATED_KEYS);
           PreparedStatement update = connection.prepareStatement("UPDATE BIN SET LABEL = 'b'")) {
        insert.executeUpdate();
        assertEquals(1, update.executeUpdate());
        // An UPDATE run without RETURN_GENERATED_KEYS returns an empty key result.
        assertFalse(update.getGeneratedKeys().next());
        run(connection, "DELETE FROM BIN");
        // Once the inserted row is deleted, the insert's generated keys have no row. The final
        // query shows that the connection still works.
        assertFalse(insert.getGeneratedKeys().next());
      }
      assertEquals(List.of(), rows(connection, "SELECT ID FROM BIN"));
    }
  }

  /** An error of a connection joined to another's global transaction goes to its own client. */
  @Test
  void errorOfJoinedConnection() throws Exception {
    try (Connection connection = connect()) {
      run(connection, "CREATE TABLE T (ID INT)");
    }
    DataSourceProperties properties = new DataSourceProperties();
    properties.setUrl(server.url());
    properties.setUser("tester");
    ConnectionPool pool = new ConnectionPool(properties);
    XAConnection first = pool.getXAConnection();
    XAConnection second = pool.getXAConnection();
    // A hand-made Xid: format 1, global id {9}, branch {1}, shared by both connections.
    Xid xid = new Xid() {
      public int getFormatId() {
        return 1;
      }

      public byte[] getGlobalTransactionId() {
        return new byte[] {9};
      }

      public byte[] getBranchQualifier() {
        return new byte[] {1};
      }
    };
    first.getXAResource().start(xid, XAResource.TMNOFLAGS);
    second.getXAResource().start(xid, XAResource.TMJOIN);
    // The preemptive timeout makes the test fail after 10 seconds if the error never reaches the
    // joined connection's client.
    SQLException error = assertTimeoutPreemptively(Duration.ofSeconds(10),
        () -> assertThrows(SQLException.class, () -> rows(second.getConnection(), "SELECT * FROM NOPE")));
    assertTrue(error.getMessage().startsWith("Unknown table NOPE"), error.getMessage());
    // The first connection of the branch can still query, and T is empty.
    assertEquals(List.of(), rows(first.getConnection(), "SELECT ID FROM T"));
    first.close();
    second.close();
  }

  /** A text longer than the server's fetch buffer comes back whole, and the rows after it too. */
  @Test
  void textLongerThanTheFetchBuffer() throws Exception {
    // The text is 300,000 characters and is stored only in row 2, between two short rows.
    String text = "abcdefghij".repeat(30_000);
    try (Connection connection = connect()) {
      run(connection, "CREATE TABLE B (ID INT PRIMARY KEY, S LONGVARCHAR)");
      try (PreparedStatement insert = connection.prepareStatement("INSERT INTO B VALUES (?, ?)")) {
        for (int id = 1; id <= 3; id++) {
          insert.setInt(1, id);
          insert.setString(2, id == 2 ? text : "row" + id);
          insert.executeUpdate();
        }
      }
      assertEquals(List.of("1,row1", "2," + text, "3,row3"), rows(connection, "SELECT ID, S FROM B ORDER BY ID"));
    }
  }
}
