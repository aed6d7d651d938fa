/*
 * Name, type and value of the property are each read and set as plain Strings.
 */
package com.borland.enterprise.xml.api;

/**
 * A named, typed property value.
 */
public interface IProperty extends IXmlApiBase
{
    String getPropName();

    void setPropName(String value);

    String getPropType();

    void setPropType(String value);

    String getPropValue();

    void setPropValue(String value);
}
