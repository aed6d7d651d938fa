package com.borland.datastore.query;

/**
 * Tests on the type code a comparison keeps for the planner: the type of its column when the
 * value compared with it is of another type and must be converted first, else 0.
 */
class TypeCodes {

  static final boolean needsConversion(int typeCode) {
    return typeCode != 0;
  }

  /** Whether a value of the type can be converted to another type at all. */
  static final boolean isConvertible(int type) {
    return type > 1 && type != 12 && type != 17 && type != 18;
  }
}
