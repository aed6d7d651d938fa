package com.borland.datastore;

/**
 * A connection to a database file, as far as lock and transaction messages name it: by its user.
 */
public class DataStoreConnection {
   private String userName;

   public String getUserName() {
      return this.userName;
   }

   public void setUserName(String userName) {
      this.userName = userName;
   }
}
