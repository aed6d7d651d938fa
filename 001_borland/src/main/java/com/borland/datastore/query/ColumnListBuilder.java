package com.borland.datastore.query;

/**
 * The columns a cursor of a plan carries, in their order (refs), and for each the column of the
 * cursor it is read from (mapping): its ordinal in its table, or for the columns merged from
 * another list, their place after this list's own.
 */
class ColumnListBuilder {
  ColumnRef2[] refs;
  int[] mapping;
  private int size;

  ColumnListBuilder(int capacity) {
    refs = new ColumnRef2[Math.max(capacity, 4)];
    mapping = new int[refs.length];
  }

  private final void add(ColumnRef2 ref, int source) {
    if (size == refs.length) {
      ColumnRef2[] grown = new ColumnRef2[size * 2];
      System.arraycopy(refs, 0, grown, 0, size);
      refs = grown;
      int[] grownMapping = new int[size * 2];
      System.arraycopy(mapping, 0, grownMapping, 0, size);
      mapping = grownMapping;
    }
    refs[size] = ref;
    mapping[size++] = source;
  }

  final void add(ColumnRef2 ref) {
    add(ref, ref.ordinal);
  }

  final void addAll(ColumnListBuilder other) {
    for (int i = 0; i < other.size; ++i)
      add(other.refs[i], other.mapping[i]);
  }

  /** Adds ref unless the list has it. */
  final void bind(ColumnRef2 ref) {
    for (int i = 0; i < size; ++i) {
      if (refs[i] == ref)
        return;
    }
    add(ref);
  }

  /** Appends the columns of other, read after this list's own. */
  final void mergeFrom(ColumnListBuilder other) {
    int base = size;
    for (int i = 0; i < other.size; ++i)
      add(other.refs[i], base + i);
  }

  /** Drops the columns that were taken out (null), keeping the order of the others. */
  final void pack() {
    int kept = 0;
    for (int i = 0; i < size; ++i) {
      if (refs[i] != null) {
        refs[kept] = refs[i];
        mapping[kept++] = mapping[i];
      }
    }
    for (int i = kept; i < size; ++i)
      refs[i] = null;
    size = kept;
  }

  /** Makes the columns those of cursor cursorNo, each at its place in the list. */
  final void setOwner(int cursorNo) {
    for (int i = 0; i < size; ++i) {
      if (refs[i] != null) {
        refs[i].cursorNo = cursorNo;
        refs[i].colRef = i;
      }
    }
  }

  final ColumnRef2[] toArray() {
    ColumnRef2[] result = new ColumnRef2[size];
    System.arraycopy(refs, 0, result, 0, size);
    return result;
  }
}
