/*
 * Defines two fixed acknowledge-mode values, each pairing an int code with a display label, and
 * exposes both through elements() for code that needs the whole set.
 */
package com.borland.enterprise.xml.api.enum_;

import com.borland.enterprise.util.Enum;

public class EnumAcknowledgeMode extends Enum
{
    static public final int AUTO_VALUE = 0;
    static public final int DUPS_OK_VALUE = 1;

    static public final EnumAcknowledgeMode AUTO = new EnumAcknowledgeMode(AUTO_VALUE, "Auto-acknowledge");
    static public final EnumAcknowledgeMode DUPS_OK = new EnumAcknowledgeMode(DUPS_OK_VALUE, "Dups-ok-acknowledge");

    /**
     * Must come after AUTO and DUPS_OK, because static fields initialize in source order; moved
     * higher, the array would hold nulls.
     */
    static protected final Enum[] TYPES =
        new Enum[] {   
                AUTO,
                DUPS_OK
        };

    static public Enum[] elements ()
    {
        return TYPES;
    }

    public EnumAcknowledgeMode ( int value, String string )
    {
        super (value, string);
    }
}
