/*
 * Public static bridge giving outside XA code access to a connection's package-level transaction
 * state: its start LSN, XA listener, XA logging and XA list.
 */
package com.borland.datastore;

import com.borland.datastore.javax.sql.XAItem;

public class XAHelp {
  public static final long getStartLsn(DataStoreConnection connection) {
    return connection.txState.startLsn;
  }

  public static final void setXAListener(DataStoreConnection connection, XAItem listener) {
    // A null listener leaves the current one in place rather than clearing it.
    if(listener != null) {
      connection.xaListener = listener;
    }

  }

  public static final boolean logXA(DataStoreConnection connection, byte[] data, int length) {
    return connection.logXA(data,length);
  }

  public static final Object getXAList(DataStoreConnection connection) {
    return connection.xaLog.getXAList();
  }
}
