package com.borland.datastore;

import com.borland.dx.dataset.Column;
import com.borland.dx.dataset.DataRow;
import com.borland.dx.dataset.MatrixData;
import com.borland.dx.dataset.StorageDataSet;
import com.borland.dx.dataset.Variant;

/**
 * A temporary table: rows copied from another cursor and held in memory, in the order they were
 * added. The rows of a sort keep, after the columns the table shows, the values of the sort's keys
 * (getKeyPositions), so that rows of equal keys can be found (find) or merged; the keys of a
 * unique sort are never the same in two rows.
 */
public class db extends Cursor {
   private final int shown;
   private final int keys;
   private final boolean unique;
   private DataRow row;

   /**
    * @param columns the columns shown, followed by one per key of a sort
    * @param keys    the number of key columns at the end of columns
    * @param unique  whether no two rows have the same keys
    */
   public db(Column[] columns, int keys, boolean unique) {
      super(rows(columns));
      this.shown = columns.length - keys;
      this.keys = keys;
      this.unique = unique;
   }

   private static StorageDataSet rows(Column[] columns) {
      StorageDataSet rows = new StorageDataSet();
      rows.setColumns(columns);
      rows.open();
      return rows;
   }

   public Column[] getColumns() {
      Column[] columns = new Column[this.shown];
      System.arraycopy(this.dataSet.getColumns(), 0, columns, 0, this.shown);
      return columns;
   }

   /** The columns shown and the key columns. */
   public Column[] getStoredColumns() {
      return (Column[])this.dataSet.getColumns().clone();
   }

   public boolean hasDuplicates() {
      return !this.unique || this.keys == 0;
   }

   /** The places of the key columns in a row (for getValue); null when the rows have no keys. */
   public int[] getKeyPositions() {
      if(this.keys == 0) {
         return null;
      }
      int[] positions = new int[this.keys];
      for(int i = 0; i < this.keys; ++i) {
         positions[i] = this.shown + i;
      }
      return positions;
   }

   /** Adds a row of values, one per stored column. */
   public void addRow(Variant[] values) {
      if(this.row == null) {
         this.row = new DataRow(this.dataSet);
      }
      for(int i = 0; i < values.length; ++i) {
         this.row.setVariant(i, values[i]);
      }
      this.dataSet.addRowReturnInternalRow(this.row);
   }

   /** Moves to the row at position (from 0); false when there is none. */
   public boolean moveTo(int position) {
      if(this.dataSet == null || position < 0 || position >= this.getRowCount()) {
         return false;
      }
      this.position = position;
      this.readRow(this.variants);
      return true;
   }

   /**
    * The position of the first row whose first count keys are at or after key (after: strictly
    * after it), in rows sorted by their keys, ascending.
    */
   public int find(Variant[] key, int count, boolean after) {
      MatrixData data = MatrixData.getData(this.dataSet);
      Variant value = new Variant();
      int low = 0;
      int high = this.getRowCount();
      while(low < high) {
         int middle = low + high >>> 1;
         long internalRow = data.getInternalRow(middle);
         int c = 0;
         for(int i = 0; c == 0 && i < count; ++i) {
            data.getVariant(internalRow, this.shown + i, value);
            c = value.compareTo(key[i]);
         }
         if(c < 0 || after && c == 0) {
            low = middle + 1;
         } else {
            high = middle;
         }
      }
      return low;
   }
}
