/*
 * Describes a JDBC 1 style data source: JNDI name, URL, user name, password, isolation level as
 * enum or string, and driver class, plus a list of JDBC properties and inherited properties.
 */
package com.borland.enterprise.xml.api;

import com.borland.enterprise.xml.api.enum_.EnumIsolationLevel;

import java.util.Collection;

public interface IJdbc1Datasource extends IPropertyParent {
  // DATASOURCE-INSTANCE-NAME
  String getJndiName();
  void setJndiName(String p1);

  // DATASOURCE-URL
  String getUrl();
  void setUrl(String p1);

  // DATASOURCE-USERNAME
  String getUsername();
  void setUsername(String p1);

  // DATASOURCE-PASSWORD
  String getPassword();
  void setPassword(String p1);

  // DATASOURCE-ISOLATION-LEVEL
  EnumIsolationLevel getIsolationLevelEnum();
  void setIsolationLevelEnum(EnumIsolationLevel p1);
  String getIsolationLevel();
  void setIsolationLevel(String p1);

  // DATASOURCE-DRIVERCLASS
  String getDriverClassName();
  void setDriverClassName(String p1);

  // JDBC-PROPERTY
  Collection getJdbcPropertyList();
  /**
   * JDBC properties form a list separate from the inherited property list, each entry an
   * IJdbcProperty name-value pair.
   */
  IJdbcProperty addJdbcProperty();
  void removeJdbcProperty(IJdbcProperty p1);
}
