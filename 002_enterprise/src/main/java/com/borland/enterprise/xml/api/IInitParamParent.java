/*
 * Lets a holder list, create and remove its init parameters.
 */
package com.borland.enterprise.xml.api;

import java.util.Collection;

public interface IInitParamParent {
  // INIT-PARAM
  Collection getInitParamList();
  IInitParam addInitParam();
  void removeInitParam(IInitParam p1);
}
