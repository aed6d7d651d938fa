package com.borland.datastore;

/**
 * The store a transaction manager logs for. The manager starts with the host's stored settings,
 * hands it the log writer, asks it for its log position and has it take checkpoints.
 */
interface TxHost {
   /** The store's name (its file name); the log files are named after it. */
   String getName();

   /** The transaction settings the store keeps. */
   TxConfig getStoredConfig();

   /** Whether the log before the last checkpoint may be dropped. */
   boolean isLogTruncatable();

   /**
    * The position the store has written the log to (high 32 bits the log file number, low 32 the
    * offset in it).
    *
    * @param description when not null, receives the position in words
    */
   long getLsn(StringBuffer description);

   /** Takes a checkpoint and records its position in the manager's settings. */
   void checkpoint(TxManager manager);

   /** The manager's settings changed while it was open. */
   void configChanged();

   void setLogWriter(LogWriter writer);
}
