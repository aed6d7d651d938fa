package com.borland.datastore.query;

import java.util.Vector;

/**
 * The items a SELECT returns, in their order. Adding an item makes its name unique among them,
 * so that the result's columns can be told apart by name: a second A becomes A1.
 */
class ValueList {
  private final Vector items;

  ValueList(int count) {
    items = new Vector(count);
  }

  final void add(TypedNode item) {
    String name = item.name.toString();
    String unique = name;
    for (int n = 1; contains(unique); ++n)
      unique = name + n;
    if (unique != name)
      item.name = Identifier.fromString(unique);
    items.addElement(item);
  }

  private final boolean contains(String name) {
    for (int i = 0; i < items.size(); ++i) {
      if (((TypedNode) items.elementAt(i)).name.toString().equals(name))
        return true;
    }
    return false;
  }
}
