/*
 * Three property types, Boolean, String and Integer, with codes 0 to 2 written inline instead of
 * through named int constants; elements() returns them in that order.
 */
package com.borland.enterprise.xml.api.enum_;

import com.borland.enterprise.util.Enum;

public class EnumPropertyType extends Enum
{
    /**
     * With no *_VALUE constants, code that switches on the int must repeat these literal numbers.
     */
    static public final EnumPropertyType BOOLEAN = new EnumPropertyType(0, "Boolean");
    static public final EnumPropertyType STRING = new EnumPropertyType(1, "String");
    static public final EnumPropertyType INTEGER = new EnumPropertyType(2, "Integer");

    static protected final Enum[] TYPES =
        new Enum[] {   
                BOOLEAN,            
                STRING,
                INTEGER      
        };

    static public Enum[] elements ()
    {
        return TYPES;
    }

    public EnumPropertyType ( int value, String string )
    {
        super (value, string);
    }
}
