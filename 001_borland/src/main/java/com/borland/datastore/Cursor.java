package com.borland.datastore;

import com.borland.dx.dataset.Column;
import com.borland.dx.dataset.DataSetException;
import com.borland.dx.dataset.MatrixData;
import com.borland.dx.dataset.RowVariant;
import com.borland.dx.dataset.StorageDataSet;
import com.borland.dx.dataset.Variant;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Rows read one at a time: first and next move to a row, getValue reads its columns. This class
 * reads the rows of an open data set (a table) in their order; the query engine's cursors derive
 * from it and give rows of their own, overriding getColumns, first, next and getValue.
 */
public class Cursor {
   /** The values of the current row, one per column. */
   public RowVariant[] variants;
   /** The place of the cursor's table among those of a statement. */
   public int baseTableIndex;
   /** The table read; null for a cursor of its own rows, or once closed. */
   StorageDataSet dataSet;
   /** The position of the current row. */
   int position = -1;
   private int estimatedRowCount = -1;
   /** Set while the cursor reads nulls in place of its values (SqlHelp.setNullValues). */
   boolean nullValues;
   private final Variant nullValue = new Variant();

   protected Cursor() {
      this.nullValue.setAssignedNull();
   }

   public Cursor(StorageDataSet dataSet) {
      this();
      this.dataSet = dataSet;
      Column[] columns = dataSet.getColumns();
      this.variants = new RowVariant[columns.length];
      for(int i = 0; i < columns.length; ++i) {
         this.variants[i] = new RowVariant(columns[i].getDataType());
      }
   }

   public Column[] getColumns() {
      return this.dataSet.getColumns();
   }

   public int getColumnCount() {
      return this.getColumns().length;
   }

   public boolean first() {
      this.position = -1;
      return this.next();
   }

   /** Moves to the next row; false after the last, and on a closed cursor. */
   public boolean next() {
      if(this.dataSet == null || this.position + 1 >= MatrixData.getData(this.dataSet).getRowCount()) {
         return false;
      }
      ++this.position;
      this.readRow(this.variants);
      return true;
   }

   public Variant getValue(int ordinal) {
      return this.nullValues ? this.nullValue : this.variants[ordinal];
   }

   /** Reads the current row's values into values, one per column. */
   public void readRow(RowVariant[] values) {
      MatrixData data = MatrixData.getData(this.dataSet);
      long row = data.getInternalRow(this.position);
      for(int i = 0; i < values.length; ++i) {
         data.getVariant(row, i, values[i]);
      }
   }

   /** The internal row id of the current row of the table read; -1 when there is none. */
   public long getInternalRow() {
      return this.dataSet == null || this.position < 0 ? -1L : MatrixData.getData(this.dataSet).getInternalRow(this.position);
   }

   /** The number of rows; a cursor of its own rows counts them, from the first. */
   public int getRowCount() {
      if(this.dataSet != null) {
         return MatrixData.getData(this.dataSet).getRowCount();
      }
      int count = 0;
      for(boolean more = this.first(); more; more = this.next()) {
         ++count;
      }
      return count;
   }

   /** The number of rows set for planning, or the number there is. */
   public int getEstimatedRowCount() {
      return this.estimatedRowCount >= 0 ? this.estimatedRowCount : this.getRowCount();
   }

   public void setEstimatedRowCount(int count) {
      this.estimatedRowCount = count;
   }

   /** The bytes a row takes, about: its columns' sizes, with 32 characters for a text of no set size. */
   public int getEstimatedRowSize() {
      return SqlHelp.getRowSize(this.getColumns(), 32);
   }

   /** Whether the rows are those of a table. */
   public boolean isTable() {
      return this.dataSet != null;
   }

   /** Whether the rows come of merging sorted rows; a table's do not. */
   public boolean isMergeCursor() {
      return false;
   }

   /** Whether two rows may be the same; a table's may. */
   public boolean hasDuplicates() {
      return true;
   }

   /**
    * Lets go of memory the cursor holds beyond its rows; when last, of all that later reads do
    * not need. A table's cursor holds none.
    */
   public void compact(boolean last) {
   }

   public void close() {
      this.dataSet = null;
   }

   /**
    * Writes the current row's values into buffer at offset, as DataStore.writeValue writes them
    * without blobs, and gives their length; minus their length, writing nothing, when they take
    * more than available.
    */
   public int copyRow(byte[] buffer, int offset, int available) {
      ByteArrayOutputStream row = new ByteArrayOutputStream();
      try {
         DataOutputStream out = new DataOutputStream(row);
         for(int i = 0; i < this.getColumnCount(); ++i) {
            DataStore.writeValue(out, this.getValue(i), false);
         }
      } catch (IOException ex) {
         DataSetException.IOException(ex);
      }
      if(row.size() > available) {
         return -row.size();
      }
      System.arraycopy(row.toByteArray(), 0, buffer, offset, row.size());
      return row.size();
   }
}
