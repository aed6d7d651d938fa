package com.borland.datastore;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** D9: the transaction manager's settings, closed and open. */
class TxManagerTest {

  @Test
  void closedManagerReportsDefaultsUntilSet() {
    TxManager manager = new TxManager();
    assertTrue(manager.isEnabled());
    assertFalse(manager.isSoftCommit());
    assertFalse(manager.isRecordStatus());
    assertEquals(TxManager.DEFAULT_CHECK_FREQUENCY, manager.getCheckFrequency());
    assertEquals(TxManager.DEFAULT_LOG_SIZE, manager.getMaxLogSize());
    assertEquals(TxManager.DEFAULT_OPEN_LOGS, manager.getMaxOpenLogs());
    assertEquals(TxManager.DEFAULT_LOG_BLOCK_SIZE, manager.getLogBlockSize());

    manager.setEnabled(false);
    manager.setSoftCommit(true);
    manager.setRecordStatus(true);
    manager.setCheckFrequency(8192);
    manager.setMaxLogSize(131072);
    manager.setMaxOpenLogs(16);
    manager.setLogBlockSize(16);
    manager.setALogDir("a");
    manager.setBLogDir("b");
    assertFalse(manager.isEnabled());
    assertTrue(manager.isSoftCommit());
    assertTrue(manager.isRecordStatus());
    assertEquals(8192, manager.getCheckFrequency());
    assertEquals(131072, manager.getMaxLogSize());
    assertEquals(16, manager.getMaxOpenLogs());
    assertEquals(16, manager.getLogBlockSize());
    assertEquals(16 * 1024, manager.getSettings().logBlockSize);
    assertEquals("a", manager.getALogDir());
    assertEquals("b", manager.getBLogDir());
    assertTrue(manager.getSettings().logDirChanged);
  }

  @Test
  void openManagerReadsItsStartSnapshotAndTellsTheHostOfChanges(@TempDir File dir) {
    int[] changes = {0};
    TxHost host = new TxHost() {
      public String getName() { return new File(dir, "db.jds").getPath(); }
      public TxConfig getStoredConfig() { return new TxConfig(); }
      public boolean isLogTruncatable() { return true; }
      public long getLsn(StringBuffer description) { return 0; }
      public void checkpoint(TxManager manager) { }
      public void configChanged() { changes[0]++; }
      public void setLogWriter(LogWriter writer) { }
    };
    TxManager manager = new TxManager();
    manager.setMaxLogSize(262144);
    manager.setALogDir(new File(dir, "logs").getPath());
    manager.setHost(host);
    manager.start(null, false);

    assertTrue(new File(dir, "logs/db.jds.log1").isFile());
    manager.setMaxLogSize(524288);
    manager.setSoftCommit(true);
    assertEquals(2, changes[0]);
    assertEquals(262144, manager.getMaxLogSize());
    assertFalse(manager.isSoftCommit());

    manager.shutdown(manager.logWriter.getEndLsn());
    assertFalse(manager.isOpen());
    assertEquals(524288, manager.getMaxLogSize());
    assertTrue(manager.isSoftCommit());
  }
}
