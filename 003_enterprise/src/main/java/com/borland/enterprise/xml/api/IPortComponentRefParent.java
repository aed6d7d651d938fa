/*
 * Lets an owner list, create and remove port component references.
 */
package com.borland.enterprise.xml.api;

import java.util.Collection;

public interface IPortComponentRefParent
{
    Collection getPortComponentRefList();

    IPortComponentRef addPortComponentRef();

    void removePortComponentRef(IPortComponentRef value);
}
