package com.borland.enterprise.xml.toolkit.impl.ear.v1_3.prop;

import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.TextElement;

/**
 * Binds the connector element of the vendor descriptor: its text only.
 */
public class Connector extends TextElement
{
    /**
     * Returned by get_TagName and matched by the parent's unmarshal.
     */
    public static String _tagName = "connector";

    public Connector()
    {
        super();
    }

    public Connector(String _text)
    {
        super(_text);
    }

    /**
     * unmarshal
     */
    public static Connector unmarshal(Element _element)
    {
        return (Connector)TextElement.unmarshal(_element, new Connector());
    }

    public String get_TagName()
    {
        return _tagName;
    }
}
