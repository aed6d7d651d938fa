// Stand-in for the XML binding runtime's attribute: one attribute of a binding
// class, by name, with its current value.
package com.borland.xml.toolkit;

/**
 * An attribute of an element. Its value is null while the attribute is absent;
 * an absent attribute is not written.
 */
public class Attribute
{
    protected String m_name;
    protected String m_value;

    /**
     * @param name         the attribute's name.
     * @param type         its declared type, e.g. "CDATA" or "ID" (not checked here).
     * @param presence     "IMPLIED" or "REQUIRED" (not checked here).
     * @param defaultValue its declared default, the value until another is set; "" for none.
     */
    public Attribute(String name, String type, String presence, String defaultValue)
    {
        m_name = name;
        m_value = (defaultValue == null || defaultValue.length() == 0) ? null : defaultValue;
    }

    String getName()
    {
        return m_name;
    }

    public String getValue()
    {
        return m_value;
    }

    public void setValue(String value)
    {
        m_value = value;
    }

    /** Returns the attribute as it is to be added to a marshalled element. */
    public Attribute marshal()
    {
        return this;
    }
}
