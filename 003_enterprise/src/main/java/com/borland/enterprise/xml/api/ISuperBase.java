package com.borland.enterprise.xml.api;

import com.borland.enterprise.xml.util.ElementContext;

import org.dom4j.Node;

/**
 * The base interface of the descriptor wrapper objects.  It gives access to the
 * underlying standard and vendor nodes of the wrapped element and to its element context.
 */
public interface ISuperBase
{
    /**
     * Returns the standard descriptor node for this element.
     */
    Node getNodeStd();

    /**
     * Sets the standard descriptor node for this element.
     *
     * @param node_std Node to set; can be null.
     */
    void setNodeStd(Node node_std);

    /**
     * Returns the vendor descriptor node for this element, or null.
     */
    Node getNodeBrl();

    /**
     * Sets the vendor descriptor node for this element.
     *
     * @param node_brl Node to set; can be null.
     */
    void setNodeBrl(Node node_brl);

    /**
     * Returns the element context for this element.
     */
    ElementContext getContext();

    /**
     * Sets the element context for this element.
     *
     * @param context Context to set.
     */
    void setContext(ElementContext context);

    /**
     * There is one check for each J2EE level named. Code that branches on them must allow for both
     * returning false, which means neither of these two levels applies.
     */
    boolean isJ2EE_1_2();
    boolean isJ2EE_1_3();
}
