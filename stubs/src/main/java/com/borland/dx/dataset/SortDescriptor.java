// Stand-in for the maker's data set library's sort descriptor (com.borland.dx.dataset), as far as
// the SQL engine uses it.
package com.borland.dx.dataset;

/**
 * The order of an index or a sort: key columns by name, each ascending or descending, texts with
 * or without regard to case, and whether equal keys are one (unique).
 */
public class SortDescriptor {
  /** The option bit of a unique sort. */
  public static final int UNIQUE = 2;
  /** The option bits a table's primary key adds to UNIQUE: its keys are never null, and it is the primary one. */
  public static final int REQUIRED = 4;
  public static final int PRIMARY = 8;

  private final String[] keys;
  private final boolean[] descending;
  private final boolean caseInsensitive;
  private final boolean unique;
  private boolean primary;

  /**
   * @param keys       the key column names; null sorts by all columns in their order
   * @param keyLabels  not used here (every caller passes null)
   * @param descending per key, or per column when keys is null; null sorts all ascending
   * @param indexName  not used here (every caller passes null)
   */
  public SortDescriptor(String[] keys, String[] keyLabels, boolean[] descending, boolean caseInsensitive, boolean unique,
                        String indexName) {
    this.keys = keys;
    this.descending = descending;
    this.caseInsensitive = caseInsensitive;
    this.unique = unique;
  }

  public String[] getKeys() {
    return keys;
  }

  public boolean isCaseInsensitive() {
    return caseInsensitive;
  }

  /** UNIQUE for a unique sort, with REQUIRED and PRIMARY for a primary key's; else 0. */
  public int getOptions() {
    return (unique ? UNIQUE : 0) | (primary ? REQUIRED | PRIMARY : 0);
  }

  /** Marks the sort as that of a table's primary key (which is unique too). */
  public void setPrimary(boolean primary) {
    this.primary = primary;
  }

  public boolean isDescending(int key) {
    return descending != null && key < descending.length && descending[key];
  }
}
