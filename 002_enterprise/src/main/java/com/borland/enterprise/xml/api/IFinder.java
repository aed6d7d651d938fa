/*
 * Describes a CMP 1.1 finder: method signature, where clause, and a load-state flag offered as
 * boolean or string.
 */
package com.borland.enterprise.xml.api;

public interface IFinder {
  // METHOD-SIGNATURE
  String getMethodSignature();
  void setMethodSignature(String p1);

  // WHERE-CLAUSE
  String getWhereClause();
  void setWhereClause(String p1);

  // LOAD-STATE
  boolean isLoadState();
  void setLoadState(boolean p1);
  String getLoadState();
  void setLoadState(String p1);

}
