/*
 * Three levels of transaction support, none, local and XA, numbered 0 to 2 in that order, each
 * with a one-word label. elements() returns them in the same order, so index and code agree.
 */
package com.borland.enterprise.xml.api.enum_;

import com.borland.enterprise.util.Enum;

public class EnumRaTransactionSupport extends Enum
{
    /**
     * Codes rise in the order listed, from NO_TRANSACTION at 0 to XA_TRANSACTION at 2.
     */
    static public final int NO_TRANSACTION_VALUE = 0;
    static public final int LOCAL_TRANSACTION_VALUE  = 1;
    static public final int XA_TRANSACTION_VALUE  = 2;
    
    static public final EnumRaTransactionSupport NO_TRANSACTION = 
        new EnumRaTransactionSupport(NO_TRANSACTION_VALUE, "NoTransaction");
    static public final EnumRaTransactionSupport LOCAL_TRANSACTION = 
        new EnumRaTransactionSupport(LOCAL_TRANSACTION_VALUE, "LocalTransaction");
    static public final EnumRaTransactionSupport XA_TRANSACTION = 
        new EnumRaTransactionSupport(XA_TRANSACTION_VALUE, "XATransaction");

    /**
     * Must follow the three constants; placed earlier it would hold nulls, since static fields
     * initialize in source order.
     */
    static protected final Enum[] TYPES =
        new Enum[] {   
                NO_TRANSACTION,
                LOCAL_TRANSACTION,
                XA_TRANSACTION
        };

    static public Enum[] elements ()
    {
        return TYPES;
    }

    public EnumRaTransactionSupport ( int value, String string )
    {
        super (value, string);
    }
}
