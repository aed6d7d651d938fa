package com.borland.enterprise.xml.toolkit.impl.ear.v1_2.prop;

import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.TextElement;

/**
 * Binds the java element of the vendor descriptor: its text only.
 */
public class Java extends TextElement
{
    /**
     * Returned by get_TagName and matched by the parent's unmarshal.
     */
    public static String _tagName = "java";

    public Java()
    {
        super();
    }

    public Java(String _text)
    {
        super(_text);
    }

    /**
     * unmarshal
     */
    public static Java unmarshal(Element _element)
    {
        return (Java)TextElement.unmarshal(_element, new Java());
    }

    public String get_TagName()
    {
        return _tagName;
    }
}
