package com.borland.enterprise.xml.api;

import java.util.Collection;

/**
 * A method permission: the roles, or unchecked, that may call the listed methods.
 */
public interface IMethodPerm extends IEjbMethodParent, IXmlApiBase
{
    String getDescription();

    void setDescription(String value);

    /**
     * The role names as Strings.
     */
    Collection getRoleList();

    void addRole(String value);

    void removeRole(String value);

    boolean isUnchecked();

    void setUnchecked(boolean value);
}
