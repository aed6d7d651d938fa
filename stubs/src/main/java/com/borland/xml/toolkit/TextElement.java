// Stand-in for the XML binding runtime's text element: the base of binding
// classes whose element holds text only (e.g. <method-name>).
package com.borland.xml.toolkit;

import java.util.Iterator;

/**
 * An element whose content is its text. Subclasses add their attributes to what
 * marshal() returns and read them after unmarshal(Element, TextElement).
 */
public abstract class TextElement extends XmlObject
{
    protected String m_text;

    public TextElement()
    {
    }

    public TextElement(String text)
    {
        m_text = text;
    }

    public String getText()
    {
        return m_text;
    }

    public void setText(String text)
    {
        m_text = text;
    }

    /** Returns the element with this object's tag and text. */
    public Element marshal()
    {
        Element element = new Element(get_TagName());
        if (m_text != null)
            element.addText(m_text);
        return element;
    }

    /**
     * Gives target the text of element, trimmed.
     *
     * @return target, or null when element is null.
     */
    public static TextElement unmarshal(Element element, TextElement target)
    {
        if (element == null)
            return null;
        StringBuffer text = new StringBuffer();
        for (Iterator it = element.getChildObjects().iterator(); it.hasNext();)
        {
            Object content = it.next();
            if (content instanceof String)
                text.append(content);
        }
        target.setText(text.toString().trim());
        return target;
    }
}
