package com.borland.datastore;

import com.borland.datastore.query.Ast;
import com.borland.dx.dataset.DirectIndex;
import com.borland.dx.dataset.MatrixData;
import com.borland.dx.dataset.StorageDataSet;
import com.borland.dx.dataset.Variant;

/**
 * The rows of a table whose keys in one of its indexes lie in a range, in the index's order; with
 * no index, the row of an internal row id. indexCursor holds the ids of the rows of the range last
 * set. For the planner: equis, the join conditions whose values the keys are looked up by (one per
 * key), and of the search that chose the index, how many indexes it compared and keys it matched.
 */
public class SqlIndexCursor extends SqlNavCursor {
   public Ast[] equis;
   public int compareCount;
   public int matchCount;
   public db indexCursor;
   private final DirectIndex index;
   private Variant[] low;
   private Variant[] high;
   private int count;
   private boolean lowInclusive = true;
   private boolean highInclusive = true;

   public SqlIndexCursor(StorageDataSet dataSet, DirectIndex index) {
      super(dataSet);
      this.index = index;
   }

   /** The rows of the table an index of a connection's table orders. */
   public SqlIndexCursor(DirectIndex index) {
      this(open((TableData)index.getData()), index);
   }

   private static StorageDataSet open(TableData table) {
      StorageDataSet dataSet = new StorageDataSet();
      dataSet.setStoreName(table.name);
      dataSet.setStore(table.owner);
      dataSet.open();
      return dataSet;
   }

   public SqlIndexCursor sqlIndexCursor() {
      return this;
   }

   /** The index read; null for a cursor by internal row id. */
   public DirectIndex getIndex() {
      return this.index;
   }

   /**
    * Sets the range as the planner lays it out: the lowest keys at range[0] to range[count - 1],
    * the highest at range[keyCount] on; a null bound leaves that end open.
    */
   public void setRange(Variant[] range, int keyCount, int count, boolean lowInclusive, boolean highInclusive) {
      this.low = copy(range, 0, count);
      this.high = copy(range, keyCount, count);
      this.count = count;
      this.lowInclusive = lowInclusive;
      this.highInclusive = highInclusive;
      this.indexCursor = this.select();
   }

   /** Sets the range to the rows whose first count keys (the row id) equal key. */
   public void seek(Variant[] key, int count) {
      this.low = this.high = copy(key, 0, count);
      this.count = count;
      this.indexCursor = this.select();
   }

   /** Gives the range new values of the same kind: false when the cursor is closed. */
   public boolean setRange(Variant[] range, int keyCount) {
      if(this.dataSet == null) {
         return false;
      }
      if(this.low == this.high) {
         this.seek(range, this.count);
      } else {
         this.setRange(range, keyCount, this.count, this.lowInclusive, this.highInclusive);
      }
      return true;
   }

   private static Variant[] copy(Variant[] values, int from, int count) {
      Variant[] copy = new Variant[count];
      for(int i = 0; i < count; ++i) {
         copy[i] = new Variant();
         copy[i].setVariant(values[from + i] == null ? Variant.nullVariant : values[from + i]);
      }
      return copy;
   }

   db select() {
      db ids = ids();
      if(this.low == null) {
         return ids;
      }
      for(int i = 0; this.low == this.high && i < this.count; ++i) {
         if(this.low[i].isNull()) {
            return ids;
         }
      }
      MatrixData data = MatrixData.getData(this.dataSet);
      if(this.index == null) {
         long id = this.low[0].getAsLong();
         for(int r = 0; r < data.getRowCount(); ++r) {
            if(data.getInternalRow(r) == id) {
               add(ids, id);
            }
         }
         return ids;
      }
      // A descending index reads the highest keys first.
      boolean inverted = this.index.isInverted();
      Variant[] from = inverted ? this.high : this.low;
      Variant[] to = inverted ? this.low : this.high;
      int start = from[0].isNull() ? 0 : this.index.findPosition(from, this.count, !(inverted ? this.highInclusive : this.lowInclusive));
      int end = to[0].isNull() ? this.index.getRowCount() : this.index.findPosition(to, this.count, inverted ? this.lowInclusive : this.highInclusive);
      for(int p = start; p < end; ++p) {
         add(ids, this.index.getInternalRow(p));
      }
      return ids;
   }

   public void closeCached() {
      this.indexCursor = null;
      super.closeCached();
   }
}
