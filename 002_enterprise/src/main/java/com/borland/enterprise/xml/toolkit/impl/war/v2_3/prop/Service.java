package com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop;

import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.TextElement;

/**
 * Binds the service element of the vendor descriptor: its text only.
 */
public class Service extends TextElement
{
    /**
     * Returned by get_TagName and matched by the parent's unmarshal.
     */
    public static String _tagName = "service";

    public Service()
    {
        super();
    }

    public Service(String _text)
    {
        super(_text);
    }

    /**
     * unmarshal
     */
    public static Service unmarshal(Element _element)
    {
        return (Service)TextElement.unmarshal(_element, new Service());
    }

    public String get_TagName()
    {
        return _tagName;
    }
}
