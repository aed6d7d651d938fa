package com.borland.enterprise.xml.toolkit.impl.ear.v1_2.prop;

import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.TextElement;

/**
 * Binds the hosts element of the vendor descriptor: its text only.
 */
public class Hosts extends TextElement
{
    /**
     * Returned by get_TagName and matched by the parent's unmarshal.
     */
    public static String _tagName = "hosts";

    public Hosts()
    {
        super();
    }

    public Hosts(String _text)
    {
        super(_text);
    }

    /**
     * unmarshal
     */
    public static Hosts unmarshal(Element _element)
    {
        return (Hosts)TextElement.unmarshal(_element, new Hosts());
    }

    public String get_TagName()
    {
        return _tagName;
    }
}
