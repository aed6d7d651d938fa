/*
 * Exposes an admin object's interface and class names as element text and manages its
 * config-property children. The ConfigProperty class used to read and create those children is
 * resolved by name on first use. It is then kept in a static field shared by all instances.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.IAdminObject;
import com.borland.enterprise.xml.api.IConfigProperty;

import java.util.Collection;

public class AdminObject
    extends SuperBase
    implements IAdminObject
{
    //-------------- IAdminObject --------------


  public String getAdminObjectInterface()
  {
    return getText( "adminobject-interface" );
  }

  public void setAdminObjectInterface(String v)
  {
    setText( "adminobject-interface", v );
  }

  public String getAdminObjectClass()
  {
    return getText( "adminobject-class" );
  }

  public void setAdminObjectClass(String v)
  {
    setText( "adminobject-class", v );
  }

    /**
    * Return a read only Collection of IConfigProperty objects.
    * @return Collection of IConfigProperty objects or null if none exist.
    */
    public Collection getConfigPropertyList()
    {
      // The ternary assigns configPropertyClass on the first call only; addConfigProperty reuses
      // the same cached value.
      return getCollection("config-property", configPropertyClass == null ? configPropertyClass = classForName("com.borland.enterprise.xml.impl.ConfigProperty") : configPropertyClass);
    }

    /**
    * Add a new IConfigProperty object and return it.
    */
    public IConfigProperty addConfigProperty()
    {
      return (IConfigProperty)addElement("config-property", configPropertyClass == null ? configPropertyClass = classForName("com.borland.enterprise.xml.impl.ConfigProperty") : configPropertyClass);
    }

    /**
    * Remove a IConfigProperty object.
    */
    public void removeConfigProperty(IConfigProperty confprop)
    {
      removeElement(confprop);
    }


  static Class configPropertyClass;

  /**
   * A missing class surfaces as NoClassDefFoundError carrying the message of the original
   * ClassNotFoundException.
   */
  static Class classForName(String s)
  {
    try
    {
      return Class.forName(s);
    }
    catch(java.lang.ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
