package com.borland.enterprise.xml.api;

import java.util.Collection;

/**
 * A connection definition of an outbound resource adapter.
 */
public interface IConnectionDefinition extends IXmlApiBase
{
    /*
     * Returns the managedconnectionfactory-class.
     */
    String getManagedconnectionfactoryClass();

    /*
     * Sets the managedconnectionfactory-class.
     */
    void setManagedconnectionfactoryClass(String value);

    /*
     * Returns the connectionfactory-interface.
     */
    String getConnectionfactoryInterface();

    /*
     * Sets the connectionfactory-interface.
     */
    void setConnectionfactoryInterface(String value);

    /*
     * Returns the connectionfactory-impl-class.
     */
    String getConnectionfactoryImplClass();

    /*
     * Sets the connectionfactory-impl-class.
     */
    void setConnectionfactoryImplClass(String value);

    /*
     * Returns the connection-interface.
     */
    String getConnectionInterface();

    /*
     * Sets the connection-interface.
     */
    void setConnectionInterface(String value);

    /*
     * Returns the connection-impl-class.
     */
    String getConnectionImplClass();

    /*
     * Sets the connection-impl-class.
     */
    void setConnectionImplClass(String value);

    /**
     * Config properties scoped to this connection definition rather than the whole resource
     * adapter. The list, add and remove trio has the same shape as on IAdminObject and
     * IResourceAdapter, so callers can handle all three alike.
     */
    Collection getConfigPropertyList();

    IConfigProperty addConfigProperty();

    void removeConfigProperty(IConfigProperty prop);
}
