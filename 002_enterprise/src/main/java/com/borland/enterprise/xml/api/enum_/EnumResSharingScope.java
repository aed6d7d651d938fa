/*
 * Two sharing scopes, Shareable and UnShareable, each an int code with a label; SHAREABLE is the
 * default both as an object and as a code, and elements() returns the pair.
 */
package com.borland.enterprise.xml.api.enum_;

import com.borland.enterprise.util.Enum;

public class EnumResSharingScope extends Enum
{
    static public final int SHAREABLE_VALUE   = 0;
    static public final int UNSHAREABLE_VALUE = 1;

    /**
     * Set from SHAREABLE_VALUE, so it is 0 and stays equal to DEFAULT's code if that constant
     * changes.
     */
    static public final int DEFAULT_VALUE = SHAREABLE_VALUE;

    static public final EnumResSharingScope SHAREABLE = new EnumResSharingScope(SHAREABLE_VALUE, "Shareable");
    static public final EnumResSharingScope UNSHAREABLE = new EnumResSharingScope(UNSHAREABLE_VALUE, "UnShareable");

    /**
     * An alias of SHAREABLE rather than a third instance, so both names refer to the same object.
     */
    static public final EnumResSharingScope DEFAULT = SHAREABLE;

    static protected final Enum[] TYPES =
        new Enum[] {   
                SHAREABLE,
                UNSHAREABLE
        };

    static public Enum[] elements ()
    {
        return TYPES;
    }

    public EnumResSharingScope ( int value, String string )
    {
        super (value, string);
    }
}
