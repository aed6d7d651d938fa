package com.borland.datastore.javax.sql;

import static com.borland.datastore.jdbc.TestServer.rows;
import static com.borland.datastore.jdbc.TestServer.run;
import static org.junit.jupiter.api.Assertions.*;

import com.borland.datastore.jdbc.TestServer;
import com.borland.javax.sql.ConnectionPool;
import com.borland.javax.sql.DataSourceProperties;

import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;

import javax.sql.XAConnection;
import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Global transactions through the driver's XA connection, over a server on a loopback port. */
class JXAResourceTest {
  @TempDir
  File dir;
  private TestServer server;
  private Connection other;
  private DataSourceProperties properties;
  private ConnectionPool pool;

  @BeforeEach
  void start() throws Exception {
    server = new TestServer(dir);
    other = server.connect();
    run(other, "CREATE TABLE T (ID INT)");
    properties = new DataSourceProperties();
    properties.setUrl(server.url());
    properties.setUser("tester");
    pool = new ConnectionPool(properties);
  }

  @AfterEach
  void stop() throws Exception {
    other.close();
    server.stop();
  }

  private static Xid xid(int branch) {
    return new XAItem(1, new byte[] {7}, new byte[] {(byte) branch});
  }

  private static void insert(Connection connection, int id) throws SQLException {
    PreparedStatement insert = connection.prepareStatement("INSERT INTO T VALUES (?)");
    insert.setInt(1, id);
    insert.executeUpdate();
    insert.close();
  }

  /**
   * A branch written, ended, prepared and committed is seen by another connection; a rolled-back
   * one is not, nor is a table it made, also to a statement prepared before its rollback.
   */
  @Test
  void commitAndRollback() throws Exception {
    XAConnection xa = pool.getXAConnection();
    XAResource resource = xa.getXAResource();
    Connection connection = xa.getConnection();
    resource.start(xid(1), XAResource.TMNOFLAGS);
    insert(connection, 1);
    resource.end(xid(1), XAResource.TMSUCCESS);
    assertEquals(XAResource.XA_OK, resource.prepare(xid(1)));
    assertEquals(List.of(), rows(other, "SELECT ID FROM T"));
    resource.commit(xid(1), false);
    assertEquals(List.of("1"), rows(other, "SELECT ID FROM T"));
    resource.start(xid(2), XAResource.TMNOFLAGS);
    insert(connection, 2);
    run(connection, "CREATE TABLE X (ID INT)");
    assertEquals(List.of(), rows(connection, "SELECT ID FROM X"));
    resource.end(xid(2), XAResource.TMSUCCESS);
    resource.rollback(xid(2));
    assertEquals(List.of("1"), rows(other, "SELECT ID FROM T"));
    assertThrows(SQLException.class, () -> rows(connection, "SELECT ID FROM X"));
    xa.close();
  }

  /** A second connection joins a branch (TMJOIN) and ends its part; the branch commits the work of both. */
  @Test
  void join() throws Exception {
    XAConnection first = pool.getXAConnection();
    XAConnection second = pool.getXAConnection();
    assertTrue(first.getXAResource().isSameRM(second.getXAResource()));
    Connection connection = first.getConnection();
    Connection joined = second.getConnection();
    first.getXAResource().start(xid(1), XAResource.TMNOFLAGS);
    insert(connection, 1);
    second.getXAResource().start(xid(1), XAResource.TMJOIN);
    insert(joined, 2);
    second.getXAResource().end(xid(1), XAResource.TMSUCCESS);
    first.getXAResource().end(xid(1), XAResource.TMSUCCESS);
    second.getXAResource().commit(xid(1), true);
    assertEquals(List.of("1", "2"), rows(other, "SELECT ID FROM T ORDER BY ID"));
    first.close();
    second.close();
  }

  /** A connection whose closed statement its cache keeps open on the server joins another's branch. */
  @Test
  void joinWithACachedStatement() throws Exception {
    XAConnection first = pool.getXAConnection();
    XAConnection second = pool.getXAConnection();
    Connection joined = second.getConnection();
    insert(joined, 1);
    first.getXAResource().start(xid(1), XAResource.TMNOFLAGS);
    second.getXAResource().start(xid(1), XAResource.TMJOIN);
    insert(joined, 2);
    second.getXAResource().end(xid(1), XAResource.TMSUCCESS);
    first.getXAResource().end(xid(1), XAResource.TMSUCCESS);
    first.getXAResource().commit(xid(1), true);
    assertEquals(List.of("1", "2"), rows(other, "SELECT ID FROM T ORDER BY ID"));
    first.close();
    second.close();
  }

  /**
   * recover lists a prepared branch until it is completed, also after a server restart, when the
   * branch's work is lost: its commit then reports it rolled back, and forget clears it.
   */
  @Test
  void recoverPrepared() throws Exception {
    XAConnection xa = pool.getXAConnection();
    XAResource resource = xa.getXAResource();
    for (int branch = 3; branch <= 4; branch++) {
      resource.start(xid(branch), XAResource.TMNOFLAGS);
      insert(xa.getConnection(), branch);
      resource.end(xid(branch), XAResource.TMSUCCESS);
      resource.prepare(xid(branch));
      assertArrayEquals(new Xid[] {xid(branch)}, resource.recover(XAResource.TMSTARTRSCAN));
      if (branch == 3)
        resource.commit(xid(3), false);
    }
    server.stop();
    server.start();
    other = server.connect();
    properties.setUrl(server.url());
    XAResource later = pool.getXAConnection().getXAResource();
    assertArrayEquals(new Xid[] {xid(4)}, later.recover(XAResource.TMSTARTRSCAN));
    XAException lost = assertThrows(XAException.class, () -> later.commit(xid(4), false));
    assertEquals(XAException.XA_HEURRB, lost.errorCode);
    later.forget(xid(4));
    assertArrayEquals(new Xid[0], later.recover(XAResource.TMSTARTRSCAN));
    assertEquals(List.of("3"), rows(other, "SELECT ID FROM T"));
  }

  /** Inside a global transaction the connection refuses commit, rollback and auto-commit; after it, not. */
  @Test
  void refusedInsideGlobalTransaction() throws Exception {
    XAConnection xa = pool.getXAConnection();
    XAResource resource = xa.getXAResource();
    Connection connection = xa.getConnection();
    resource.start(xid(4), XAResource.TMNOFLAGS);
    assertThrows(SQLException.class, connection::commit);
    assertThrows(SQLException.class, connection::rollback);
    assertThrows(SQLException.class, () -> connection.setAutoCommit(true));
    resource.end(xid(4), XAResource.TMSUCCESS);
    resource.rollback(xid(4));
    connection.setAutoCommit(true);
    connection.close();
    xa.close();
  }
}
