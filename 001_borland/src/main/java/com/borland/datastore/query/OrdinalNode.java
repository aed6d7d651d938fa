package com.borland.datastore.query;

import com.borland.dx.dataset.Variant;

/**
 * An integer literal. In an ORDER BY, where a bare integer names a select item by its place, the
 * parser asks for that place with getPosition, which gives the literal's value.
 */
class OrdinalNode extends LiteralNode {

  OrdinalNode(int pos, int value) {
    super(pos, 4, new Variant());
    this.value.setInt(value);
  }

  int getPosition() {
    return value.getInt();
  }
}
