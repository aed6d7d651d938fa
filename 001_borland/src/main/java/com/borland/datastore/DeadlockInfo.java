package com.borland.datastore;

/**
 * A circle of lock waits: each request waits for a target held by the owner of the next one, and
 * the last for one held by the owner of the first. Its text is the message of a DEADLOCK
 * TxException.
 */
class DeadlockInfo {
   final LockRequest[] cycle;

   DeadlockInfo(LockRequest[] cycle) {
      this.cycle = cycle;
   }

   public String toString() {
      StringBuffer text = new StringBuffer("Deadlock: ");
      for(int i = 0; i < this.cycle.length; ++i) {
         if(i > 0) {
            text.append("; ");
         }
         text.append(this.cycle[i]).append(" held by ").append(this.cycle[(i + 1) % this.cycle.length].owner);
      }
      return text.toString();
   }
}
