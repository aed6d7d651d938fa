package com.borland.enterprise.xml.toolkit.keys;

import com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource;
import com.borland.xml.toolkit.XmlObject;

/**
 * A resource-env-ref element, keyed by its resource-env-ref-name: the standard and the vendor
 * element of one entry carry the same resource-env-ref-name.
 */
public abstract class ResourceEnvRefKey extends XmlObject implements IXMLKeySource
{
  public abstract String getResourceEnvRefNameText();

  public abstract void setResourceEnvRefNameText(String text);

  public Object getXMLKey()
  {
    return getResourceEnvRefNameText();
  }

  /**
   * The key is the resource-env-ref-name itself, so a half made for its partner takes over the partner's name.
   */
  public void setXMLKey(Object key)
  {
    setResourceEnvRefNameText((String)key);
  }
}
