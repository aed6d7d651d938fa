/*
 * Describes a servlet filter by name and class, with common descriptor fields and init parameters.
 */
package com.borland.enterprise.xml.api;

public interface IFilter extends ICommonDescriptor, IInitParamParent {
  // FILTER-NAME
  String getFilterName();
  void setFilterName(String p1);

  // FILTER-CLASS
  String getFilterClass();
  void setFilterClass(String p1);

}
