package com.borland.datastore;

import com.borland.dx.dataset.Column;
import com.borland.dx.dataset.MatrixData;
import com.borland.dx.dataset.RowVariant;
import com.borland.dx.dataset.StorageDataSet;
import com.borland.dx.dataset.Variant;

/**
 * The rows of a table that a condition picks, found without reading the others: through an index
 * or by internal row id (SqlIndexCursor), or by the values of some columns (SqlLocateCursor). The
 * ids of the rows picked are taken as the cursor goes to its first row, so that rows changed while
 * it is read are neither read twice nor missed. The planner keeps such a cursor for a table
 * between executions of a statement, notes in it what it found (unique, empty, by row id, shared,
 * which of its conditions it uses), and lets go of it with closeCached.
 */
public class SqlNavCursor extends Cursor {
   public boolean isUnique;
   public boolean isEmpty;
   public boolean isIR;
   public boolean share;
   public int[] exprIndexes;
   /** The ids of the rows being read. */
   private db current;

   SqlNavCursor(StorageDataSet dataSet) {
      super(dataSet);
   }

   public SqlIndexCursor sqlIndexCursor() {
      return null;
   }

   public SqlLocateCursor sqlLocateCursor() {
      return null;
   }

   /** The ids of the rows picked, in the order they are read. */
   db select() {
      return ids();
   }

   /** A temporary table of internal row ids. */
   static final db ids() {
      return new db(new Column[] {new Column("INTERNALROW", null, Variant.LONG)}, 0, false);
   }

   static final void add(db ids, long internalRow) {
      Variant id = new Variant();
      id.setLong(internalRow);
      ids.addRow(new Variant[] {id});
   }

   public boolean first() {
      this.current = this.dataSet == null ? null : this.select();
      this.position = -1;
      return this.next();
   }

   public boolean next() {
      if(this.current == null || !this.current.moveTo(this.position + 1)) {
         return false;
      }
      ++this.position;
      this.readRow(this.variants);
      return true;
   }

   public void readRow(RowVariant[] values) {
      MatrixData data = MatrixData.getData(this.dataSet);
      long row = this.getInternalRow();
      for(int i = 0; i < values.length; ++i) {
         data.getVariant(row, i, values[i]);
      }
   }

   public long getInternalRow() {
      return this.current == null || this.position < 0 ? -1L : this.current.getValue(0).getLong();
   }

   public int getRowCount() {
      return this.dataSet == null ? 0 : this.select().getRowCount();
   }

   /** Lets go of the cursor the planner kept. */
   public void closeCached() {
      this.current = null;
      this.close();
   }
}
