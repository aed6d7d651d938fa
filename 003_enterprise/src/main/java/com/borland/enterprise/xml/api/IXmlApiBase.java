package com.borland.enterprise.xml.api;

/**
 * Members shared by the descriptor element objects: the element's id attribute and the J2EE level
 * of the descriptor it belongs to.
 */
public interface IXmlApiBase
{
    String getIdAttr();

    void setIdAttr(String value);

    boolean isJ2EE_1_2();

    boolean isJ2EE_1_3();
}
