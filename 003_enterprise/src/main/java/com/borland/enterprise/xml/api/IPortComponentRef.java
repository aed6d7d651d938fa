/*
 * Links a service endpoint interface to a port component by name.
 */
package com.borland.enterprise.xml.api;

public interface IPortComponentRef extends IXmlApiBase
{
    String getServiceEndpointInterface();

    void setServiceEndpointInterface(String value);

    String getPortComponentLink();

    void setPortComponentLink(String value);
}
