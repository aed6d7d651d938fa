/*
 * Transaction isolation levels whose int codes come from java.sql.Connection rather than being
 * counted from zero, plus NOT_SET for when no level is chosen; each label is the constant's own
 * name. elements() returns all six.
 */
package com.borland.enterprise.xml.api.enum_;

import com.borland.enterprise.util.Enum;
import java.sql.Connection;

public class EnumIsolationLevel extends Enum {
    /**
     * 0 is also the value of Connection.TRANSACTION_NONE, so this code matches that instance.
     */
    static public final int DEFAULT_VALUE = 0;

    static public final EnumIsolationLevel TRANSACTION_NONE =
            new EnumIsolationLevel(Connection.TRANSACTION_NONE, "TRANSACTION_NONE");
    static public final EnumIsolationLevel TRANSACTION_READ_COMMITTED =
            new EnumIsolationLevel(Connection.TRANSACTION_READ_COMMITTED, "TRANSACTION_READ_COMMITTED");
    static public final EnumIsolationLevel TRANSACTION_READ_UNCOMMITTED =
            new EnumIsolationLevel(Connection.TRANSACTION_READ_UNCOMMITTED, "TRANSACTION_READ_UNCOMMITTED");
    static public final EnumIsolationLevel TRANSACTION_REPEATABLE_READ =
            new EnumIsolationLevel(Connection.TRANSACTION_REPEATABLE_READ, "TRANSACTION_REPEATABLE_READ");
    static public final EnumIsolationLevel TRANSACTION_SERIALIZABLE =
            new EnumIsolationLevel(Connection.TRANSACTION_SERIALIZABLE, "TRANSACTION_SERIALIZABLE");
    /**
     * 99 lies outside the Connection isolation codes used above, so it cannot collide with any of
     * them.
     */
    static public final EnumIsolationLevel NOT_SET =
            new EnumIsolationLevel(99, "No Isolation Level");


    /**
     * Not in code order: READ_COMMITTED (2) comes before READ_UNCOMMITTED (1), so a position in
     * this array is not the level's code.
     */
    static protected final Enum[] TYPES =
            new Enum[] {
                    TRANSACTION_NONE,
                    TRANSACTION_READ_COMMITTED,
                    TRANSACTION_READ_UNCOMMITTED,
                    TRANSACTION_REPEATABLE_READ,
                    TRANSACTION_SERIALIZABLE,
            NOT_SET
    };

    static public Enum[] elements () {
        return TYPES;
    }

    public EnumIsolationLevel ( int value, String string ) {
        super (value, string);
    }
}
