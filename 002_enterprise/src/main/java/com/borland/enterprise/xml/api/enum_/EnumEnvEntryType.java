/*
 * Nine types an environment entry may have, each labelled with the fully qualified name of a
 * java.lang wrapper class and numbered 0 through 8. The int codes let callers switch on a value,
 * while the labels carry the class name. elements() returns all nine in an array whose index
 * equals the code, so TYPES[3] is INTEGER.
 */
package com.borland.enterprise.xml.api.enum_;

import com.borland.enterprise.util.Enum;

public class EnumEnvEntryType extends Enum
{
    /**
     * Codes run from 0 to 8 without gaps; a new type should take 9 and go at the end of TYPES to
     * keep index and code aligned.
     */
    static public final int BOOLEAN_VALUE = 0;
    static public final int STRING_VALUE  = 1;
    static public final int CHARACTER_VALUE  = 2;
    static public final int INTEGER_VALUE  = 3;
    static public final int DOUBLE_VALUE  = 4;
    static public final int BYTE_VALUE  = 5;
    static public final int SHORT_VALUE  = 6;
    static public final int LONG_VALUE  = 7;
    static public final int FLOAT_VALUE  = 8;

    static public final EnumEnvEntryType BOOLEAN = new EnumEnvEntryType(BOOLEAN_VALUE, "java.lang.Boolean");
    static public final EnumEnvEntryType STRING = new EnumEnvEntryType(STRING_VALUE, "java.lang.String");
    static public final EnumEnvEntryType CHARACTER = new EnumEnvEntryType(CHARACTER_VALUE, "java.lang.Character");
    static public final EnumEnvEntryType INTEGER = new EnumEnvEntryType(INTEGER_VALUE, "java.lang.Integer");
    static public final EnumEnvEntryType DOUBLE = new EnumEnvEntryType(DOUBLE_VALUE, "java.lang.Double");
    static public final EnumEnvEntryType BYTE = new EnumEnvEntryType(BYTE_VALUE, "java.lang.Byte");
    static public final EnumEnvEntryType SHORT = new EnumEnvEntryType(SHORT_VALUE, "java.lang.Short");
    static public final EnumEnvEntryType LONG = new EnumEnvEntryType(LONG_VALUE, "java.lang.Long");
    static public final EnumEnvEntryType FLOAT = new EnumEnvEntryType(FLOAT_VALUE, "java.lang.Float");


    /**
     * Order follows the codes above, so reordering breaks the match between index and code. It
     * must stay below the constants, since static fields initialize in source order.
     */
    static protected final Enum[] TYPES =
        new Enum[] {   
                BOOLEAN,            
                STRING,
                CHARACTER,
                INTEGER,
                DOUBLE,
                BYTE,
                SHORT,
                LONG,
                FLOAT
        };

    static public Enum[] elements ()
    {
        return TYPES;
    }

    public EnumEnvEntryType ( int value, String string )
    {
        super (value, string);
    }
}
