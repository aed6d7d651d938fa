package com.borland.enterprise.xml.api;

import java.util.Collection;

/**
 * Holder of security role refs; IAccessibleBean and IServlet extend it.
 */
public interface ISecurityRoleRefParent
{
    Collection getSecurityRoleRefList();

    ISecurityRoleRef addSecurityRoleRef();

    void removeSecurityRoleRef(ISecurityRoleRef value);
}
