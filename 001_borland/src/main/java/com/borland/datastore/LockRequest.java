package com.borland.datastore;

/**
 * An owner waiting for a lock on a target.
 */
class LockRequest {
   final LockOwner owner;
   final LockTarget target;

   LockRequest(LockOwner owner, LockTarget target) {
      this.owner = owner;
      this.target = target;
   }

   public String toString() {
      return this.owner + " waits for " + this.target;
   }
}
