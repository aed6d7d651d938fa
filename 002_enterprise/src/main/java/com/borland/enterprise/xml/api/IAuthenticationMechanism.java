/*
 * Describes one authentication mechanism by a description and two values, mechanism type and
 * credential interface, each readable and writable as a typed enum or as plain text.
 */
package com.borland.enterprise.xml.api;

import com.borland.enterprise.xml.api.enum_.EnumRaAuthMechType;
import com.borland.enterprise.xml.api.enum_.EnumRaCredentialInterface;

public interface IAuthenticationMechanism extends IXmlApiBase {
  // DESCRIPTION
  String getDescription();
  void setDescription(String p1);

  // AUTHENTICATION-MECHANISM-TYPE
  EnumRaAuthMechType getAuthMechTypeEnum();
  void setAuthMechTypeEnum(EnumRaAuthMechType p1);
  String getAuthMechType();
  void setAuthMechType(String p1);

  // CREDENTIAL-INTERFACE
  EnumRaCredentialInterface getCredentialInterfaceEnum();
  void setCredentialInterfaceEnum(EnumRaCredentialInterface p1);
  String getCredentialInterface();
  void setCredentialInterface(String p1);

}
