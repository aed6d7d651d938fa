/*
 * Lets an owner list, create and remove message destinations.
 */
package com.borland.enterprise.xml.api;

import java.util.Collection;

public interface IMessageDestinationParent
{
    Collection getMessageDestinationList();

    IMessageDestination addMessageDestination();

    void removeMessageDestination(IMessageDestination entry);
}
