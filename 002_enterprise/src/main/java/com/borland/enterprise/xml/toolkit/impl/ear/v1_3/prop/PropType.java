package com.borland.enterprise.xml.toolkit.impl.ear.v1_3.prop;

import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.TextElement;

/**
 * Binds the prop-type element of the vendor descriptor: its text only.
 */
public class PropType extends TextElement
{
    /**
     * Returned by get_TagName and matched by the parent's unmarshal.
     */
    public static String _tagName = "prop-type";

    public PropType()
    {
        super();
    }

    public PropType(String _text)
    {
        super(_text);
    }

    /**
     * unmarshal
     */
    public static PropType unmarshal(Element _element)
    {
        return (PropType)TextElement.unmarshal(_element, new PropType());
    }

    public String get_TagName()
    {
        return _tagName;
    }
}
