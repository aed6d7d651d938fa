/*
 * Two multiplicity values, One and Many, each an int code with a label; elements() returns them
 * with index equal to code.
 */
package com.borland.enterprise.xml.api.enum_;

import com.borland.enterprise.util.Enum;

public class EnumMultiplicity extends Enum
{
    static public final int ONE_VALUE = 0;
    static public final int MANY_VALUE  = 1;
    
    static public final EnumMultiplicity ONE = new EnumMultiplicity(ONE_VALUE, "One");
    static public final EnumMultiplicity MANY = new EnumMultiplicity(MANY_VALUE, "Many");

    static protected final Enum[] TYPES =
        new Enum[] {   
                ONE,            
                MANY      
        };

    /**
     * Returns the same array instance on each call, so any write into it would be seen by every
     * later caller.
     */
    static public Enum[] elements ()
    {
        return TYPES;
    }

    public EnumMultiplicity ( int value, String string )
    {
        super (value, string);
    }
}
