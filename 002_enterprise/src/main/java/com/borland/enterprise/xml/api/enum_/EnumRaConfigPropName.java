/*
 * Five configuration property names, each a label such as "ServerName" paired with a code from 0
 * to 4. The labels are the property names themselves, while the codes give each one a stable
 * number. elements() returns all five in code order, so TYPES[4] is CONNECTIONURL.
 */
package com.borland.enterprise.xml.api.enum_;

import com.borland.enterprise.util.Enum;

public class EnumRaConfigPropName extends Enum {
    /**
     * Codes are dense from 0; a new name should take 5 and be appended to TYPES so that index and
     * code stay equal.
     */
    static public final int SERVERNAME_VALUE = 0;
    static public final int PORTNUMBER_VALUE = 1;
    static public final int USERNAME_VALUE = 2;
    static public final int PASSWORD_VALUE = 3;
    static public final int CONNECTIONURL_VALUE = 4;

    static public final EnumRaConfigPropName SERVERNAME = new EnumRaConfigPropName(SERVERNAME_VALUE, "ServerName");
    static public final EnumRaConfigPropName PORTNUMBER = new EnumRaConfigPropName(PORTNUMBER_VALUE, "PortNumber");
    static public final EnumRaConfigPropName USERNAME = new EnumRaConfigPropName(USERNAME_VALUE, "UserName");
    static public final EnumRaConfigPropName PASSWORD = new EnumRaConfigPropName(PASSWORD_VALUE, "Password");
    static public final EnumRaConfigPropName CONNECTIONURL = new EnumRaConfigPropName(CONNECTIONURL_VALUE, "ConnectionURL");

    /**
     * Kept after the five constants so that every slot holds an initialized object.
     */
    static protected final Enum[] TYPES =
            new Enum[] {
                    SERVERNAME,
                    PORTNUMBER,
                    USERNAME,
                    PASSWORD,
                    CONNECTIONURL
    };

    static public Enum[] elements () {
        return TYPES;
    }

    public EnumRaConfigPropName( int value, String string ) {
        super (value, string);
    }
}
