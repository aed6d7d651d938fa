package com.borland.datastore.javax.sql;

/**
 * A branch of a global (XA) transaction, as the store's connection that works for it keeps it
 * (XAHelp.setXAListener).
 */
public class XAItem {
}
