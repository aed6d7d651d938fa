/*
 * Maps a web resource collection: name and description are single text children, while url-pattern
 * and http-method are repeated string values.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.IWebResourceCollection;

import java.util.Collection;

public class WebResourceCollection extends SuperBase
        implements IWebResourceCollection
{
    public String getName() { return getText("web-resource-name"); }
    public void setName(String name) { setText("web-resource-name",name); }
    public String getDescription() { return getText("description"); }
    public void setDescription(String desc) { setText("description", desc); }
    /**
     * null is passed where WebApp passes a parent name such as welcome-file-list, so these values
     * have no wrapper element of their own.
     */
    public Collection getUrlPatternList() {return getStringCollection(null,"url-pattern");}
    public void setUrlPatternList(Collection col){ setStringCollection(null,"url-pattern",col);}
    public Collection getHttpMethodList() {return getStringCollection(null,"http-method");}
    public void setHttpMethodList(Collection col){ setStringCollection(null,"http-method",col);}
}
