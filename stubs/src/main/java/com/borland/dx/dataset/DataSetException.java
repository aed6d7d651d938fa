// Stand-in for the maker's data set library's exception (com.borland.dx.dataset), as far as the SQL
// database uses it. Its codes below are those the stand-ins of this package raise; the database's
// own exceptions (TxException) bring theirs.
package com.borland.dx.dataset;

import java.io.IOException;

/**
 * A failure in a data set, a value or a store, with a numeric code.
 */
public class DataSetException extends RuntimeException {
  public static final int IO_ERROR = 1;
  public static final int TYPE_MISMATCH = 2;
  public static final int NUMERIC_OVERFLOW = 3;
  public static final int NOT_OPEN = 4;
  public static final int BAD_ROW = 5;
  public static final int UNKNOWN_COLUMN = 6;

  private final int errorCode;

  public DataSetException(int errorCode, String message) {
    super(message);
    this.errorCode = errorCode;
  }

  public DataSetException(int errorCode, String message, Exception cause) {
    super(message, cause);
    this.errorCode = errorCode;
  }

  public int getErrorCode() {
    return errorCode;
  }

  /**
   * Throws the I/O failure as a DataSetException (code IO_ERROR) that carries it.
   */
  public static void IOException(IOException ex) {
    throw new DataSetException(IO_ERROR, ex.getMessage(), ex);
  }
}
