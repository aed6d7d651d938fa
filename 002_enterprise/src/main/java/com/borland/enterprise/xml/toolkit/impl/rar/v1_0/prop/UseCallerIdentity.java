package com.borland.enterprise.xml.toolkit.impl.rar.v1_0.prop;

import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.EmptyElement;

/**
 * Binds the empty use-caller-identity element of the vendor descriptor: being there is what it says.
 */
public class UseCallerIdentity extends EmptyElement
{
    /**
     * Returned by get_TagName and matched by the parent's unmarshal.
     */
    public static String _tagName = "use-caller-identity";

    public UseCallerIdentity()
    {
        super();
    }

    public UseCallerIdentity(boolean _exists)
    {
        super(_exists);
    }

    /**
     * unmarshal
     */
    public static UseCallerIdentity unmarshal(Element _element)
    {
        return (UseCallerIdentity)EmptyElement.unmarshal(_element, new UseCallerIdentity());
    }

    public String get_TagName()
    {
        return _tagName;
    }
}
