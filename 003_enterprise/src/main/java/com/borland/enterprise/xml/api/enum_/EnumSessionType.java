/*
 * Two named constants, Stateful and Stateless, each pairing an int code with its display string;
 * no DEFAULT is declared.
 */
package com.borland.enterprise.xml.api.enum_;

import com.borland.enterprise.util.Enum;

public class EnumSessionType extends Enum
{
    static public final int STATEFUL_VALUE = 0;
    static public final int STATELESS_VALUE = 1;

    static public final EnumSessionType STATEFUL = new EnumSessionType(STATEFUL_VALUE, "Stateful");
    static public final EnumSessionType STATELESS = new EnumSessionType(STATELESS_VALUE, "Stateless");

    /**
     * Stateful sits at index 0 and Stateless at index 1, matching their codes.
     */
    static protected final Enum[] TYPES =
        new Enum[] {
                STATEFUL,
                STATELESS
        };

    static public Enum[] elements ()
    {
        return TYPES;
    }

    public EnumSessionType ( int value, String string )
    {
        super (value, string);
    }
}
