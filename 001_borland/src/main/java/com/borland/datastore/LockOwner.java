package com.borland.datastore;

/**
 * The holder of locks: a connection's transaction.
 */
class LockOwner {
   final DataStoreConnection connection;

   LockOwner(DataStoreConnection connection) {
      this.connection = connection;
   }

   /**
    * Names a connection for messages as the owner of what follows ("user SAMPLE's"), which reads
    * on as "... user SAMPLE's connection".
    */
   static String describe(DataStoreConnection connection) {
      String user = connection.getUserName();
      return user == null ? "an unnamed user's" : "user " + user + "'s";
   }

   public String toString() {
      return describe(this.connection) + " connection";
   }
}
