/*
 * Two authentication choices for a resource reference, Application and Container, each an int code
 * paired with a label; elements() returns them with index matching code.
 */
package com.borland.enterprise.xml.api.enum_;

import com.borland.enterprise.util.Enum;

public class EnumResourceRefAuthType extends Enum
{
    static public final int APPLICATION_VALUE   = 0;
    static public final int CONTAINER_VALUE     = 1;

    static public final EnumResourceRefAuthType APPLICATION = new EnumResourceRefAuthType(APPLICATION_VALUE, "Application");
    static public final EnumResourceRefAuthType CONTAINER = new EnumResourceRefAuthType(CONTAINER_VALUE, "Container");

    static protected final Enum[] TYPES =
        new Enum[] {   
                APPLICATION,
                CONTAINER
        };

    /**
     * Returns TYPES itself on each call, so every caller sees one shared array.
     */
    static public Enum[] elements ()
    {
        return TYPES;
    }

    public EnumResourceRefAuthType ( int value, String string )
    {
        super (value, string);
    }
}
