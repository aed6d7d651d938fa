/*
 * Lets an owner list, create and remove service ref handlers.
 */
package com.borland.enterprise.xml.api;

import java.util.Collection;

public interface IServiceRefHandlerParent
{
    Collection getServiceRefHandlerList();

    IServiceRefHandler addServiceRefHandler();

    void removeServiceRefHandler(IServiceRefHandler value);
}
