/*
 * Two ways a filter mapping can target requests, by URL pattern or by servlet name, each an int
 * code with a display label. elements() returns the pair, with index 0 for URL_PATTERN and 1 for
 * SERVLET_NAME.
 */
package com.borland.enterprise.xml.api.enum_;

import com.borland.enterprise.util.Enum;

public class EnumFilterMappingType extends Enum
{
    static public final int URL_PATTERN_VALUE = 0;
    static public final int SERVLET_NAME_VALUE  = 1;
    
    static public final EnumFilterMappingType URL_PATTERN = new EnumFilterMappingType(URL_PATTERN_VALUE, "URL Pattern");
    static public final EnumFilterMappingType SERVLET_NAME = new EnumFilterMappingType(SERVLET_NAME_VALUE, "Servlet Name");

    static protected final Enum[] TYPES =
        new Enum[] {   
                URL_PATTERN,            
                SERVLET_NAME      
        };

    static public Enum[] elements ()
    {
        return TYPES;
    }

    /**
     * Hands the code and label to the Enum base unchanged.
     */
    public EnumFilterMappingType ( int value, String string )
    {
        super (value, string);
    }
}
