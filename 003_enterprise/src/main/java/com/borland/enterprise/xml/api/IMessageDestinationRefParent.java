/*
 * Lets an owner list, create and remove message destination references.
 */
package com.borland.enterprise.xml.api;

import java.util.Collection;

public interface IMessageDestinationRefParent
{
    Collection getMessageDestinationRefList();

    IMessageDestinationRef addMessageDestinationRef();

    void removeMessageDestinationRef(IMessageDestinationRef entry);
}
