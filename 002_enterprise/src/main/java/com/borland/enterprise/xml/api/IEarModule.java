/*
 * Holds the URI, alternate descriptor and hosts strings shared by the four module subtypes.
 */
package com.borland.enterprise.xml.api;

public interface IEarModule extends IXmlApiBase {
  
  // URI
  String getUri();
  void setUri(String p1);

  // ALT-DD
  String getAltDd();
  void setAltDd(String p1);

  // HOSTS
  String getHosts();  
  void setHosts(String p1);

  
}
