/*
 * Describes a driver data source by JNDI name and class name, with a log-writer flag given as
 * boolean or string.
 */
package com.borland.enterprise.xml.api;

public interface IDriverDatasource extends IPropertyParent {
  // JNDI-NAME
  String getJndiName();
  void setJndiName(String p1);

  // DATASOURCE-CLASSNAME
  String getDatasourceClassName();
  void setDatasourceClassName(String p1);

  // LOG-WRITER
  boolean isLogWriter();
  void setLogWriter(boolean p1);
  String getLogWriter();
  void setLogWriter(String p1);

}
