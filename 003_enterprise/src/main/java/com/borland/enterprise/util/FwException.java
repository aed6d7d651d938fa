package com.borland.enterprise.util;

/**
 * Unchecked exception used throughout the tools to carry a failure up to the
 * caller. It may wrap the exception that caused it and add a detail text
 * (for example the file being worked on) and a suggestion for the user;
 * GenUtil collects both along a chain of nested FwExceptions.
 */
public class FwException extends RuntimeException
{
    /** The wrapped exception, or null. */
    protected Throwable m_exception;

    /** Extra information on the failure, or null. */
    protected String m_detail;

    /** Suggested action for the user, or null. */
    protected String m_suggestion;

    public FwException (String message)
    {
        super(message);
    }

    public FwException (Throwable exception)
    {
        // The message is the wrapped exception's own description.
        super(exception == null ? null : exception.toString(), exception);
        m_exception = exception;
    }

    public FwException (Throwable exception, String detail)
    {
        super(detail, exception);
        m_exception = exception;
        m_detail = detail;
    }

    public Throwable getException ()
    {
        return m_exception;
    }

    public String getDetail ()
    {
        return m_detail;
    }

    public String getSuggestion ()
    {
        return m_suggestion;
    }

    /**
     * Follows the chain of wrapped FwExceptions down to the innermost wrapped
     * exception. If that is not an Exception (an Error, or nothing wrapped),
     * the last FwException of the chain is returned.
     */
    public Exception findDeepestException ()
    {
        Exception deepest = this;
        Throwable t = m_exception;
        while (t instanceof Exception)
        {
            deepest = (Exception) t;
            if (!(t instanceof FwException))
                break;
            t = ((FwException) t).getException();
        }
        return deepest;
    }
}
