package com.borland.enterprise.xml.toolkit.impl.rar.v1_0.prop;

import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.TextElement;

/**
 * Binds the initial-capacity element of the vendor descriptor: its text only.
 */
public class InitialCapacity extends TextElement
{
    /**
     * Returned by get_TagName and matched by the parent's unmarshal.
     */
    public static String _tagName = "initial-capacity";

    public InitialCapacity()
    {
        super();
    }

    public InitialCapacity(String _text)
    {
        super(_text);
    }

    /**
     * unmarshal
     */
    public static InitialCapacity unmarshal(Element _element)
    {
        return (InitialCapacity)TextElement.unmarshal(_element, new InitialCapacity());
    }

    public String get_TagName()
    {
        return _tagName;
    }
}
