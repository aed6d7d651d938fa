/*
 * Represents an outbound resource adapter element. Transaction support is kept as text but is also
 * exposed as an EnumRaTransactionSupport. Reauthentication support can be set either as text or as
 * a boolean. Three repeated child lists (security permissions, connection definitions and
 * authentication mechanisms) are listed, added and removed as typed objects. Each enum or element
 * class is resolved by name on first use and cached in a static field shared by all instances.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.IAuthenticationMechanism;
import com.borland.enterprise.xml.api.IConnectionDefinition;
import com.borland.enterprise.xml.api.IOutboundResourceAdapter;
import com.borland.enterprise.xml.api.ISecurityPermission;
import com.borland.enterprise.xml.api.enum_.EnumRaTransactionSupport;

import java.util.Collection;

public class OutboundResourceAdapter extends SuperBase implements IOutboundResourceAdapter
{
  /**
   * Filled lazily by getTransactionSupportEnum and handed to the shared Enum lookup as the type to
   * search.
   */
  static Class enumRaTransactionSupportClass;
  static Class securityPermissionClass;
  static Class connectionDefinitionClass;
  static Class authenticationMechanismClass;
  
  public OutboundResourceAdapter(){}
  
  
  public EnumRaTransactionSupport getTransactionSupportEnum() {
    String transactionSupportText = getTransactionSupport();
    // With no transaction-support text there is nothing to match, so null is returned before the
    // enum class is ever loaded.
    if (transactionSupportText == null) { return null; }

    // Looks up the constant whose text matches the stored string, using the class in the static
    // field or loading it on the first call.
    return (EnumRaTransactionSupport)com.borland.enterprise.util.Enum.queryByText(
       enumRaTransactionSupportClass == null
     ? (enumRaTransactionSupportClass = classForName("com.borland.enterprise.xml.api.enum_.EnumRaTransactionSupport"))
     : enumRaTransactionSupportClass, transactionSupportText)
      ;
  }
   public void setTransactionSupportEnum(EnumRaTransactionSupport enumVal) {
    // Stores only the constant's text, so this setter and setTransactionSupport feed the same
    // element; a null argument throws NullPointerException here.
    setTransactionSupport(enumVal.getText());
  }
  public String getTransactionSupport() {
    return getText("transaction-support");
  }
  public void setTransactionSupport(String value) {
    setText("transaction-support", value);
  }
  public boolean isReauthenticationSupport() {
   // Both getters and both setters for reauthentication-support work on one element: getBoolean
   // and setBoolean treat it as a flag, while getText and setText treat it as raw text.
   return getBoolean("reauthentication-support"); 
 }
 public void setReauthenticationSupport(String value) { 
   setText("reauthentication-support",value); 
 }
  public void setReauthenticationSupport(boolean value) {
   setBoolean("reauthentication-support",value); 
 }
 public String getReauthenticationSupport() {
  return getText("reauthentication-support"); 
}
   public Collection getSecurityPermissionList() {
     return (Collection)getCollection("security-permission" 
                         , securityPermissionClass == null 
                         ? (securityPermissionClass = classForName("com.borland.enterprise.xml.impl.SecurityPermission")) 
                         : securityPermissionClass)
       ;
   }
   public ISecurityPermission addSecurityPermission() {
    // Creates a new security-permission child of the cached class and returns it cast to the
    // interface; getSecurityPermissionList views the same children.
    return (ISecurityPermission)addElement("security-permission" 
                         , securityPermissionClass == null 
                         ? (securityPermissionClass = classForName("com.borland.enterprise.xml.impl.SecurityPermission")) 
                         : securityPermissionClass)
       ;
   }
   public void removeSecurityPermission(ISecurityPermission as) {
     removeElement(as); 
   }
public Collection getConnectionDefinitionList() {
     return (Collection)getCollection("connection-definition" 
                         , connectionDefinitionClass == null 
                         ? (connectionDefinitionClass = classForName("com.borland.enterprise.xml.impl.ConnectionDefinition")) 
                         : connectionDefinitionClass)
       ;
   }
public IConnectionDefinition addConnectionDefinition() {
    return (IConnectionDefinition)addElement("connection-definition" 
                         , connectionDefinitionClass == null 
                         ? (connectionDefinitionClass = classForName("com.borland.enterprise.xml.impl.ConnectionDefinition")) 
                         : connectionDefinitionClass)
       ;
   }
public void removeConnectionDefinition(IConnectionDefinition as) {
     removeElement(as); 
   }
 public Collection getAuthenticationMechanismList() {
     return (Collection)getCollection("authentication-mechanism" 
                         , authenticationMechanismClass == null 
                         ? (authenticationMechanismClass = classForName("com.borland.enterprise.xml.impl.AuthenticationMechanism")) 
                         : authenticationMechanismClass)
       ;
   }
    public IAuthenticationMechanism addAuthenticationMechanism() {
    return (IAuthenticationMechanism)addElement("authentication-mechanism" 
                         , authenticationMechanismClass == null 
                         ? (authenticationMechanismClass = classForName("com.borland.enterprise.xml.impl.AuthenticationMechanism")) 
                         : authenticationMechanismClass)
       ;
   }
   public void removeAuthenticationMechanism(IAuthenticationMechanism as) {
     removeElement(as); 
   }
   
    /**
     * Class.forName with one argument loads and initialises the class through this class's loader;
     * the checked exception is rethrown unchecked so the accessors declare nothing.
     */
    static Class classForName(String className) {
      try {
        return Class.forName(className); 
      } catch (ClassNotFoundException e) { 
        throw new NoClassDefFoundError(e.getMessage()); 
      }
    }
   
}
