// Stand-in for the maker's data set library's marker of design-time components
// (com.borland.dx.dataset), which the transaction manager implements.
package com.borland.dx.dataset;

/**
 * Marks a bean whose settings a designer may edit.
 */
public interface Designable {
}
