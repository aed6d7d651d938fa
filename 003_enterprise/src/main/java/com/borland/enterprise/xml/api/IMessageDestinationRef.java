/*
 * Describes a message destination reference: description, ref name, type, usage, link and JNDI
 * name.
 */
package com.borland.enterprise.xml.api;

import com.borland.enterprise.xml.api.enum_.EnumMessageDestinationUsage;

public interface IMessageDestinationRef extends IXmlApiBase
{
    String getDescription();

    void setDescription(String value);

    String getMessageDestinationRefName();

    void setMessageDestinationRefName(String value);

    String getMessageDestinationType();

    void setMessageDestinationType(String value);

    /**
     * Usage is offered both as an EnumMessageDestinationUsage and as a raw String.
     */
    EnumMessageDestinationUsage getMessageDestinationUsageEnum();

    void setMessageDestinationUsageEnum(EnumMessageDestinationUsage value);

    String getMessageDestinationUsage();

    void setMessageDestinationUsage(String value);

    String getMessageDestinationLink();

    void setMessageDestinationLink(String value);

    String getJndiName();

    void setJndiName(String value);

    /**
     * getContainer returns a plain Object, so callers must know and cast the owner type
     * themselves.
     */
    Object getContainer();
}
