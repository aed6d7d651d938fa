package com.borland.datastore;

import com.borland.dx.dataset.Column;
import com.borland.dx.dataset.DataSetException;
import com.borland.dx.dataset.Variant;

/**
 * One row per group of the rows of cursor, which come sorted so that the rows of a group follow
 * each other: rows are of one group while their first groupColumns keys are equal (a sort's keys
 * when cursor is a sorted temporary table, else its first columns). For each group the subclass's
 * accumulators are reset (resetAccumulators), each row is added (accumulate), and the row is
 * worked out (calc): the group's key values first, unless hidden, then what calc(int, Variant)
 * gives. When the first aggregate takes each value once (skipFirst), sameColumnData tells
 * accumulate whether the row's value for it (the column after the group columns) is the one of
 * the group's row before.
 */
public class SqlGroupCursor extends SqlCalcCursor {
   protected Cursor cursor;
   protected boolean sameColumnData;
   private int groupColumns;
   private boolean skipFirst;
   private boolean hideGroup;
   private boolean pending;
   private int[] keyColumns;
   private Variant[] key;
   private final Variant last = new Variant();

   public SqlGroupCursor() {
   }

   /**
    * @param aggregates the number of aggregate columns after the group columns
    * @param hideGroup  whether the group columns are left out of the rows
    */
   public void init(DataStoreConnection connection, Cursor cursor, int groupColumns, int[] columnMap, int aggregates, Column[] columns,
                    boolean skipFirst, boolean hideGroup) {
      super.init(connection, null, columnMap, columns.length, columns, false);
      this.cursor = cursor;
      this.groupColumns = groupColumns;
      this.skipFirst = skipFirst;
      this.hideGroup = hideGroup;
      int[] sortKeys = cursor instanceof db ? ((db)cursor).getKeyPositions() : null;
      this.keyColumns = new int[groupColumns];
      this.key = new Variant[groupColumns];
      for(int i = 0; i < groupColumns; ++i) {
         this.keyColumns[i] = sortKeys != null && i < sortKeys.length ? sortKeys[i] : i;
         this.key[i] = new Variant();
      }
   }

   public boolean first() {
      this.pending = this.cursor.first();
      return this.group();
   }

   public boolean next() {
      return this.group();
   }

   private boolean group() {
      if(!this.pending) {
         return false;
      }
      this.resetAccumulators();
      for(int i = 0; i < this.groupColumns; ++i) {
         this.key[i].setVariant(this.cursor.getValue(this.keyColumns[i]));
      }
      boolean firstRow = true;
      do {
         if(this.skipFirst) {
            Variant value = this.cursor.getValue(this.hideGroup ? 0 : this.groupColumns);
            this.sameColumnData = !firstRow && equal(value, this.last);
            this.last.setVariant(value);
         }
         this.accumulate();
         firstRow = false;
         this.pending = this.cursor.next();
      } while(this.pending && this.sameGroup());
      for(int i = 0; !this.hideGroup && i < this.groupColumns; ++i) {
         this.variants[i].setVariant(this.key[i]);
      }
      this.calc();
      return true;
   }

   private boolean sameGroup() {
      for(int i = 0; i < this.groupColumns; ++i) {
         if(!equal(this.cursor.getValue(this.keyColumns[i]), this.key[i])) {
            return false;
         }
      }
      return true;
   }

   private static boolean equal(Variant a, Variant b) {
      try {
         return a.compareTo(b) == 0;
      } catch (DataSetException e) {
         return false;
      }
   }

   protected void resetAccumulators() {
   }

   protected void accumulate() {
   }
}
