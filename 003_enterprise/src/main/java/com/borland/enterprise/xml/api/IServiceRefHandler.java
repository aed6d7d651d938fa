/*
 * Describes a service ref handler by name and class, with init params through IInitParamParent.
 */
package com.borland.enterprise.xml.api;

public interface IServiceRefHandler extends IXmlApiBase, ICommonDescriptor, IInitParamParent
{
    String getHandlerName();

    void setHandlerName(String value);

    String getHandlerClass();

    void setHandlerClass(String value);
}
