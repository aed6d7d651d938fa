/*
 * Two authentication mechanism kinds, BasicPassword and Kerbv5, each an int code paired with a
 * label; elements() returns both, with index matching code.
 */
package com.borland.enterprise.xml.api.enum_;

import com.borland.enterprise.util.Enum;

public class EnumRaAuthMechType extends Enum
{
    static public final int BASIC_PASSWORD_VALUE = 0;
    static public final int KERBV5_VALUE  = 1;
    
    static public final EnumRaAuthMechType BASIC_PASSWORD = new EnumRaAuthMechType(BASIC_PASSWORD_VALUE, "BasicPassword");
    static public final EnumRaAuthMechType KERBV5 = new EnumRaAuthMechType(KERBV5_VALUE, "Kerbv5");

    static protected final Enum[] TYPES =
        new Enum[] {   
                BASIC_PASSWORD,
                KERBV5
        };

    static public Enum[] elements ()
    {
        return TYPES;
    }

    /**
     * Code and label go to the Enum base unchanged; instances made here join no list.
     */
    public EnumRaAuthMechType ( int value, String string )
    {
        super (value, string);
    }
}
