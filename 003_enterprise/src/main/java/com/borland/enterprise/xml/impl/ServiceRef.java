/*
 * Describes a web service reference on top of CommonDescriptor. Port component references and
 * handlers are repeated children, exposed as collections with add and remove methods. The service
 * name, interface, WSDL file, JAX-RPC mapping file and qualified service name are plain text
 * properties. The wrapper classes for both child kinds are resolved by name on first use and
 * cached in static fields shared by all instances.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.IPortComponentRef;
import com.borland.enterprise.xml.api.IServiceRef;
import com.borland.enterprise.xml.api.IServiceRefHandler;

import java.util.Collection;

public class ServiceRef extends CommonDescriptor implements IServiceRef
{

  /**
   * Wrapper classes for the two child kinds, filled by loadClass on first use and reused after
   * that.
   */
  static Class portComponentRefClass;
  static Class serviceRefHandlerClass;

  public ServiceRef()
  {
  }

  public Collection getPortComponentRefList()
  {
    // Returns the port-component-ref children wrapped as PortComponentRef objects.
    return getCollection("port-component-ref",
      (portComponentRefClass != null ? portComponentRefClass : (portComponentRefClass = loadClass("com.borland.enterprise.xml.impl.PortComponentRef"))));
  }

  public IPortComponentRef addPortComponentRef()
  {
    return (IPortComponentRef)addElement("port-component-ref",
      (portComponentRefClass != null ? portComponentRefClass : (portComponentRefClass = loadClass("com.borland.enterprise.xml.impl.PortComponentRef"))));
  }

  public void removePortComponentRef(IPortComponentRef portcomponentref)
  {
    // Removes by object reference, so the argument should come from this reference's own list or
    // add method.
    removeElement(portcomponentref);
  }

  public Collection getServiceRefHandlerList()
  {
    // Handlers live under the element name handler. The list and add methods both use that name,
    // so they see the same children.
    return getCollection("handler",
      (serviceRefHandlerClass != null ? serviceRefHandlerClass : (serviceRefHandlerClass = loadClass("com.borland.enterprise.xml.impl.ServiceRefHandler"))));
  }

  public IServiceRefHandler addServiceRefHandler()
  {
    return (IServiceRefHandler)addElement("handler",
      (serviceRefHandlerClass != null ? serviceRefHandlerClass : (serviceRefHandlerClass = loadClass("com.borland.enterprise.xml.impl.ServiceRefHandler"))));
  }

  public void removeServiceRefHandler(IServiceRefHandler servicerefhandler)
  {
    removeElement(servicerefhandler);
  }

  public String getServiceRefName()
  {
    return getText("service-ref-name");
  }

  public void setServiceRefName(String s)
  {
    setText("service-ref-name", s);
  }

  public String getServiceInterface()
  {
    return getText("service-interface");
  }

  public void setServiceInterface(String s)
  {
    setText("service-interface", s);
  }

  public String getWsdlFile()
  {
    return getText("wsdl-file");
  }

  public void setWsdlFile(String s)
  {
    setText("wsdl-file", s);
  }

  public String getJaxrpcMappingFile()
  {
    return getText("jaxrpc-mapping-file");
  }

  public void setJaxrpcMappingFile(String s)
  {
    setText("jaxrpc-mapping-file", s);
  }

  public String getServiceQname()
  {
    // The qualified name is stored as plain text; it is not split into a namespace and a local
    // part here.
    return getText("service-qname");
  }

  public void setServiceQname(String s)
  {
    setText("service-qname", s);
  }

  /**
   * Resolves a class by name with Class.forName, converting ClassNotFoundException into
   * NoClassDefFoundError.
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
