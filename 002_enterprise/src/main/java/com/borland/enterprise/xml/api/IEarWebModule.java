/*
 * Extends IEarModule with the web context root string of a web module.
 */
package com.borland.enterprise.xml.api;

public interface IEarWebModule extends IEarModule {
  
  // WEB-CONTEXT-ROOT
  String getWebContextRoot();
  void setWebContextRoot(String p1);

}
