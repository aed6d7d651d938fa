package com.borland.enterprise.xml.api;

/**
 * A security role name used in code and the security role it links to.
 */
public interface ISecurityRoleRef extends IXmlApiBase
{
    String getDescription();

    void setDescription(String value);

    String getRoleName();

    void setRoleName(String value);

    String getRoleLink();

    void setRoleLink(String value);
}
