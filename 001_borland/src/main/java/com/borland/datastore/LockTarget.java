package com.borland.datastore;

/**
 * What a lock is taken on: a table, or one row of it.
 */
class LockTarget {
   final String tableName;
   /** The internal row id, or -1 for the whole table. */
   final long row;

   LockTarget(String tableName, long row) {
      this.tableName = tableName;
      this.row = row;
   }

   public String toString() {
      return this.row < 0L ? "table " + this.tableName : "row " + this.row + " of table " + this.tableName;
   }
}
