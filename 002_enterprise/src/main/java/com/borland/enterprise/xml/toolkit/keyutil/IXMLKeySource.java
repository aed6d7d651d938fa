package com.borland.enterprise.xml.toolkit.keyutil;

/**
 * An element of a descriptor that is known by a key, the value of one of its children (an
 * ejb-name, an ejb-ref-name, a role-name...). The standard and the vendor element of one entry
 * carry the same key, which is how the two halves of a pair find each other.
 */
public interface IXMLKeySource
{
  public Object getXMLKey();

  public void setXMLKey(Object key);
}
