/*
 * Lets a holder list, create and remove its environment entries.
 */
package com.borland.enterprise.xml.api;

import java.util.Collection;

public interface IEnvEntryParent {
  Collection getEnvEntryList();
  IEnvEntry addEnvEntry();
  void removeEnvEntry(IEnvEntry p1);
  
}
