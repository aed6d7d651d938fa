/*
 * Read-only store over a row source: rows are fetched through a cursor created on the inherited
 * rowSet, while write, delete, rename, restructure and empty operations call throwUnsupported or
 * DataStoreException. It reports no existing store and is read-only for every name, sortable for
 * every column, and answers index requests with a ViewIndex over itself.
 */
package com.borland.datastore;

import com.borland.dx.dataset.AggManager;
import com.borland.dx.dataset.Column;
import com.borland.dx.dataset.DataRow;
import com.borland.dx.dataset.DataSet;
import com.borland.dx.dataset.DirectIndex;
import com.borland.dx.dataset.MatrixData;
import com.borland.dx.dataset.ReadRow;
import com.borland.dx.dataset.RowFilterListener;
import com.borland.dx.dataset.RowVariant;
import com.borland.dx.dataset.SortDescriptor;
import com.borland.dx.dataset.StorageDataSet;
import com.borland.dx.dataset.Store;
import com.borland.dx.dataset.StoreInternals;
import com.borland.dx.dataset.Variant;

import java.util.Locale;

class ViewStore extends StoreAdapter implements StoreInternals, Store {
   RowProvider rowSource;
   int currentRow = -1;

   /**
    * Uses the connection's open monitor, so opens are serialized with the owning connection.
    */
   public Object getOpenMonitor(StorageDataSet dataSet) {
      return super.store.connection.getOpenMonitor();
   }

   public final boolean isSortable(Column column) {
      return true;
   }

   public void deleteDuplicates(StorageDataSet dataSet) {
      StoreAdapter.throwUnsupported();
   }

   public StorageDataSet getDuplicates(StorageDataSet dataSet) {
      return null;
   }

   public StoreInternals getStoreInternals() {
      return this;
   }

   public final boolean exists(StorageDataSet dataSet) {
      return false;
   }

   public Store opening(StorageDataSet dataSet) {
      return this;
   }

   public Locale getLocale() {
      return super.store.getLocale();
   }

   public boolean isDataStore() {
      return false;
   }

   public boolean isReadOnly(String name) {
      return true;
   }

   /**
    * The dataset argument is ignored; the value comes straight from the store's own row and
    * column.
    */
   final void copyVariant(DataSet dataSet, long row, int column, Variant value) {
      this.getVariant(row, column, value);
   }

   /**
    * Moves rowSet to the row, narrowed to int, then reads into the cursor's shared variants array;
    * the same array is returned on every call, so its contents change with the next fetch.
    */
   final RowVariant[] fetchRowVariants(long row) {
      rowSet.goToRow((int)row);
      cursor.readRow(((Cursor)this.cursor).variants);
      return ((Cursor)this.cursor).variants;
   }

   public void restoreStoreRow(long row) {
   }

   public void updateStoreRow(long row, RowVariant[] values, Column[] columns) {
   }

   final void setVariantAt(long row, int column, Variant value) {
   }

   public void emptyStoreRow(long row) {
      StoreAdapter.throwUnsupported();
   }

   public void deleteStoreRow(long row) {
      StoreAdapter.throwUnsupported();
   }

   public long insertRow(ReadRow row, RowVariant[] values, int flags) {
      StoreAdapter.throwUnsupported();
      return 0L;
   }

   public void prepareRestructure(StorageDataSet dataSet) {
      DataStoreException.throwCannotRestructure();
   }

   /**
    * The descriptor, filter and row arguments are ignored; every index is a new ViewIndex over
    * this store.
    */
   public DirectIndex createIndex(StorageDataSet dataSet, SortDescriptor descriptor, RowFilterListener listener, DataRow row, RowVariant[] values, int first, int second) {
      return new ViewIndex(this);
   }

   public void delete(StorageDataSet dataSet) {
      StoreAdapter.throwUnsupported();
   }

   public MatrixData closeDataSet(StorageDataSet dataSet, int status, AggManager manager, StorageDataSet other, int flags, boolean force) {
      return null;
   }

   public void attach(StorageDataSet dataSet) {
   }

   public StorageDataSet[] empty(StorageDataSet dataSet) {
      StoreAdapter.throwUnsupported();
      return null;
   }

   public void rename(String oldName, String newName) {
      StoreAdapter.throwUnsupported();
   }

   public void updateProperties(StorageDataSet dataSet) {
      StoreAdapter.throwUnsupported();
   }

   /**
    * The store itself serves as the matrix data, whatever data and flags are passed in.
    */
   public MatrixData open(StorageDataSet dataSet, MatrixData data, int status, int flags, AggManager manager, boolean force) {
      return this;
   }

   final void releaseRow(long row) {
      rowSet.releaseRow((int)row);
   }

   public void openData(StorageDataSet dataSet, boolean force) {
   }

   public void open() {
      StoreAdapter.throwUnsupported();
   }

   /**
    * Passes the source's size to the adapter, releases the row at that index, and only then
    * creates the cursor that fetchRowVariants reads through.
    */
   ViewStore(ViewSource source) {
      super(source, null, source.getSize());
      this.releaseRow(source.getSize());
      this.cursor = rowSet.createCursor();
   }
}
