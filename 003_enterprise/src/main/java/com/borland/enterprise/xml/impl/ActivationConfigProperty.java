/*
 * Maps an activation-config property's name and value to the text of two separate child elements,
 * read and written through SuperBase's getText and setText.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.IActivationConfigProperty;

public class ActivationConfigProperty
    extends SuperBase
    implements IActivationConfigProperty
{
    //-------------- IActivationConfigProperty --------------


    public String getActivationConfigPropertyName()
    {
        return getText( "activation-config-property-name" );
    }

    public void setActivationConfigPropertyName(String v)
    {
        setText( "activation-config-property-name", v );
    }

    public String getActivationConfigPropertyValue()
    {
        return getText( "activation-config-property-value" );
    }

    public void setActivationConfigPropertyValue(String v)
    {
        setText( "activation-config-property-value", v );
    }

}
