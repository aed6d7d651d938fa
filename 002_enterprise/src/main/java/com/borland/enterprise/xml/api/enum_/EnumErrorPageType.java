/*
 * Two ways an error page can be selected, by HTTP error code or by Java exception type, each an
 * int code with a descriptive label; elements() returns both in code order.
 */
package com.borland.enterprise.xml.api.enum_;

import com.borland.enterprise.util.Enum;

public class EnumErrorPageType extends Enum
{
    static public final int ERROR_CODE_VALUE = 0;
    static public final int EXCEPTION_TYPE_VALUE = 1;
    
    static public final EnumErrorPageType ERROR_CODE = new EnumErrorPageType(ERROR_CODE_VALUE, "HTTP Error Code");
    static public final EnumErrorPageType EXCEPTION_TYPE = new EnumErrorPageType(EXCEPTION_TYPE_VALUE, "Java Exception Type");

    static protected final Enum[] TYPES =
        new Enum[] {   
                ERROR_CODE,
                EXCEPTION_TYPE
        };

    /**
     * Returns the shared TYPES array itself on every call, not a copy.
     */
    static public Enum[] elements ()
    {
        return TYPES;
    }

    public EnumErrorPageType ( int value, String string )
    {
        super (value, string);
    }
}
