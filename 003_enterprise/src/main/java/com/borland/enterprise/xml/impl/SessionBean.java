package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.ISessionBean;
import com.borland.enterprise.xml.api.enum_.EnumSessionType;

//GEN-BEGIN:class<ISessionBean>
public class SessionBean extends AccessibleBean implements ISessionBean {
//GEN-END:class<ISessionBean>
  //GEN-BEGIN:fields<ISessionBean>
  //GEN-END:fields<ISessionBean>
  public EnumSessionType getSessionTypeEnum() {
    //GEN-BEGIN:method<ISessionBean>row [session-type]
    //user can override
    String value = this.getSessionType();
    // A missing session-type gives null instead of going through the enum lookup.
    if (value == null) {
      return null;
    }
    else {
      // The enum class is resolved once and cached in enumSessionTypeClass; the text is then
      // matched against that enum's values.
      return (EnumSessionType)com.borland.enterprise.util.Enum.queryByText(
          com.borland.enterprise.xml.impl.SessionBean.
              enumSessionTypeClass == null ?
          com.borland.enterprise.xml.impl.SessionBean.enumSessionTypeClass =
          com.borland.enterprise.xml.impl.SessionBean.loadClass(
          "com.borland.enterprise.xml.api.enum_.EnumSessionType") :
          com.borland.enterprise.xml.impl.SessionBean.enumSessionTypeClass,
          value);
    }
    //GEN-END:method<ISessionBean>row [session-type]
  }
  /**
   * A null value throws NullPointerException on getText(); to clear the element, call
   * setSessionType(null).
   */
  public void setSessionTypeEnum(EnumSessionType value) {
    //GEN-BEGIN:method<ISessionBean>row [session-type]
    //user can override
    this.setSessionType(value.getText());
    //GEN-END:method<ISessionBean>row [session-type]
  }
  public String getSessionType() {
    //GEN-BEGIN:method<ISessionBean>row [session-type]
    //user can override
    return this.getText("session-type");
    //GEN-END:method<ISessionBean>row [session-type]
  }
  public void setSessionType(String value) {
    //GEN-BEGIN:method<ISessionBean>row [session-type]
    //user can override
    this.setText("session-type", value);
    //GEN-END:method<ISessionBean>row [session-type]
  }
  public String getServiceEndpoint() {
    //GEN-BEGIN:method<ISessionBean>row [service-endpoint]
    //user can override
    return this.getText("service-endpoint");
    //GEN-END:method<ISessionBean>row [service-endpoint]
  }
  public void setServiceEndpoint(String value) {
    //GEN-BEGIN:method<ISessionBean>row [service-endpoint]
    //user can override
    this.setText("service-endpoint", value);
    //GEN-END:method<ISessionBean>row [service-endpoint]
  }

  /**
   * Provides API-user friendly nonextant timeout value of 0
   * @return int
   */
  public int getTimeoutValue() {
    //GEN-BEGIN:method<ISessionBean>TimeoutValue
    //user can override
    return this.getInt("timeout",0);
    //GEN-END:method<ISessionBean>TimeoutValue
  }

  /**
   * Writes the number through setInt. Since getTimeoutValue reads a missing timeout as 0, that
   * getter cannot tell an explicit 0 from an absent element.
   */
  public void setTimeoutValue(int timeout) {
    //GEN-BEGIN:method<ISessionBean>SetTimeoutInt
    //user can override
    this.setInt("timeout",timeout);
    //GEN-END:method<ISessionBean>SetTimeoutInt
  }

  /**
   * Use this raw-text form to tell a missing timeout (null) from a stored 0.
   */
  public String getTimeout() {
    //GEN-BEGIN:method<ISessionBean>row [timeout]
    //user can override
    return this.getText("timeout");
    //GEN-END:method<ISessionBean>row [timeout]
  }
  public void setTimeout(String value) {
    //GEN-BEGIN:method<ISessionBean>row [timeout]
    //user can override
    this.setText("timeout", value);
    //GEN-END:method<ISessionBean>row [timeout]
  }

  //GEN-BEGIN:methods<ISessionBean>
  //GEN-END:methods<ISessionBean>

  //GEN-BEGIN:ISessionBeaninitializers
  static Class enumSessionTypeClass;
  //GEN-END:ISessionBeaninitializers

  //GEN-BEGIN:ISessionBeanloadClass
  static Class loadClass(String name) {
    // As in Servlet, a lookup failure means one of the fixed class names is missing.
    try {
      return Class.forName(name);
    }
    catch (ClassNotFoundException e) {
      // This converts the checked exception into an Error, so callers need not declare it.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  //GEN-END:ISessionBeanloadClass
}
