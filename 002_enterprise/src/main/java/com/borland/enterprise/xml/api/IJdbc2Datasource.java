/*
 * Describes a JDBC 2 style data source by driver and vendor JNDI names, class name and a
 * log-writer flag in boolean or string form. Driver and vendor properties live in two separate
 * property holders, reached only through getters.
 */
package com.borland.enterprise.xml.api;

public interface IJdbc2Datasource {
  // DATASOURCE-DRIVER-INSTANCE-JNDI-NAME
  String getDriverJndiName();
  void setDriverJndiName(String p1);

  // DATASOURCE-VENDOR-INSTANCE-JNDI-NAME
  String getVtJndiName();
  void setVtJndiName(String p1);

  // DATASOURCE-CLASSNAME
  String getDatasourceClassName();
  void setDatasourceClassName(String p1);

  // LOG-WRITER
  boolean isLogWriter();
  void setLogWriter(boolean p1);
  String getLogWriter();
  void setLogWriter(String p1);

  // DRIVER-PROPERTIES
  IPropertyParent getDriverPropertyParent();

  // VENDOR-PROPERTIES
  IPropertyParent getVtPropertyParent();

}
