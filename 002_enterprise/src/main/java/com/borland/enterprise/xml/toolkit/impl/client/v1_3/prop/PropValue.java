package com.borland.enterprise.xml.toolkit.impl.client.v1_3.prop;

import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.TextElement;

/**
 * Binds the prop-value element of the vendor descriptor: its text only.
 */
public class PropValue extends TextElement
{
    /**
     * Returned by get_TagName and matched by the parent's unmarshal.
     */
    public static String _tagName = "prop-value";

    public PropValue()
    {
        super();
    }

    public PropValue(String _text)
    {
        super(_text);
    }

    /**
     * unmarshal
     */
    public static PropValue unmarshal(Element _element)
    {
        return (PropValue)TextElement.unmarshal(_element, new PropValue());
    }

    public String get_TagName()
    {
        return _tagName;
    }
}
