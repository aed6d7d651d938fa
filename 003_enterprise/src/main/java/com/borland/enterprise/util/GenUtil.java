package com.borland.enterprise.util;

import java.io.CharArrayWriter;
import java.io.PrintWriter;
import java.io.Writer;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Iterator;

/**
 * Static helpers only. Being abstract and having only a private constructor keeps this class from
 * being instantiated or subclassed.
 */
public abstract class GenUtil 
{
    /** 
    * ETrust exit code for success
    */
    public static final int EXIT_SUCCESS = 0; 

    /** 
    * ETrust exit code for abort
    */
    public static final int EXIT_ABORT =   3; 

    /** 
    * ETrust exit code for restart
    */
    public static final int EXIT_RESTART = 99; 

    // default column for property dumps
    public static final String PAD = "                              ";

    private GenUtil () 
    {
    }

    /**
    * Returns a comparator that orders naturally comparable values in descending order.
    * @return A new descending comparator
    */
    public static Comparator descendingComparator () 
    {
        // The arguments are swapped so natural order is reversed. A value that is not Comparable
        // throws ClassCastException, and a null second argument throws NullPointerException.
        return new Comparator () 
        {
            public int compare (Object a, Object b) 
            {
                // we know these will be comparable, since we're sorting only natively comparable values
                return ((Comparable) b).compareTo(a);
            }
        };
    }

    /**
    * Terminates the application with ETrust-specifc exit code
    */
    public static void exit () 
    {
        System.exit(EXIT_SUCCESS);
    }

    /**
    * Terminates the application with ETrust-specifc exit code 
    */
    public static void abort () 
    {
        System.exit(EXIT_ABORT);
    }

    /**
    * Terminates the application with ETrust-specifc restart exit code.
    */
    public static void restart () 
    {
        System.exit(EXIT_RESTART);
    }

    /** 
     * Convert the passed throwable into a string
     */
    public static String getStackTrace (Throwable t)
    {
        // 32K is only the starting capacity; the writer grows for longer traces.
        CharArrayWriter buf = new CharArrayWriter(32*1024);
        PrintWriter out = new PrintWriter(buf);
        t.printStackTrace(out);
        // Flush before reading buf so everything printed through the PrintWriter has reached it.
        out.flush();
        return buf.toString();
    }

    /**
     * Given an exception objects extract and display its message or stack trace
     * in a user friendly manner.
     * @param exception poorly documented exception object.
     * @param pw output file
     * @param dothread when false, the thread and stack trace are printed
     */
    public static void printException (Throwable exception, PrintWriter pw, boolean dothread)
    {
        if (exception == null)    
            return;

        // expose the most meaningful exception
        Throwable innermost = getInnerMostException(exception);

        // Messages meant for users are printed alone, with no type, detail or trace. Nothing at
        // all is printed when such a message is blank.
        if ((innermost instanceof FwMessageException))
        {
            String message = innermost.getLocalizedMessage();
            if (!StrUtil.isBlank(message))
                pw.println(message);
            return;
        }

        pw.println(StrUtil.ripple("Error type: {1}", innermost.getClass().getName()));

        // print the thread unless brief output was requested
        if (!dothread)
        {
            pw.println(StrUtil.ripple("Thread: {1}", String.valueOf(Thread.currentThread())));
        }

        // now collect nested details
        String detail = buildDetailString(exception, "");
        if (!StrUtil.isBlank(detail)) 
        {
            pw.println(detail);
        }

        String suggestion = buildSuggestionString(exception, "");
        if (!StrUtil.isBlank(suggestion))
        {
            pw.println("Suggested action:");
            pw.println(suggestion); 
        }

        // dothread true is the brief form: the outer exception's message replaces the thread and
        // the stack trace.
        if (!dothread)
        {
            pw.println("Stack trace:");
            if (innermost != null) 
            {
                innermost.printStackTrace(pw);
            }
        }
        else
        {
            pw.println("\n" + exception.getLocalizedMessage());
        }
    }
    public static void printException (Throwable exception, PrintWriter pw)
    {
        printException(exception, pw, false);
    }

    /**
     * Given an exception object return its detail and suggestions as a string.
     * @param exception poorly documented exception object.
     */
    public static Writer printException (Throwable exception, boolean dothread)
    {
        CharArrayWriter caw = new CharArrayWriter(32 * 1024);
        PrintWriter pw = new PrintWriter(caw);
        printException(exception, pw, dothread);
        return caw;
    }
    public static Writer printException (Throwable exception)
    {
        return printException(exception, false);
    }
    public static String print (Throwable exception, boolean dothread)
    {
        return printException(exception, dothread).toString();
    }
    public static String print (Throwable exception)
    {
        return print(exception, false);
    }

    /**
     * Determines the inner most exception of a set of nested exceptions.
     * This will check for null.
     * @param t The exception to be drilled-in. Null means return null.
     * @return The inner most exception.
     */
    public static Throwable getInnerMostException (Throwable t)
    {
        // Only FwException, InvocationTargetException and ExceptionInInitializerError are
        // unwrapped; any other type ends the search, even one with a getCause(). A wrapper whose
        // nested exception is null is itself the result, so a non-null input never yields null.
        if (t == null)
        {
            return null;
        }
        else
        if (t instanceof FwException)
        {
            Throwable t2 = ((FwException)t).getException();
            return ((t2 != null) ? getInnerMostException(t2) : t);
        }
        else
        if (t instanceof InvocationTargetException)
        {
            Throwable t2 = ((InvocationTargetException)t).getTargetException();
            return ((t2 != null) ? getInnerMostException(t2) : t);
        }
        else
        if (t instanceof ExceptionInInitializerError)
        {
            Throwable t2 = ((ExceptionInInitializerError)t).getException();
            return ((t2 != null) ? getInnerMostException(t2) : t);
        }
        else
        {
            return t;
        }
    }

    /**
     * Looks through all levels of exception, adding each detail to the string.
     **/
    protected static String buildDetailString (Throwable t, String detail)
    {
        if (t == null)
            return detail;

        // The walk stops at the first non-FwException. The details of an FwException nested
        // inside, for example, an InvocationTargetException are therefore not collected. Outer
        // details come first in the result.
        if (!(t instanceof FwException))
            return detail;

        // nest detail
        String currentDetail = StrUtil.smartConcat(detail, ((FwException) t).getDetail());
        
        // recurse to next exception
        return buildDetailString(((FwException) t).getException(), currentDetail);
    }

    /**
     * Looks through all levels of exception, adding each suggestion to the string.
     **/
    protected static String buildSuggestionString (Throwable t, String suggestion)
    {
        if (t == null) 
            return suggestion;
        
        if (!(t instanceof FwException))
            return suggestion;

        // nest detail
        String currentSuggestion = StrUtil.smartConcat(suggestion, ((FwException)t).getSuggestion());
        
        // recurse to next exception
        return buildSuggestionString (((FwException)t).getException(), currentSuggestion);
    }

    /**
     * Compare two objects using a comparator if it is non-null.
     * If the comparator is null, then try natural order.
     */
    public static int compareObjects (Object a, Object b, Comparator comparator)
    {
        // With a comparator, nulls go straight to it unchecked.
        if (comparator != null)
            return comparator.compare(a, b);
        if (a == null && b == null)
            return 0;
        // Nulls sort before everything else. Because of the extreme values, callers should test
        // only the sign: negating Integer.MIN_VALUE gives Integer.MIN_VALUE again.
        if (a == null || b == null)
            return (a == null) ? Integer.MIN_VALUE : Integer.MAX_VALUE;
        if (a instanceof Comparable)
            return ((Comparable)a).compareTo(b);
        // The result is negated so it is still expressed from a's side.
        if (b instanceof Comparable)
            return -((Comparable)b).compareTo(a);
        // Last resort when neither side is Comparable. Distinct objects with equal hash codes
        // compare as 0.
        return (a.hashCode() < b.hashCode()) ? -1 : ((a.hashCode() == b.hashCode()) ? 0 : 1);
    }

    /**
     * Compare two objects to see if they are allowed to be null and, if not,
     * if they evaluate as equal.
     */
    public static boolean equalObjects (Object a, Object b)
    {
        if (a == null && b == null)
            return true;
        if (a == null || b == null)
            return false;
        return a.equals(b);
    }

    /*
     *  Simple method to dump the current set of system properties.
     */
    public static void printSystemProperties ()
    {
        Enumeration keys = System.getProperties().keys();
        ArrayList klist = new ArrayList();
        while (keys.hasMoreElements())
            klist.add(keys.nextElement());
        // Sorting needs mutually comparable keys, and the cast below needs them to be Strings. A
        // non-String key put into the system properties throws ClassCastException.
        Collections.sort(klist);
        Iterator it = klist.iterator();
        while (it.hasNext())
        {
            String key = (String)it.next();
            printProperty(key);
        }
    }
    public static void printProperty (String key)
    {
        // print the key with a consistent column size
        String pad = PAD;
        String ks = key;
        // A key shorter than PAD gets PAD.length() minus its length in spaces. For example, the
        // 9-character "java.home" gets PAD.length() - 9 spaces, so " : " always lands in the same
        // column. Longer keys move the separator to a new line indented by all of PAD.
        int amt = pad.length() - ks.length();
        System.out.print(ks);
        if (amt >= 0)
            System.out.print(pad.substring(pad.length() - amt));
        else
        {
            System.out.println();
            System.out.print(PAD);
        }
        System.out.print(" : ");
        String value = System.getProperty(key, "<null>");
        if (key.equals("line.separator"))
        {
            // handle a newline value properly
            System.out.println(StrUtil.getHexString(value, 2));
        }
        else
            System.out.println(value);
    }
}
