/*
 * Checks the message text and the fields of TxException's lock-timeout and deadlock errors. These
 * are built from LockOwner and LockTarget objects that wrap connections which are never opened, so
 * only the user name set on each reaches the text.
 */
package com.borland.datastore;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** The coded transaction errors. */
class TxExceptionTest {

  private static LockOwner owner(String user) {
    DataStoreConnection connection = new DataStoreConnection();
    connection.setUserName(user);
    return new LockOwner(connection);
  }

  @Test
  void lockTimeoutGivesItsCodeWithTheWaitInItsMessageOrFields() {
    LockOwner waiter = owner("ANN"), holder = owner("BOB");
    // A row of -1 makes the target read as a whole table ("table ORDERS"), while a row of 3 reads
    // as "row 3 of table ORDERS".
    LockTarget table = new LockTarget("ORDERS", -1);
    TxException e = assertThrows(TxException.class,
        () -> TxException.throwLockTimeoutDetail(waiter.toString(), table.toString(), holder.toString()));
    assertEquals(TxException.LOCK_TIMEOUT, e.getErrorCode());
    assertEquals("Lock timeout: user ANN's connection waited for table ORDERS held by user BOB's connection", e.getMessage());

    // This form keeps the waiter and target objects themselves in source and target, not their
    // text.
    e = assertThrows(TxException.class, () -> TxException.throwLockTimeout(waiter, table, 1));
    assertEquals(TxException.LOCK_TIMEOUT, e.getErrorCode());
    assertSame(waiter, e.source);
    assertSame(table, e.target);
  }

  @Test
  void deadlockMessageNamesEveryWaitOfTheCycle() {
    LockOwner ann = owner("ANN"), bob = owner("BOB");
    // Each request's waiter is held up by the owner of the next request, wrapping round to the
    // first. So ANN waits for BOB and BOB waits for ANN.
    DeadlockInfo info = new DeadlockInfo(new LockRequest[]{
        new LockRequest(ann, new LockTarget("ORDERS", 3)), new LockRequest(bob, new LockTarget("ITEMS", -1))});
    TxException e = assertThrows(TxException.class, () -> TxException.throwDeadlock(info));
    assertEquals(TxException.DEADLOCK, e.getErrorCode());
    assertEquals("Deadlock: user ANN's connection waits for row 3 of table ORDERS held by user BOB's connection; "
        + "user BOB's connection waits for table ITEMS held by user ANN's connection", e.getMessage());
  }
}
