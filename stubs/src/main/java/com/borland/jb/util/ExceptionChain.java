// Stand-in for the maker's utility library's exception chain (com.borland.jb.util), as far as the
// database server uses it.
package com.borland.jb.util;

/**
 * Reads the cause chain of an exception.
 */
public class ExceptionChain {

  /**
   * The message of the first exception in the chain, the one the others wrap: the innermost cause
   * that has a message, or the outer exception's text when no exception in the chain has one.
   */
  public static String getOriginalMessage(Throwable ex) {
    String message = null;
    for (Throwable t = ex; t != null; t = t.getCause() == t ? null : t.getCause()) {
      if (t.getMessage() != null)
        message = t.getMessage();
    }
    return message == null ? ex.toString() : message;
  }
}
