package com.borland.enterprise.xml.api;

import java.util.Collection;

/**
 * A named set of url-patterns and http-methods that a security constraint protects.
 */
public interface IWebResourceCollection extends IXmlApiBase
{
    String getName();

    void setName(String value);

    String getDescription();

    void setDescription(String value);

    /**
     * The url-patterns as Strings.
     */
    Collection getUrlPatternList();

    void setUrlPatternList(Collection values);

    /**
     * The http-methods as Strings.
     */
    Collection getHttpMethodList();

    void setHttpMethodList(Collection values);
}
