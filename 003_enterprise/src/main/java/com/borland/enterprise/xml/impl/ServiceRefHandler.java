/*
 * Adds a handler name and a handler class, both plain text properties stored via getText and
 * setText, on top of CommonDescriptorInit.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.IServiceRefHandler;

public class ServiceRefHandler extends CommonDescriptorInit implements IServiceRefHandler
{
  public ServiceRefHandler()
  {
  }

  public String getHandlerName()
  {
    return getText("handler-name");
  }

  public void setHandlerName(String s)
  {
    setText("handler-name", s);
  }

  public String getHandlerClass()
  {
    return getText("handler-class");
  }

  public void setHandlerClass(String s)
  {
    setText("handler-class", s);
  }

}
