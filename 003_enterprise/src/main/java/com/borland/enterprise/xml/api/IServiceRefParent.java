/*
 * Lets an owner list, create and remove service references.
 */
package com.borland.enterprise.xml.api;

import java.util.Collection;

public interface IServiceRefParent
{
    Collection getServiceRefList();

    IServiceRef addServiceRef();

    void removeServiceRef(IServiceRef value);
}
