/*
 * Holds a method list that can be cleared whole, added to or pruned.
 */
package com.borland.enterprise.xml.api;

import java.util.Collection;

public interface IEjbMethodParent {
  // METHOD
  Collection getMethodList();
  void clearMethodList();
  IEjbMethod addMethod();
  void removeMethod(IEjbMethod p1);

}
