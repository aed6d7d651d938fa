package com.borland.enterprise.xml.toolkit.keys;

import com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource;
import com.borland.xml.toolkit.XmlObject;

/**
 * A session, entity or message-driven bean element, keyed by its ejb-name: the standard and the
 * vendor element of one entry carry the same ejb-name.
 */
public abstract class BeanKey extends XmlObject implements IXMLKeySource
{
  public abstract String getEjbNameText();

  public abstract void setEjbNameText(String text);

  public Object getXMLKey()
  {
    return getEjbNameText();
  }

  /**
   * The key is the ejb-name itself, so a half made for its partner takes over the partner's name.
   */
  public void setXMLKey(Object key)
  {
    setEjbNameText((String)key);
  }
}
