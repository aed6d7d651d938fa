package com.borland.datastore;

import com.borland.dx.dataset.DirectIndex;
import com.borland.dx.dataset.SortDescriptor;

/**
 * The rows of a view store in the order it gives them.
 */
class ViewIndex extends DirectIndex {
   private final ViewStore store;

   ViewIndex(ViewStore store) {
      super(store, new SortDescriptor(null, null, null, false, false, null), null, 14, 17);
      this.store = store;
   }

   public int getRowCount() {
      return this.store.getRowCount();
   }

   public long getInternalRow(int position) {
      return position;
   }
}
