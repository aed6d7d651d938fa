/*
 * Six named constants, NotSupported through Never, each pairing an int code from 0 to 5 with its
 * display string; Required is the default, and elements() gives all six in code order.
 */
package com.borland.enterprise.xml.api.enum_;

import com.borland.enterprise.util.Enum;

public class EnumTransactionAttribute extends Enum
{
    static public final int NOTSUPPORTED_VALUE = 0;
    static public final int SUPPORTS_VALUE = 1;
    static public final int REQUIRED_VALUE = 2;
    static public final int REQUIRESNEW_VALUE = 3;
    static public final int MANDATORY_VALUE = 4;
    static public final int NEVER_VALUE = 5;

    /**
     * Required is code 2, so DEFAULT_VALUE is 2, and DEFAULT below is the same REQUIRED instance
     * rather than a new one.
     */
    static public final int DEFAULT_VALUE = REQUIRED_VALUE;

    static public final EnumTransactionAttribute NOTSUPPORTED = new EnumTransactionAttribute(NOTSUPPORTED_VALUE, "NotSupported");
    static public final EnumTransactionAttribute SUPPORTS = new EnumTransactionAttribute(SUPPORTS_VALUE, "Supports");
    static public final EnumTransactionAttribute REQUIRED = new EnumTransactionAttribute(REQUIRED_VALUE, "Required");
    static public final EnumTransactionAttribute REQUIRESNEW = new EnumTransactionAttribute(REQUIRESNEW_VALUE, "RequiresNew");
    static public final EnumTransactionAttribute MANDATORY = new EnumTransactionAttribute(MANDATORY_VALUE, "Mandatory");
    static public final EnumTransactionAttribute NEVER = new EnumTransactionAttribute(NEVER_VALUE, "Never");

    static public final EnumTransactionAttribute DEFAULT = REQUIRED;

    /**
     * Listed in code order, so TYPES[3] is REQUIRESNEW, with code 3 and string "RequiresNew".
     */
    static protected final Enum[] TYPES =
        new Enum[] {
                NOTSUPPORTED,
                SUPPORTS,
                REQUIRED,
                REQUIRESNEW,
                MANDATORY,
                NEVER
        };

    static public Enum[] elements ()
    {
        return TYPES;
    }

    public EnumTransactionAttribute ( int value, String string )
    {
        super (value, string);
    }
}
