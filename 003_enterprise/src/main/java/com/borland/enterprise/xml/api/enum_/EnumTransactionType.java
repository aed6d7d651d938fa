/*
 * Two named constants, Bean at code 0 and Container at code 1, each with its display string and
 * listed by elements() in that order; no default is declared.
 */
package com.borland.enterprise.xml.api.enum_;

import com.borland.enterprise.util.Enum;

public class EnumTransactionType extends Enum
{
    static public final int BEAN_VALUE = 0;
    static public final int CONTAINER_VALUE = 1;

    static public final EnumTransactionType BEAN = new EnumTransactionType(BEAN_VALUE, "Bean");
    static public final EnumTransactionType CONTAINER = new EnumTransactionType(CONTAINER_VALUE, "Container");

    /**
     * Holds the same two instances as BEAN and CONTAINER.
     */
    static protected final Enum[] TYPES =
        new Enum[] {
                BEAN,
                CONTAINER
        };

    static public Enum[] elements ()
    {
        return TYPES;
    }

    public EnumTransactionType ( int value, String string )
    {
        super (value, string);
    }
}
