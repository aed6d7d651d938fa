/*
 * Maps a query element. The method name and parameter list sit under a nested query-method element
 * and are reached by slash paths. Description, load-state, result-type-mapping, ejb-ql and
 * user-sql are direct children. The result type mapping is also offered as an
 * EnumReturnTypeMapping that falls back to the DEFAULT constant when unset, with its class cached
 * lazily in a static field.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.IQuery;
import com.borland.enterprise.xml.api.enum_.EnumReturnTypeMapping;

import java.util.Collection;

public class Query
  extends SuperBase
  implements IQuery
{
  
  static Class enumReturnTypeMappingClass;

  public Query(){}
  
  
  public String getMethodName() {
    // The slash path reaches method-name inside query-method, so no separate child object is
    // needed for the query method.
    return getText("query-method/method-name");
  }
  
  public void setMethodName(String value) {
    setText("query-method/method-name", value);
  }
  public Collection getMethodParamList() {
    return getStringCollection("query-method/method-params", "method-param");
  }
  
  public void setMethodParamList(Collection values) {
    setStringCollection("query-method/method-params", "method-param",values);
  }
  public String getDescription() {
   // Read with getTextNoTrim but written with plain setText, as user-sql is below.
   return getTextNoTrim("description"); 
 }
 public void setDescription(String value) { 
   setText("description",value); 
 }
 public boolean isLoadState() {
   return getBoolean("load-state"); 
 }
 public void setLoadState(boolean value) { 
    setBoolean("load-state",value); 
 }
 public void setLoadState(String value) { 
    setText("load-state",value); 
 }
 public String getLoadState() { 
    return getText("load-state"); 
 }
  public EnumReturnTypeMapping getReturnTypeMappingEnum() {
    String returnTypeText = getReturnTypeMapping();
    // A null or empty mapping is replaced by DEFAULT's text, so a query with no
    // result-type-mapping still looks up the DEFAULT constant instead of returning null.
    if (returnTypeText == null 
        || returnTypeText.equals("")) {
      returnTypeText 
        = EnumReturnTypeMapping.DEFAULT.getText();
    }
    return (EnumReturnTypeMapping)com.borland.enterprise.util.Enum.queryByText(
       enumReturnTypeMappingClass == null
     ? (enumReturnTypeMappingClass = classForName("com.borland.enterprise.xml.api.enum_.EnumReturnTypeMapping"))
     : enumReturnTypeMappingClass, 
        returnTypeText);
  }
   public void setReturnTypeMappingEnum(EnumReturnTypeMapping enumVal) {
    setReturnTypeMapping(enumVal.getText());
  }
  public String getReturnTypeMapping() {
    // Stored under result-type-mapping, although the accessors say return type.
    return getText("result-type-mapping");
  }
  public void setReturnTypeMapping(String value) {
    setText("result-type-mapping", value);
  }
 public String getEjbQl() {
    return getText("ejb-ql");
  }
  public void setEjbQl(String value) {
    // Only ejb-ql is written through setTextAsCDATA; getEjbQl reads it back with the ordinary
    // getText.
    setTextAsCDATA("ejb-ql", value);
  }
   public String getUserSql() {
    return getTextNoTrim("user-sql");
  }
  public void setUserSql(String value) {
    setText("user-sql",value);
  }

    static Class classForName(String className) {
      try {
        return Class.forName(className); 
      } catch (ClassNotFoundException e) { 
        throw new NoClassDefFoundError(e.getMessage()); 
      }
    }

}
