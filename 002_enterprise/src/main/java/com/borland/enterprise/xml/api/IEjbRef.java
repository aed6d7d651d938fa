/*
 * Adds home and remote interface names to the common ejb-ref fields.
 */
package com.borland.enterprise.xml.api;

public interface IEjbRef extends IEjbRefCommon {
  // HOME
  String getHome();
  void setHome(String p1);

  // REMOTE
  String getRemote();
  void setRemote(String p1);

}
