/*
 * Describes a connection factory: its name, JNDI name, link and library strings, connection-pool
 * sizing and cleanup, logging, security maps and an authorization domain. Settings are held as
 * strings, and the two flags are offered in both boolean and string form.
 */
package com.borland.enterprise.xml.api;

import java.util.Collection;

public interface IConnectionFactory extends IPropertyParent {
  // FACTORY-NAME
  String getFactoryName();
  void setFactoryName(String p1);

  // FACTORY-DESCRIPTION
  String getFactoryDescription();
  void setFactoryDescription(String p1);

  // JNDI-NAME
  String getJndiName();
  void setJndiName(String p1);

  // RA-LINK-REF
  String getRaLinkRef();
  void setRaLinkRef(String p1);

  // RA-LIBRARIES
  String getRaLibraries();
  void setRaLibraries(String p1);

  // POOL-CONNECTIONS-INSTANCES-INITIAL
  String getPoolInitialCapacity();
  void setPoolInitialCapacity(String p1);

  // POOL-CONNECTIONS-INSTANCES-MAXIMUM
  String getPoolMaximumCapacity();
  void setPoolMaximumCapacity(String p1);

  // POOL-CONNECTIONS-INSTANCES-INCREMENT
  String getPoolCapacityDelta();
  void setPoolCapacityDelta(String p1);

  // POOL-CLEANER-ENABLED
  boolean isPoolCleanupEnabled();
  void setPoolCleanupEnabled(boolean p1);
  String getPoolCleanupEnabled();
  void setPoolCleanupEnabled(String p1);

  // POOL-CLEANER-DELTA
  String getPoolCleanupDelta();
  void setPoolCleanupDelta(String p1);

  // LOGGING-ENABLED
  boolean isLoggingEnabled();
  void setLoggingEnabled(boolean p1);
  String getLoggingEnabled();
  void setLoggingEnabled(String p1);

  // LOG-FILE-NAME
  String getLogFileName();
  void setLogFileName(String p1);

  // SECURITY-MAP
  Collection getSecurityMapList();
  ISecurityMap addSecurityMap();
  void removeSecurityMap(ISecurityMap p1);

  // AUTHORIZATION-DOMAIN
  String getAuthorizationDomain();
  void setAuthorizationDomain(String p1);
}
