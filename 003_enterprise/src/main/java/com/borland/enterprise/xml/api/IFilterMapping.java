package com.borland.enterprise.xml.api;

import java.util.Collection;

/**
 * A mapping targets either a URL pattern or a servlet name, set through setUrlPattern or
 * setServletName. Dispatcher entries are plain strings such as REQUEST.
 */
public interface IFilterMapping extends IXmlApiBase
{
    /**
     * Returns the name of the filter
     */
    String getFilterName();

    /**
     * Sets the name of the filter
     */
    void setFilterName(String name);

    /**
     * Returns whether the filter is mapped to a URL pattern.
     */
    boolean isUrlPattern();

    /**
     * Returns whether the filter is mapped to a servlet.
     */
    boolean isServletName();

    /**
     * Returns the mapping (url-pattern or servlet-name).
     */
    String getMapping();

    /**
     * Sets the filter as mapped to a URL pattern.
     */
    void setUrlPattern(String pattern);

    /**
     * Sets the filter as mapped to a servlet.
     */
    void setServletName(String name);

    /**
     * Returns a list of dispatcher elements (REQUEST, INCLUDE, FORWARD, ERROR)
     * for this mapping. Each entry is a string denoting what the dispatcher type is.
     */
    Collection getDispatcherList();

    /**
     * Sets the list of dispatcher elements (REQUEST, INCLUDE, FORWARD, ERROR)
     * for this mapping. Each entry is a string denoting what the dispatcher type is.
     */
    void setDispatcherList(Collection dispatcher_list);
}
