package com.borland.datastore;

import com.borland.dx.dataset.Column;
import com.borland.dx.dataset.RowVariant;
import com.borland.dx.dataset.Variant;

/**
 * Rows worked out from the rows of a source cursor (or, with no source, by a subclass's own first
 * and next): each column either copies a column of the source's row (columnMap gives its ordinal)
 * or, where columnMap gives -1, gets its value from calc(int, Variant), which a subclass overrides.
 * calc() works out the current row.
 */
public class SqlCalcCursor extends Cursor {
   private Cursor source;
   private int[] columnMap;
   private Column[] columns;

   public SqlCalcCursor() {
   }

   /**
    * @param connection the connection the rows are read on
    * @param source     the rows the columns are worked out from; null for none
    * @param count      the number of columns
    * @param shared     whether the source is read by others too (nothing here depends on it)
    */
   public void init(DataStoreConnection connection, Cursor source, int[] columnMap, int count, Column[] columns, boolean shared) {
      this.source = source;
      this.columnMap = columnMap;
      this.columns = columns;
      this.variants = new RowVariant[count];
      for(int i = 0; i < count; ++i) {
         this.variants[i] = new RowVariant(Variant.UNASSIGNED_NULL);
      }
   }

   public Column[] getColumns() {
      return this.columns.clone();
   }

   /** Works out the values of the current row. */
   public void calc() {
      for(int i = 0; i < this.variants.length; ++i) {
         if(this.columnMap[i] >= 0) {
            this.variants[i].setVariant(this.source.getValue(this.columnMap[i]));
         } else {
            this.calc(i, this.variants[i]);
         }
      }
   }

   /** The value of a column that no column of the source gives: null, unless a subclass says otherwise. */
   protected void calc(int column, Variant value) {
      value.setAssignedNull();
   }

   public boolean first() {
      if(this.source == null || !this.source.first()) {
         return false;
      }
      this.calc();
      return true;
   }

   public boolean next() {
      if(this.source == null || !this.source.next()) {
         return false;
      }
      this.calc();
      return true;
   }
}
