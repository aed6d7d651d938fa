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

  private final String[] keys;
  private final boolean[] descending;
  private final boolean caseInsensitive;
  private final boolean unique;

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

  /** UNIQUE for a unique sort, else 0. */
  public int getOptions() {
    return unique ? UNIQUE : 0;
  }

  final boolean isDescending(int key) {
    return descending != null && key < descending.length && descending[key];
  }
}
