package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.EmptyElement;

/**
 * Empty element "unchecked" with an optional "id" attribute: the element being there is what it
 * says. It has no checks of its own.
 */
public class Unchecked extends EmptyElement
{
    public static String _tagName = "unchecked";

    public Attribute id = new Attribute("id", "ID", "IMPLIED", "");

    public Unchecked()
    {
    }

    public Unchecked(boolean bExists)
    {
        super(bExists);
    }

    public String getId()
    {
        return id.getValue();
    }

    public void setId(String val)
    {
        id.setValue(val);
    }

    public Element marshal()
    {
        // The base class writes the empty element, and then the id attribute is added.
        Element e = super.marshal();

        e.addAttribute(id.marshal());
        return e;
    }

    public static Unchecked unmarshal(Element e)
    {
        Unchecked obj =
            (Unchecked)EmptyElement.unmarshal(e, new Unchecked());
        if (obj!=null) {
            obj.id.setValue(e.getAttribute("id"));
        }
        return obj;
    }

    public String get_TagName()
    {
        return _tagName;
    }

}
