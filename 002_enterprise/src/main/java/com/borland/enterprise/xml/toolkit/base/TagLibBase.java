package com.borland.enterprise.xml.toolkit.base;

import com.borland.enterprise.xml.api.ITagLib;

/**
 * Base of the taglib wrappers: the uri and location are the taglib-uri and taglib-location.
 */
public abstract class TagLibBase extends CommonEjbBase implements ITagLib
{
  public abstract String getTaglibUri();

  public abstract void setTaglibUri(String uri);

  public abstract String getTaglibLocation();

  public abstract void setTaglibLocation(String location);

  public String getUri()
  {
    return getTaglibUri();
  }

  public void setUri(String uri)
  {
    setTaglibUri(uri);
  }

  public String getLocation()
  {
    return getTaglibLocation();
  }

  public void setLocation(String location)
  {
    setTaglibLocation(location);
  }
}
