/*
 * Lets an owner list, create and remove activation config properties; the raw Collection has no
 * element type, so callers cast each entry.
 */
package com.borland.enterprise.xml.api;

import java.util.Collection;

public interface IActivationConfigPropertyParent
{
    Collection getActivationConfigPropertyList();
    IActivationConfigProperty addActivationConfigProperty();
    void removeActivationConfigProperty(IActivationConfigProperty prop);
}
