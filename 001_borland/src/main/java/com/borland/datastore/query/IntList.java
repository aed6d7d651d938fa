package com.borland.datastore.query;

/**
 * A growing list of ints.
 */
class IntList {
  private int[] values = new int[8];
  private int size;

  final void add(int value) {
    if (size == values.length) {
      int[] grown = new int[size * 2];
      System.arraycopy(values, 0, grown, 0, size);
      values = grown;
    }
    values[size++] = value;
  }

  final int size() {
    return size;
  }

  /** Copies the values into the start of target, which must have room for them. */
  final void copyInto(int[] target) {
    System.arraycopy(values, 0, target, 0, size);
  }
}
