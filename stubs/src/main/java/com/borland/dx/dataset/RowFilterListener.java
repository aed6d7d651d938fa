// Stand-in for the maker's data set library's row filter listener (com.borland.dx.dataset). The SQL
// database only asks whether an index has one (the planner skips filtered indexes); no member of it
// is called.
package com.borland.dx.dataset;

import java.util.EventListener;

/**
 * Picks the rows an index shows.
 */
public interface RowFilterListener extends EventListener {
}
