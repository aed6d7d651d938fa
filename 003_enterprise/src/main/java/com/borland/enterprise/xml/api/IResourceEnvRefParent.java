/*
 * addResourceEnvRef returns the added ref; removeResourceEnvRef takes that same object back.
 */
package com.borland.enterprise.xml.api;

import java.util.Collection;

/**
 * Holder of resource env refs.
 */
public interface IResourceEnvRefParent
{
    Collection getResourceEnvRefList();

    IResourceEnvRef addResourceEnvRef();

    void removeResourceEnvRef(IResourceEnvRef value);
}
