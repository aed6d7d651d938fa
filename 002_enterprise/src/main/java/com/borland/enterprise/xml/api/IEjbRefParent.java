/*
 * Lets a holder list, create and remove its EJB references.
 */
package com.borland.enterprise.xml.api;

import java.util.Collection;

public interface IEjbRefParent {
  // EJB-REF
  Collection getEjbRefList();
  IEjbRef addEjbRef();
  void removeEjbRef(IEjbRef p1);

}
