/*
 * Holds transaction-log settings and drives checkpoints for a host. Setters write a pending
 * settings object; start copies it into activeConfig, and while open the getters read that copy,
 * while closed they read settings and turn zero into defaults. requestCheckpoint measures log
 * growth since currentLsn and, past checkFrequency, starts a single thread running run, which asks
 * the host to checkpoint, truncates the log and moves the markers forward. setHost must come
 * before start, and shutdown releases the writer, status log, host and active copy.
 */
package com.borland.datastore;

import com.borland.dx.dataset.Designable;
import com.borland.jb.util.EventMulticaster;

public class TxManager implements Designable, Runnable {
   private EventMulticaster eventListeners;
   boolean inMemory;
   long logSize;
   TxConfig storeInfo;
   /**
    * Snapshot of settings made by start; null before start and after shutdown.
    */
   TxConfig activeConfig = null;
   TxHost host;
   boolean open;
   LogWriter logWriter;
   private StatusLog statusLog;
   private Thread checkpointThread;
   private boolean autoCheckpoint;
   /**
    * Log end seen at the last checkpoint check; requestCheckpoint measures growth from here.
    */
   private long currentLsn;
   /**
    * run only checkpoints once the host's LSN has passed this mark.
    */
   private long nextCheckpointLsn;
   private TxConfig settings = new TxConfig();
   private transient Tf recoveryState;
   private String bLogDir;
   public static final int MAX_CHECK_FREQUENCY = Integer.MAX_VALUE;
   public static final int MIN_CHECK_FREQUENCY = 8192;
   public static final int DEFAULT_CHECK_FREQUENCY = 12582912;
   public static final int MAX_LOG_BLOCK_SIZE = 16;
   public static final int MIN_LOG_BLOCK_SIZE = 4;
   public static final int DEFAULT_LOG_BLOCK_SIZE = 4;
   public static final int MAX_OPEN_LOGS = 16;
   public static final int MIN_OPEN_LOGS = 2;
   public static final int DEFAULT_OPEN_LOGS = 2;
   public static final int DEFAULT_LOG_SIZE = 67108864;
   public static final int MIN_LOG_SIZE = 131072;

   final Tf getRecoveryState() {
      return this.recoveryState;
   }

   /**
    * Open managers answer from the copy taken at start, so setter changes wait until the next
    * start.
    */
   private final TxConfig activeSettings() {
      return this.open ? this.activeConfig : this.settings;
   }

   final TxConfig getSettings() {
      return this.settings;
   }

   final int getEnabledMode() {
      return this.settings.enabledMode;
   }

   final void setEnabledMode(int mode) {
      this.settings.enabledMode = mode;
   }

   public final boolean isEnabled() {
      // enabledMode 1 means disabled; any other value counts as enabled.
      return this.settings.enabledMode != 1;
   }

   public final void setEnabled(boolean enabled) {
      if(enabled) {
         this.settings.enabledMode = 0;
      } else {
         this.settings.enabledMode = 1;
      }

      this.notifyHost();
   }

   public void run() {
      TxHost currentHost = this.host;
      if(currentHost != null) {
         // Below this mark, run only refreshes currentLsn without checkpointing.
         if(currentHost.getLsn((StringBuffer)null) > this.nextCheckpointLsn) {
            try {
               currentHost.checkpoint(this);
            } catch (Exception ex) {
            }

            long lsn = currentHost.getLsn((StringBuffer)null);
            boolean truncate = currentHost.isLogTruncatable();
            // shutdown is synchronized and nulls logWriter, so open is rechecked under the same
            // lock before the writer is used.
            synchronized(this) {
               if(this.open) {
                  // Truncation never goes past the active checkpoint LSN: the smaller of the host
                  // LSN and that value is used.
                  if(lsn > this.activeConfig.checkpointLsn) {
                     lsn = this.activeConfig.checkpointLsn;
                  }

                  if(truncate) {
                     try {
                        this.logWriter.truncate(lsn);
                     } catch (Exception ex) {
                     }
                  }

                  this.currentLsn = this.logWriter.getEndLsn();
                  this.nextCheckpointLsn = this.currentLsn;
               }
            }
         } else {
            synchronized(this) {
               if(this.open) {
                  this.currentLsn = this.logWriter.getEndLsn();
               }
            }
         }
      }

      // Cleared last, letting requestCheckpoint start a new thread on its next call.
      this.checkpointThread = null;
   }

   /**
    * Syncs the log first so the end LSN is current. Starts at most one checkpoint thread at a
    * time, never for in-memory logs, and only when growth since currentLsn exceeds checkFrequency,
    * e.g. beyond 12582912 with the default.
    */
   final synchronized void requestCheckpoint() {
      if(this.open && !this.inMemory && this.checkpointThread == null) {
         this.logWriter.sync();
         if(this.logDistance(this.activeConfig.maxLogSize, this.logWriter.getEndLsn(), this.currentLsn) > this.activeConfig.checkFrequency) {
            this.checkpointThread = new Thread(this, "CheckPoint");
            this.checkpointThread.start();
         }
      }

   }

   // The high 32 bits of an LSN number the log file, the low 32 bits are the offset in it.
   private final long logDistance(long fileSize, long to, long from) {
      // Example: fileSize 131072, to at file 2 offset 100, from at file 1 offset 4000 gives
      // 1*131072 + 100 - 4000 = 127172. A from beyond to yields 0.
      int toFile = (int)(to >> 32);
      int fromFile = (int)(from >> 32);
      if(from > to) {
         return 0L;
      } else {
         return toFile == fromFile?to - from:(long)(toFile - fromFile) * fileSize + (to & 4294967295L) - (from & 4294967295L);
      }
   }

   final void setEventListeners(EventMulticaster listeners) {
      this.eventListeners = listeners;
   }

   final String getHostName() {
      return this.host.getName();
   }

   /**
    * Works whether open or not: it always closes and drops any log writer and clears statusLog,
    * host and activeConfig. The shutdown status lines are written only when open, and host is
    * cleared last because getHostName reads it.
    */
   synchronized void shutdown(long lsn) {
      if(this.open && this.statusLog != null) {
         this.statusLog.shutDownBegin(this.getHostName());
      }

      if(this.logWriter != null) {
         this.logWriter.close(lsn);
         this.logWriter = null;
      }

      if(this.open) {
         this.open = false;
         if(this.statusLog != null) {
            this.statusLog.shutDownEnd(this.getHostName());
            this.statusLog.close();
         }
      }

      this.statusLog = null;
      this.host = null;
      this.activeConfig = null;
   }

   /**
    * Does nothing when already open. Needs a host from setHost, whose stored config is read here;
    * an in-memory log with no size set gets 131072.
    */
   synchronized void start(Tf state, boolean recover) {
      if(!this.open) {
         if(this.inMemory && this.settings.maxLogSize == 0) {
            this.setMaxLogSize(131072);
         }

         // Later setters change only settings, leaving this active copy as it is until the next
         // start.
         this.activeConfig = this.settings.copy();
         this.storeInfo = this.host.getStoredConfig();
         this.logWriter = new LogWriter();
         if(!this.inMemory) {
            // A status log is created only for logs kept on disk, when either the current settings
            // or the host's stored config ask for status records.
            if(this.isRecordStatus() || this.storeInfo.recordsStatus()) {
               this.statusLog = new StatusLog();
            }

            this.logWriter.setStatusLog(this.statusLog);
         }

         this.host.setLogWriter(this.logWriter);
         this.logWriter.setManager(this);
         this.recoveryState = state;
         this.logWriter.open(recover);
         // Both markers start at the active checkpoint LSN, so the first growth measurement begins
         // there.
         this.currentLsn = this.activeConfig.checkpointLsn;
         this.nextCheckpointLsn = this.currentLsn;
         this.open = true;
      }

   }

   final boolean isOpen() {
      return this.open;
   }

   synchronized void setHost(TxHost host) {
      this.host = host;
   }

   /**
    * Only an open manager calls back the host; while closed, changes sit in settings until start
    * copies them.
    */
   private final void notifyHost() {
      if(this.open) {
         this.host.configChanged();
      }

   }

   public boolean isSoftCommit() {
      return this.activeSettings().softCommit == 1;
   }

   public synchronized void setSoftCommit(boolean softCommit) {
      if(softCommit) {
         this.settings.softCommit = 1;
      } else {
         this.settings.softCommit = 0;
      }

      this.notifyHost();
   }

   /**
    * Open: the active value is returned as copied, even zero; closed: zero means unset and reports
    * 12582912.
    */
   public int getCheckFrequency() {
      int frequency;
      if(this.open) {
         frequency = this.activeConfig.checkFrequency;
      } else {
         frequency = this.settings.checkFrequency;
         if(frequency == 0) {
            frequency = 12582912;
         }
      }

      return frequency;
   }

   public synchronized void setCheckFrequency(int frequency) {
      this.settings.checkFrequency = frequency;
      this.notifyHost();
   }

   public final boolean isRecordStatus() {
      return this.activeSettings().recordStatus == 1;
   }

   public final synchronized void setRecordStatus(boolean recordStatus) {
      if(recordStatus) {
         this.settings.recordStatus = 1;
      } else {
         this.settings.recordStatus = 0;
      }

      this.notifyHost();
   }

   /**
    * Same pattern as getCheckFrequency, with 67108864 reported for an unset size while closed.
    */
   public int getMaxLogSize() {
      int size;
      if(this.open) {
         size = this.activeConfig.maxLogSize;
      } else {
         size = this.settings.maxLogSize;
         if(size == 0) {
            size = 67108864;
         }
      }

      return size;
   }

   public synchronized void setMaxLogSize(int size) {
      this.settings.maxLogSize = size;
      this.notifyHost();
   }

   /**
    * Same pattern again, with 2 reported for an unset count while closed.
    */
   public int getMaxOpenLogs() {
      int count;
      if(this.open) {
         count = this.activeConfig.maxOpenLogs;
      } else {
         count = this.settings.maxOpenLogs;
         if(count == 0) {
            count = 2;
         }
      }

      return count;
   }

   public synchronized void setMaxOpenLogs(int count) {
      this.settings.maxOpenLogs = count;
      this.notifyHost();
   }

   /**
    * Read from its own field rather than from settings or the active copy, unlike getALogDir.
    */
   public final String getBLogDir() {
      return this.bLogDir;
   }

   public final String getALogDir() {
      return this.activeSettings().aLogDir;
   }

   /**
    * Marks the log directory as changed in settings so the host can act on it.
    */
   public synchronized void setBLogDir(String dir) {
      this.bLogDir = dir;
      this.settings.logDirChanged = true;
      this.notifyHost();
   }

   public synchronized void setALogDir(String dir) {
      this.settings.aLogDir = dir;
      this.settings.logDirChanged = true;
      this.notifyHost();
   }

   /**
    * Stored in bytes, reported in units of 1024: 4096 stored returns 4, and an unset size while
    * closed also reports 4.
    */
   public final int getLogBlockSize() {
      int blockSize;
      if(this.open) {
         blockSize = this.activeConfig.logBlockSize;
      } else {
         blockSize = this.settings.logBlockSize;
         if(blockSize == 0) {
            blockSize = 4 * 1024;
         }
      }

      return blockSize / 1024;
   }

   /**
    * Takes units of 1024 and stores bytes, e.g. 8 stores 8192; unlike the other setters it does
    * not notify the host.
    */
   public final void setLogBlockSize(int size) {
      this.settings.logBlockSize = size * 1024;
   }
}
