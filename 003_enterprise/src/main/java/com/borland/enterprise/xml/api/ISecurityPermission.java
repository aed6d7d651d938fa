package com.borland.enterprise.xml.api;

/**
 * A security permission with its description.
 */
public interface ISecurityPermission extends IXmlApiBase
{
    String getDescription();

    void setDescription(String value);

    String getSecurityPermissionSpec();

    void setSecurityPermissionSpec(String value);
}
