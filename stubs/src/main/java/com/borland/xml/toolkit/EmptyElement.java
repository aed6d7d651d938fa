// Stand-in for the XML binding runtime's empty element: the base of binding
// classes whose element has attributes only (e.g. <distributable/>).
package com.borland.xml.toolkit;

/**
 * An element without content; the element being there is what it says.
 * Subclasses add their attributes to what marshal() returns and read them
 * after unmarshal(Element, EmptyElement).
 */
public abstract class EmptyElement extends XmlObject
{
    public EmptyElement()
    {
    }

    /**
     * The generated classes' second constructor. The flag adds nothing here: an
     * empty element is present when its object is set on the parent.
     */
    public EmptyElement(boolean exists)
    {
    }

    /** Returns the empty element with this object's tag. */
    public Element marshal()
    {
        return new Element(get_TagName());
    }

    /** @return target, or null when element is null. */
    public static EmptyElement unmarshal(Element element, EmptyElement target)
    {
        return element == null ? null : target;
    }
}
