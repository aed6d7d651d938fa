/*
 * Represents a security mapping in which run-as and use-caller-identity are kept mutually
 * exclusive. Setting caller identity to true clears any run-as element, and writing either run-as
 * field clears use-caller-identity. Presence flags come from getBooleanExists. User roles are a
 * flat string list of user-role children.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.ISecurityMap;

import java.util.Collection;

public class SecurityMap extends SuperBase
  implements ISecurityMap
{
  public SecurityMap()
  {
  }

  public boolean isRunAs()
  {
    return getBooleanExists("run-as");
  }

  public String getRunAsDescription()
  {
    return getText("run-as/description");
  }

  public String getRunAsRoleName()
  {
    return getText("run-as/role-name");
  }

  public boolean isUseCallerIdentity()
  {
    return getBooleanExists("use-caller-identity");
  }

  public void setUseCallerIdentity(boolean flag)
  {
    // Passing false removes the element instead of writing a false value, so the flag is expressed
    // only by whether the element is present.
    if(flag)
    {
      setBooleanExists("use-caller-identity", flag);
      clearElements("run-as");
    } else
    {
      clearElements("use-caller-identity");
    }
  }

  public String getDescription()
  {
    return getText("description");
  }

  public void setDescription(String s)
  {
    setText("description", s);
  }

  public Collection getUserRoleList()
  {
    // The null parent means the user-role strings sit directly under this element.
    return getStringCollection(null, "user-role");
  }

  public void setUserRoleList(Collection collection)
  {
    setStringCollection(null, "user-role", collection);
  }

  public void clearRunAs()
  {
    clearElements("run-as");
  }

  public void setRunAsDescription(String s)
  {
    clearElements("use-caller-identity");
    setText("run-as/description", s);
  }

  public void setRunAsRoleName(String s)
  {
    clearElements("use-caller-identity");
    setText("run-as/role-name", s);
  }
}
