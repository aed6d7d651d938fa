/*
 * addResourceRef returns the added ref for filling in; removeResourceRef takes that object.
 */
package com.borland.enterprise.xml.api;

import java.util.Collection;

/**
 * Holder of resource refs.
 */
public interface IResourceRefParent
{
    Collection getResourceRefList();

    IResourceRef addResourceRef();

    void removeResourceRef(IResourceRef value);
}
