/*
 * Opens two non-resolvable datasets with the user columns over the connection's /SYS/USERS and
 * /SYS/USERS.NEW stores, emptying the second one. closeTables closes whichever of the two is
 * non-null, so it can run after a partial open.
 */
package com.borland.datastore;

import com.borland.dx.dataset.StorageDataSet;

final class SysUserTables {
   final transient DataStoreConnection connection;
   transient StorageDataSet usersTable;
   transient StorageDataSet usersNewTable;

   final void closeTables() {
      if(this.usersTable != null) {
         this.usersTable.close();
      }

      if(this.usersNewTable != null) {
         this.usersNewTable.close();
      }

   }

   final void openTables() {
      this.usersTable = this.createSysTable("/SYS/USERS");
      this.usersNewTable = this.createSysTable("/SYS/USERS.NEW");
      // The .NEW table loses its rows on every open, so it always starts empty.
      this.usersNewTable.empty();
   }

   final StorageDataSet createSysTable(String storeName) {
      StorageDataSet table = new StorageDataSet();
      table.setStoreName(storeName);
      table.setStore(this.connection);
      table.setResolvable(false);
      table.setColumns(DataStore.getUserColumns());
      table.open();
      return table;
   }

   /**
    * checkOpen runs before the connection is stored, so a failure there leaves no object behind.
    */
   SysUserTables(DataStoreConnection connection) {
      connection.checkOpen();
      this.connection = connection;
   }
}
