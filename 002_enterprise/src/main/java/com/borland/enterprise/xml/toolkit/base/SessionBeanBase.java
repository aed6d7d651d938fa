package com.borland.enterprise.xml.toolkit.base;

import com.borland.enterprise.xml.api.ISessionBean;
import com.borland.enterprise.xml.api.enum_.EnumSessionType;

/**
 * Base of the session bean wrappers.
 */
public abstract class SessionBeanBase extends EnterpriseBeanBase implements ISessionBean
{
  public EnumSessionType getSessionTypeEnum()
  {
    return (EnumSessionType)enumOf(EnumSessionType.class, getSessionType());
  }

  public void setSessionTypeEnum(EnumSessionType type)
  {
    setSessionType(type.getText());
  }

  // service-endpoint came with ejb-jar 2.1; the 1.1 and 2.0 session beans bound here have none.

  public String getServiceEndpoint()
  {
    return null;
  }

  public void setServiceEndpoint(String endpoint)
  {
  }

  /**
   * The vendor timeout in seconds; 0 when there is none.
   */
  public int getTimeoutValue()
  {
    return intOf(getTimeout());
  }

  public void setTimeoutValue(int timeout)
  {
    setTimeout(String.valueOf(timeout));
  }
}
