package com.borland.datastore;

import com.borland.dx.dataset.Column;
import com.borland.dx.dataset.Variant;

/**
 * Every combination of a row of each of its cursors, the last cursor's rows changing fastest. A
 * row's columns are those of the first cursor, then those of the second, and so on. compute is a
 * subclass's test of a combination; this class takes each.
 */
public class SqlCrossProductCursor extends Cursor {
   protected final Cursor[] cursors;
   private final int[] offsets;
   private final Column[] columns;
   private boolean done = true;

   public SqlCrossProductCursor(Cursor[] cursors) {
      this.cursors = cursors;
      this.offsets = new int[cursors.length + 1];
      for(int i = 0; i < cursors.length; ++i) {
         this.offsets[i + 1] = this.offsets[i] + cursors[i].getColumnCount();
      }
      this.columns = new Column[this.offsets[cursors.length]];
      for(int i = 0; i < cursors.length; ++i) {
         Column[] part = cursors[i].getColumns();
         for(int c = 0; c < part.length; ++c) {
            this.columns[this.offsets[i] + c] = part[c].cloneColumn();
         }
      }
   }

   public Column[] getColumns() {
      return this.columns.clone();
   }

   public boolean first() {
      this.done = false;
      for(int i = 0; i < this.cursors.length; ++i) {
         if(!this.cursors[i].first()) {
            this.done = true;
            return false;
         }
      }
      return true;
   }

   public boolean next() {
      for(int i = this.cursors.length - 1; !this.done && i >= 0; --i) {
         if(this.cursors[i].next()) {
            for(int j = i + 1; j < this.cursors.length; ++j) {
               this.cursors[j].first();
            }
            return true;
         }
      }
      this.done = true;
      return false;
   }

   public Variant getValue(int ordinal) {
      int i = 0;
      while(ordinal >= this.offsets[i + 1]) {
         ++i;
      }
      return this.cursors[i].getValue(ordinal - this.offsets[i]);
   }

   protected boolean compute() {
      return true;
   }
}
