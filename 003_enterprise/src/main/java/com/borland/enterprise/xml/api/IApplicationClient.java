package com.borland.enterprise.xml.api;

/**
 * Root object of an application client descriptor; its reference lists and message destinations
 * come from the parent interfaces it extends.
 */
public interface IApplicationClient extends IRootXmlObject, ICommonDescriptor, IEnvEntryParent, IResourceRefParent, IEjbRefParent,
                                             IResourceEnvRefParent, IServiceRefParent, IMessageDestinationParent, IMessageDestinationRefParent
{
    /**
     * Returns the name of the app client callback handler.
     */
    String getCallbackHandler();

    /**
     * Sets the name of the app client callback handler.
     */
    void setCallbackHandler(String name);
}
