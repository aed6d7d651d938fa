package com.borland.enterprise.xml.api;

/**
 * An object bound to a jndi-name, given by its class name and properties.
 */
public interface IJndiObject extends IPropertyParent, IXmlApiBase
{
    String getJndiName();

    void setJndiName(String value);

    String getClassName();

    void setClassName(String value);
}
