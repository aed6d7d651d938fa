package com.borland.enterprise.xml.api;

/**
 * A security role with the deployment role it maps to.
 */
public interface ISecurityRole extends IXmlApiBase
{
    String getDescription();

    void setDescription(String value);

    String getRoleName();

    void setRoleName(String value);

    String getDeploymentRole();

    void setDeploymentRole(String value);
}
