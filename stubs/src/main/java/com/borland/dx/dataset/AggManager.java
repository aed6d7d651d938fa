// Stand-in for the maker's data set library's aggregate manager (com.borland.dx.dataset). The SQL
// database only passes one through a store's open; no member of it is called.
package com.borland.dx.dataset;

/**
 * Keeps the aggregated values of a data set's columns up to date.
 */
public class AggManager {
}
