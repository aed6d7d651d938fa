/*
 * Groups every JNDI environment reference parent interface into one type, so one object can serve
 * all those reference kinds.
 */
package com.borland.enterprise.xml.api;

public interface IJndiEnvironmentRefsParent extends IEnvEntryParent, IEjbRefParent, IEjbLocalRefParent, IResourceRefParent,
                                                    IResourceEnvRefParent, IPropertyParent, IServiceRefParent, IMessageDestinationRefParent
{
}
