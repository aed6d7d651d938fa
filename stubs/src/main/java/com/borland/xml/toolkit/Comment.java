// Stand-in for the XML binding runtime's comment node: a comment read from a
// descriptor, kept by the binding classes so that it is written back in place.
package com.borland.xml.toolkit;

/**
 * An XML comment (the text between "&lt;!--" and "--&gt;").
 */
public class Comment
{
    protected String m_text;

    Comment(String text)
    {
        m_text = text;
    }

    String getText()
    {
        return m_text;
    }
}
