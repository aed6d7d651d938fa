package com.borland.datastore;

import java.util.Vector;

/**
 * The records that the global (XA) transaction code logs through a store's connections
 * (XAHelp.logXA), kept with the store's file in the order they came.
 */
final class XALog {
   final Vector records = new Vector();

   /** A copy of the records, each a byte[]. */
   final synchronized Object getXAList() {
      return this.records.clone();
   }

   final synchronized void add(byte[] record) {
      this.records.addElement(record);
   }
}
