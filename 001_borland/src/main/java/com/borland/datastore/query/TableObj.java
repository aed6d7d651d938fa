/*
 * Ties one table occurrence in a query to its data set, cursor and current row, and keeps the
 * column bindings that refer to it. bind and isBindingStale keep the table number and descriptor
 * in those bindings consistent. assignPositions, visitRefs and reset serve passes over the column
 * list, and release tears down data access. The constructor registers the object as an access
 * listener: it marks itself closed when its data set reports event 2, and for reason 7 it also
 * releases itself if it owns no data set.
 */
package com.borland.datastore.query;

import com.borland.datastore.Cursor;
import com.borland.datastore.DataStoreConnection;
import com.borland.datastore.SqlHelp;
import com.borland.dx.dataset.AccessEvent;
import com.borland.dx.dataset.AccessListener;
import com.borland.dx.dataset.DataRow;
import com.borland.dx.dataset.DataSetException;
import com.borland.dx.dataset.StorageDataSet;

public class TableObj extends ColumnSet implements AccessListener {

   TableObj parentTable;
   TableObj joinedTable;
   String name;
   int position;
   boolean closed, dirty;
   State state;
   DataStoreConnection connection;
   private StorageDataSet dataSet;
   private DataRow row;
   private StorageDataSet ownedDataSet;
   Cursor cursor;
   public int tableno;
   
   Identifier descriptor;
   ColumnRef2 rowRef;
   
   public int hashCode() {
      return descriptor.code;
   }
   
   /**
    * Created lazily over the owned data set unless the constructor was given a caller row.
    */
   final DataRow getRow() {
      return row == null ? row = new DataRow(ownedDataSet) : row;
   }
      
   final TableObj asTableObj() {
      return this;
   }
   
   final StorageDataSet getDataSet() {
      return dataSet;
   }
   
   final StorageDataSet getOwnedDataSet() {
      return ownedDataSet;
   }
   
   /**
    * Only the first column and the row reference are tested. If either disagrees, every column or
    * the row reference is rewritten along with its locator, on the rule that all bindings change
    * together.
    */
   final void bind(int tableno, Identifier descriptor) {
      this.tableno = tableno;
      if (columns.length > 0)
         if (columns[0].tableno != tableno || ((ColumnBinding)columns[0]).table != descriptor) {
            for (int i = 0; i < columns.length; ++i) {
               ColumnRef2 cr = columns[i];
               cr.tableno = tableno;
               cr.locator.tableno = tableno;
               ((ColumnBinding)cr).table = descriptor;
            }
         }
      if (rowRef != null)
         if (rowRef.tableno != tableno || ((ColumnBinding)rowRef).table != descriptor) {
            rowRef.tableno = tableno;
            rowRef.locator.tableno = tableno;
            ((ColumnBinding)rowRef).table = descriptor;
         }
   }
   
   /**
    * Applies the same first-column and row-reference test as bind, so it is true exactly when bind
    * would rewrite something.
    */
   final boolean isBindingStale(int tableNo, Identifier desc) {
      if (columns.length > 0)
         if (columns[0].tableno != tableNo || ((ColumnBinding)columns[0]).table != desc) {
            return true;
         }
      if (rowRef != null)
         if (rowRef.tableno != tableNo || ((ColumnBinding)rowRef).table != desc) {
            return true;
         }
      return false;
   }
   
   /**
    * A DataSetException thrown by release is ignored here.
    */
   public void accessChange(AccessEvent e) {
      if (e.getID() == 2) {
         markClosed();
         if (ownedDataSet == null)
            if (e.getReason() == 7)
               try {
                  release(true);
               } catch (DataSetException ex2) {}
      }
   }
   
   /**
    * Invalidates any attached State by flagging it stale and dropping the link.
    */
   private final void markClosed() {
      closed = true;
      if (state != null) {
         state.stale = true;
         state = null;
      }
   }
   
   /**
    * flag decides whether the owned data set and cursor are actually closed; the references are
    * cleared and the table marked closed either way. The cursor is closed before ownedDataSet is
    * nulled because SqlHelp.close receives it.
    */
   final void release(boolean flag) {
      try {
         if (dataSet != null)
            dataSet.removeAccessListener(this);
         if (ownedDataSet != null && flag)
            ownedDataSet.close();
      }
      catch (IllegalArgumentException iae) {}
      if (cursor != null && flag) {
         SqlHelp.close(connection, cursor, ownedDataSet);
      }
      cursor = null;
      ownedDataSet = null;
      row = null;
      dataSet = null;
      markClosed();
   }
   
   /**
    * Numbers the columns consecutively after position and returns the last number: position 5 with
    * 3 columns gives 6, 7, 8 and returns 8. The row reference gets -(tableno + 1), which is -1 for
    * table 0, so it never collides with the positive column positions.
    */
   final int assignPositions(int position) {
      for (int i = 0; i < columns.length; ++i) {
         ColumnRef2 cr = columns[i];
         cr.position = ++position;
      }
      if (rowRef != null)
         rowRef.position = - (rowRef.tableno + 1);
      return position;
   }
   
   final void visitRefs(ColumnListBuilder clb) {
      // Every column is passed on, in order: no pass counts the references to them.
      for (int i = 0; i < columns.length; ++i) {
         ColumnRef2 cr = columns[i];
         clb.add(cr);
      }
      // The row reference is passed on only while something references it.
      if (rowRef != null && rowRef.refCount > 0)
         clb.add(rowRef);
   }
   
   /**
    * Restores every binding for a new pass: cache and reference count cleared, flags set to
    * bitmask, position returned to its initial value.
    */
   final void reset(int bitmask) {
      for (int i = 0; i < columns.length; ++i) {
         ColumnRef2 cr = columns[i];
         cr.cache = null;
         cr.refCount = 0;
         cr.flags = bitmask;
         cr.position = cr.initialPosition;
      }
      if (rowRef != null) {
         rowRef.cache = null;
         rowRef.refCount = 0;
         rowRef.flags = bitmask;
         rowRef.position = rowRef.initialPosition;
      }
   }
   
   final ColumnRef2 getRowRef() {
      if (rowRef == null)
         rowRef = new ColumnRef2(alias, tableno);
      return rowRef;
   }
   
   public String toString() {
      return descriptor.toString();
   }
      
   TableObj(DataStoreConnection conn, Identifier alias, Identifier descriptor, Cursor cursor, StorageDataSet ownedDataSet, DataRow callerRow, StorageDataSet dataSet, ColumnRef2[] columns, int tableno) {
      super(columns);
      super.alias = alias;
      this.descriptor = descriptor;
      this.tableno = tableno;
      this.cursor = cursor;
      this.ownedDataSet = ownedDataSet;
      row = callerRow;
      this.dataSet = dataSet;
      connection = conn;
      // dataSet falls back to ownedDataSet and the listener goes on whichever is used, so at least
      // one must be non-null; release removes the listener from that same data set.
      if (this.dataSet == null)
         this.dataSet = ownedDataSet;
      this.dataSet.addAccessListener(this);
   }
   
}
