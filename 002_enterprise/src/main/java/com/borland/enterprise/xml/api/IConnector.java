/*
 * Describes a connector root descriptor: vendor, spec, EIS type, version and licence data, with
 * one resource adapter and one connection factory reached as single children, not lists.
 */
package com.borland.enterprise.xml.api;

public interface IConnector extends IRootXmlObject, ICommonDescriptor, ISecurityRoleParent {
  // VENDOR-NAME
  String getVendorName();
  void setVendorName(String p1);

  // SPEC-VERSION
  String getSpecVersion();
  void setSpecVersion(String p1);

  // EIS-TYPE
  String getEisType();
  void setEisType(String p1);

  // VERSION
  String getVersion();
  void setVersion(String p1);

  // LICENSE-DESCRIPTION
  String getLicenseDescription();
  void setLicenseDescription(String p1);

  // LICENSE-REQUIRED
  boolean isLicenseRequired();
  void setLicenseRequired(boolean p1);
  String getLicenseRequired();
  void setLicenseRequired(String p1);

  // RESOURCE-ADAPTER (1)
  IResourceAdapter getResourceAdapter();

  // CONNECTION-FACTORY
  IConnectionFactory get_ConnectionFactory();

}
