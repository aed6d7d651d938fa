package com.borland.enterprise.xml.toolkit.impl.ear.v1_3.prop;

import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.TextElement;

/**
 * Binds the ejb element of the vendor descriptor: its text only.
 */
public class Ejb extends TextElement
{
    /**
     * Returned by get_TagName and matched by the parent's unmarshal.
     */
    public static String _tagName = "ejb";

    public Ejb()
    {
        super();
    }

    public Ejb(String _text)
    {
        super(_text);
    }

    /**
     * unmarshal
     */
    public static Ejb unmarshal(Element _element)
    {
        return (Ejb)TextElement.unmarshal(_element, new Ejb());
    }

    public String get_TagName()
    {
        return _tagName;
    }
}
