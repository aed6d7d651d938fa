package com.borland.enterprise.xml.toolkit.keys;

import com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource;
import com.borland.xml.toolkit.XmlObject;

/**
 * A security-role element, keyed by its role-name: the standard and the vendor element of one
 * entry carry the same role-name.
 */
public abstract class SecurityRoleKey extends XmlObject implements IXMLKeySource
{
  public abstract String getRoleNameText();

  public abstract void setRoleNameText(String text);

  public Object getXMLKey()
  {
    return getRoleNameText();
  }

  /**
   * The key is the role-name itself, so a half made for its partner takes over the partner's name.
   */
  public void setXMLKey(Object key)
  {
    setRoleNameText((String)key);
  }
}
