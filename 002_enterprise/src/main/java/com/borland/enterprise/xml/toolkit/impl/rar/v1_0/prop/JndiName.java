package com.borland.enterprise.xml.toolkit.impl.rar.v1_0.prop;

import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.TextElement;

/**
 * Binds the jndi-name element of the vendor descriptor: its text only.
 */
public class JndiName extends TextElement
{
    /**
     * Returned by get_TagName and matched by the parent's unmarshal.
     */
    public static String _tagName = "jndi-name";

    public JndiName()
    {
        super();
    }

    public JndiName(String _text)
    {
        super(_text);
    }

    /**
     * unmarshal
     */
    public static JndiName unmarshal(Element _element)
    {
        return (JndiName)TextElement.unmarshal(_element, new JndiName());
    }

    public String get_TagName()
    {
        return _tagName;
    }
}
