/*
 * Two persistence choices, Bean and Container, each an int code with a label; elements() returns
 * both in code order.
 */
package com.borland.enterprise.xml.api.enum_;

import com.borland.enterprise.util.Enum;

public class EnumPersistenceType extends Enum
{
    static public final int BEAN_VALUE = 0;
    static public final int CONTAINER_VALUE  = 1;
    
    static public final EnumPersistenceType BEAN = new EnumPersistenceType(BEAN_VALUE, "Bean");
    static public final EnumPersistenceType CONTAINER = new EnumPersistenceType(CONTAINER_VALUE, "Container");

    /**
     * Built after BEAN and CONTAINER are set; static initializers run top to bottom, so its
     * entries are never null.
     */
    static protected final Enum[] TYPES =
        new Enum[] {   
                BEAN,            
                CONTAINER      
        };

    static public Enum[] elements ()
    {
        return TYPES;
    }

    public EnumPersistenceType ( int value, String string )
    {
        super (value, string);
    }
}
