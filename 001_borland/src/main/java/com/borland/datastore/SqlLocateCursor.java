package com.borland.datastore;

import com.borland.dx.dataset.Column;
import com.borland.dx.dataset.DataSetException;
import com.borland.dx.dataset.DirectIndex;
import com.borland.dx.dataset.MatrixData;
import com.borland.dx.dataset.RowVariant;
import com.borland.dx.dataset.StorageDataSet;
import com.borland.dx.dataset.Variant;

/**
 * The rows of a table whose columns locateOrdinals hold the values locateValues (the planner sets
 * both before each execution); a null value finds no row. init looks for an index whose first
 * keys are those columns, to find the rows by; without one, every row is compared.
 */
public class SqlLocateCursor extends SqlNavCursor {
   public RowVariant[] locateValues;
   public int[] locateOrdinals;
   private DirectIndex index;
   /** The place in locateValues of the value of each key of index. */
   private int[] keyValues;

   public SqlLocateCursor(StorageDataSet dataSet, int[] locateOrdinals, RowVariant[] locateValues) {
      super(dataSet);
      this.locateOrdinals = locateOrdinals;
      this.locateValues = locateValues;
   }

   public SqlLocateCursor sqlLocateCursor() {
      return this;
   }

   public void init() {
      this.index = null;
      Column[] columns = this.dataSet.getColumns();
      DirectIndex[] indexes = MatrixData.getData(this.dataSet).getIndices();
      for(int n = 0; this.index == null && n < indexes.length; ++n) {
         String[] keys = indexes[n].getSort().getKeys();
         int[] places = new int[this.locateOrdinals.length];
         int k = 0;
         while(k < places.length && k < keys.length && (places[k] = this.place(columns, keys[k])) >= 0) {
            ++k;
         }
         if(k == places.length) {
            this.index = indexes[n];
            this.keyValues = places;
         }
      }
   }

   /** The place in locateOrdinals of the column of that name; -1 when it is not located. */
   private int place(Column[] columns, String name) {
      for(int i = 0; i < this.locateOrdinals.length; ++i) {
         if(columns[this.locateOrdinals[i]].getColumnName().equalsIgnoreCase(name)) {
            return i;
         }
      }
      return -1;
   }

   db select() {
      db ids = ids();
      for(int i = 0; i < this.locateValues.length; ++i) {
         if(this.locateValues[i] == null || this.locateValues[i].isNull()) {
            return ids;
         }
      }
      if(this.index != null) {
         Variant[] key = new Variant[this.keyValues.length];
         for(int k = 0; k < key.length; ++k) {
            key[k] = this.locateValues[this.keyValues[k]];
         }
         int end = this.index.findPosition(key, key.length, true);
         for(int p = this.index.findPosition(key, key.length, false); p < end; ++p) {
            add(ids, this.index.getInternalRow(p));
         }
         return ids;
      }
      MatrixData data = MatrixData.getData(this.dataSet);
      Variant value = new Variant();
      for(int r = 0; r < data.getRowCount(); ++r) {
         long row = data.getInternalRow(r);
         int i = 0;
         while(i < this.locateOrdinals.length && this.equal(data, row, i, value)) {
            ++i;
         }
         if(i == this.locateOrdinals.length) {
            add(ids, row);
         }
      }
      return ids;
   }

   private boolean equal(MatrixData data, long row, int i, Variant value) {
      data.getVariant(row, this.locateOrdinals[i], value);
      try {
         return value.compareTo(this.locateValues[i]) == 0 && !value.isNull();
      } catch (DataSetException e) {
         return false;
      }
   }
}
