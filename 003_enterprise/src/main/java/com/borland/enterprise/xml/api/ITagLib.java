package com.borland.enterprise.xml.api;

/**
 * A tag library: its uri and the location of its descriptor.
 */
public interface ITagLib extends IXmlApiBase
{
    String getUri();

    void setUri(String value);

    String getLocation();

    void setLocation(String value);
}
