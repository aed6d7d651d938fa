package com.borland.datastore.query;

/**
 * A node that counts the query levels between itself and what it names: ColumnBinder calls
 * incrementLevel for each level it looks outward.
 */
interface LevelAware {
  void incrementLevel();
}
