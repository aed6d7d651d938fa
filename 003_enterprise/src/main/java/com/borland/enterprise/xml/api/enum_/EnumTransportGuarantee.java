/*
 * Three named constants, NONE, INTEGRAL and CONFIDENTIAL, with codes 0 to 2, given by elements()
 * in that order; no default is declared.
 */
package com.borland.enterprise.xml.api.enum_;

import com.borland.enterprise.util.Enum;

public class EnumTransportGuarantee extends Enum
{
    static public final int NONE_VALUE = 0;
    static public final int INTEGRAL_VALUE = 1;
    static public final int CONFIDENTIAL_VALUE = 2;

    /**
     * Unlike the other enums here, the display strings are all upper case and match the constant
     * names.
     */
    static public final EnumTransportGuarantee NONE = new EnumTransportGuarantee(NONE_VALUE, "NONE");
    static public final EnumTransportGuarantee INTEGRAL = new EnumTransportGuarantee(INTEGRAL_VALUE, "INTEGRAL");
    static public final EnumTransportGuarantee CONFIDENTIAL = new EnumTransportGuarantee(CONFIDENTIAL_VALUE, "CONFIDENTIAL");

    static protected final Enum[] TYPES =
        new Enum[] {
                NONE,
                INTEGRAL,
                CONFIDENTIAL
        };

    static public Enum[] elements ()
    {
        return TYPES;
    }

    public EnumTransportGuarantee ( int value, String string )
    {
        super (value, string);
    }
}
