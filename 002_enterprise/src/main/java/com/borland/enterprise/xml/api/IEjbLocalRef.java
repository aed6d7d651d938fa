/*
 * Adds local-home and local interface names to the common ejb-ref fields.
 */
package com.borland.enterprise.xml.api;

public interface IEjbLocalRef extends IEjbRefCommon {
  // LOCAL-HOME
  String getLocalHome();
  void setLocalHome(String p1);

  // LOCAL
  String getLocal();
  void setLocal(String p1);

}
