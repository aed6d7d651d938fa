// Stand-in for the XML binding runtime's document tree node: the element that
// XmlUtil reads from a descriptor and that the binding classes' marshal() build.
package com.borland.xml.toolkit;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An element of a document: its tag, its attributes in the order they were
 * added, and its content in document order (Element, Comment and String text
 * items).
 */
public class Element
{
    protected String m_name;

    /** Attribute names to values, in the order they were added. */
    protected Map m_attributes = new LinkedHashMap();

    /** Child elements, comments and text, in document order. */
    protected List m_content = new ArrayList();

    public Element(String name)
    {
        m_name = name;
    }

    public String getName()
    {
        return m_name;
    }

    /** Returns the attribute's value, or null when the element does not have it. */
    public String getAttribute(String name)
    {
        return (String)m_attributes.get(name);
    }

    /** Adds an attribute; one that has no value (an absent attribute) is left out. */
    public void addAttribute(Attribute attribute)
    {
        if (attribute != null && attribute.getValue() != null)
            m_attributes.put(attribute.getName(), attribute.getValue());
    }

    public void addContent(Element child)
    {
        if (child != null)
            m_content.add(child);
    }

    /** Adds comments (Comment items); null adds none. */
    public void addComment(List comments)
    {
        if (comments != null)
            m_content.addAll(comments);
    }

    /** Adds text, joined to text that ends the content already. */
    void addText(String text)
    {
        int last = m_content.size() - 1;
        if (last >= 0 && m_content.get(last) instanceof String)
            m_content.set(last, m_content.get(last) + text);
        else
            m_content.add(text);
    }

    /** Returns the content in document order: Element, Comment and String (text) items. */
    public List getChildObjects()
    {
        return m_content;
    }
}
