/*
 * Describes a connector's resource-adapter element. It covers connection factory and connection
 * classes, transaction support, authentication mechanisms, security permissions, admin objects and
 * config properties, and gives access to outbound and inbound sub-adapters. Many members repeat
 * those of IConnectionDefinition and IOutboundResourceAdapter, though the authentication list here
 * uses the shorter AuthMech names.
 */
package com.borland.enterprise.xml.api;

import com.borland.enterprise.xml.api.enum_.EnumRaTransactionSupport;

import java.util.Collection;

/**
 * A resource-adapter descriptor.
 */
public interface IResourceAdapter extends IXmlApiBase
{
    /**
     * These five class and interface name pairs match the ones declared on IConnectionDefinition.
     */
    String getManagedconnectionfactoryClass();

    void setManagedconnectionfactoryClass(String value);

    String getConnectionfactoryInterface();

    void setConnectionfactoryInterface(String value);

    String getConnectionfactoryImplClass();

    void setConnectionfactoryImplClass(String value);

    String getConnectionInterface();

    void setConnectionInterface(String value);

    String getConnectionImplClass();

    void setConnectionImplClass(String value);

    /**
     * Transaction support and reauthentication support each come as a typed value (enum or
     * boolean) and as a raw String.
     */
    EnumRaTransactionSupport getTransactionSupportEnum();

    void setTransactionSupportEnum(EnumRaTransactionSupport value);

    String getTransactionSupport();

    void setTransactionSupport(String value);

    Collection getAuthMechList();

    IAuthenticationMechanism addAuthMech();

    void removeAuthMech(IAuthenticationMechanism value);

    boolean isReauthenticationSupport();

    void setReauthenticationSupport(boolean value);

    String getReauthenticationSupport();

    void setReauthenticationSupport(String value);

    Collection getSecurityPermissionList();

    ISecurityPermission addSecurityPermission();

    void removeSecurityPermission(ISecurityPermission value);

    String getResourceAdapterClass();

    void setResourceAdapterClass(String value);

    /**
     * The outbound and inbound sub-adapters have getters and remove calls but no add or set here,
     * so a caller cannot supply its own instance through this interface.
     */
    IOutboundResourceAdapter getOutboundResourceAdapter();

    void removeOutboundResourceAdapter();

    IInboundResourceAdapter getInboundResourceAdapter();

    void removeInboundResourceAdapter();

    /**
     * Admin objects and config properties follow the usual pattern: a raw Collection, an add that
     * returns the child, and a remove.
     */
    Collection getAdminObjectList();

    IAdminObject addAdminObject();

    void removeAdminObject(IAdminObject value);

    Collection getConfigPropertyList();

    IConfigProperty addConfigProperty();

    void removeConfigProperty(IConfigProperty value);
}
