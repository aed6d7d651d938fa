/*
 * Describes an admin object by its interface and class names, both plain Strings, plus a list of
 * config properties.
 */
package com.borland.enterprise.xml.api;

import java.util.Collection;

public interface IAdminObject extends IXmlApiBase
{
    String getAdminObjectInterface();
    void setAdminObjectInterface(String value);

    String getAdminObjectClass();
    void setAdminObjectClass(String value);

    Collection getConfigPropertyList();

    /**
     * addConfigProperty takes no argument and returns an IConfigProperty, so values are set on the
     * returned object.
     */
    IConfigProperty addConfigProperty();
    void removeConfigProperty(IConfigProperty prop);
}
