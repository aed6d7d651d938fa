package com.borland.enterprise.xml.toolkit.keys;

import com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource;
import com.borland.xml.toolkit.XmlObject;

/**
 * A web module element of an application, keyed by its web-uri: the standard and the vendor
 * element of one entry carry the same web-uri.
 */
public abstract class WebKey extends XmlObject implements IXMLKeySource
{
  public abstract String getWebUriText();

  public abstract void setWebUriText(String text);

  public Object getXMLKey()
  {
    return getWebUriText();
  }

  /**
   * The key is the web-uri itself, so a half made for its partner takes over the partner's name.
   */
  public void setXMLKey(Object key)
  {
    setWebUriText((String)key);
  }
}
