package com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop;

import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.TextElement;

/**
 * Binds the resource-env-ref-name element of the vendor descriptor: its text only.
 */
public class ResourceEnvRefName extends TextElement
{
    /**
     * Returned by get_TagName and matched by the parent's unmarshal.
     */
    public static String _tagName = "resource-env-ref-name";

    public ResourceEnvRefName()
    {
        super();
    }

    public ResourceEnvRefName(String _text)
    {
        super(_text);
    }

    /**
     * unmarshal
     */
    public static ResourceEnvRefName unmarshal(Element _element)
    {
        return (ResourceEnvRefName)TextElement.unmarshal(_element, new ResourceEnvRefName());
    }

    public String get_TagName()
    {
        return _tagName;
    }
}
