package com.borland.enterprise.xml.toolkit.impl.war.v2_3.prop;

import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.TextElement;

/**
 * Binds the authorization-domain element of the vendor descriptor: its text only.
 */
public class AuthorizationDomain extends TextElement
{
    /**
     * Returned by get_TagName and matched by the parent's unmarshal.
     */
    public static String _tagName = "authorization-domain";

    public AuthorizationDomain()
    {
        super();
    }

    public AuthorizationDomain(String _text)
    {
        super(_text);
    }

    /**
     * unmarshal
     */
    public static AuthorizationDomain unmarshal(Element _element)
    {
        return (AuthorizationDomain)TextElement.unmarshal(_element, new AuthorizationDomain());
    }

    public String get_TagName()
    {
        return _tagName;
    }
}
