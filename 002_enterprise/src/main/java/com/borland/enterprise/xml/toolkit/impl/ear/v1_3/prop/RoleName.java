package com.borland.enterprise.xml.toolkit.impl.ear.v1_3.prop;

import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.TextElement;

/**
 * Binds the role-name element of the vendor descriptor: its text only.
 */
public class RoleName extends TextElement
{
    /**
     * Returned by get_TagName and matched by the parent's unmarshal.
     */
    public static String _tagName = "role-name";

    public RoleName()
    {
        super();
    }

    public RoleName(String _text)
    {
        super(_text);
    }

    /**
     * unmarshal
     */
    public static RoleName unmarshal(Element _element)
    {
        return (RoleName)TextElement.unmarshal(_element, new RoleName());
    }

    public String get_TagName()
    {
        return _tagName;
    }
}
