// Stand-in for the XML binding runtime's missing-element error: a required
// child element that an element does not have.
package com.borland.xml.toolkit;

/**
 * A required element that is missing from its parent element. Both are named
 * by the tag in the public static field <code>_tagName</code> of their class.
 */
public class ElementError
{
    /** The element that lacks the child. */
    protected Object m_owner;

    /** The class of the missing child element. */
    protected Class m_missing;

    public ElementError(Object owner, Class missing)
    {
        m_owner = owner;
        m_missing = missing;
    }

    /**
     * Describes the error, e.g. "&lt;url-pattern&gt; in &lt;servlet-mapping&gt;".
     *
     * @param showTag    name the missing element by its tag.
     * @param showClass  name the class of the missing element.
     * @param showParent name the element that lacks it.
     */
    public String toString(boolean showTag, boolean showClass, boolean showParent)
    {
        StringBuffer sb = new StringBuffer();
        if (showTag)
            sb.append('<').append(tagName(m_missing)).append('>');
        if (showClass)
        {
            if (sb.length() > 0)
                sb.append(' ');
            sb.append('(').append(m_missing == null ? null : m_missing.getName()).append(')');
        }
        if (showParent && m_owner != null)
        {
            if (sb.length() > 0)
                sb.append(" in ");
            sb.append('<').append(tagName(m_owner.getClass())).append('>');
        }
        return sb.toString();
    }

    /**
     * Returns the value of the class's static _tagName field, or the class's
     * simple name if it has none.
     */
    static String tagName(Class cls)
    {
        if (cls == null)
            return null;
        try
        {
            Object tag = cls.getField("_tagName").get(null);
            if (tag != null)
                return tag.toString();
        }
        catch (Exception e)
        {
            // no tag field: fall back to the class name
        }
        return cls.getSimpleName();
    }
}
