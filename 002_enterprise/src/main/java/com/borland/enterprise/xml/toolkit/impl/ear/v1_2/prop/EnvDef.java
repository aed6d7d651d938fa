package com.borland.enterprise.xml.toolkit.impl.ear.v1_2.prop;

import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.TextElement;

/**
 * Binds the env-def element of the vendor descriptor: its text only.
 */
public class EnvDef extends TextElement
{
    /**
     * Returned by get_TagName and matched by the parent's unmarshal.
     */
    public static String _tagName = "env-def";

    public EnvDef()
    {
        super();
    }

    public EnvDef(String _text)
    {
        super(_text);
    }

    /**
     * unmarshal
     */
    public static EnvDef unmarshal(Element _element)
    {
        return (EnvDef)TextElement.unmarshal(_element, new EnvDef());
    }

    public String get_TagName()
    {
        return _tagName;
    }
}
