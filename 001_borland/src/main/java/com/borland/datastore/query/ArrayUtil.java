package com.borland.datastore.query;

/**
 * A growing list of nodes: items holds them, size counts them. Items may be null while a planner
 * works through a list; reset drops those.
 */
class ArrayUtil {
  Ast[] items;
  int size;

  private ArrayUtil(Ast[] items, int size) {
    this.items = items;
    this.size = size;
  }

  static final ArrayUtil create() {
    return new ArrayUtil(new Ast[4], 0);
  }

  static final ArrayUtil fromArray(Ast[] nodes) {
    ArrayUtil list = new ArrayUtil(new Ast[Math.max(4, nodes.length)], nodes.length);
    System.arraycopy(nodes, 0, list.items, 0, nodes.length);
    return list;
  }

  /** The items of a list in an array of their number; null for a null list. */
  static final Ast[] toArray(ArrayUtil list) {
    if (list == null)
      return null;
    Ast[] nodes = new Ast[list.size];
    System.arraycopy(list.items, 0, nodes, 0, list.size);
    return nodes;
  }

  private final void ensure(int capacity) {
    if (capacity > items.length) {
      Ast[] grown = new Ast[Math.max(capacity, items.length * 2)];
      System.arraycopy(items, 0, grown, 0, size);
      items = grown;
    }
  }

  final void add(Ast node) {
    ensure(size + 1);
    items[size++] = node;
  }

  final void add(ArrayUtil list) {
    addAll(toArray(list));
  }

  final void addAll(Ast[] nodes) {
    ensure(size + nodes.length);
    System.arraycopy(nodes, 0, items, size, nodes.length);
    size += nodes.length;
  }

  /** Inserts count null items at index, moving the items from there on back. */
  final void makeRoom(int index, int count) {
    ensure(size + count);
    System.arraycopy(items, index, items, index + count, size - index);
    for (int i = index; i < index + count; ++i)
      items[i] = null;
    size += count;
  }

  /** Removes the first item that is node itself. */
  final void remove(Ast node) {
    for (int i = 0; i < size; ++i) {
      if (items[i] == node) {
        remove(i);
        return;
      }
    }
  }

  final void remove(int index) {
    System.arraycopy(items, index + 1, items, index, size - index - 1);
    items[--size] = null;
  }

  /** Drops the null items, keeping the order of the others. */
  final void reset() {
    int kept = 0;
    for (int i = 0; i < size; ++i) {
      if (items[i] != null)
        items[kept++] = items[i];
    }
    for (int i = kept; i < size; ++i)
      items[i] = null;
    size = kept;
  }

  /** Empties the list. */
  final void release() {
    for (int i = 0; i < size; ++i)
      items[i] = null;
    size = 0;
  }

  /** Puts the items at the given indexes first, in that order, then the others in theirs. */
  final void reorder(int[] order) {
    Ast[] sorted = new Ast[size];
    boolean[] taken = new boolean[size];
    int next = 0;
    for (int i = 0; i < order.length; ++i) {
      if (!taken[order[i]]) {
        taken[order[i]] = true;
        sorted[next++] = items[order[i]];
      }
    }
    for (int i = 0; i < size; ++i) {
      if (!taken[i])
        sorted[next++] = items[i];
    }
    System.arraycopy(sorted, 0, items, 0, size);
  }

  /** The items joined with OR; null for an empty list. */
  final Ast combine(NodeFactory factory) {
    Ast tree = null;
    for (int i = 0; i < size; ++i) {
      if (items[i] != null)
        tree = tree == null ? items[i] : factory.or(0, tree, items[i]);
    }
    return tree;
  }

  /** The items joined with AND; null for an empty list. */
  final Ast toExpression(NodeFactory factory) {
    Ast tree = null;
    for (int i = 0; i < size; ++i) {
      if (items[i] != null)
        tree = tree == null ? items[i] : factory.and(0, tree, items[i]);
    }
    return tree;
  }
}
