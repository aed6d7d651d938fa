package com.borland.datastore.query;

/**
 * A slot of Attribute's type stack: the type a node resolved to, in DataType's fields.
 */
class TypeInfo extends DataType {

  /** Whether the type is not known yet, as for a parameter resolved with no expected type. */
  final boolean isUndetermined() {
    return category == UNKNOWN_GROUP;
  }
}
