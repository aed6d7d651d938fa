package com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop;

import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.TextElement;

/**
 * Binds the context-root element of the vendor descriptor: its text only.
 */
public class ContextRoot extends TextElement
{
    /**
     * Returned by get_TagName and matched by the parent's unmarshal.
     */
    public static String _tagName = "context-root";

    public ContextRoot()
    {
        super();
    }

    public ContextRoot(String _text)
    {
        super(_text);
    }

    /**
     * unmarshal
     */
    public static ContextRoot unmarshal(Element _element)
    {
        return (ContextRoot)TextElement.unmarshal(_element, new ContextRoot());
    }

    public String get_TagName()
    {
        return _tagName;
    }
}
