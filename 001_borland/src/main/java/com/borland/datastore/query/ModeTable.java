package com.borland.datastore.query;

/**
 * How statements are resolved: whether an ORDER BY key that is not selected is dropped (true) or
 * sorted on as a hidden column of the result (false, the default).
 */
class ModeTable {
  private final boolean skipHiddenSortKeys;

  ModeTable(boolean skipHiddenSortKeys) {
    this.skipHiddenSortKeys = skipHiddenSortKeys;
  }

  final boolean skipsHiddenSortKeys() {
    return skipHiddenSortKeys;
  }

  /** The name of a token's text, such as * for 32. */
  static final Identifier tokenName(int token) {
    return TypeTable.identifierFor(token);
  }
}
