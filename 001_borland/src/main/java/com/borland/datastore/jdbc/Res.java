/*
 * A table of message patterns keyed by integer code. SqlState fills their {0} placeholders from
 * arguments and pairs each code with an SQL state to build the driver's exceptions.
 */
package com.borland.datastore.jdbc;

import com.borland.datastore.MessageBundle;

/**
 * The messages of the server's error replies and of the driver, by the codes SqlState takes.
 */
class Res {
  /**
   * Codes 9, 15, 17 and 32 are just "{0}", so their whole message is the argument. For example,
   * SqlState.error(45, "NAME") gives "Column not found: NAME" with state 42S22.
   */
  static final MessageBundle bundle = new MessageBundle(new Object[][] {
      {1, "The connection has been closed"},
      {2, "The statement has been closed"},
      {3, "The database could not be opened read-only"},
      {4, "The database could not be opened for writing"},
      {7, "The database is in use by another transaction"},
      {9, "{0}"},
      {11, "Unknown request"},
      {15, "{0}"},
      {17, "{0}"},
      {27, "The statement has no parameter of that number"},
      {32, "{0}"},
      {40, "The server closed the connection"},
      {41, "The packet ends before its value"},
      {42, "{0} did not answer as a database server"},
      {43, "Invalid URL {0}: expected jdbc:datastore://host:port/file"},
      {44, "The result set has been closed"},
      {45, "Column not found: {0}"},
      {46, "Not supported: {0}"},
      {47, "The statement gives no result set"},
      {48, "The result set is not on a row"},
      {49, "A stream or object value is read from the last row of a packet only"}
  });
}
