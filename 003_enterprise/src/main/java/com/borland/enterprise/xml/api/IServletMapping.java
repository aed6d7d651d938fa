package com.borland.enterprise.xml.api;

/**
 * Maps a url-pattern to a servlet by name.
 */
public interface IServletMapping extends IXmlApiBase
{
    String getServletName();

    void setServletName(String value);

    String getUrlPattern();

    void setUrlPattern(String value);
}
