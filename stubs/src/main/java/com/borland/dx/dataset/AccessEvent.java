// Stand-in for the maker's data set library's access event (com.borland.dx.dataset), as far as the
// SQL engine's tables listen for it.
package com.borland.dx.dataset;

import java.util.EventObject;

/**
 * Tells a data set's access listeners that it is no longer to be used.
 */
public class AccessEvent extends EventObject {
  /** The id of the event a data set sends as it closes. */
  public static final int CLOSE = 2;
  /** The reason of a close of the data set itself (close()). */
  public static final int DATA_SET_CLOSED = 7;

  private final int id;
  private final int reason;

  public AccessEvent(Object source, int id, int reason) {
    super(source);
    this.id = id;
    this.reason = reason;
  }

  public int getID() {
    return id;
  }

  public int getReason() {
    return reason;
  }
}
