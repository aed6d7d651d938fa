/*
 * Names a config property that a message listener requires, with a description.
 */
package com.borland.enterprise.xml.api;

public interface IRequiredConfigProperty extends IXmlApiBase
{
    String getDescription();

    void setDescription(String value);

    String getConfigPropertyName();

    void setConfigPropertyName(String value);
}
