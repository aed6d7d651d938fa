/*
 * Describes a message destination by its name and JNDI name.
 */
package com.borland.enterprise.xml.api;

public interface IMessageDestination extends IXmlApiBase, ICommonDescriptor
{
    String getMessageDestinationName();

    void setMessageDestinationName(String value);

    String getJndiName();

    void setJndiName(String value);
}
