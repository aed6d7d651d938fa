// Stand-in for the XML binding runtime's element base class: what every descriptor
// binding class inherits (parent link, the comments kept around it, default checks).
package com.borland.xml.toolkit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * An element of a bound document. A subclass reads itself with a static
 * unmarshal(Element), writes itself with marshal() and checks itself with
 * validate(boolean). The comments that stood before the element, and those after
 * its last child, are kept here so that a document written back keeps them.
 */
public abstract class XmlObject
{
    /** The element that holds this one, or null for a root. */
    protected XmlObject m_parent;

    /** The comments before this element (Comment items), or null. */
    protected List m_commentList;

    /** The comments after this element's last child (Comment items), or null. */
    protected List m_bottomCommentList;

    public XmlObject()
    {
    }

    public void _setParent(XmlObject parent)
    {
        m_parent = parent;
    }

    /** The comments to write before this element; null when there are none. */
    public List _marshalCommentList()
    {
        return m_commentList;
    }

    /** Keeps the comments read before this element (null for none). */
    public void _unmarshalCommentList(List comments)
    {
        m_commentList = comments;
    }

    /** The comments to write after this element's last child; null when there are none. */
    public List _marshalBottomCommentList()
    {
        return m_bottomCommentList;
    }

    /** Keeps the comments read after this element's last child (null for none). */
    public void _unmarshalBottomCommentList(List comments)
    {
        m_bottomCommentList = comments;
    }

    /** Returns the element, with its attributes, comments and children, as a document tree. */
    public abstract Element marshal();

    /** Returns the tag of this element. */
    public abstract String get_TagName();

    /**
     * The child elements, each an XmlObject or a List of XmlObjects. An element
     * that holds no children keeps this default, an empty list.
     */
    public List _getChildren()
    {
        return new ArrayList();
    }

    /**
     * Validates the children given by _getChildren; an element with no rules of
     * its own keeps this default.
     *
     * @param failFast stop at the first child that has errors.
     * @return the errors found, or null when there are none.
     */
    public ErrorList validate(boolean failFast)
    {
        ErrorList errors = new ErrorList();
        for (Iterator it = _getChildren().iterator(); it.hasNext();)
        {
            Object child = it.next();
            Iterator items = child instanceof List ? ((List)child).iterator()
                                                   : Collections.singletonList(child).iterator();
            while (items.hasNext())
            {
                Object item = items.next();
                if (item instanceof XmlObject)
                    errors.add(((XmlObject)item).validate(failFast));
                if (failFast && errors.size() > 0)
                    return errors;
            }
        }
        return errors.size() == 0 ? null : errors;
    }
}
