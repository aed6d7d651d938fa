package com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop;

import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.TextElement;

/**
 * Binds the host element of the vendor descriptor: its text only.
 */
public class Host extends TextElement
{
    /**
     * Returned by get_TagName and matched by the parent's unmarshal.
     */
    public static String _tagName = "host";

    public Host()
    {
        super();
    }

    public Host(String _text)
    {
        super(_text);
    }

    /**
     * unmarshal
     */
    public static Host unmarshal(Element _element)
    {
        return (Host)TextElement.unmarshal(_element, new Host());
    }

    public String get_TagName()
    {
        return _tagName;
    }
}
