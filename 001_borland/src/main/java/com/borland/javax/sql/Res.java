package com.borland.javax.sql;

import com.borland.datastore.MessageBundle;

/**
 * The messages of the pooled connections' errors, by the numbers DelegateConnection passes.
 */
class Res {
  static final MessageBundle messages = new MessageBundle(new Object[][] {
      {1, "A pooled connection cannot be closed during a global (XA) transaction"},
      {3, "Not allowed during a global (XA) transaction"}
  });
}
