package com.borland.enterprise.util;

/**
 * An FwException whose message is meant for the user as it stands:
 * GenUtil.printException prints only the message, without type, detail or
 * stack trace.
 */
public class FwMessageException extends FwException
{
    public FwMessageException (String message)
    {
        super(message);
    }
}
