/*
 * Two named constants, Local and Remote, each pairing an int code with its display string; Local
 * is the default, and elements() gives both in code order.
 */
package com.borland.enterprise.xml.api.enum_;

import com.borland.enterprise.util.Enum;

public class EnumReturnTypeMapping extends Enum
{
    static public final int LOCAL_VALUE = 0;
    static public final int REMOTE_VALUE = 1;

    static public final int DEFAULT_VALUE = LOCAL_VALUE;

    static public final EnumReturnTypeMapping LOCAL = new EnumReturnTypeMapping(LOCAL_VALUE, "Local");
    static public final EnumReturnTypeMapping REMOTE = new EnumReturnTypeMapping(REMOTE_VALUE, "Remote");

    static public final EnumReturnTypeMapping DEFAULT = LOCAL;

    /**
     * Kept in code order, so TYPES[i] has code i: Local at 0 and Remote at 1.
     */
    static protected final Enum[] TYPES =
        new Enum[] {
                LOCAL,
                REMOTE
        };

    static public Enum[] elements ()
    {
        return TYPES;
    }

    public EnumReturnTypeMapping ( int value, String string )
    {
        super (value, string);
    }
}
