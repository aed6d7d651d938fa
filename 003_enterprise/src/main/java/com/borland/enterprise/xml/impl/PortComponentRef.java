/*
 * Maps a port-component-ref element to two text accessors, the service endpoint interface name and
 * the port component link, each stored as child element text through getText and setText.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.IPortComponentRef;

public class PortComponentRef
  extends SuperBase
  implements IPortComponentRef
{

  public PortComponentRef(){}
  
  public String getServiceEndpointInterface() {
    return getText("service-endpoint-interface");
  }
  
  public void setServiceEndpointInterface(String value) {
    setText("service-endpoint-interface", value);
  }
  public String getPortComponentLink() {
   return getText("port-component-link"); 
 }
 public void setPortComponentLink(String value) { 
   setText("port-component-link",value); 
 }
}
