/*
 * Two version choices, 1.x and 2.x, each an int code with a label; DEFAULT and DEFAULT_VALUE both
 * point at 2.x, and elements() returns the array of both.
 */
package com.borland.enterprise.xml.api.enum_;

import com.borland.enterprise.util.Enum;

public class EnumCmpVersion extends Enum {
    static public final int ONE_X_VALUE = 0;
    static public final int TWO_X_VALUE = 1;

    /**
     * Kept equal to the code of DEFAULT below, which is 1.
     */
    static public final int DEFAULT_VALUE = TWO_X_VALUE;

    static public final EnumCmpVersion ONE_X = new EnumCmpVersion(ONE_X_VALUE, "1.x");
    static public final EnumCmpVersion TWO_X = new EnumCmpVersion(TWO_X_VALUE, "2.x");

    /**
     * Declared after TWO_X; placed earlier it would be null, since static fields initialize top to
     * bottom.
     */
    static public final EnumCmpVersion DEFAULT = TWO_X;


    static protected final Enum[] TYPES =
            new Enum[] {
                    ONE_X,
                    TWO_X
            };

    static public Enum[] elements () {
        return TYPES;
    }

    public EnumCmpVersion ( int value, String string ) {
        super (value, string);
    }
}
