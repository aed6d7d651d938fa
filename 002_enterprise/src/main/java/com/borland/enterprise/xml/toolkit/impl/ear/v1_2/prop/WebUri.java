package com.borland.enterprise.xml.toolkit.impl.ear.v1_2.prop;

import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.TextElement;

/**
 * Binds the web-uri element of the vendor descriptor: its text only.
 */
public class WebUri extends TextElement
{
    /**
     * Returned by get_TagName and matched by the parent's unmarshal.
     */
    public static String _tagName = "web-uri";

    public WebUri()
    {
        super();
    }

    public WebUri(String _text)
    {
        super(_text);
    }

    /**
     * unmarshal
     */
    public static WebUri unmarshal(Element _element)
    {
        return (WebUri)TextElement.unmarshal(_element, new WebUri());
    }

    public String get_TagName()
    {
        return _tagName;
    }
}
