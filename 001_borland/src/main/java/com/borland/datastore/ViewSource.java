package com.borland.datastore;

import com.borland.dx.dataset.StorageDataSet;

import java.util.Locale;

/**
 * What a view store (ViewStore) shows: the rows of a data set of a connection's store.
 */
class ViewSource {
   final DataStoreConnection connection;
   final StorageDataSet dataSet;

   ViewSource(DataStoreConnection connection, StorageDataSet dataSet) {
      this.connection = connection;
      this.dataSet = dataSet;
   }

   /** The number of rows shown. */
   int getSize() {
      return this.dataSet.getRowCount();
   }

   Locale getLocale() {
      return Locale.getDefault();
   }
}
