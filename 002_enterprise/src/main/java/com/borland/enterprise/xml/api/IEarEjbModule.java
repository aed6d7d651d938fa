/*
 * Marks an EJB module with no members beyond those of IEarModule.
 */
package com.borland.enterprise.xml.api;

public interface IEarEjbModule extends IEarModule {
  
}
