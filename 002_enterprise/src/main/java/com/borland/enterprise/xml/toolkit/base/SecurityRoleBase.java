package com.borland.enterprise.xml.toolkit.base;

import com.borland.enterprise.xml.api.ISecurityRole;

/**
 * Base of the security-role wrappers. The deployment-role lives in the vendor half; a role
 * without one (web-app 2.2 has no vendor security-role) has no deployment role.
 */
public abstract class SecurityRoleBase extends CommonEjbBase implements ISecurityRole
{
  public String getDeploymentRole()
  {
    Object prop = vendorHalf(this);
    return (prop == null) ? null : getStringAttr(prop, "DeploymentRoleText");
  }

  public void setDeploymentRole(String role)
  {
    Object prop = vendorHalf(this);
    if (prop != null)
      setStringAttr(prop, "DeploymentRoleText", role);
  }
}
