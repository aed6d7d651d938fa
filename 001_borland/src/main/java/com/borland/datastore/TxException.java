/*
 * Transaction-layer exception carrying a numeric code from 6000 up, plus optional context: a lock
 * request with log position and undo flag, a lock owner and target with an index, or wrapped
 * deadlock details. The static helpers build the message, mostly from the resource bundle with
 * LSNs in hex, and end by throwing, so a call never completes normally. getMessage prefers the
 * deadlock details' text over the stored message whenever they are present.
 */
package com.borland.datastore;

import com.borland.dx.dataset.DataSetException;

import java.text.MessageFormat;

public class TxException extends DataSetException {
  /**
   * Log position recorded by the row-lock timeout helpers; the helpers here set it only through
   * throwWithContext.
   */
  long lsn;
  boolean physUndo;
  /**
   * Lock request attached by the row-lock timeout helpers, alongside lsn and physUndo.
   */
  LockRequest logRef;
  /**
   * Index set together with source and target by throwLockTimeout only.
   */
  int sourceIndex;
  LockOwner source;
  LockTarget target;
  /**
   * When non-null, getMessage returns its toString instead of the stored message; only
   * throwDeadlock sets it, and it passes a null message.
   */
  DeadlockInfo wrappedError;
  public static final int READONLYTX_START_FAILED = 6033;
  public static final int PHYS_UNDO_NEEDED = 6032;
  public static final int TX_ALREADY_STARTED = 6030;
  public static final int APPEND_FAILED = 6029;
  public static final int DEADLOCK = 6028;
  public static final int XA_ACTIVE = 6027;
  public static final int ROW_LOCK_TIMEOUT = 6026;
  public static final int OLD_LOG = 6025;
  public static final int LOCK_TIMEOUT = 6024;
  static final int INTERNAL_CODE = 6023;
  public static final int RECOVERY_DENIED = 6022;
  public static final int TX_NOT_ALLOWED = 6021;
  public static final int TX_REQUIRED = 6020;
  public static final int TX_MANAGER_INUSE = 6018;
  public static final int MISSING_CHECKPOINT_FILE = 6017;
  public static final int MISSING_LOG_FILE = 6016;
  public static final int INVALID_LSN = 6015;
  public static final int NOT_TRANSACTIONAL = 6014;
  public static final int INVALID_USER_NAME = 6011;
  public static final int TOO_MANY_OPEN_FILES = 6010;
  public static final int ANCHOR_TOO_OLD = 6009;
  public static final int BIRTHSTAMP_MISMATCH = 6008;
  public static final int INVALID_ANCHOR_FILE = 6007;
  public static final int INVALID_ANCHOR_LENGTH = 6006;
  public static final int AMBIGUOUS_LOGDIR = 6005;
  public static final int LOGDIR_MISMATCH = 6004;
  public static final int NEED_A_LOGDIR = 6003;
  public static final int LOG_EXISTS = 6000; 
  /**
   * Every code is this base plus an offset; LOG_EXISTS is the base itself.
   */
  private static final int BASE_CODE = 6000;

   /**
    * Falls back to the superclass message when no deadlock details were attached.
    */
   public String getMessage() {
      return this.wrappedError == null?super.getMessage():this.wrappedError.toString();
   }

   /**
    * MessageFormat puts the milliseconds at {0} and the connection description at {1}, so the text
    * names the connection before the time.
    */
   static final void throwReadOnlyTxStart(long millis, DataStoreConnection connection) {
      throwCoded(6033, MessageFormat.format("Read only transaction could not start because {1} connection with modifications to the database has not commited for {0} milliseconds", Long.toString(millis), LockOwner.describe(connection)));
   }

   static final void throwPhysUndoNeeded() {
      throwCoded(6032, Res.bundle.getString(42));
   }

   static final void throwTxAlreadyStarted(String first, String second) {
      throwCoded(6030, Res.bundle.format(84, first, second));
   }

   static final void throwAppendFailed() {
      throwCoded(6029, Res.bundle.getString(122));
   }

   /**
    * Built with a null message, so the text seen by callers comes from the DeadlockInfo through
    * getMessage.
    */
   static final void throwDeadlock(DeadlockInfo info) {
      TxException exception = new TxException(6028, null);
      exception.wrappedError = info;
      throw exception;
   }

   static final void throwXaActive() {
      throwCoded(6027, Res.bundle.getString(135));
   }

   /**
    * Both LSNs are printed in hex, e.g. 0x100000020 becomes "100000020", matching the high-file,
    * low-offset layout.
    */
   static final void throwOldLog(String name, long found, long expected) {
      throwCoded(6025, Res.bundle.format(77, name, Long.toHexString(found), Long.toHexString(expected)));
   }

   /**
    * No message is built; the request, LSN and undo flag travel on the exception for the catcher
    * to inspect.
    */
   static final void throwRowLockTimeout(LockRequest request, long lsn, boolean physUndo) {
      throwWithContext(6026, null, request, lsn, physUndo);
   }

   /**
    * Here the LSN is printed in decimal through Long.toString, unlike the hex used by throwOldLog
    * and throwInvalidLsn.
    */
   static final void throwRowLockTimeoutDetail(String first, String second, String third, LockRequest request, long lsn, boolean physUndo) {
      throwWithContext(6026, Res.bundle.format(41, new String[]{first, second, third, Long.toString(lsn)}), request, lsn, physUndo);
   }

   /**
    * Thrown with no message; the owner, target and index are left as fields for the catcher.
    */
   static final void throwLockTimeout(LockOwner source, LockTarget target, int sourceIndex) {
      TxException exception = new TxException(6024, null);
      exception.source = source;
      exception.target = target;
      exception.sourceIndex = sourceIndex;
      throw exception;
   }

   static final void throwLockTimeoutDetail(String first, String second, String third) {
      throwCoded(6024, Res.bundle.format(63, first, second, third));
   }

   static final void throwTxManagerInUse(String name) {
      throwCoded(6018, Res.bundle.format(27, name));
   }

   static final void throwRecoveryDenied(String name) {
      throwCoded(6022, Res.bundle.format(52, name));
   }

   static final void throwTxNotAllowed(String name) {
      throwCoded(6021, Res.bundle.format(5, name));
   }

   static final void throwTxRequired(String name) {
      throwCoded(6020, Res.bundle.format(95, name));
   }

   /**
    * Shares code 6020 with throwTxRequired but takes its text from a different bundle entry.
    */
   static final void throwTxRequiredFor(String name) {
      throwCoded(6020, Res.bundle.format(128, name));
   }

   static final void throwMissingCheckpoint(String name) {
      throwCoded(6017, Res.bundle.format(57, name));
   }

   static final void throwMissingLog(String name) {
      throwCoded(6016, Res.bundle.format(91, name));
   }

   static final void throwInvalidLsn(String name, long lsn) {
      throwCoded(6015, Res.bundle.format(36, name, Long.toHexString(lsn)));
   }

   static final void throwNotTransactional(String first, String second) {
      throwCoded(6014, Res.bundle.format(79, first, second));
   }

   static final void throwInvalidUserName(String name) {
      throwCoded(6011, Res.bundle.format(12, name));
   }

   static final void throwTooManyOpenFiles(String name) {
      throwCoded(6010, Res.bundle.format(22, name));
   }

   static final void throwAnchorTooOld(String first, String second) {
      throwCoded(6009, Res.bundle.format(18, second));
   }

   static final void throwBirthstampMismatch(String first, String second, String third, String fourth) {
      throwCoded(6008, Res.bundle.format(116, new String[]{first, second, third, fourth}));
   }

   static final void throwInvalidAnchorLength(String name) {
      throwCoded(6006, Res.bundle.format(126, name));
   }

   /**
    * Same code and bundle entry as throwInvalidAnchorLength, with the length added as a decimal
    * second argument.
    */
   static final void throwInvalidAnchorLengthAt(String name, int length) {
      throwCoded(6006, Res.bundle.format(126, name, Integer.toString(length)));
   }

   static final void throwAmbiguousLogDir(String first, String second, String third) {
      throwCoded(6005, Res.bundle.format(3, first, second, third));
   }

   static final void throwNeedLogDir(String name) {
      throwCoded(6003, Res.bundle.format(62, name));
   }

   static final void throwLogDirMismatch(String name) {
      throwCoded(6004, Res.bundle.format(101, name));
   }

   static final void throwLogExists(String name) {
      throwCoded(6000, Res.bundle.format(124, name));
   }

   /**
    * Sets the context fields after construction, then throws; all row-lock timeout paths funnel
    * through here.
    */
   private static final void throwWithContext(int code, String message, LockRequest request, long lsn, boolean physUndo) {
      TxException exception = new TxException(code, message);
      exception.logRef = request;
      exception.lsn = lsn;
      exception.physUndo = physUndo;
      throw exception;
   }

   /**
    * Single point through which the message-only helpers throw.
    */
   private static final void throwCoded(int code, String message) {
      throw new TxException(code, message);
   }

   /**
    * Keeps the underlying exception as the cause alongside the code.
    */
   TxException(int code, String message, Exception cause) {
      super(code, message, cause);
   }

   TxException(int code, String message) {
      super(code, message);
   }
}
