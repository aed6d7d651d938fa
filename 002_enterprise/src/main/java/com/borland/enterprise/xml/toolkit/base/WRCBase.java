package com.borland.enterprise.xml.toolkit.base;

import com.borland.enterprise.xml.api.IWebResourceCollection;

import java.util.Collection;

/**
 * Base of the web-resource-collection wrappers: the name is the web-resource-name, and the
 * url-pattern and http-method lists are handed out as Strings.
 */
public abstract class WRCBase extends CommonEjbBase implements IWebResourceCollection
{
  public abstract String getWebResourceName();

  public abstract void setWebResourceName(String name);

  public String getName()
  {
    return getWebResourceName();
  }

  public void setName(String name)
  {
    setWebResourceName(name);
  }

  public Collection getUrlPatternList()
  {
    return getTextList(this, "UrlPattern");
  }

  public void setUrlPatternList(Collection patterns)
  {
    setTextList(this, "UrlPattern", patterns);
  }

  public Collection getHttpMethodList()
  {
    return getTextList(this, "HttpMethod");
  }

  public void setHttpMethodList(Collection methods)
  {
    setTextList(this, "HttpMethod", methods);
  }
}
