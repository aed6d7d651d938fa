package com.borland.enterprise.xml.toolkit.impl.rar.v1_0.prop;

import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.TextElement;

/**
 * Binds the factory-description element of the vendor descriptor: its text only.
 */
public class FactoryDescription extends TextElement
{
    /**
     * Returned by get_TagName and matched by the parent's unmarshal.
     */
    public static String _tagName = "factory-description";

    public FactoryDescription()
    {
        super();
    }

    public FactoryDescription(String _text)
    {
        super(_text);
    }

    /**
     * unmarshal
     */
    public static FactoryDescription unmarshal(Element _element)
    {
        return (FactoryDescription)TextElement.unmarshal(_element, new FactoryDescription());
    }

    public String get_TagName()
    {
        return _tagName;
    }
}
