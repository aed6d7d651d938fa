package com.borland.datastore;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

/** D9: the coded transaction errors. */
class TxExceptionTest {

  private static LockOwner owner(String user) {
    DataStoreConnection connection = new DataStoreConnection();
    connection.setUserName(user);
    return new LockOwner(connection);
  }

  @Test
  void lockTimeoutGivesItsCodeWithTheWaitInItsMessageOrFields() {
    LockOwner waiter = owner("ANN"), holder = owner("BOB");
    LockTarget table = new LockTarget("ORDERS", -1);
    TxException e = assertThrows(TxException.class,
        () -> TxException.throwLockTimeoutDetail(waiter.toString(), table.toString(), holder.toString()));
    assertEquals(TxException.LOCK_TIMEOUT, e.getErrorCode());
    assertEquals("Lock timeout: user ANN's connection waited for table ORDERS held by user BOB's connection", e.getMessage());

    e = assertThrows(TxException.class, () -> TxException.throwLockTimeout(waiter, table, 1));
    assertEquals(TxException.LOCK_TIMEOUT, e.getErrorCode());
    assertSame(waiter, e.source);
    assertSame(table, e.target);
  }

  @Test
  void deadlockMessageNamesEveryWaitOfTheCycle() {
    LockOwner ann = owner("ANN"), bob = owner("BOB");
    DeadlockInfo info = new DeadlockInfo(new LockRequest[]{
        new LockRequest(ann, new LockTarget("ORDERS", 3)), new LockRequest(bob, new LockTarget("ITEMS", -1))});
    TxException e = assertThrows(TxException.class, () -> TxException.throwDeadlock(info));
    assertEquals(TxException.DEADLOCK, e.getErrorCode());
    assertEquals("Deadlock: user ANN's connection waits for row 3 of table ORDERS held by user BOB's connection; "
        + "user BOB's connection waits for table ITEMS held by user ANN's connection", e.getMessage());
  }

  @Test
  void everyFactoryThrowsItsCodeWithAMessage() {
    Object[][] cases = {
        {6033, (Executable) () -> TxException.throwReadOnlyTxStart(5, new DataStoreConnection())},
        {6032, (Executable) TxException::throwPhysUndoNeeded},
        {6030, (Executable) () -> TxException.throwTxAlreadyStarted("a", "b")},
        {6029, (Executable) TxException::throwAppendFailed},
        {6027, (Executable) TxException::throwXaActive},
        {6025, (Executable) () -> TxException.throwOldLog("f", 1, 2)},
        {6026, (Executable) () -> TxException.throwRowLockTimeoutDetail("a", "b", "c", null, 7, false)},
        {6018, (Executable) () -> TxException.throwTxManagerInUse("a")},
        {6022, (Executable) () -> TxException.throwRecoveryDenied("a")},
        {6021, (Executable) () -> TxException.throwTxNotAllowed("a")},
        {6020, (Executable) () -> TxException.throwTxRequired("a")},
        {6020, (Executable) () -> TxException.throwTxRequiredFor("a")},
        {6017, (Executable) () -> TxException.throwMissingCheckpoint("a")},
        {6016, (Executable) () -> TxException.throwMissingLog("a")},
        {6015, (Executable) () -> TxException.throwInvalidLsn("a", 1)},
        {6014, (Executable) () -> TxException.throwNotTransactional("a", "b")},
        {6011, (Executable) () -> TxException.throwInvalidUserName("a")},
        {6010, (Executable) () -> TxException.throwTooManyOpenFiles("a")},
        {6009, (Executable) () -> TxException.throwAnchorTooOld("a", "b")},
        {6008, (Executable) () -> TxException.throwBirthstampMismatch("a", "b", "c", "d")},
        {6006, (Executable) () -> TxException.throwInvalidAnchorLength("a")},
        {6006, (Executable) () -> TxException.throwInvalidAnchorLengthAt("a", 3)},
        {6005, (Executable) () -> TxException.throwAmbiguousLogDir("a", "b", "c")},
        {6003, (Executable) () -> TxException.throwNeedLogDir("a")},
        {6004, (Executable) () -> TxException.throwLogDirMismatch("a")},
        {6000, (Executable) () -> TxException.throwLogExists("a")}};
    for (Object[] c : cases) {
      TxException e = assertThrows(TxException.class, (Executable) c[1]);
      assertEquals(c[0], e.getErrorCode());
      assertFalse(e.getMessage().contains("{"), e.getMessage());
    }
  }
}
