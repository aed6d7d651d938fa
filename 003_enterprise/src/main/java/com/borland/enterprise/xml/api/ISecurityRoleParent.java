package com.borland.enterprise.xml.api;

import java.util.Collection;

/**
 * Holder of security roles.
 */
public interface ISecurityRoleParent
{
    Collection getSecurityRoleList();

    ISecurityRole addSecurityRole();

    void removeSecurityRole(ISecurityRole role);

    /**
     * Removes the role; the flag also removes what refers to the role.
     */
    void removeSecurityRole(ISecurityRole role, boolean removeReferences);

    /**
     * Renames the role together with what refers to it.
     */
    void renameSecurityRole(ISecurityRole role, String newName);
}
