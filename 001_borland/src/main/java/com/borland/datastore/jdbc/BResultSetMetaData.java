/*
 * Fetches the column descriptions of one server-side result by sending request 12 with the
 * result's handle, then keeps each field in a parallel array indexed from zero. Every per-column
 * accessor turns the one-based JDBC column number into an array index through index. Type codes
 * are mapped to java.sql.Types through BConnection's table, and methods the server sends no data
 * for throw an unsupported error.
 */
package com.borland.datastore.jdbc;

import java.sql.JDBCType;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

/**
 * The columns of a result as the server describes them (request 12): per column its name, Variant
 * type code, precision, scale, flags and, for an object column, Java class.
 */
public class BResultSetMetaData implements ResultSetMetaData {
  private final String[] names;
  private final int[] types;
  private final int[] precisions;
  private final int[] scales;
  /** 1 for an auto-increment column, 2 for one that takes no null, 4 for a value worked out. */
  private final int[] flags;

  /**
   * Blocks on one round trip; all five arrays get the same length, count, so a single index serves
   * them all.
   */
  BResultSetMetaData(BConnection connection, int handle) throws SQLException {
    Stream s = connection.begin(12);
    s.writeInt(handle);
    connection.request();
    int count = s.readInt();
    names = new String[count];
    types = new int[count];
    precisions = new int[count];
    scales = new int[count];
    flags = new int[count];
    for (int i = 0; i < count; i++) {
      int length = s.readShort();
      // Each column record is prefixed by its byte length, so end is what available() should
      // report once the record is fully read, whatever fields it holds.
      int end = s.available() - length;
      names[i] = s.readString();
      types[i] = s.readInt();
      precisions[i] = s.readInt();
      scales[i] = s.readInt();
      flags[i] = s.readInt();
      // Skips any bytes left in the record after the known fields: with available() at 100 and
      // length 30, end is 70, and if the fields read leave 74, four bytes are dropped so the next
      // column starts aligned.
      s.readBytes(s.available() - end);
    }
  }

  /**
   * Maps column 1 to 0 and count to count - 1; 0 or count + 1 raises error 45 carrying the number
   * as text.
   */
  private int index(int column) throws SQLException {
    if (column < 1 || column > names.length)
      throw SqlState.error(45, Integer.toString(column));
    return column - 1;
  }

  public int getColumnCount() {
    return names.length;
  }

  public String getColumnName(int column) throws SQLException {
    return names[index(column)];
  }

  public String getColumnLabel(int column) throws SQLException {
    // The label is the name, as the server sends only one.
    return getColumnName(column);
  }

  /** The java.sql.Types code. */
  public int getColumnType(int column) throws SQLException {
    return BConnection.variantToSqlType[types[index(column)]];
  }

  public String getColumnTypeName(int column) throws SQLException {
    // Gives the standard type name, such as VARCHAR, for the mapped code.
    return JDBCType.valueOf(getColumnType(column)).getName();
  }

  public int getPrecision(int column) throws SQLException {
    return precisions[index(column)];
  }

  public int getScale(int column) throws SQLException {
    return scales[index(column)];
  }

  public boolean isAutoIncrement(int column) throws SQLException {
    return (flags[index(column)] & 1) != 0;
  }

  public int isNullable(int column) throws SQLException {
    int flag = flags[index(column)];
    // Bit 2 takes precedence: flags 6 yields columnNoNulls, 4 yields columnNullableUnknown, and 0
    // or 1 yields columnNullable.
    return (flag & 2) != 0 ? columnNoNulls : (flag & 4) != 0 ? columnNullableUnknown : columnNullable;
  }

  // Not served.

  public String getCatalogName(int column) throws SQLException {
    throw SqlState.unsupported("getCatalogName");
  }

  public String getColumnClassName(int column) throws SQLException {
    throw SqlState.unsupported("getColumnClassName");
  }

  public int getColumnDisplaySize(int column) throws SQLException {
    throw SqlState.unsupported("getColumnDisplaySize");
  }

  public String getSchemaName(int column) throws SQLException {
    throw SqlState.unsupported("getSchemaName");
  }

  public String getTableName(int column) throws SQLException {
    throw SqlState.unsupported("getTableName");
  }


  public boolean isCaseSensitive(int column) throws SQLException {
    throw SqlState.unsupported("isCaseSensitive");
  }

  public boolean isCurrency(int column) throws SQLException {
    throw SqlState.unsupported("isCurrency");
  }

  public boolean isDefinitelyWritable(int column) throws SQLException {
    throw SqlState.unsupported("isDefinitelyWritable");
  }


  public boolean isReadOnly(int column) throws SQLException {
    throw SqlState.unsupported("isReadOnly");
  }

  public boolean isSearchable(int column) throws SQLException {
    throw SqlState.unsupported("isSearchable");
  }

  public boolean isSigned(int column) throws SQLException {
    throw SqlState.unsupported("isSigned");
  }

  public boolean isWrapperFor(Class<?> type) throws SQLException {
    throw SqlState.unsupported("isWrapperFor");
  }

  public boolean isWritable(int column) throws SQLException {
    throw SqlState.unsupported("isWritable");
  }

  public <T> T unwrap(Class<T> type) throws SQLException {
    throw SqlState.unsupported("unwrap");
  }
}
