/*
 * Holds one activation config property as a name and value pair, each read and written as a plain
 * String.
 */
package com.borland.enterprise.xml.api;

public interface IActivationConfigProperty
{
    String getActivationConfigPropertyName();
    void setActivationConfigPropertyName(String value);

    String getActivationConfigPropertyValue();
    void setActivationConfigPropertyValue(String value);
}
