/*
 * Describes a web service reference: ref name, service interface, WSDL file, JAX-RPC mapping file
 * and service QName. Port component refs and handlers are reached through the parent interfaces it
 * extends.
 */
package com.borland.enterprise.xml.api;

public interface IServiceRef extends IXmlApiBase, ICommonDescriptor, IPortComponentRefParent, IServiceRefHandlerParent
{
    String getServiceRefName();

    void setServiceRefName(String value);

    String getServiceInterface();

    void setServiceInterface(String value);

    String getWsdlFile();

    void setWsdlFile(String value);

    String getJaxrpcMappingFile();

    void setJaxrpcMappingFile(String value);

    /**
     * The service QName is kept as a plain String, not as a parsed qualified name.
     */
    String getServiceQname();

    void setServiceQname(String value);
}
