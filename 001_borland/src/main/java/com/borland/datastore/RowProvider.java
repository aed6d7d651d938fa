package com.borland.datastore;

import com.borland.dx.dataset.DataSetException;
import com.borland.dx.dataset.StorageDataSet;

/**
 * Gives the rows of a data set one at a time to the cursor it makes: goToRow picks the row the
 * cursor reads (Cursor.readRow). Rows let go of (releaseRow) are not given any more.
 */
class RowProvider {
   private final Cursor cursor;
   private int end = Integer.MAX_VALUE;

   RowProvider(StorageDataSet dataSet) {
      this.cursor = new Cursor(dataSet);
   }

   Cursor createCursor() {
      return this.cursor;
   }

   /** Makes row (from 0) the one the cursor reads. */
   void goToRow(int row) {
      if(row >= this.end) {
         throw new DataSetException(DataSetException.BAD_ROW, "Row " + row + " was let go of");
      }
      this.cursor.position = row;
   }

   /** Lets go of the rows from row on. */
   void releaseRow(int row) {
      this.end = Math.min(this.end, row);
   }
}
