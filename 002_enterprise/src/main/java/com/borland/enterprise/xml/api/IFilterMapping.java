package com.borland.enterprise.xml.api;

public interface IFilterMapping extends IXmlApiBase {

  // FILTER-NAME
  String getFilterName();
  void setFilterName(String p1);
    
  // URL-PATTERN, SERVLET-NAME
  // Note: url-pattern and servlet-name are both allowed, but cardinality 
  // of choice in the interface does not allow both.  Use isUrlPattern and
  // isServletName to determine which one the mapping holds.
  boolean isUrlPattern();
  boolean isServletName();
  String getMapping();
  /**
   * Calling one of these setters is the only way to pick the mapping kind.
   */
  void setUrlPattern(String p1);
  void setServletName(String p1);
 
}
