/*
 * Two kinds of bean reference, Entity and Session, each an int code with a label; elements()
 * returns both, with index matching code.
 */
package com.borland.enterprise.xml.api.enum_;

import com.borland.enterprise.util.Enum;

public class EnumEjbRefType extends Enum
{
    static public final int ENTITY_VALUE = 0;
    static public final int SESSION_VALUE  = 1;
    
    static public final EnumEjbRefType ENTITY = new EnumEjbRefType(ENTITY_VALUE, "Entity");
    static public final EnumEjbRefType SESSION = new EnumEjbRefType(SESSION_VALUE, "Session");

    static protected final Enum[] TYPES =
        new Enum[] {   
                ENTITY,            
                SESSION      
        };

    static public Enum[] elements ()
    {
        return TYPES;
    }

    /**
     * Passes the code and label to the Enum base unchanged; objects made here are not added to
     * TYPES.
     */
    public EnumEjbRefType ( int value, String string )
    {
        super (value, string);
    }
}
