/*
 * Maps a query-method element. The method-name is held as text, and the parameter types are a
 * string list of method-param children inside a method-params wrapper, read and written as a
 * Collection.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.IQueryMethod;

import java.util.Collection;

public class QueryMethod extends SuperBase implements IQueryMethod {

  public QueryMethod(){}
  
  
  public String getMethodName() {
    return getText("method-name");
  }
  
  public void setMethodName(String value) {
    setText("method-name", value);
  }
  public Collection getMethodParamList() {
    return getStringCollection("method-params", "method-param");
  }
  
  public void setMethodParamList(Collection values) {
    setStringCollection("method-params", "method-param",values);
  }
}
