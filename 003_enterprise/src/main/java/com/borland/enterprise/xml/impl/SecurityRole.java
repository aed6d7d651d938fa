/*
 * Describes a security role through three independent text properties: description, role name and
 * deployment role. Each is stored under its own element name via getText and setText, with no
 * validation.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.ISecurityRole;

public class SecurityRole extends SuperBase implements ISecurityRole
{
  public SecurityRole()
  {
  }

  public String getDescription()
  {
    return getText("description");
  }

  public void setDescription(String s)
  {
    setText("description", s);
  }

  public String getRoleName()
  {
    return getText("role-name");
  }

  public void setRoleName(String s)
  {
    setText("role-name", s);
  }

  public String getDeploymentRole()
  {
    return getText("deployment-role");
  }

  public void setDeploymentRole(String s)
  {
    setText("deployment-role", s);
  }
}
