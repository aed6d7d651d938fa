/*
 * Describes the outbound side of a resource adapter. It holds connection definitions, transaction
 * support, authentication mechanisms, reauthentication support and security permissions. Each list
 * has its own add and remove pair, and the add calls take no argument and return the child to fill
 * in.
 */
package com.borland.enterprise.xml.api;

import com.borland.enterprise.xml.api.enum_.EnumRaTransactionSupport;

import java.util.Collection;

/**
 * An outgoing resource adapter specification.
 */
public interface IOutboundResourceAdapter extends IXmlApiBase
{
    Collection getConnectionDefinitionList();

    IConnectionDefinition addConnectionDefinition();

    void removeConnectionDefinition(IConnectionDefinition value);

    /**
     * Transaction support is offered both as an EnumRaTransactionSupport and as a raw String.
     */
    EnumRaTransactionSupport getTransactionSupportEnum();

    void setTransactionSupportEnum(EnumRaTransactionSupport value);

    String getTransactionSupport();

    void setTransactionSupport(String value);

    Collection getAuthenticationMechanismList();

    IAuthenticationMechanism addAuthenticationMechanism();

    void removeAuthenticationMechanism(IAuthenticationMechanism value);

    /**
     * Reauthentication support is likewise a boolean with String overloads; a String argument
     * selects the raw setter.
     */
    boolean isReauthenticationSupport();

    void setReauthenticationSupport(boolean value);

    String getReauthenticationSupport();

    void setReauthenticationSupport(String value);

    Collection getSecurityPermissionList();

    ISecurityPermission addSecurityPermission();

    void removeSecurityPermission(ISecurityPermission value);
}
