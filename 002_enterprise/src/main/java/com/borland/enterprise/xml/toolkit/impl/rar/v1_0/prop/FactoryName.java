package com.borland.enterprise.xml.toolkit.impl.rar.v1_0.prop;

import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.TextElement;

/**
 * Binds the factory-name element of the vendor descriptor: its text only.
 */
public class FactoryName extends TextElement
{
    /**
     * Returned by get_TagName and matched by the parent's unmarshal.
     */
    public static String _tagName = "factory-name";

    public FactoryName()
    {
        super();
    }

    public FactoryName(String _text)
    {
        super(_text);
    }

    /**
     * unmarshal
     */
    public static FactoryName unmarshal(Element _element)
    {
        return (FactoryName)TextElement.unmarshal(_element, new FactoryName());
    }

    public String get_TagName()
    {
        return _tagName;
    }
}
