/*
 * Describes a session bean: its session type, service endpoint and timeout. The type is offered as
 * an EnumSessionType and as a raw String.
 */
package com.borland.enterprise.xml.api;

import com.borland.enterprise.xml.api.enum_.EnumSessionType;

public interface ISessionBean extends IAccessibleBean
{
    EnumSessionType getSessionTypeEnum();

    void setSessionTypeEnum(EnumSessionType value);

    String getSessionType();

    void setSessionType(String value);

    String getServiceEndpoint();

    void setServiceEndpoint(String value);

    /**
     * The timeout comes as an int value and as a raw String; the Value suffix marks the numeric
     * form.
     */
    int getTimeoutValue();

    void setTimeoutValue(int timeout);

    String getTimeout();

    void setTimeout(String value);
}
