package com.borland.datastore.query;

import java.util.Vector;

/**
 * The column names of an index or key in their order, and beside them a flag per name (whether
 * the column runs descending).
 */
class NameList {
  private final Vector names = new Vector();
  private final Vector flags = new Vector();

  final void addName(String name) {
    names.addElement(name);
  }

  final void addFlag(boolean flag) {
    flags.addElement(Boolean.valueOf(flag));
  }

  final String[] getNames() {
    String[] result = new String[names.size()];
    names.copyInto(result);
    return result;
  }

  /** The flags, one per name; false for a name that got none. */
  final boolean[] getFlags() {
    boolean[] result = new boolean[names.size()];
    for (int i = 0; i < result.length && i < flags.size(); ++i)
      result[i] = ((Boolean) flags.elementAt(i)).booleanValue();
    return result;
  }
}
