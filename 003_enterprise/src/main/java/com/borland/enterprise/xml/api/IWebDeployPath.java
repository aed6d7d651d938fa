package com.borland.enterprise.xml.api;

/**
 * Where a web application is deployed: host, service and engine.
 */
public interface IWebDeployPath extends IXmlApiBase
{
    String getHost();

    void setHost(String value);

    String getService();

    void setService(String value);

    String getEngine();

    void setEngine(String value);
}
