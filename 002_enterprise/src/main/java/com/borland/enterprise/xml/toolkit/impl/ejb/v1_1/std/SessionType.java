/*
 * Carries a session-type element's text and optional id between XML and a Java object, reading
 * with unmarshal and writing with marshal.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;

/**
 * Text element "session-type" with an optional "id" attribute. It has no checks of its own.
 */
public class SessionType extends com.borland.xml.toolkit.TextElement
{
    /**
     * A single static value for every SessionType; get_TagName returns it, so reassigning it
     * changes the tag for all.
     */
    public static String _tagName = "session-type";

    public Attribute id = new Attribute("id", "ID", "IMPLIED", "");

    public SessionType()
    {
    }

    public SessionType(String _val)
    {
        super(_val);
    }

    public String getId()
    {
        // Returns what the id Attribute holds, whether it came from setId or from unmarshal.
        return id.getValue();
    }

    public void setId(String val)
    {
        id.setValue(val);
    }

    public Element marshal()
    {
        Element e = super.marshal();

        e.addAttribute(id.marshal());
        return e;
    }

    public static SessionType unmarshal(Element e)
    {
        // The inherited unmarshal copies the text from e into the fresh object, and the cast
        // restores its type.
        SessionType obj =
            (SessionType)unmarshal(e, new SessionType());
        if (obj!=null) {
            obj.id.setValue(e.getAttribute("id"));
        }
        return obj;
    }

    public ErrorList validate(boolean failfast)
    {
        ErrorList errorList = new ErrorList();
        // Always null, since no check adds anything to the list.
        return (errorList.size()==0 ? null : errorList);
    }

    public String get_TagName()
    {
        return _tagName;
    }

}
