/*
 * Maps a message-listener XML element onto typed accessors. The listener type and the
 * activation-spec class are read and written as child text through the inherited getText and
 * setText. Repeated required-config-property children are listed, added and removed as
 * RequiredConfigProperty objects. That class is resolved by name on first use and kept in a static
 * field shared by every instance, so later calls skip the lookup.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.IMessageListener;
import com.borland.enterprise.xml.api.IRequiredConfigProperty;

import java.util.Collection;

public class MessageListener
  extends SuperBase
  implements IMessageListener
{
  /**
   * Stays null until the first list or add call fills it through classForName.
   */
  static Class requiredConfigPropertyClass;
  
  public MessageListener(){}
  
  
  public String getMessagelistenerType() {
    return getText("messagelistener-type");
  }
  
  public void setMessagelistenerType(String value) {
    setText("messagelistener-type", value);
  }
  public String getActivationspecClass() {
     return getText("activationspec-class"); 
   }
   public void setActivationspecClass(String value) { 
     setText("activationspec-class",value); 
   }
   
   public Collection getRequiredConfigPropertyList() {
     return (Collection)getCollection("required-config-property" 
                         , requiredConfigPropertyClass == null 
                         ? (requiredConfigPropertyClass = classForName("com.borland.enterprise.xml.impl.RequiredConfigProperty")) 
                         : requiredConfigPropertyClass)
       ;
   }
   public IRequiredConfigProperty addRequiredConfigProperty() {
    return (IRequiredConfigProperty)addElement("required-config-property" 
                         , requiredConfigPropertyClass == null 
                         ? (requiredConfigPropertyClass = classForName("com.borland.enterprise.xml.impl.RequiredConfigProperty")) 
                         : requiredConfigPropertyClass)
       ;
   }
   public void removeRequiredConfigProperty(IRequiredConfigProperty as) {
     removeElement(as); 
   }
    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError with the same message,
     * so the accessors need no throws clause.
     */
    static Class classForName(String className) {
      try {
        return Class.forName(className); 
      } catch (ClassNotFoundException e) { 
        throw new NoClassDefFoundError(e.getMessage()); 
      }
    }

}
