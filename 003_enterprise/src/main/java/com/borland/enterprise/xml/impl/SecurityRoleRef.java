/*
 * Holds a security role reference as three text properties: description, role name and role link.
 * Each maps one to one onto a named element through getText and setText.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.ISecurityRoleRef;

public class SecurityRoleRef extends SuperBase implements ISecurityRoleRef
{
  public SecurityRoleRef()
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

  public String getRoleLink()
  {
    // The link is kept as free text; nothing here checks it against a declared role.
    return getText("role-link");
  }

  public void setRoleLink(String s)
  {
    setText("role-link", s);
  }
}
