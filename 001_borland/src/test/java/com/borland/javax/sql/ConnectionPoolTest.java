/*
 * Tests a ConnectionPool built from DataSourceProperties, over a TestServer started for each test
 * in a temporary directory and stopped after it. A pooled connection is a DelegateConnection over
 * a physical one. Closing it hands the physical connection back for the next getConnection, and a
 * prepared statement closed on it is given again for the same SQL. Work left in an open
 * transaction is rolled back before reuse, and the settings survive a JNDI Reference turned back
 * into a pool.
 */
package com.borland.javax.sql;

import static com.borland.datastore.jdbc.TestServer.rows;
import static com.borland.datastore.jdbc.TestServer.run;
import static org.junit.jupiter.api.Assertions.*;

import com.borland.datastore.jdbc.TestServer;

import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.List;
import java.util.Properties;

import javax.naming.Reference;
import javax.naming.spi.NamingManager;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A pool from DataSourceProperties with the default driver, over a server on a loopback port. */
class ConnectionPoolTest {
  @TempDir
  File dir;
  private TestServer server;
  private DataSourceProperties properties;

  @BeforeEach
  void start() throws Exception {
    server = new TestServer(dir);
    properties = new DataSourceProperties();
    properties.setUrl(server.url());
    properties.setUser("tester");
  }

  @AfterEach
  void stop() throws Exception {
    // Runs after each test, once the test has closed its pool.
    server.stop();
  }

  /** The same SQL prepared again after its close gives the cached statement; close gives the connection back. */
  @Test
  void statementCacheAndReturn() throws Exception {
    ConnectionPool pool = new ConnectionPool(properties);
    Connection connection = pool.getConnection();
    run(connection, "CREATE TABLE T (ID INT)");
    PreparedStatement insert = connection.prepareStatement("INSERT INTO T VALUES (?)");
    insert.setInt(1, 1);
    insert.executeUpdate();
    // While insert is open, preparing the same SQL gives another statement; only a closed one is
    // handed out again.
    assertNotSame(insert, connection.prepareStatement("INSERT INTO T VALUES (?)"));
    insert.close();
    PreparedStatement again = connection.prepareStatement("INSERT INTO T VALUES (?)");
    assertSame(insert, again);
    again.setInt(1, 2);
    again.executeUpdate();
    // The physical connection under the pooled one, kept to compare with the next checkout.
    Connection physical = ((DelegateConnection) connection).physicalConnection;
    connection.close();
    assertTrue(connection.isClosed());
    Connection next = pool.getConnection();
    assertSame(physical, ((DelegateConnection) next).physicalConnection);
    assertEquals(List.of("1", "2"), rows(next, "SELECT ID FROM T ORDER BY ID"));
    pool.close();
    // Closing the pool closes the physical connections it holds.
    assertTrue(physical.isClosed());
  }

  /** A connection closed amid a transaction comes out of the pool again as a new one: its work rolled back, auto-commit on. */
  @Test
  void closedMidTransaction() throws Exception {
    ConnectionPool pool = new ConnectionPool(properties);
    Connection connection = pool.getConnection();
    run(connection, "CREATE TABLE T (ID INT)");
    connection.setAutoCommit(false);
    run(connection, "INSERT INTO T VALUES (1)");
    connection.close();
    Connection next = pool.getConnection();
    assertTrue(next.getAutoCommit());
    // T was created before auto-commit was turned off, so it exists, but the insert made
    // afterwards was rolled back.
    assertEquals(List.of(), rows(next, "SELECT ID FROM T"));
    pool.close();
  }

  /** The settings stored in a JNDI Reference come back equal through the pool as its factory. */
  @Test
  void settingsThroughReference() throws Exception {
    properties.setDescription("pool");
    properties.setPassword("secret");
    properties.setReadOnly(true);
    properties.setLoginTimeout(30);
    Properties jdbc = new Properties();
    jdbc.setProperty("lockWaitTime", "5000");
    properties.setProperties(jdbc);
    Reference reference = new ConnectionPool(properties).getReference();
    // The reference names the pool as its factory, so NamingManager builds a new pool from the
    // stored settings.
    ConnectionPool pool = (ConnectionPool) NamingManager.getObjectInstance(reference, null, null, null);
    DataSourceProperties restored = pool.properties;
    assertEquals("com.borland.datastore.jdbc.DataStoreDriver", restored.getDriver());
    assertEquals(List.of("pool", server.url(), "tester", "secret", true, 30, jdbc),
        List.of(restored.getDescription(), restored.getUrl(), restored.getUser(), restored.getPassword(),
            restored.isReadOnly(), restored.getLoginTimeout(), restored.getProperties()));
    try (Connection connection = pool.getConnection()) {
      // The restored read-only setting reaches the connections the pool gives out.
      assertTrue(connection.isReadOnly());
    }
  }
}
