/*
 * Gives typed access to a resource adapter description stored through SuperBase. Plain string
 * properties map to named child elements through getText and setText. Repeated children (config
 * properties, authentication mechanisms, security permissions, admin objects) are read as
 * collections, created as new wrapper objects, or removed one by one. Each wrapper class is
 * resolved by name the first time it is needed and cached in a static field shared by all
 * instances. Transaction support and reauthentication support each have a raw text accessor plus a
 * typed enum or boolean view over the same element.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.IAdminObject;
import com.borland.enterprise.xml.api.IAuthenticationMechanism;
import com.borland.enterprise.xml.api.IConfigProperty;
import com.borland.enterprise.xml.api.IInboundResourceAdapter;
import com.borland.enterprise.xml.api.IOutboundResourceAdapter;
import com.borland.enterprise.xml.api.IResourceAdapter;
import com.borland.enterprise.xml.api.ISecurityPermission;
import com.borland.enterprise.xml.api.enum_.EnumRaTransactionSupport;

import java.util.Collection;

public class ResourceAdapter extends SuperBase implements IResourceAdapter
{
  /**
   * Class objects for the child wrappers and the enum type. Each one is filled lazily by the first
   * method that needs it, through loadClass, and reused after that. There is no locking, so
   * concurrent first calls may each run loadClass before one stored value sticks.
   */
  static Class configPropertyClass;
  static Class enumRaTransactionSupportClass;
  static Class authenticationMechanismClass;
  static Class securityPermissionClass;
  static Class adminObjectClass;

  public ResourceAdapter()
  {
  }

  public Collection getConfigPropertyList()
  {
    // Returns the config-property children wrapped as ConfigProperty objects, resolving and
    // caching that class on first use.
    return getCollection("config-property",
      (configPropertyClass != null ? configPropertyClass : (configPropertyClass = loadClass("com.borland.enterprise.xml.impl.ConfigProperty"))));
  }

  public IConfigProperty addConfigProperty()
  {
    // Creates a new config-property child and hands it back for the caller to fill in. The cast
    // throws ClassCastException if the loaded class does not implement IConfigProperty.
    return (IConfigProperty)addElement("config-property",
      (configPropertyClass != null ? configPropertyClass : (configPropertyClass = loadClass("com.borland.enterprise.xml.impl.ConfigProperty"))));
  }

  public void removeConfigProperty(IConfigProperty configProperty)
  {
    // Removal is by object reference, unlike the outbound and inbound parts further down, which
    // are removed by element name.
    removeElement(configProperty);
  }

  public String getManagedconnectionfactoryClass()
  {
    return getText("managedconnectionfactory-class");
  }

  public void setManagedconnectionfactoryClass(String s)
  {
    setText("managedconnectionfactory-class", s);
  }

  public String getConnectionfactoryInterface()
  {
    return getText("connectionfactory-interface");
  }

  public void setConnectionfactoryInterface(String s)
  {
    setText("connectionfactory-interface", s);
  }

  public String getConnectionfactoryImplClass()
  {
    return getText("connectionfactory-impl-class");
  }

  public void setConnectionfactoryImplClass(String s)
  {
    setText("connectionfactory-impl-class", s);
  }

  public String getConnectionInterface()
  {
    return getText("connection-interface");
  }

  public void setConnectionInterface(String s)
  {
    setText("connection-interface", s);
  }

  public String getConnectionImplClass()
  {
    return getText("connection-impl-class");
  }

  public void setConnectionImplClass(String s)
  {
    setText("connection-impl-class", s);
  }

  public EnumRaTransactionSupport getTransactionSupportEnum()
  {
    String s = getTransactionSupport();
    // A missing transaction-support text yields null rather than a default constant. Any present
    // text is matched to its enum constant by Enum.queryByText.
    if(s == null)
      return null;
    else
    return (EnumRaTransactionSupport)com.borland.enterprise.util.Enum.queryByText(enumRaTransactionSupportClass != null ? enumRaTransactionSupportClass : (enumRaTransactionSupportClass = loadClass("com.borland.enterprise.xml.api.enum_.EnumRaTransactionSupport")), s);
  }

  public void setTransactionSupportEnum(EnumRaTransactionSupport enumratransactionsupport)
  {
    // Stores the constant's text form, so getTransactionSupportEnum later looks it up by that same
    // text. A null argument throws NullPointerException at getText.
    setTransactionSupport(enumratransactionsupport.getText());
  }

  public String getTransactionSupport()
  {
    return getText("transaction-support");
  }

  public void setTransactionSupport(String s)
  {
    setText("transaction-support", s);
  }

  public Collection getAuthMechList()
  {
    // Returns the authentication-mechanism children as AuthenticationMechanism wrappers, with the
    // class cached after the first call.
    return getCollection("authentication-mechanism",
      (authenticationMechanismClass != null ? authenticationMechanismClass : (authenticationMechanismClass = loadClass("com.borland.enterprise.xml.impl.AuthenticationMechanism"))));
  }

  public IAuthenticationMechanism addAuthMech()
  {
    // Appends a new authentication-mechanism child and returns it typed as
    // IAuthenticationMechanism.
    return (IAuthenticationMechanism)addElement("authentication-mechanism",
      (authenticationMechanismClass != null ? authenticationMechanismClass : (authenticationMechanismClass = loadClass("com.borland.enterprise.xml.impl.AuthenticationMechanism"))));
  }

  public void removeAuthMech(IAuthenticationMechanism authenticationMechanism)
  {
    removeElement(authenticationMechanism);
  }

  public boolean isReauthenticationSupport()
  {
    // Boolean view of reauthentication-support. Both setters below write this same element, so
    // either form can be read back through this method or getReauthenticationSupport.
    return getBoolean("reauthentication-support");
  }

  public void setReauthenticationSupport(String s)
  {
    // Stores the text as given, with no check that it is a boolean word. How other text reads back
    // through isReauthenticationSupport depends on getBoolean.
    setText("reauthentication-support", s);
  }

  public void setReauthenticationSupport(boolean flag)
  {
    setBoolean("reauthentication-support", flag);
  }

  public String getReauthenticationSupport()
  {
    return getText("reauthentication-support");
  }

  public Collection getSecurityPermissionList()
  {
    // Returns the security-permission children as SecurityPermission wrappers, resolving that
    // class on first use.
    return getCollection("security-permission",
      (securityPermissionClass != null ? securityPermissionClass : (securityPermissionClass = loadClass("com.borland.enterprise.xml.impl.SecurityPermission"))));
  }

  public ISecurityPermission addSecurityPermission()
  {
    // Appends a new security-permission child for the caller to fill in.
    return (ISecurityPermission)addElement("security-permission",
      (securityPermissionClass != null ? securityPermissionClass : (securityPermissionClass = loadClass("com.borland.enterprise.xml.impl.SecurityPermission"))));
  }

  public void removeSecurityPermission(ISecurityPermission securityPermission)
  {
    removeElement(securityPermission);
  }

  public String getResourceAdapterClass()
  {
    return getText("resourceadapter-class");
  }

  public void setResourceAdapterClass(String s)
  {
    setText("resourceadapter-class", s);
  }

  public IOutboundResourceAdapter getOutboundResourceAdapter()
  {
    throw new UnsupportedOperationException();
  }

  public void removeOutboundResourceAdapter()
  {
    // Removes the outbound-resourceadapter child by its element name, so no wrapper object is
    // needed.
    removeElement("outbound-resourceadapter");
  }

  public IInboundResourceAdapter getInboundResourceAdapter()
  {
    throw new UnsupportedOperationException();
  }

  public void removeInboundResourceAdapter()
  {
    // Same name-based removal, applied to the inbound-resourceadapter child.
    removeElement("inbound-resourceadapter");
  }

  public Collection getAdminObjectList()
  {
    // The element name is adminobject, with no hyphen. The list and add methods must use the same
    // name to see each other's elements.
    return getCollection("adminobject",
      (adminObjectClass != null ? adminObjectClass : (adminObjectClass = loadClass("com.borland.enterprise.xml.impl.AdminObject"))));
  }

  public IAdminObject addAdminObject()
  {
    return (IAdminObject)addElement("adminobject",
      (adminObjectClass != null ? adminObjectClass : (adminObjectClass = loadClass("com.borland.enterprise.xml.impl.AdminObject"))));
  }

  public void removeAdminObject(IAdminObject adminObject)
  {
    removeElement(adminObject);
  }

  /**
   * Resolves a class by fully qualified name with Class.forName, which also initializes it. A
   * missing class is rethrown as NoClassDefFoundError, an Error, so the list and add methods need
   * no checked-exception handling.
   */
  static Class loadClass(String s)
  {
    try
    {
      return Class.forName(s);
    }
    catch(ClassNotFoundException classnotfoundexception)
    {
      throw new NoClassDefFoundError(classnotfoundexception.getMessage());
    }
  }
}
