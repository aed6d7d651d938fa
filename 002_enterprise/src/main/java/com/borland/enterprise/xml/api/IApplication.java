/*
 * Describes an application root descriptor: a list of modules of four kinds, each created through
 * its own add method and removed by instance, plus an authorization domain.
 */
package com.borland.enterprise.xml.api;

import java.util.Collection;

public interface IApplication extends IRootXmlObject, ICommonDescriptor, ISecurityRoleParent, IPropertyParent {

  Collection getEarModuleList();
  
  IEarModule addEarEjbModule();
  
  IEarModule addEarWebModule();
  
  IEarModule addEarClientModule();
  
  IEarModule addEarConnectorModule();
  
  void removeEarModule(IEarModule p1);
  
  /**
   * Returns one module for a string key; the matching rule is up to implementations.
   */
  IEarModule findEarModule(String p1);
  
  // AUTHORIZATION-DOMAIN
  String getAuthorizationDomain();
  void setAuthorizationDomain(String p1);
  
}
