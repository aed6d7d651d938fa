/*
 * Three choices for a relationship field's type: two collection interfaces named by class name,
 * and NONE for a field that holds no collection. NONE is also the default, both as an object and
 * as an int code. elements() lists all three in code order.
 */
package com.borland.enterprise.xml.api.enum_;

import com.borland.enterprise.util.Enum;

public class EnumCmrFieldType extends Enum
{
    static public final int COLLECTION_VALUE = 0;
    static public final int SET_VALUE  = 1;
    static public final int NONE_VALUE  = 2;

    /**
     * Equals 2, the code of NONE, matching DEFAULT below.
     */
    static public final int DEFAULT_VALUE = NONE_VALUE;

    static public final EnumCmrFieldType COLLECTION = new EnumCmrFieldType(COLLECTION_VALUE, "java.util.Collection");
    static public final EnumCmrFieldType SET = new EnumCmrFieldType(SET_VALUE, "java.util.Set");
    static public final EnumCmrFieldType NONE = new EnumCmrFieldType(NONE_VALUE, "Not Collection-valued");

    static public final EnumCmrFieldType DEFAULT = NONE;

    /**
     * Each entry's position equals its int code, so COLLECTION is 0, SET is 1 and NONE is 2.
     */
    static protected final Enum[] TYPES =
        new Enum[] {   
                COLLECTION,
                SET,
                NONE
        };

    static public Enum[] elements ()
    {
        return TYPES;
    }

    public EnumCmrFieldType ( int value, String string )
    {
        super (value, string);
    }
}
