/*
 * Supplies the description, display name and small and large icon file names that many descriptor
 * interfaces inherit, all as plain strings.
 */
package com.borland.enterprise.xml.api;

public interface ICommonDescriptor extends IXmlApiBase {
  // DESCRIPTION
  String getDescription();
  void setDescription(String p1);

  // DISPLAY-NAME
  String getDisplayName();
  void setDisplayName(String p1);

  // SMALL-ICON
  String getSmallIconFilename();
  void setSmallIconFilename(String p1);

  // LARGE-ICON
  String getLargeIconFilename();
  void setLargeIconFilename(String p1);

}
