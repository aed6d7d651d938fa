/*
 * Represents a documentation element as a text-only node, relying on TextElement to store the text
 * and to read it from an Element.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3.wsdd;

/**
 * Binding for the <code>&lt;documentation&gt;</code> element.
 */
public class Documentation extends com.borland.xml.toolkit.TextElement
{
    static public String _tagName = "documentation" ;
    
    public Documentation()
    {
        super();
    }
    
    public Documentation( String inStr )
    {
        super (inStr) ;
    }

    public static Documentation unmarshal( com.borland.xml.toolkit.Element e )
    {
        // Passes a fresh instance for TextElement to fill, then casts the result back.
        return (Documentation)(com.borland.xml.toolkit.TextElement.unmarshal(e, new Documentation())) ;
    }

    public String get_TagName()
    {
        return _tagName ;
    }
}
