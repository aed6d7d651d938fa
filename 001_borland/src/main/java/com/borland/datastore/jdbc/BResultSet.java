/*
 * Reads a result that the server holds under a handle, for a JDBC client, forward only. The
 * constructor fetches the column type codes. next pulls packets of rows into Variant arrays, and
 * every getter reads the current row through value, which checks the position and the column and
 * records nullness for wasNull. Stream and object columns hold a BlobStream instead of a value;
 * its bytes come from the server only when it is read, and the blob field tracks the one such
 * value the server has open, so that opening another one, or closing the result, closes it there
 * first. Each exchange here calls connection.begin with a request code, writes the arguments to
 * the returned Stream, calls connection.request, and then reads the reply from that same Stream.
 * The ResultSet methods after the "Not served" marker all throw SqlState.unsupported errors.
 */
package com.borland.datastore.jdbc;

import com.borland.dx.dataset.DataSetException;
import com.borland.dx.dataset.Variant;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.Reader;
import java.io.StringReader;
import java.math.BigDecimal;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLType;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Map;
import java.util.function.Function;

/**
 * The rows of a statement's result, or of a metadata request, that the server holds under a
 * handle: read forward, a packet of up to 127 rows at a time (request 9). A row comes without the
 * values of its stream and object columns; such a value is read from the server as it is read
 * (requests 20 and 21), from the row the server's result is on. The server sends a result with
 * such columns a row a packet and stays on that row until the next fetch, so the value is the
 * current row's.
 */
public class BResultSet implements ResultSet {
  /**
   * Every request of this result goes through this connection; close checks whether it is still
   * open before sending request 10.
   */
  private final BConnection connection;
  private final Statement statement;
  /**
   * The server's identifier for this result, written first in requests 8, 9, 10, 11, 20 and 21 so
   * the server knows which result each one concerns.
   */
  private final int handle;
  /** The columns' Variant type codes. */
  private final byte[] types;
  /**
   * Column names from request 11, loaded by the first findColumn and then kept; null until then.
   */
  private String[] names;
  /** The rows of the packet read, and the current one among them. */
  private Variant[][] rows = new Variant[0][];
  /**
   * Index of the current row within rows: -1 before the first next, and rows.length once the
   * packet is used up. value rejects both.
   */
  private int row = -1;
  /**
   * Whether request 9 has been sent yet; the first fetch sends the byte 1, and later fetches send
   * 0.
   */
  private boolean fetched;
  /**
   * Set when the server marks a packet as its last one (a row count of zero or less); from then on
   * next stops asking the server.
   */
  private boolean last;
  private boolean closed;
  /**
   * Nullness of the value looked up most recently by value, which every served getter goes
   * through; next does not reset it.
   */
  private boolean wasNull;
  /** The stream or object value the server has open for reading. */
  private BlobStream blob;

  /** Reads the columns' types (request 8) of the result under handle. */
  BResultSet(BConnection connection, Statement statement, int handle) throws SQLException {
    this.connection = connection;
    this.statement = statement;
    this.handle = handle;
    // Request 8 carries only the handle; the reply starts with an int that is not used, then the
    // column count, then one type byte per column.
    Stream s = connection.begin(8);
    s.writeInt(handle);
    connection.request();
    s.readInt();
    // The length of types is the column count that next uses to size each row and that value
    // checks column numbers against.
    types = new byte[s.readInt()];
    for (int i = 0; i < types.length; i++)
      types[i] = s.read();
  }

  /**
   * next, findColumn, getMetaData and every served getter start here, so use after close fails
   * with error 44 and sends no request under the released handle.
   */
  private void checkOpen() throws SQLException {
    if (closed)
      throw SqlState.error(44, null);
  }

  /** Moves to the next row, reading the next packet of rows when those read are used up. */
  public boolean next() throws SQLException {
    checkOpen();
    // Steps past the current row; the guard keeps row from going beyond rows.length. Example: with
    // a packet of 3 rows, row goes 0, 1, 2 and then 3, which is past the packet and either starts
    // a fetch or, after the last packet, returns false. At the very first call row goes from -1 to
    // 0, which equals the empty initial array's length, so a fetch follows.
    if (row < rows.length)
      row++;
    // Still inside the packet, or no packet follows: answer without a request. Once last is set,
    // every later call returns false and row stays at rows.length.
    if (row < rows.length || last)
      return row < rows.length;
    Stream s = connection.begin(9);
    s.writeInt(handle);
    // The byte tells the server whether this is the first fetch of the result (1) or a
    // continuation (0); fetched is set before the request is sent.
    s.write(fetched ? 0 : 1);
    fetched = true;
    connection.request();
    // The row count is signed: its magnitude is the number of rows, and zero or a negative count
    // marks the last packet. Example: -5 gives 5 rows and sets last, so the call after the fifth
    // row returns false with no request; 0 gives no rows, and next returns false at once.
    int count = s.readShort();
    last = count <= 0;
    // Replaces the previous packet's rows; each row has one Variant per column, in column order.
    rows = new Variant[Math.abs(count)][types.length];
    for (int r = 0; r < rows.length; r++) {
      for (int c = 0; c < types.length; c++) {
        Variant value = rows[r][c] = new Variant();
        byte type = s.read();
        // Stream and object columns carry no value in the row, only an int, which is read and
        // skipped. The Variant gets a BlobStream for the 0-based column instead. Only the packet's
        // last row is marked onLastRow, because the server's result sits on that row; reading a
        // stream from any earlier row fails with error 49.
        if (type == Variant.INPUTSTREAM || type == Variant.OBJECT) {
          s.readInt();
          value.setInputStream(new BlobStream(c, r == rows.length - 1));
        } else
          s.readParameter(type, value, null);
      }
    }
    // The new packet starts at its first row, which this call has moved to; an empty packet
    // returns false.
    row = 0;
    return rows.length > 0;
  }

  private Variant value(int columnIndex) throws SQLException {
    checkOpen();
    // Before the first next (row -1) or after the end (row == rows.length) there is no current
    // row, so error 48 is raised.
    if (row < 0 || row >= rows.length)
      throw SqlState.error(48, null);
    // Columns are 1-based as in JDBC; 0, a negative number or one above the column count gives
    // error 45, naming the number.
    if (columnIndex < 1 || columnIndex > types.length)
      throw SqlState.error(45, Integer.toString(columnIndex));
    Variant value = rows[row][columnIndex - 1];
    // Recorded before any conversion, so wasNull reflects this column even when the conversion
    // that follows fails.
    wasNull = value.isNull();
    return value;
  }

  /** The value of a column as read gives it. */
  private <T> T get(int columnIndex, Function<Variant, T> read) throws SQLException {
    // value does the position, column and null checks; read converts the Variant, and a
    // DataSetException it throws is turned into an SQLException with SQLState 22018.
    Variant value = value(columnIndex);
    try {
      return read.apply(value);
    } catch (DataSetException e) {
      throw conversionError(e);
    }
  }

  /**
   * SQLState 22018 with the cause's message and the cause attached; the converting getters, the
   * SMALLINT range check and object deserialization all use it.
   */
  private static SQLException conversionError(Exception e) {
    return new SQLException(e.getMessage(), "22018", e);
  }

  public boolean wasNull() {
    return wasNull;
  }

  /** The column of a name or label, in any case. */
  public int findColumn(String columnLabel) throws SQLException {
    checkOpen();
    // The names are asked for once, with request 11, the handle and a null string argument, and
    // are then cached for every later lookup.
    if (names == null) {
      Stream s = connection.begin(11);
      s.writeInt(handle);
      s.writeString(null);
      connection.request();
      names = new String[s.readInt()];
      for (int i = 0; i < names.length; i++)
        names[i] = s.readString();
    }
    // Linear search that ignores case, returning a 1-based number; with duplicate names the lowest
    // column wins. Example: for columns ID, Name and name, "NAME" gives 2. A null label matches
    // nothing and ends in error 45.
    for (int i = 0; i < names.length; i++) {
      if (names[i].equalsIgnoreCase(columnLabel))
        return i + 1;
    }
    throw SqlState.error(45, columnLabel);
  }

  /** A stream's bytes or an object's serialized form as text in UTF-8; other values as text. */
  public String getString(int columnIndex) throws SQLException {
    Variant value = value(columnIndex);
    // wasNull is tested first, so a null stream column gives null without reading from the server.
    // For a stream value, getBytes reads the column's BlobStream to its end, with one request 20
    // per packet.
    return wasNull ? null : value.getType() == Variant.INPUTSTREAM ? new String(getBytes(columnIndex), StandardCharsets.UTF_8) : value.toString();
  }

  public boolean getBoolean(int columnIndex) throws SQLException {
    return get(columnIndex, Variant::getAsBoolean);
  }

  public short getShort(int columnIndex) throws SQLException {
    // Reads the value as an int and narrows it; the round trip through a short cast detects values
    // out of range. Example: 40000 casts to -25536, which differs, so 22018 is raised, while -300
    // passes unchanged.
    int value = getInt(columnIndex);
    if (value != (short) value)
      throw conversionError(new ArithmeticException(value + " is no SMALLINT"));
    return (short) value;
  }

  public int getInt(int columnIndex) throws SQLException {
    return get(columnIndex, Variant::getAsInt);
  }

  public long getLong(int columnIndex) throws SQLException {
    return get(columnIndex, Variant::getAsLong);
  }

  public float getFloat(int columnIndex) throws SQLException {
    return get(columnIndex, Variant::getAsFloat);
  }

  public double getDouble(int columnIndex) throws SQLException {
    return get(columnIndex, Variant::getAsDouble);
  }

  public BigDecimal getBigDecimal(int columnIndex) throws SQLException {
    return get(columnIndex, Variant::getAsBigDecimal);
  }

  public Date getDate(int columnIndex) throws SQLException {
    // Dates, times and timestamps come from the Variant as it stores them, with no Calendar
    // applied; the Calendar forms below are not served.
    return get(columnIndex, Variant::getDate);
  }

  public Time getTime(int columnIndex) throws SQLException {
    return get(columnIndex, Variant::getTime);
  }

  public Timestamp getTimestamp(int columnIndex) throws SQLException {
    return get(columnIndex, Variant::getTimestamp);
  }

  /** A stream or object column's value, read from the server as it is read. */
  public InputStream getBinaryStream(int columnIndex) throws SQLException {
    // Returns the BlobStream that next put into the row. Nothing is requested until its first
    // read, and for a row other than the packet's last, that first read fails with error 49.
    return get(columnIndex, Variant::getInputStream);
  }

  public byte[] getBytes(int columnIndex) throws SQLException {
    // Null for a SQL null. Otherwise readAllBytes calls read until an empty packet from the server
    // ends the value, and the bytes are gathered into one array.
    InputStream in = getBinaryStream(columnIndex);
    try {
      return in == null ? null : in.readAllBytes();
    } catch (IOException e) {
      // A failed server read reaches this point as an IOException wrapping the SQLException, and
      // is rethrown with the SQLState that SqlState gives for code 40.
      throw new SQLException(e.getMessage(), SqlState.getSqlState(40), e);
    }
  }

  /** The value's text (getString) to read. */
  public Reader getCharacterStream(int columnIndex) throws SQLException {
    // The whole text is built first, so a stream column is read in full from the server before the
    // Reader is returned.
    String text = getString(columnIndex);
    return text == null ? null : new StringReader(text);
  }

  /** The value as the Java object of its type; a stream's as byte[], an object's as itself. */
  public Object getObject(int columnIndex) throws SQLException {
    Variant value = value(columnIndex);
    // Switches on the type the Variant stores: both null kinds give null, and the scalar types
    // give their boxed Java values (for example, a BYTE gives a Byte and a SHORT gives a Short).
    switch (value.getType()) {
      case Variant.UNASSIGNED_NULL:
      case Variant.ASSIGNED_NULL:
        return null;
      case Variant.BYTE:
        return value.getByte();
      case Variant.SHORT:
        return value.getShort();
      case Variant.INT:
        return value.getInt();
      case Variant.LONG:
        return value.getLong();
      case Variant.FLOAT:
        return value.getFloat();
      case Variant.DOUBLE:
        return value.getDouble();
      case Variant.BIGDECIMAL:
        return value.getBigDecimal();
      case Variant.BOOLEAN:
        return value.getBoolean();
      case Variant.DATE:
        return value.getDate();
      case Variant.TIME:
        return value.getTime();
      case Variant.TIMESTAMP:
        return value.getTimestamp();
      case Variant.STRING:
        return value.getString();
    }
    // Any type not matched above is a stream or object column. The column's type code from request
    // 8, not the Variant's type, decides between raw bytes and deserialization.
    if (types[columnIndex - 1] != Variant.OBJECT)
      return getBytes(columnIndex);
    // Closing the ObjectInputStream also closes the BlobStream, which sends request 21 when it is
    // the value open on the server. A class missing locally, or bytes that are not a valid
    // serialized object, gives 22018.
    try (ObjectInputStream in = new ObjectInputStream(value.getInputStream())) {
      return in.readObject();
    } catch (IOException | ClassNotFoundException e) {
      throw conversionError(e);
    }
  }

  public String getString(String columnLabel) throws SQLException {
    // Each label form resolves the label through findColumn (one request 11 on first use) and then
    // reads exactly as the index form does.
    return getString(findColumn(columnLabel));
  }

  public boolean getBoolean(String columnLabel) throws SQLException {
    return getBoolean(findColumn(columnLabel));
  }

  public short getShort(String columnLabel) throws SQLException {
    return getShort(findColumn(columnLabel));
  }

  public int getInt(String columnLabel) throws SQLException {
    return getInt(findColumn(columnLabel));
  }

  public long getLong(String columnLabel) throws SQLException {
    return getLong(findColumn(columnLabel));
  }

  public float getFloat(String columnLabel) throws SQLException {
    return getFloat(findColumn(columnLabel));
  }

  public double getDouble(String columnLabel) throws SQLException {
    return getDouble(findColumn(columnLabel));
  }

  public BigDecimal getBigDecimal(String columnLabel) throws SQLException {
    return getBigDecimal(findColumn(columnLabel));
  }

  public Date getDate(String columnLabel) throws SQLException {
    return getDate(findColumn(columnLabel));
  }

  public Time getTime(String columnLabel) throws SQLException {
    return getTime(findColumn(columnLabel));
  }

  public Timestamp getTimestamp(String columnLabel) throws SQLException {
    return getTimestamp(findColumn(columnLabel));
  }

  public InputStream getBinaryStream(String columnLabel) throws SQLException {
    return getBinaryStream(findColumn(columnLabel));
  }

  public byte[] getBytes(String columnLabel) throws SQLException {
    return getBytes(findColumn(columnLabel));
  }

  public Object getObject(String columnLabel) throws SQLException {
    return getObject(findColumn(columnLabel));
  }

  public Reader getCharacterStream(String columnLabel) throws SQLException {
    return getCharacterStream(findColumn(columnLabel));
  }

  public ResultSetMetaData getMetaData() throws SQLException {
    checkOpen();
    // Each call builds a new metadata object over the same handle; nothing is cached here.
    return new BResultSetMetaData(connection, handle);
  }

  /** The statement; null for the result of a metadata request. */
  public Statement getStatement() {
    return statement;
  }

  /** Closes the result on the server (request 10), and a value open for reading there. */
  public void close() throws SQLException {
    // Closing twice does nothing; on a closed connection the result is only marked closed, and no
    // request is sent.
    if (closed || connection.isClosed()) {
      closed = true;
      return;
    }
    // A stream value still open on the server is closed there (request 21) before the result
    // itself is closed (request 10).
    if (blob != null)
      blob.close(false);
    connection.begin(10).writeInt(handle);
    connection.request();
    // Set only after request 10 succeeds; if the request throws, the result stays open and close
    // can be called again.
    closed = true;
  }

  public boolean isClosed() {
    return closed;
  }

  /**
   * A stream or object column's value of the server's current row, read a packet at a time as
   * the server sends it (request 20: the first with the column, the next ones with "next"), and
   * closed on the server (21) at its end, on close, or as another one is read.
   */
  private class BlobStream extends InputStream {
    /**
     * The 0-based column number, as next counts columns; request 20 sends it when the value is
     * first opened.
     */
    private final int column;
    /** Whether the value is the server's: that of the packet's last row. */
    private final boolean onLastRow;
    /**
     * Set once request 20 has been sent with the column; later requests send true instead and
     * receive the next packet.
     */
    private boolean opened;
    /**
     * No more bytes will come from the server; set by an empty packet, or by closing a stream that
     * had been opened.
     */
    private boolean ended;
    /**
     * The packet in hand and the read position within it; the array is empty at the start, so the
     * first read fills it.
     */
    private byte[] bytes = new byte[0];
    private int position;

    BlobStream(int column, boolean onLastRow) {
      this.column = column;
      this.onLastRow = onLastRow;
    }

    public int read() throws IOException {
      byte[] one = new byte[1];
      // A one-byte read through the buffered path; the byte is masked to 0..255 so that -1 stays
      // the end marker. Example: byte 0xFF gives 255, not -1.
      return read(one, 0, 1) < 0 ? -1 : one[0] & 0xff;
    }

    public int read(byte[] b, int off, int len) throws IOException {
      // Refills only when the packet in hand is used up and the stream is not ended.
      if (position == bytes.length && !ended)
        fill();
      // Still empty after a fill means the end of the value: returns -1, or 0 for a zero-length
      // request.
      if (position == bytes.length)
        return len == 0 ? 0 : -1;
      // Returns at most what is left of the current packet and never spans two packets. Example:
      // with 10 bytes held, position 7 and len 5, it copies 3 and returns 3, and the next read
      // fetches another packet.
      len = Math.min(len, bytes.length - position);
      System.arraycopy(bytes, position, b, off, len);
      position += len;
      return len;
    }

    private void fill() throws IOException {
      try {
        // Only the packet's last row is the server's current row, so a stream from an earlier row
        // cannot be read; error 49 is raised.
        if (!onLastRow)
          throw SqlState.error(49, null);
        // The server has one value open per result at a time, so opening this one first closes any
        // other. That ends the other stream for good, although the bytes it already holds can
        // still be read.
        if (!opened && blob != null)
          blob.close(false);
        Stream s = connection.begin(20);
        s.writeInt(handle);
        // The arguments are the handle, an int 0, then false followed by the column to open the
        // value, or true alone to continue it.
        s.writeInt(0);
        s.writeBoolean(opened);
        if (!opened)
          s.writeInt(column);
        // Marked as opened and as the result's open value before the request, so if the request
        // fails, the result's close still sends request 21 for it.
        opened = true;
        blob = this;
        connection.request();
        // The reply is a length followed by that many bytes; the position restarts at the
        // beginning of the new packet.
        bytes = s.readBytes(s.readInt());
        position = 0;
        // An empty packet is the end of the value: it is closed on the server and the stream is
        // marked ended.
        if (bytes.length == 0)
          close(true);
      } catch (SQLException e) {
        // InputStream methods can only throw IOException, so server errors are wrapped here with
        // their message.
        throw new IOException(e.getMessage(), e);
      }
    }

    public void close() throws IOException {
      try {
        // A caller's close ends a stream that has been opened; one never read stays readable,
        // because close(false) leaves ended false when nothing was opened.
        close(false);
      } catch (SQLException e) {
        throw new IOException(e.getMessage(), e);
      }
    }

    /** Closes the value on the server, when open there; at its end, when ended. */
    void close(boolean ended) throws SQLException {
      // Request 21 is sent only if this stream is the one the server has open. blob is cleared
      // before the request, so even if the request fails, a later close does not send it again.
      if (blob == this) {
        blob = null;
        connection.begin(21).writeInt(handle);
        connection.request();
      }
      // ended only ever changes from false to true. Example: called from fill with true, or from
      // the result's close on an opened stream with false, it becomes true either way.
      this.ended |= ended || opened;
    }
  }

  // Not served.

  public boolean absolute(int row) throws SQLException {
    // Only forward movement by next is served; absolute, relative, first, last, previous and the
    // position tests each throw the error SqlState.unsupported builds with the method's name.
    throw SqlState.unsupported("absolute");
  }

  public void afterLast() throws SQLException {
    throw SqlState.unsupported("afterLast");
  }

  public void beforeFirst() throws SQLException {
    throw SqlState.unsupported("beforeFirst");
  }

  public void cancelRowUpdates() throws SQLException {
    throw SqlState.unsupported("cancelRowUpdates");
  }

  public void clearWarnings() throws SQLException {
    // Warnings are not kept: clearWarnings and getWarnings both throw.
    throw SqlState.unsupported("clearWarnings");
  }

  public void deleteRow() throws SQLException {
    throw SqlState.unsupported("deleteRow");
  }

  public boolean first() throws SQLException {
    throw SqlState.unsupported("first");
  }

  public Array getArray(String columnLabel) throws SQLException {
    throw SqlState.unsupported("getArray");
  }

  public Array getArray(int columnIndex) throws SQLException {
    throw SqlState.unsupported("getArray");
  }

  public InputStream getAsciiStream(String columnLabel) throws SQLException {
    throw SqlState.unsupported("getAsciiStream");
  }

  public InputStream getAsciiStream(int columnIndex) throws SQLException {
    throw SqlState.unsupported("getAsciiStream");
  }

  /**
   * The scale forms of getBigDecimal throw, and so do the Calendar forms of the date getters
   * further down; the plain forms above are served.
   */
  public BigDecimal getBigDecimal(String columnLabel, int scale) throws SQLException {
    throw SqlState.unsupported("getBigDecimal");
  }

  public BigDecimal getBigDecimal(int columnIndex, int scale) throws SQLException {
    throw SqlState.unsupported("getBigDecimal");
  }

  public Blob getBlob(String columnLabel) throws SQLException {
    throw SqlState.unsupported("getBlob");
  }

  public Blob getBlob(int columnIndex) throws SQLException {
    throw SqlState.unsupported("getBlob");
  }

  /**
   * getByte throws even though getObject returns a BYTE column as a Byte; getInt or getObject
   * reads such a column.
   */
  public byte getByte(String columnLabel) throws SQLException {
    throw SqlState.unsupported("getByte");
  }

  public byte getByte(int columnIndex) throws SQLException {
    throw SqlState.unsupported("getByte");
  }

  public Clob getClob(String columnLabel) throws SQLException {
    throw SqlState.unsupported("getClob");
  }

  public Clob getClob(int columnIndex) throws SQLException {
    throw SqlState.unsupported("getClob");
  }

  public int getConcurrency() throws SQLException {
    throw SqlState.unsupported("getConcurrency");
  }

  public String getCursorName() throws SQLException {
    throw SqlState.unsupported("getCursorName");
  }

  public Date getDate(String columnLabel, Calendar calendar) throws SQLException {
    throw SqlState.unsupported("getDate");
  }

  public Date getDate(int columnIndex, Calendar calendar) throws SQLException {
    throw SqlState.unsupported("getDate");
  }

  public int getFetchDirection() throws SQLException {
    throw SqlState.unsupported("getFetchDirection");
  }

  /**
   * Rows per fetch are whatever count the server returns to request 9, so fetch size and fetch
   * direction are neither reported nor set.
   */
  public int getFetchSize() throws SQLException {
    throw SqlState.unsupported("getFetchSize");
  }

  public int getHoldability() throws SQLException {
    throw SqlState.unsupported("getHoldability");
  }

  public Reader getNCharacterStream(String columnLabel) throws SQLException {
    throw SqlState.unsupported("getNCharacterStream");
  }

  public Reader getNCharacterStream(int columnIndex) throws SQLException {
    throw SqlState.unsupported("getNCharacterStream");
  }

  public NClob getNClob(String columnLabel) throws SQLException {
    throw SqlState.unsupported("getNClob");
  }

  public NClob getNClob(int columnIndex) throws SQLException {
    throw SqlState.unsupported("getNClob");
  }

  public String getNString(String columnLabel) throws SQLException {
    throw SqlState.unsupported("getNString");
  }

  public String getNString(int columnIndex) throws SQLException {
    throw SqlState.unsupported("getNString");
  }

  public <T> T getObject(String columnLabel, Class<T> type) throws SQLException {
    throw SqlState.unsupported("getObject");
  }

  public Object getObject(String columnLabel, Map<String, Class<?>> map) throws SQLException {
    throw SqlState.unsupported("getObject");
  }

  public <T> T getObject(int columnIndex, Class<T> type) throws SQLException {
    throw SqlState.unsupported("getObject");
  }

  public Object getObject(int columnIndex, Map<String, Class<?>> map) throws SQLException {
    throw SqlState.unsupported("getObject");
  }

  public Ref getRef(String columnLabel) throws SQLException {
    throw SqlState.unsupported("getRef");
  }

  public Ref getRef(int columnIndex) throws SQLException {
    throw SqlState.unsupported("getRef");
  }

  public int getRow() throws SQLException {
    throw SqlState.unsupported("getRow");
  }

  public RowId getRowId(String columnLabel) throws SQLException {
    throw SqlState.unsupported("getRowId");
  }

  public RowId getRowId(int columnIndex) throws SQLException {
    throw SqlState.unsupported("getRowId");
  }

  public SQLXML getSQLXML(String columnLabel) throws SQLException {
    throw SqlState.unsupported("getSQLXML");
  }

  public SQLXML getSQLXML(int columnIndex) throws SQLException {
    throw SqlState.unsupported("getSQLXML");
  }

  public Time getTime(String columnLabel, Calendar calendar) throws SQLException {
    throw SqlState.unsupported("getTime");
  }

  public Time getTime(int columnIndex, Calendar calendar) throws SQLException {
    throw SqlState.unsupported("getTime");
  }

  public Timestamp getTimestamp(String columnLabel, Calendar calendar) throws SQLException {
    throw SqlState.unsupported("getTimestamp");
  }

  public Timestamp getTimestamp(int columnIndex, Calendar calendar) throws SQLException {
    throw SqlState.unsupported("getTimestamp");
  }

  public int getType() throws SQLException {
    throw SqlState.unsupported("getType");
  }

  public URL getURL(String columnLabel) throws SQLException {
    throw SqlState.unsupported("getURL");
  }

  public URL getURL(int columnIndex) throws SQLException {
    throw SqlState.unsupported("getURL");
  }

  public InputStream getUnicodeStream(String columnLabel) throws SQLException {
    throw SqlState.unsupported("getUnicodeStream");
  }

  public InputStream getUnicodeStream(int columnIndex) throws SQLException {
    throw SqlState.unsupported("getUnicodeStream");
  }

  public SQLWarning getWarnings() throws SQLException {
    throw SqlState.unsupported("getWarnings");
  }

  public void insertRow() throws SQLException {
    throw SqlState.unsupported("insertRow");
  }

  public boolean isAfterLast() throws SQLException {
    throw SqlState.unsupported("isAfterLast");
  }

  public boolean isBeforeFirst() throws SQLException {
    throw SqlState.unsupported("isBeforeFirst");
  }

  public boolean isFirst() throws SQLException {
    throw SqlState.unsupported("isFirst");
  }

  public boolean isLast() throws SQLException {
    throw SqlState.unsupported("isLast");
  }

  /**
   * isWrapperFor and unwrap both throw, whatever class is passed.
   */
  public boolean isWrapperFor(Class<?> type) throws SQLException {
    throw SqlState.unsupported("isWrapperFor");
  }

  public boolean last() throws SQLException {
    throw SqlState.unsupported("last");
  }

  public void moveToCurrentRow() throws SQLException {
    throw SqlState.unsupported("moveToCurrentRow");
  }

  public void moveToInsertRow() throws SQLException {
    throw SqlState.unsupported("moveToInsertRow");
  }

  public boolean previous() throws SQLException {
    throw SqlState.unsupported("previous");
  }

  public void refreshRow() throws SQLException {
    throw SqlState.unsupported("refreshRow");
  }

  public boolean relative(int rows) throws SQLException {
    throw SqlState.unsupported("relative");
  }

  public boolean rowDeleted() throws SQLException {
    throw SqlState.unsupported("rowDeleted");
  }

  public boolean rowInserted() throws SQLException {
    throw SqlState.unsupported("rowInserted");
  }

  public boolean rowUpdated() throws SQLException {
    throw SqlState.unsupported("rowUpdated");
  }

  public void setFetchDirection(int direction) throws SQLException {
    throw SqlState.unsupported("setFetchDirection");
  }

  public void setFetchSize(int rows) throws SQLException {
    throw SqlState.unsupported("setFetchSize");
  }

  public <T> T unwrap(Class<T> type) throws SQLException {
    throw SqlState.unsupported("unwrap");
  }

  /**
   * The result is read-only: every update method throws, and so do insertRow, deleteRow,
   * updateRow, cancelRowUpdates, the row-state tests and the insert-row moves.
   */
  public void updateArray(String columnLabel, Array x) throws SQLException {
    throw SqlState.unsupported("updateArray");
  }

  public void updateArray(int columnIndex, Array x) throws SQLException {
    throw SqlState.unsupported("updateArray");
  }

  public void updateAsciiStream(String columnLabel, InputStream x) throws SQLException {
    throw SqlState.unsupported("updateAsciiStream");
  }

  public void updateAsciiStream(int columnIndex, InputStream x) throws SQLException {
    throw SqlState.unsupported("updateAsciiStream");
  }

  public void updateAsciiStream(String columnLabel, InputStream x, int length) throws SQLException {
    throw SqlState.unsupported("updateAsciiStream");
  }

  public void updateAsciiStream(String columnLabel, InputStream x, long length) throws SQLException {
    throw SqlState.unsupported("updateAsciiStream");
  }

  public void updateAsciiStream(int columnIndex, InputStream x, int length) throws SQLException {
    throw SqlState.unsupported("updateAsciiStream");
  }

  public void updateAsciiStream(int columnIndex, InputStream x, long length) throws SQLException {
    throw SqlState.unsupported("updateAsciiStream");
  }

  public void updateBigDecimal(String columnLabel, BigDecimal x) throws SQLException {
    throw SqlState.unsupported("updateBigDecimal");
  }

  public void updateBigDecimal(int columnIndex, BigDecimal x) throws SQLException {
    throw SqlState.unsupported("updateBigDecimal");
  }

  public void updateBinaryStream(String columnLabel, InputStream x) throws SQLException {
    throw SqlState.unsupported("updateBinaryStream");
  }

  public void updateBinaryStream(int columnIndex, InputStream x) throws SQLException {
    throw SqlState.unsupported("updateBinaryStream");
  }

  public void updateBinaryStream(String columnLabel, InputStream x, int length) throws SQLException {
    throw SqlState.unsupported("updateBinaryStream");
  }

  public void updateBinaryStream(String columnLabel, InputStream x, long length) throws SQLException {
    throw SqlState.unsupported("updateBinaryStream");
  }

  public void updateBinaryStream(int columnIndex, InputStream x, int length) throws SQLException {
    throw SqlState.unsupported("updateBinaryStream");
  }

  public void updateBinaryStream(int columnIndex, InputStream x, long length) throws SQLException {
    throw SqlState.unsupported("updateBinaryStream");
  }

  public void updateBlob(String columnLabel, InputStream x) throws SQLException {
    throw SqlState.unsupported("updateBlob");
  }

  public void updateBlob(String columnLabel, Blob x) throws SQLException {
    throw SqlState.unsupported("updateBlob");
  }

  public void updateBlob(int columnIndex, InputStream x) throws SQLException {
    throw SqlState.unsupported("updateBlob");
  }

  public void updateBlob(int columnIndex, Blob x) throws SQLException {
    throw SqlState.unsupported("updateBlob");
  }

  public void updateBlob(String columnLabel, InputStream x, long length) throws SQLException {
    throw SqlState.unsupported("updateBlob");
  }

  public void updateBlob(int columnIndex, InputStream x, long length) throws SQLException {
    throw SqlState.unsupported("updateBlob");
  }

  public void updateBoolean(String columnLabel, boolean x) throws SQLException {
    throw SqlState.unsupported("updateBoolean");
  }

  public void updateBoolean(int columnIndex, boolean x) throws SQLException {
    throw SqlState.unsupported("updateBoolean");
  }

  public void updateByte(String columnLabel, byte x) throws SQLException {
    throw SqlState.unsupported("updateByte");
  }

  public void updateByte(int columnIndex, byte x) throws SQLException {
    throw SqlState.unsupported("updateByte");
  }

  public void updateBytes(String columnLabel, byte[] x) throws SQLException {
    throw SqlState.unsupported("updateBytes");
  }

  public void updateBytes(int columnIndex, byte[] x) throws SQLException {
    throw SqlState.unsupported("updateBytes");
  }

  public void updateCharacterStream(String columnLabel, Reader x) throws SQLException {
    throw SqlState.unsupported("updateCharacterStream");
  }

  public void updateCharacterStream(int columnIndex, Reader x) throws SQLException {
    throw SqlState.unsupported("updateCharacterStream");
  }

  public void updateCharacterStream(String columnLabel, Reader x, int length) throws SQLException {
    throw SqlState.unsupported("updateCharacterStream");
  }

  public void updateCharacterStream(String columnLabel, Reader x, long length) throws SQLException {
    throw SqlState.unsupported("updateCharacterStream");
  }

  public void updateCharacterStream(int columnIndex, Reader x, int length) throws SQLException {
    throw SqlState.unsupported("updateCharacterStream");
  }

  public void updateCharacterStream(int columnIndex, Reader x, long length) throws SQLException {
    throw SqlState.unsupported("updateCharacterStream");
  }

  public void updateClob(String columnLabel, Reader x) throws SQLException {
    throw SqlState.unsupported("updateClob");
  }

  public void updateClob(String columnLabel, Clob x) throws SQLException {
    throw SqlState.unsupported("updateClob");
  }

  public void updateClob(int columnIndex, Reader x) throws SQLException {
    throw SqlState.unsupported("updateClob");
  }

  public void updateClob(int columnIndex, Clob x) throws SQLException {
    throw SqlState.unsupported("updateClob");
  }

  public void updateClob(String columnLabel, Reader x, long length) throws SQLException {
    throw SqlState.unsupported("updateClob");
  }

  public void updateClob(int columnIndex, Reader x, long length) throws SQLException {
    throw SqlState.unsupported("updateClob");
  }

  public void updateDate(String columnLabel, Date x) throws SQLException {
    throw SqlState.unsupported("updateDate");
  }

  public void updateDate(int columnIndex, Date x) throws SQLException {
    throw SqlState.unsupported("updateDate");
  }

  public void updateDouble(String columnLabel, double x) throws SQLException {
    throw SqlState.unsupported("updateDouble");
  }

  public void updateDouble(int columnIndex, double x) throws SQLException {
    throw SqlState.unsupported("updateDouble");
  }

  public void updateFloat(String columnLabel, float x) throws SQLException {
    throw SqlState.unsupported("updateFloat");
  }

  public void updateFloat(int columnIndex, float x) throws SQLException {
    throw SqlState.unsupported("updateFloat");
  }

  public void updateInt(String columnLabel, int x) throws SQLException {
    throw SqlState.unsupported("updateInt");
  }

  public void updateInt(int columnIndex, int x) throws SQLException {
    throw SqlState.unsupported("updateInt");
  }

  public void updateLong(String columnLabel, long x) throws SQLException {
    throw SqlState.unsupported("updateLong");
  }

  public void updateLong(int columnIndex, long x) throws SQLException {
    throw SqlState.unsupported("updateLong");
  }

  public void updateNCharacterStream(String columnLabel, Reader x) throws SQLException {
    throw SqlState.unsupported("updateNCharacterStream");
  }

  public void updateNCharacterStream(int columnIndex, Reader x) throws SQLException {
    throw SqlState.unsupported("updateNCharacterStream");
  }

  public void updateNCharacterStream(String columnLabel, Reader x, long length) throws SQLException {
    throw SqlState.unsupported("updateNCharacterStream");
  }

  public void updateNCharacterStream(int columnIndex, Reader x, long length) throws SQLException {
    throw SqlState.unsupported("updateNCharacterStream");
  }

  public void updateNClob(String columnLabel, Reader x) throws SQLException {
    throw SqlState.unsupported("updateNClob");
  }

  public void updateNClob(String columnLabel, NClob x) throws SQLException {
    throw SqlState.unsupported("updateNClob");
  }

  public void updateNClob(int columnIndex, Reader x) throws SQLException {
    throw SqlState.unsupported("updateNClob");
  }

  public void updateNClob(int columnIndex, NClob x) throws SQLException {
    throw SqlState.unsupported("updateNClob");
  }

  public void updateNClob(String columnLabel, Reader x, long length) throws SQLException {
    throw SqlState.unsupported("updateNClob");
  }

  public void updateNClob(int columnIndex, Reader x, long length) throws SQLException {
    throw SqlState.unsupported("updateNClob");
  }

  public void updateNString(String columnLabel, String x) throws SQLException {
    throw SqlState.unsupported("updateNString");
  }

  public void updateNString(int columnIndex, String x) throws SQLException {
    throw SqlState.unsupported("updateNString");
  }

  public void updateNull(String columnLabel) throws SQLException {
    throw SqlState.unsupported("updateNull");
  }

  public void updateNull(int columnIndex) throws SQLException {
    throw SqlState.unsupported("updateNull");
  }

  public void updateObject(String columnLabel, Object x) throws SQLException {
    throw SqlState.unsupported("updateObject");
  }

  public void updateObject(int columnIndex, Object x) throws SQLException {
    throw SqlState.unsupported("updateObject");
  }

  public void updateObject(String columnLabel, Object x, int scaleOrLength) throws SQLException {
    throw SqlState.unsupported("updateObject");
  }

  public void updateObject(int columnIndex, Object x, int scaleOrLength) throws SQLException {
    throw SqlState.unsupported("updateObject");
  }

  public void updateRef(String columnLabel, Ref x) throws SQLException {
    throw SqlState.unsupported("updateRef");
  }

  public void updateRef(int columnIndex, Ref x) throws SQLException {
    throw SqlState.unsupported("updateRef");
  }

  public void updateRow() throws SQLException {
    throw SqlState.unsupported("updateRow");
  }

  public void updateRowId(String columnLabel, RowId x) throws SQLException {
    throw SqlState.unsupported("updateRowId");
  }

  public void updateRowId(int columnIndex, RowId x) throws SQLException {
    throw SqlState.unsupported("updateRowId");
  }

  public void updateSQLXML(String columnLabel, SQLXML x) throws SQLException {
    throw SqlState.unsupported("updateSQLXML");
  }

  public void updateSQLXML(int columnIndex, SQLXML x) throws SQLException {
    throw SqlState.unsupported("updateSQLXML");
  }

  public void updateShort(String columnLabel, short x) throws SQLException {
    throw SqlState.unsupported("updateShort");
  }

  public void updateShort(int columnIndex, short x) throws SQLException {
    throw SqlState.unsupported("updateShort");
  }

  public void updateString(String columnLabel, String x) throws SQLException {
    throw SqlState.unsupported("updateString");
  }

  public void updateString(int columnIndex, String x) throws SQLException {
    throw SqlState.unsupported("updateString");
  }

  public void updateTime(String columnLabel, Time x) throws SQLException {
    throw SqlState.unsupported("updateTime");
  }

  public void updateTime(int columnIndex, Time x) throws SQLException {
    throw SqlState.unsupported("updateTime");
  }

  public void updateTimestamp(String columnLabel, Timestamp x) throws SQLException {
    throw SqlState.unsupported("updateTimestamp");
  }

  public void updateTimestamp(int columnIndex, Timestamp x) throws SQLException {
    throw SqlState.unsupported("updateTimestamp");
  }
}
