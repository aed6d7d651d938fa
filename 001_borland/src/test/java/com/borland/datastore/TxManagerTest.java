/*
 * Runs a TxManager against a stub TxHost that names a store file in the temporary directory and
 * counts configChanged calls. Starting the manager writes the first log file. Settings changed
 * while the manager is open are reported to the host at once, but the getters show them only after
 * shutdown.
 */
package com.borland.datastore;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The transaction manager's settings while it is open. */
class TxManagerTest {

  @Test
  void openManagerReadsItsStartSnapshotAndTellsTheHostOfChanges(@TempDir File dir) {
    // A one-element array lets the anonymous host count calls into a local that must stay
    // effectively final.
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
    // Two setter calls give two configChanged calls. The getters still return the start values,
    // 262144 and false.
    manager.setMaxLogSize(524288);
    manager.setSoftCommit(true);
    assertEquals(2, changes[0]);
    assertEquals(262144, manager.getMaxLogSize());
    assertFalse(manager.isSoftCommit());

    // Shutting down at the log writer's end LSN closes the manager, after which the getters report
    // 524288 and true.
    manager.shutdown(manager.logWriter.getEndLsn());
    assertFalse(manager.isOpen());
    assertEquals(524288, manager.getMaxLogSize());
    assertTrue(manager.isSoftCommit());
  }
}
