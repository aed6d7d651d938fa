package com.borland.enterprise.xml.api;

import com.borland.enterprise.xml.api.enum_.EnumTransportGuarantee;

import java.util.Collection;

/**
 * A web security constraint: the protected resources, the roles allowed and the transport
 * guarantee.
 */
public interface ISecurityConstraint extends IXmlApiBase
{
    String getDisplayName();

    void setDisplayName(String value);

    Collection getWebResourceCollectionList();

    IWebResourceCollection addWebResourceCollection();

    void removeWebResourceCollection(IWebResourceCollection value);

    /**
     * The role names as Strings.
     */
    Collection getRoleNameList();

    void setRoleNameList(Collection values);

    EnumTransportGuarantee getTransportGuaranteeEnum();

    void setTransportGuaranteeEnum(EnumTransportGuarantee value);

    String getTransportGuarantee();

    void setTransportGuarantee(String value);
}
