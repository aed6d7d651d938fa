/*
 * Three destination types, two labelled with JMS interface names and NS for none specified, each
 * with an int code; elements() returns them in code order, index 0 to 2.
 */
package com.borland.enterprise.xml.api.enum_;

import com.borland.enterprise.util.Enum;

public class EnumDestinationType extends Enum
{
    static public final int QUEUE_VALUE = 0;
    static public final int TOPIC_VALUE  = 1;
    static public final int NS_VALUE  = 2;
    
    static public final EnumDestinationType QUEUE = new EnumDestinationType(QUEUE_VALUE, "javax.jms.Queue");
    static public final EnumDestinationType TOPIC = new EnumDestinationType(TOPIC_VALUE, "javax.jms.Topic");
    /**
     * Unlike the other two, its label is not a class name.
     */
    static public final EnumDestinationType NS = new EnumDestinationType(NS_VALUE, "Not Specified");

    /**
     * Declared after the three constants so that none of its entries is null when the class loads.
     */
    static protected final Enum[] TYPES =
        new Enum[] {   
                QUEUE,
                TOPIC,
                NS
        };

    static public Enum[] elements ()
    {
        return TYPES;
    }

    public EnumDestinationType ( int value, String string )
    {
        super (value, string);
    }
}
