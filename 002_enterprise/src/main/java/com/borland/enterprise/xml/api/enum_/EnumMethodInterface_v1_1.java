/*
 * Three method-interface choices, "*", Home and Remote, each with an int code; elements() returns
 * them indexed by code.
 */
package com.borland.enterprise.xml.api.enum_;

import com.borland.enterprise.util.Enum;

public class EnumMethodInterface_v1_1 extends Enum
{
    static public final int ALL_VALUE = 0;
    static public final int HOME_VALUE  = 1;
    static public final int REMOTE_VALUE  = 2;
    
    /**
     * The label is a literal asterisk, standing for every interface rather than naming one.
     */
    static public final EnumMethodInterface_v1_1 ALL = new EnumMethodInterface_v1_1(ALL_VALUE, "*");
    static public final EnumMethodInterface_v1_1 HOME = new EnumMethodInterface_v1_1(HOME_VALUE, "Home");
    static public final EnumMethodInterface_v1_1 REMOTE = new EnumMethodInterface_v1_1(REMOTE_VALUE, "Remote");

    static protected final Enum[] TYPES =
        new Enum[] {   
                ALL,            
                HOME,
                REMOTE
        };

    static public Enum[] elements ()
    {
        return TYPES;
    }

    public EnumMethodInterface_v1_1 ( int value, String string )
    {
        super (value, string);
    }
}
