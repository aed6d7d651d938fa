package com.borland.enterprise.xml.toolkit.impl.ear.v1_3.prop;

import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.TextElement;

/**
 * Binds the deployment-role element of the vendor descriptor: its text only.
 */
public class DeploymentRole extends TextElement
{
    /**
     * Returned by get_TagName and matched by the parent's unmarshal.
     */
    public static String _tagName = "deployment-role";

    public DeploymentRole()
    {
        super();
    }

    public DeploymentRole(String _text)
    {
        super(_text);
    }

    /**
     * unmarshal
     */
    public static DeploymentRole unmarshal(Element _element)
    {
        return (DeploymentRole)TextElement.unmarshal(_element, new DeploymentRole());
    }

    public String get_TagName()
    {
        return _tagName;
    }
}
