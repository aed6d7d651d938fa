package com.borland.datastore.query;

/**
 * The declared size of a column: its precision (digits or characters; -1 when none) and scale.
 */
class ColumnDesc {
  int precision;
  int scale;

  ColumnDesc(int precision, int scale) {
    this.precision = precision;
    this.scale = scale;
  }
}
