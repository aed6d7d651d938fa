/*
 * Lets a holder list, create and remove its local EJB references by instance.
 */
package com.borland.enterprise.xml.api;

import java.util.Collection;

public interface IEjbLocalRefParent {
  // EJB-LOCAL-REF
  Collection getEjbLocalRefList();
  IEjbLocalRef addEjbLocalRef();
  void removeEjbLocalRef(IEjbLocalRef p1);

}
