// Stand-in for the maker's data set library's access listener (com.borland.dx.dataset), as far as
// the SQL engine's tables implement it.
package com.borland.dx.dataset;

import java.util.EventListener;

/**
 * Is told when a data set it watches closes (StorageDataSet.addAccessListener).
 */
public interface AccessListener extends EventListener {
  void accessChange(AccessEvent event);
}
