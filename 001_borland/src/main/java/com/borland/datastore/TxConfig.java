package com.borland.datastore;

/**
 * The settings of a transaction manager, as it holds them (TxManager) and as a store keeps them
 * (TxHost.getStoredConfig). A value of 0 means "not set" where TxManager gives a default.
 */
class TxConfig {
   /** 1 disabled, otherwise enabled. */
   int enabledMode;
   /** 1 on, 0 off. */
   int softCommit;
   /** Bytes of log between checkpoints. */
   int checkFrequency;
   /** 1 on, 0 off. */
   int recordStatus;
   /** Bytes per log file. */
   int maxLogSize;
   int maxOpenLogs;
   /** Bytes. */
   int logBlockSize;
   String aLogDir;
   boolean logDirChanged;
   /** Where the last checkpoint was taken. */
   long checkpointLsn;

   final TxConfig copy() {
      TxConfig config = new TxConfig();
      config.enabledMode = this.enabledMode;
      config.softCommit = this.softCommit;
      config.checkFrequency = this.checkFrequency;
      config.recordStatus = this.recordStatus;
      config.maxLogSize = this.maxLogSize;
      config.maxOpenLogs = this.maxOpenLogs;
      config.logBlockSize = this.logBlockSize;
      config.aLogDir = this.aLogDir;
      config.logDirChanged = this.logDirChanged;
      config.checkpointLsn = this.checkpointLsn;
      return config;
   }

   final boolean recordsStatus() {
      return this.recordStatus == 1;
   }
}
