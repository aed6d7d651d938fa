package com.borland.enterprise.xml.toolkit.impl.client.v1_2.prop;

import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.TextElement;

/**
 * Binds the res-ref-name element of the vendor descriptor: its text only.
 */
public class ResRefName extends TextElement
{
    /**
     * Returned by get_TagName and matched by the parent's unmarshal.
     */
    public static String _tagName = "res-ref-name";

    public ResRefName()
    {
        super();
    }

    public ResRefName(String _text)
    {
        super(_text);
    }

    /**
     * unmarshal
     */
    public static ResRefName unmarshal(Element _element)
    {
        return (ResRefName)TextElement.unmarshal(_element, new ResRefName());
    }

    public String get_TagName()
    {
        return _tagName;
    }
}
