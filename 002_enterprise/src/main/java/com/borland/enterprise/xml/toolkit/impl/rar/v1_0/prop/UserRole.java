package com.borland.enterprise.xml.toolkit.impl.rar.v1_0.prop;

import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.TextElement;

/**
 * Binds the user-role element of the vendor descriptor: its text only.
 */
public class UserRole extends TextElement
{
    /**
     * Returned by get_TagName and matched by the parent's unmarshal.
     */
    public static String _tagName = "user-role";

    public UserRole()
    {
        super();
    }

    public UserRole(String _text)
    {
        super(_text);
    }

    /**
     * unmarshal
     */
    public static UserRole unmarshal(Element _element)
    {
        return (UserRole)TextElement.unmarshal(_element, new UserRole());
    }

    public String get_TagName()
    {
        return _tagName;
    }
}
