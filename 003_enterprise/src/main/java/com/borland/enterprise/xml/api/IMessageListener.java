/*
 * Describes a message listener by its listener type and activation spec class, plus the config
 * properties it requires.
 */
package com.borland.enterprise.xml.api;

import java.util.Collection;

public interface IMessageListener extends IXmlApiBase
{
    String getMessagelistenerType();

    void setMessagelistenerType(String value);

    String getActivationspecClass();

    void setActivationspecClass(String value);

    /**
     * Entries are IRequiredConfigProperty objects, which hold only a name and a description, not a
     * value.
     */
    Collection getRequiredConfigPropertyList();

    IRequiredConfigProperty addRequiredConfigProperty();

    void removeRequiredConfigProperty(IRequiredConfigProperty value);
}
