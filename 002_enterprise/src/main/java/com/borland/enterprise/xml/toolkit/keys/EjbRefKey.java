package com.borland.enterprise.xml.toolkit.keys;

import com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource;
import com.borland.xml.toolkit.XmlObject;

/**
 * An ejb-ref element, keyed by its ejb-ref-name: the standard and the vendor element of one entry
 * carry the same ejb-ref-name.
 */
public abstract class EjbRefKey extends XmlObject implements IXMLKeySource
{
  public abstract String getEjbRefNameText();

  public abstract void setEjbRefNameText(String text);

  public Object getXMLKey()
  {
    return getEjbRefNameText();
  }

  /**
   * The key is the ejb-ref-name itself, so a half made for its partner takes over the partner's name.
   */
  public void setXMLKey(Object key)
  {
    setEjbRefNameText((String)key);
  }
}
