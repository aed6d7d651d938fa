package com.borland.datastore;

import com.borland.dx.dataset.DataSetException;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Writes a store's transaction log: numbered files named after the store (name.log1, name.log2,
 * ...) in the manager's A log directory (by default the store's own), and a second copy in its B
 * log directory when one is set. A log position (LSN) holds the file number in its high 32 bits
 * and the offset in that file in its low 32. Each file begins with an 8-byte header: MAGIC and its
 * own number. A new file is begun when a record would take the current one past the manager's
 * maximum log size. An in-memory manager's log keeps no files; its positions advance all the same.
 */
class LogWriter {
   private static final int MAGIC = 0x54784C67;
   private static final int HEADER_SIZE = 8;
   private TxManager manager;
   private StatusLog statusLog;
   private File[] dirs;
   private String baseName;
   private RandomAccessFile[] files = new RandomAccessFile[0];
   private int fileNumber;
   private long offset;

   final void setManager(TxManager manager) {
      this.manager = manager;
   }

   final void setStatusLog(StatusLog statusLog) {
      this.statusLog = statusLog;
   }

   /**
    * With recover set, goes on at the end of the last log file there is; otherwise, or when there
    * is none, begins a new file numbered after the last.
    */
   final void open(boolean recover) {
      File host = new File(this.manager.getHostName()).getAbsoluteFile();
      this.baseName = host.getName();
      String aDir = this.manager.getALogDir();
      File a = aDir == null ? host.getParentFile() : new File(aDir);
      String bDir = this.manager.getBLogDir();
      this.dirs = bDir == null ? new File[]{a} : new File[]{a, new File(bDir)};
      if(this.manager.inMemory) {
         this.fileNumber = 1;
         this.offset = HEADER_SIZE;
         return;
      }
      for(int i = 0; i < this.dirs.length; ++i) {
         this.dirs[i].mkdirs();
      }
      if(this.statusLog != null) {
         this.statusLog.open(new File(a, this.baseName + ".status"));
      }
      int last = this.lastFileNumber();
      this.openFile(recover && last > 0 ? last : last + 1, !recover || last == 0);
   }

   private final File file(File dir, int number) {
      return new File(dir, this.baseName + ".log" + number);
   }

   /** The highest number of this store's log files in the A directory; 0 when there is none. */
   private final int lastFileNumber() {
      int last = 0;
      String[] names = this.dirs[0].list();
      for(int i = 0; names != null && i < names.length; ++i) {
         last = Math.max(last, this.numberOf(names[i]));
      }
      return last;
   }

   /** The number of a log file of this store by its name, or 0 for any other file. */
   private final int numberOf(String name) {
      String prefix = this.baseName + ".log";
      if(!name.startsWith(prefix) || name.length() == prefix.length()) {
         return 0;
      }
      try {
         return Integer.parseInt(name.substring(prefix.length()));
      } catch (NumberFormatException ex) {
         return 0;
      }
   }

   private final void openFile(int number, boolean create) {
      this.closeFiles();
      RandomAccessFile[] opened = new RandomAccessFile[this.dirs.length];
      try {
         for(int i = 0; i < opened.length; ++i) {
            File file = this.file(this.dirs[i], number);
            opened[i] = new RandomAccessFile(file, "rw");
            if(create) {
               opened[i].setLength(0L);
               opened[i].writeInt(MAGIC);
               opened[i].writeInt(number);
            } else {
               opened[i].seek(4L);
               int found = opened[i].readInt();
               if(found != number) {
                  opened[i].close();
                  TxException.throwOldLog(file.getPath(), found, number);
               }
               opened[i].seek(opened[i].length());
            }
         }
         this.files = opened;
         this.fileNumber = number;
         this.offset = opened[0].length();
         this.status("Log file " + this.file(this.dirs[0], number) + (create ? " begun" : " reopened"));
      } catch (IOException ex) {
         DataSetException.IOException(ex);
      } finally {
         if(this.files != opened) {
            closeQuietly(opened);
         }
      }
   }

   private static void closeQuietly(RandomAccessFile[] opened) {
      for(int i = 0; i < opened.length; ++i) {
         try {
            if(opened[i] != null) {
               opened[i].close();
            }
         } catch (IOException ex) {
         }
      }
   }

   private final void status(String line) {
      if(this.statusLog != null) {
         this.statusLog.write(line);
      }
   }

   /**
    * Writes record at the end of the log and returns its position. A write that fails throws
    * TxException APPEND_FAILED.
    */
   final synchronized long append(byte[] record) {
      // While the manager is open an unset size reads 0; the default size then applies.
      int maxLogSize = this.manager.getMaxLogSize();
      if(maxLogSize == 0) {
         maxLogSize = TxManager.DEFAULT_LOG_SIZE;
      }
      if(this.offset + record.length > maxLogSize && this.offset > HEADER_SIZE) {
         if(this.manager.inMemory) {
            ++this.fileNumber;
            this.offset = HEADER_SIZE;
         } else {
            this.openFile(this.fileNumber + 1, true);
         }
      }
      long lsn = this.getEndLsn();
      try {
         for(int i = 0; i < this.files.length; ++i) {
            this.files[i].write(record);
         }
      } catch (IOException ex) {
         TxException.throwAppendFailed();
      }
      this.offset += record.length;
      return lsn;
   }

   final synchronized long getEndLsn() {
      return (long)this.fileNumber << 32 | this.offset;
   }

   /** Forces what was written to the disk. */
   final synchronized void sync() {
      try {
         for(int i = 0; i < this.files.length; ++i) {
            this.files[i].getChannel().force(false);
         }
      } catch (IOException ex) {
         DataSetException.IOException(ex);
      }
   }

   /**
    * Deletes the log files that lie wholly before lsn; the current file always stays.
    */
   final synchronized void truncate(long lsn) {
      int keep = Math.min((int)(lsn >>> 32), this.fileNumber);
      for(int d = 0; d < this.dirs.length; ++d) {
         String[] names = this.dirs[d].list();
         for(int i = 0; names != null && i < names.length; ++i) {
            int number = this.numberOf(names[i]);
            if(number > 0 && number < keep && new File(this.dirs[d], names[i]).delete()) {
               this.status("Log file " + names[i] + " dropped");
            }
         }
      }
   }

   /**
    * Drops the files before lsn (the position of the store's last checkpoint), then syncs and
    * closes the current one.
    */
   final synchronized void close(long lsn) {
      this.truncate(lsn);
      this.sync();
      this.closeFiles();
      this.status("Log closed at " + Long.toHexString(lsn));
   }

   private final void closeFiles() {
      try {
         for(int i = 0; i < this.files.length; ++i) {
            this.files[i].close();
         }
      } catch (IOException ex) {
         DataSetException.IOException(ex);
      } finally {
         this.files = new RandomAccessFile[0];
      }
   }
}
