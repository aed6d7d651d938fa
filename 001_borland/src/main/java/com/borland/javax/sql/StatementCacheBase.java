package com.borland.javax.sql;

import java.sql.SQLException;
import java.util.Vector;

/**
 * The prepared statements of a DelegateConnection, kept by SQL text. A statement is in use from
 * its preparation until its close hands it back (returnStatement); then findStatement can give it
 * out again for the same SQL. Past capacity, the statement handed back longest ago is closed.
 */
public class StatementCacheBase {

  private final int capacity;
  /** The cached statements; each handed back moves to the end, so the closed ones stand in the order they came back. */
  private final Vector statements = new Vector();
  /** Set by releaseStatements: the connection is done with its statements for good. */
  boolean released;

  StatementCacheBase(int capacity) {
    this.capacity = capacity;
  }

  /**
   * The key a statement is cached under with its SQL text.
   */
  static int hashSql(String sql) {
    return sql.hashCode();
  }

  /**
   * A statement handed back for this SQL, in use again from now on; null when there is none.
   */
  synchronized DelegateStatement findStatement(String sql, int sqlKey) {
    for (int i = statements.size() - 1; i >= 0; --i) {
      DelegateStatement st = (DelegateStatement) statements.elementAt(i);
      if (st.closed && st.sqlKey == sqlKey && st.sql.equals(sql)) {
        st.closed = false;
        return st;
      }
    }
    return null;
  }

  synchronized void addStatement(DelegateStatement st) throws SQLException {
    statements.addElement(st);
    if (statements.size() > capacity) {
      for (int i = 0; i < statements.size(); ++i) {
        DelegateStatement old = (DelegateStatement) statements.elementAt(i);
        if (old.closed) {
          statements.removeElementAt(i);
          old.delegate.close();
          break;
        }
      }
    }
  }

  /**
   * Takes back a statement its user closed. One no longer cached closes its own delegate.
   */
  synchronized void returnStatement(DelegateStatement st) throws SQLException {
    st.closed = true;
    if (statements.removeElement(st))
      statements.addElement(st);
    else
      st.delegate.close();
  }

  /**
   * Closes every cached statement, and its delegate, and empties the cache.
   */
  public synchronized void closeStatements() throws SQLException {
    for (int i = 0; i < statements.size(); ++i) {
      DelegateStatement st = (DelegateStatement) statements.elementAt(i);
      st.closed = true;
      st.delegate.close();
    }
    statements.removeAllElements();
  }

  /**
   * As closeStatements, for a connection closed by its user: it is done with its statements, and
   * its pool (ConnectionPool.connectionClosed) takes its physical connection back.
   */
  synchronized void releaseStatements() throws SQLException {
    closeStatements();
    released = true;
  }

}
