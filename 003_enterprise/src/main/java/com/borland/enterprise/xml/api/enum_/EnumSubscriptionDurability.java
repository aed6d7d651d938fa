/*
 * Two named constants, Durable and NonDurable, each pairing an int code with its display string
 * and listed by elements() in code order; no default is declared.
 */
package com.borland.enterprise.xml.api.enum_;

import com.borland.enterprise.util.Enum;

public class EnumSubscriptionDurability extends Enum
{
    static public final int DURABLE_VALUE = 0;
    static public final int NONDURABLE_VALUE = 1;

    static public final EnumSubscriptionDurability DURABLE = new EnumSubscriptionDurability(DURABLE_VALUE, "Durable");
    /**
     * The display string is written "NonDurable", as one word with a capital D.
     */
    static public final EnumSubscriptionDurability NONDURABLE = new EnumSubscriptionDurability(NONDURABLE_VALUE, "NonDurable");

    static protected final Enum[] TYPES =
        new Enum[] {
                DURABLE,
                NONDURABLE
        };

    static public Enum[] elements ()
    {
        return TYPES;
    }

    public EnumSubscriptionDurability ( int value, String string )
    {
        super (value, string);
    }
}
