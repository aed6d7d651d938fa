package com.borland.datastore;

import java.util.Vector;

/**
 * The transaction a connection is in. A connection is always in one: the next begins as the last
 * is committed or rolled back.
 */
final class TxState {
   /** Where the store's log stood as the transaction began (DataStore.getLsn). */
   long startLsn;
   /** Counts the connection's transactions; a table copy first read in a new one is brought up to date. */
   int number;
   /** The copies of the tables the transaction dropped (TableData). */
   final Vector dropped = new Vector();
}
