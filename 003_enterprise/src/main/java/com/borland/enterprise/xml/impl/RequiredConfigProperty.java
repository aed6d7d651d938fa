/*
 * Maps a required-config-property element, as listed by MessageListener, to text accessors for its
 * description and config-property-name children, each delegating to the inherited getText and
 * setText.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.IRequiredConfigProperty;

public class RequiredConfigProperty extends SuperBase implements IRequiredConfigProperty {

  public RequiredConfigProperty() {}
  
  public String getDescription() {
    return getText("description");
  }
  
  public void setDescription(String value) {
    setText("description", value);
  }
  public String getConfigPropertyName() {
    return getText("config-property-name");
  }
  
  public void setConfigPropertyName(String value) {
    setText("config-property-name", value);
  }
   
}
