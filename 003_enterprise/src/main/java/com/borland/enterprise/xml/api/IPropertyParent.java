/*
 * addProperty takes no argument and returns the added entry to fill in.
 */
package com.borland.enterprise.xml.api;

import java.util.Collection;

/**
 * Holder of property entries.
 */
public interface IPropertyParent
{
    Collection getPropertyList();

    IProperty addProperty();

    void removeProperty(IProperty value);
}
