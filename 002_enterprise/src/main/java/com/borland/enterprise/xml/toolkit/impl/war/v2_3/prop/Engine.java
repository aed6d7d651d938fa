package com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop;

import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.TextElement;

/**
 * Binds the engine element of the vendor descriptor: its text only.
 */
public class Engine extends TextElement
{
    /**
     * Returned by get_TagName and matched by the parent's unmarshal.
     */
    public static String _tagName = "engine";

    public Engine()
    {
        super();
    }

    public Engine(String _text)
    {
        super(_text);
    }

    /**
     * unmarshal
     */
    public static Engine unmarshal(Element _element)
    {
        return (Engine)TextElement.unmarshal(_element, new Engine());
    }

    public String get_TagName()
    {
        return _tagName;
    }
}
