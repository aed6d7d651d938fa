/*
 * Two credential interfaces, labelled with the fully qualified names of the password and generic
 * credential classes, each paired with an int code; elements() returns both in code order.
 */
package com.borland.enterprise.xml.api.enum_;

import com.borland.enterprise.util.Enum;

public class EnumRaCredentialInterface extends Enum
{
    static public final int PASSWORD_VALUE = 0;
    static public final int GENERIC_VALUE  = 1;
    
    static public final EnumRaCredentialInterface PASSWORD = 
        new EnumRaCredentialInterface(PASSWORD_VALUE, "javax.resource.spi.security.PasswordCredential");
    static public final EnumRaCredentialInterface GENERIC = 
        new EnumRaCredentialInterface(GENERIC_VALUE, "javax.resource.spi.security.GenericCredential");

    /**
     * Index equals code: 0 is PASSWORD and 1 is GENERIC.
     */
    static protected final Enum[] TYPES =
        new Enum[] {   
                PASSWORD,            
                GENERIC      
        };

    static public Enum[] elements ()
    {
        return TYPES;
    }

    /**
     * Passes both arguments to the Enum base unchanged.
     */
    public EnumRaCredentialInterface ( int value, String string )
    {
        super (value, string);
    }
}
