/*
 * Five resource reference types, each labelled with the fully qualified name of a class or
 * interface and numbered 0 to 4. Unlike the sibling types, the labels are also public *_TEXT
 * constants, so other code can compare a class name against them without an instance. elements()
 * returns all five in code order.
 */
package com.borland.enterprise.xml.api.enum_;

import com.borland.enterprise.util.Enum;

public class EnumResourceRefType extends Enum
{
    static public final int DATASOURCE_VALUE =    0;
    static public final int URL_VALUE =           1;
    static public final int MAIL_VALUE =          2;
    static public final int QUEUE_CF_VALUE =      3;
    static public final int TOPIC_CF_VALUE =      4;

    /**
     * Each constant here is the label passed to the matching instance below, so changing one
     * changes that instance's label too.
     */
    static public final String DATASOURCE_TEXT =    "javax.sql.DataSource";
    static public final String URL_TEXT =           "java.net.URL";
    static public final String MAIL_TEXT =          "javax.mail.Session";
    static public final String QUEUE_CF_TEXT =      "javax.jms.QueueConnectionFactory";
    static public final String TOPIC_CF_TEXT =      "javax.jms.TopicConnectionFactory";

    
    static public final EnumResourceRefType DATASOURCE = new EnumResourceRefType(DATASOURCE_VALUE, DATASOURCE_TEXT);
    static public final EnumResourceRefType URL = new EnumResourceRefType(URL_VALUE, URL_TEXT);
    static public final EnumResourceRefType MAIL = new EnumResourceRefType(MAIL_VALUE, MAIL_TEXT);
    static public final EnumResourceRefType QUEUE_CF = new EnumResourceRefType(QUEUE_CF_VALUE, QUEUE_CF_TEXT);
    static public final EnumResourceRefType TOPIC_CF = new EnumResourceRefType(TOPIC_CF_VALUE, TOPIC_CF_TEXT);

    /**
     * Index equals code, 0 for DATASOURCE through 4 for TOPIC_CF; append new types at the end to
     * keep that.
     */
    static protected final Enum[] TYPES =
        new Enum[] {   
                DATASOURCE,            
                URL,
                MAIL,
                QUEUE_CF,
                TOPIC_CF
        };

    static public Enum[] elements ()
    {
        return TYPES;
    }

    /**
     * Builds an instance with the given code and label; instances made here are not listed in
     * TYPES.
     */
    public EnumResourceRefType ( int value, String string )
    {
        super (value, string);
    }
}
