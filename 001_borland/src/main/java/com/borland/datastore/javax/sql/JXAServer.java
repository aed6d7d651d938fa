package com.borland.datastore.javax.sql;

import com.borland.datastore.jdbc.ServerConnection;
import com.borland.datastore.jdbc.Stream;

import java.io.IOException;
import java.sql.SQLException;

/**
 * Answers a server connection's requests of global (XA) transactions (request 26). The server has
 * no global transactions as yet: each such request gets an error reply.
 */
public class JXAServer {

  public static void handleRequest(ServerConnection connection, Stream stream) throws IOException {
    connection.runtimeError(new SQLException("Global (XA) transactions are not served"));
  }
}
