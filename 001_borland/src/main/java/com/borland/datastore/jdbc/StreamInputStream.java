package com.borland.datastore.jdbc;

import java.io.ByteArrayInputStream;
import java.sql.SQLException;

/**
 * The bytes of a stream parameter, which follow its request (28) in the packet. They are taken
 * out of the packet as the stream is made, as the statement reads the stream only when it runs,
 * after later requests have been read.
 */
public class StreamInputStream extends ByteArrayInputStream {

  public StreamInputStream(Stream stream, int length) throws SQLException {
    super(stream.readBytes(length));
  }
}
