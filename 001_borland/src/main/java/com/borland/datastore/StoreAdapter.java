package com.borland.datastore;

import com.borland.dx.dataset.MatrixData;
import com.borland.dx.dataset.RowVariant;
import com.borland.dx.dataset.Variant;

/**
 * Rows that a view source gives rather than holds, as a data set reads rows (MatrixData): rows
 * numbered from 0, each read through the provider's cursor when asked for (fetchRowVariants).
 */
abstract class StoreAdapter extends MatrixData {
   final ViewSource store;
   final RowProvider rowSet;
   Cursor cursor;
   private final int size;

   /**
    * @param rows the rows, or null for those of the source's data set
    * @param size the number of rows shown
    */
   StoreAdapter(ViewSource source, RowProvider rows, int size) {
      super(source.dataSet.getColumns());
      this.store = source;
      this.rowSet = rows == null ? new RowProvider(source.dataSet) : rows;
      this.size = size;
   }

   static void throwUnsupported() {
      DataStoreException.throwUnsupported();
   }

   /** The values of a row, in the cursor's own array. */
   abstract RowVariant[] fetchRowVariants(long row);

   public int getRowCount() {
      return this.size;
   }

   public long getInternalRow(int position) {
      return position;
   }

   public void getVariant(long row, int column, Variant value) {
      value.setVariant(this.fetchRowVariants(row)[column]);
   }
}
