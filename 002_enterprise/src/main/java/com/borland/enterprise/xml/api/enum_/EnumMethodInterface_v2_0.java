/*
 * Extends the three choices of the 1.1 variant with LocalHome and Local, codes 3 and 4. The first
 * three codes and labels match EnumMethodInterface_v1_1, but the classes are separate, so an
 * instance of one is never an instance of the other. elements() returns all five in code order.
 */
package com.borland.enterprise.xml.api.enum_;

import com.borland.enterprise.util.Enum;

public class EnumMethodInterface_v2_0 extends Enum
{
    static public final int ALL_VALUE = 0;
    static public final int HOME_VALUE  = 1;
    static public final int REMOTE_VALUE  = 2;
    static public final int LOCALHOME_VALUE  = 3;
    static public final int LOCAL_VALUE  = 4;
    
    static public final EnumMethodInterface_v2_0 ALL = new EnumMethodInterface_v2_0(ALL_VALUE, "*");
    static public final EnumMethodInterface_v2_0 HOME = new EnumMethodInterface_v2_0(HOME_VALUE, "Home");
    static public final EnumMethodInterface_v2_0 REMOTE = new EnumMethodInterface_v2_0(REMOTE_VALUE, "Remote");
    static public final EnumMethodInterface_v2_0 LOCALHOME = new EnumMethodInterface_v2_0(LOCALHOME_VALUE, "LocalHome");
    static public final EnumMethodInterface_v2_0 LOCAL = new EnumMethodInterface_v2_0(LOCAL_VALUE, "Local");

    /**
     * Index equals code here, 0 through 4; a new interface should be appended to keep that.
     */
    static protected final Enum[] TYPES =
        new Enum[] {   
                ALL,            
                HOME,
                REMOTE,
                LOCALHOME,
                LOCAL
        };

    static public Enum[] elements ()
    {
        return TYPES;
    }

    public EnumMethodInterface_v2_0 ( int value, String string )
    {
        super (value, string);
    }
}
