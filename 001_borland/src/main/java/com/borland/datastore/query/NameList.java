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

  /** The flags, in the order added. */
  final boolean[] getFlags() {
    boolean[] result = new boolean[flags.size()];
    for (int i = 0; i < result.length; ++i)
      result[i] = ((Boolean) flags.elementAt(i)).booleanValue();
    return result;
  }
}
