package com.borland.enterprise.xml.toolkit.impl.client.v1_2.prop;

import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.TextElement;

/**
 * Binds the prop-name element of the vendor descriptor: its text only.
 */
public class PropName extends TextElement
{
    /**
     * Returned by get_TagName and matched by the parent's unmarshal.
     */
    public static String _tagName = "prop-name";

    public PropName()
    {
        super();
    }

    public PropName(String _text)
    {
        super(_text);
    }

    /**
     * unmarshal
     */
    public static PropName unmarshal(Element _element)
    {
        return (PropName)TextElement.unmarshal(_element, new PropName());
    }

    public String get_TagName()
    {
        return _tagName;
    }
}
