/*
 * Identifies a bean method by ejb name and method interface on top of IQueryMethod, the interface
 * held as a generic Enum or string.
 */
package com.borland.enterprise.xml.api;

public interface IEjbMethod extends IQueryMethod, IXmlApiBase {
  // DESCRIPTION
  String getDescription();
  void setDescription(String p1);

  // EJB-NAME
  String getEjbName();
  void setEjbName(String p1);

  // METHOD-INTF
  com.borland.enterprise.util.Enum getMethodIntfEnum();
  void setMethodIntfEnum(com.borland.enterprise.util.Enum p1);
  String getMethodIntf();
  void setMethodIntf(String p1);
}
