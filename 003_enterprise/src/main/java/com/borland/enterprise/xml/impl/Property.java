/*
 * Holds one property as three text children, prop-name, prop-type and prop-value, and gives them a
 * readable toString.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.IProperty;

public class Property
  extends SuperBase
  implements IProperty
{

  public Property(){}
  
  
  public String getPropName() {
    return getText("prop-name");
  }
  
  public void setPropName(String value) {
    setText("prop-name", value);
  }
  public String getPropType() {
    return getText("prop-type");
  }
  
  public void setPropType(String value) {
    setText("prop-type", value);
  }
  public String getPropValue() {
    return getText("prop-value");
  }
  
  public void setPropValue(String value) {
    setText("prop-value", value);
  }
  /**
   * Builds, for example, Property: [name: a; type: b; value: c]; a null part shows as null,
   * because StringBuffer.append writes a null string as the word null.
   */
  public String toString() { 
    StringBuffer sb = new StringBuffer("Property: [");
    sb.append("name: ").append(getPropName()).append("; ");
    sb.append("type: ").append(getPropType()).append("; ");
    sb.append("value: ").append(getPropValue()).append("]");
    return sb.toString();
  }
}
