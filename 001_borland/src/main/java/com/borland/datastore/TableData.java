package com.borland.datastore;

import com.borland.dx.dataset.Column;
import com.borland.dx.dataset.DataSetException;
import com.borland.dx.dataset.DirectIndex;
import com.borland.dx.dataset.MatrixData;
import com.borland.dx.dataset.ReadRow;
import com.borland.dx.dataset.RowVariant;
import com.borland.dx.dataset.SortDescriptor;
import com.borland.dx.dataset.Variant;

import java.io.ByteArrayInputStream;
import java.util.Vector;

/**
 * The rows of a table: as the store keeps them committed, or a connection's copy of them, which
 * every data set the connection opens on the table shares. A copy is brought up to the committed
 * rows as a transaction first reads it; its first change takes the table's lock for the
 * connection, and what it changes stays the connection's until it commits (DataStore.commit).
 * A copy's changes keep the table's rules: an auto-increment column left null gets the next
 * number, a required column needs a value, and no two rows share a key of a unique index (a key
 * with a null in it shares none).
 */
final class TableData extends MatrixData {
   final String name;
   final Column[] columns;
   /** The StreamProperties of the indexes. */
   Vector indexes;
   /** The connection whose copy this is; null for the committed rows the store keeps. */
   final DataStoreConnection owner;
   /** The committed table a copy was taken from; null for a table created in the transaction. */
   TableData base;
   /** Of the committed rows: a new number at each commit that changes them; of a copy: that of the rows it holds. */
   int version;
   /** The transaction of the owner that last read or changed the copy. */
   int seenTx;
   boolean created;
   boolean changed;

   TableData(String name, Column[] columns, Vector indexes, DataStoreConnection owner) {
      super(columns);
      this.name = name;
      this.columns = columns;
      this.indexes = indexes;
      this.owner = owner;
      for(int i = 0; owner != null && i < indexes.size(); ++i) {
         this.index((StreamProperties)indexes.elementAt(i));
      }
   }

   /** Makes an index of the rows that follows them, as the planner looks for them. */
   final void index(StreamProperties index) {
      boolean[] descending = new boolean[index.getColumns().length - 1];
      for(int i = 0; i < descending.length; ++i) {
         descending[i] = index.isDescending(i);
      }
      SortDescriptor sort = new SortDescriptor(index.getKeys(), null, descending, false, index.isUnique(), index.getIndexName());
      sort.setPrimary(index.isPrimary());
      this.createIndex(sort, null, 14, 17);
   }

   final int columnOrdinal(String columnName) {
      for(int i = 0; i < this.columns.length; ++i) {
         if(this.columns[i].getColumnName().equals(columnName)) {
            return i;
         }
      }
      throw new DataSetException(DataSetException.UNKNOWN_COLUMN, "Table " + this.name + " has no column " + columnName);
   }

   final StreamProperties findIndex(String indexName) {
      for(int i = 0; i < this.indexes.size(); ++i) {
         StreamProperties index = (StreamProperties)this.indexes.elementAt(i);
         if(indexName.equals(index.getIndexName())) {
            return index;
         }
      }
      return null;
   }

   private final void reading() {
      if(this.owner != null) {
         this.owner.reading(this);
      }
   }

   public int getRowCount() {
      this.reading();
      return super.getRowCount();
   }

   public long getInternalRow(int position) {
      this.reading();
      return super.getInternalRow(position);
   }

   public void getVariant(long internalRow, int ordinal, Variant value) {
      this.reading();
      super.getVariant(internalRow, ordinal, value);
   }

   public DirectIndex[] getIndices() {
      this.reading();
      return super.getIndices();
   }

   public long insertRow(ReadRow row, RowVariant[] values, int flags) {
      if(this.owner != null) {
         this.owner.writing(this);
         this.check(values, -1L);
      }
      return super.insertRow(row, values, flags);
   }

   public void deleteStoreRow(long internalRow) {
      if(this.owner != null) {
         this.owner.writing(this);
      }
      super.deleteStoreRow(internalRow);
   }

   public void updateStoreRow(long internalRow, RowVariant[] values, Column[] columns) {
      if(this.owner != null) {
         this.owner.writing(this);
         RowVariant[] row = this.values(internalRow);
         for(int i = 0; i < (columns == null ? row.length : columns.length); ++i) {
            int ordinal = columns == null ? i : columns[i].getOrdinal();
            row[ordinal].setVariant(values[ordinal]);
         }
         this.check(row, internalRow);
         values = row;
         columns = null;
      }
      super.updateStoreRow(internalRow, values, columns);
   }

   /** A copy of the values of a row, in the column types. */
   final RowVariant[] values(long internalRow) {
      RowVariant[] values = new RowVariant[this.columns.length];
      for(int i = 0; i < values.length; ++i) {
         values[i] = new RowVariant(this.columns[i].getDataType());
         super.getVariant(internalRow, i, values[i]);
      }
      return values;
   }

   /**
    * Applies the table's rules to the values of a row: a new one (row -1), or the row of that
    * internal id as it would be. A stream value is read into memory, so that it can be read again.
    */
   final void check(RowVariant[] values, long row) {
      for(int i = 0; i < this.columns.length; ++i) {
         if(row < 0L && this.columns[i].isAutoIncrement() && values[i].isNull()) {
            long next = 0L;
            Variant value = new Variant();
            for(int r = 0; r < super.getRowCount(); ++r) {
               super.getVariant(super.getInternalRow(r), i, value);
               next = Math.max(next, value.getAsLong());
            }
            value.setLong(next + 1L);
            values[i].setVariant(value);
         }
         if(this.columns[i].isRequired() && values[i].isNull()) {
            DataStoreException.throwRequired(this.name, this.columns[i].getColumnName());
         }
         if(values[i].getType() == Variant.INPUTSTREAM) {
            values[i].setInputStream(new ByteArrayInputStream(SqlHelp.getBytes(values[i])));
         }
      }
      for(int i = 0; i < this.indexes.size(); ++i) {
         StreamProperties index = (StreamProperties)this.indexes.elementAt(i);
         if(index.isUnique() && this.findKey(index, values, row) >= 0L) {
            DataStoreException.throwDuplicateKey(this.name, index.getIndexName() == null ? "an unnamed index" : index.getIndexName());
         }
      }
   }

   /** The id of another row than row with the same key of index as values; -1 when there is none. */
   private final long findKey(StreamProperties index, RowVariant[] values, long row) {
      String[] keys = index.getKeys();
      int[] ordinals = new int[keys.length];
      for(int k = 0; k < keys.length; ++k) {
         ordinals[k] = this.columnOrdinal(keys[k]);
         if(values[ordinals[k]].isNull()) {
            return -1L;
         }
      }
      for(int r = 0; r < super.getRowCount(); ++r) {
         long other = super.getInternalRow(r);
         RowVariant[] existing = this.values(other);
         int k = 0;
         while(k < keys.length && other != row && existing[ordinals[k]].compareTo(values[ordinals[k]]) == 0) {
            ++k;
         }
         if(k == keys.length) {
            return other;
         }
      }
      return -1L;
   }
}
