package com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop;

import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.TextElement;

/**
 * Binds the ejb-ref-name element of the vendor descriptor: its text only.
 */
public class EjbRefName extends TextElement
{
    /**
     * Returned by get_TagName and matched by the parent's unmarshal.
     */
    public static String _tagName = "ejb-ref-name";

    public EjbRefName()
    {
        super();
    }

    public EjbRefName(String _text)
    {
        super(_text);
    }

    /**
     * unmarshal
     */
    public static EjbRefName unmarshal(Element _element)
    {
        return (EjbRefName)TextElement.unmarshal(_element, new EjbRefName());
    }

    public String get_TagName()
    {
        return _tagName;
    }
}
