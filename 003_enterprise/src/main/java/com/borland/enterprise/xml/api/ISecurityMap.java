package com.borland.enterprise.xml.api;

import java.util.Collection;

/**
 * Maps user roles either to a run-as role or to the caller's identity.
 */
public interface ISecurityMap extends IXmlApiBase
{
    String getDescription();

    void setDescription(String value);

    /**
     * The user roles as Strings.
     */
    Collection getUserRoleList();

    void setUserRoleList(Collection values);

    boolean isRunAs();

    void clearRunAs();

    String getRunAsDescription();

    void setRunAsDescription(String value);

    String getRunAsRoleName();

    void setRunAsRoleName(String value);

    boolean isUseCallerIdentity();

    void setUseCallerIdentity(boolean value);
}
