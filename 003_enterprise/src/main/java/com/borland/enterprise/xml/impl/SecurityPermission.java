/*
 * Holds a security permission as two text properties, a description and a permission spec, plus a
 * readable toString combining them.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.ISecurityPermission;

public class SecurityPermission extends SuperBase implements ISecurityPermission
{
  public SecurityPermission()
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

  public String getSecurityPermissionSpec()
  {
    return getText("security-permission-spec");
  }

  public void setSecurityPermissionSpec(String s)
  {
    setText("security-permission-spec", s);
  }

  public String toString()
  {
    // Renders as "securityPermission: [description: d; spec: s]". A null value prints as "null",
    // because that is what StringBuffer.append writes for a null string.
    return (new StringBuffer("securityPermission: [")).append("description: ").append(getDescription()).append("; ").append("spec: ").append(getSecurityPermissionSpec()).append("]").toString();
  }
}
