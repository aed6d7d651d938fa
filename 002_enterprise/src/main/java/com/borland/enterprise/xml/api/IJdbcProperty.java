/*
 * Pairs a JDBC property name with its value, both strings.
 */
package com.borland.enterprise.xml.api;

public interface IJdbcProperty {
  // JDBC-PROP-NAME
  String getPropName();
  void setPropName(String p1);

  // JDBC-PROP-VALUE
  String getPropValue();
  void setPropValue(String p1);

}
