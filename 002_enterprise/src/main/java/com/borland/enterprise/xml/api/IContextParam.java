/*
 * Holds one named parameter with a string value and description; IInitParam extends it unchanged.
 */
package com.borland.enterprise.xml.api;

public interface IContextParam extends IXmlApiBase {

  // PARAM-NAME
  String getParamName();
  void setParamName(String p1);
  
  // PARAM-VALUE
  String getParamValue();
  void setParamValue(String p1);
    
  // DESCRIPTION
  String getDescription();
  void setDescription(String p1);
     
}
