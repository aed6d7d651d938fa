package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.EmptyElement;

/**
 * Empty element "cascade-delete" with an optional "id" attribute: the element being there is what it
 * says. It has no checks of its own.
 */
public class CascadeDelete extends EmptyElement
{
    public static String _tagName = "cascade-delete";

    public Attribute id = new Attribute("id", "ID", "IMPLIED", "");

    public CascadeDelete()
    {
    }

    public CascadeDelete(boolean bExists)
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

    public static CascadeDelete unmarshal(Element e)
    {
        CascadeDelete obj =
            (CascadeDelete)EmptyElement.unmarshal(e, new CascadeDelete());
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
