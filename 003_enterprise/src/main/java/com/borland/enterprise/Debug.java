/*
 * Debug sends diagnostic text to standard output or to a Log4j logger; which one is fixed by a
 * system property read when the class loads. The XML, MODULE, VERIFY and CLASSLOADER methods each
 * add a tag and print only when their own property was set at startup. Profiling keeps one map per
 * thread from URI to start time. PROFILE_START records a time, PROFILE_END turns it into elapsed
 * milliseconds, and PROFILE_DISPLAY logs that result. A call runs only when its level is at or
 * below the configured profiler level.
 */
package com.borland.enterprise;

import com.borland.enterprise.util.StrUtil;

import java.util.Date;
import java.util.HashMap;

import org.apache.log4j.Logger;

/**
 * Contains all debug statements for Enterprise and is written using the
 * Apache Log4j package.
 *
 */

public abstract class Debug {

    public final static String XML_DEBUG_PROP = "XMLDebug";
    public final static String CLASSLOADER_DEBUG_PROP = "ClassLoaderDebug";
    public final static String VERIFY_DEBUG_PROP = "VerifyDebug";
    public final static String PROFILE_PROP = "Profiler";
    public final static String PROFILE_LEVEL_PROP = "ProfilerLevel";
    public final static String MODULE_DEBUG_PROP = "ModuleDebug";

    // a system property indicating that all Log4j calls in Debug
    // should be output to System.out
    public static boolean use_sysout = System.getProperty("log.to.system.out") != null;
    /**
     * These flags are read once at class load, so setting a property later has no effect unless
     * the public field itself is assigned.
     */
    public static boolean xml = System.getProperty(XML_DEBUG_PROP) != null;
    public static boolean module = System.getProperty(MODULE_DEBUG_PROP) != null;
    public static boolean classloader = System.getProperty(CLASSLOADER_DEBUG_PROP) != null;
    public static boolean verify = System.getProperty(VERIFY_DEBUG_PROP) != null;
    public static boolean profiler = System.getProperty(PROFILE_PROP) != null;
    /**
     * With 0 as the fallback, only calls at level 0 or lower pass the profiling gate by default.
     */
    public static int profiler_lv = StrUtil.toInt(System.getProperty(PROFILE_LEVEL_PROP), 0);
    /**
     * Each thread gets its own HashMap from URI to start Date, so timings on different threads
     * never mix; entries are never removed.
     */
    protected static ThreadLocal tl_category = new ThreadLocal();

    private static Logger logger = Logger.getLogger(Debug.class);

    /**
     * Shows any debug statement, either on System.out or through Log4j.
     *
     * @param msg The message to show
     */
    public static void debug(String msg) {
        // When System.out is chosen, Log4j is skipped completely, and logger level settings no
        // longer filter these messages.
        if (use_sysout) {
            System.out.println(msg);
        } else {
            logger.debug(msg);
        }
    }

    public static void XML(String uri, String msg) {
        if (xml) {
            Debug.debug("*xml* " + uri + ": " + msg);
        }
    }

    public static void XML(String msg) {
        // An empty uri still keeps the separator, giving "*xml* : msg".
        Debug.XML("", msg);
    }

    public static void MODULE(String uri, String msg) {
        if (module) {
            Debug.debug("*module* " + uri + ": " + msg);
        }
    }

    public static void MODULE(String msg) {
        Debug.MODULE("", msg);
    }

    public static void VERIFY(String uri, String msg) {
        if (verify) {
            Debug.debug("*verify* " + uri + ": " + msg);
        }
    }

    public static void VERIFY(String msg) {
        Debug.VERIFY("", msg);
    }

    public static void PROFILE_START(String uri, int profilerLevel) {
        if (profiler && profilerLevel <= profiler_lv) {
            HashMap category = (HashMap) Debug.tl_category.get();
            // created lazily for each thread
            if (category == null) {
                category = new HashMap();
                tl_category.set(category);
            }
            // A second start for the same uri replaces the first, so nested timing of one uri
            // measures only the inner span.
            category.put(uri, new Date());
        }
    }

    public static void PROFILE_START(String uri) {
        PROFILE_START(uri, 0);
    }

    public static String PROFILE_END(String uri, int profilerLevel) {
        if (profiler && profilerLevel <= profiler_lv) {
            Date endTime = new Date();
            String displayMsg = null;
            HashMap category = (HashMap) Debug.tl_category.get();
            if (category == null) {
                return null;
            }
            Date startTime = (Date) category.get(uri);
            if (startTime == null) {
                return null;
            }
            // Example: a start at 1000 ms and an end at 1250 ms give "* prf * uri : 250 ms". The
            // start stays in the map, so repeated ends measure from the same start.
            displayMsg = "* prf * " + uri + " : " + (endTime.getTime() - startTime.getTime()) + " ms";
            return displayMsg;
        }
        return null;
    }

    public static String PROFILE_END(String uri) {
        return PROFILE_END(uri, 0);
    }

    public static void PROFILE_DISPLAY(String uri, int profilerLevel) {
        if (profiler && profilerLevel <= profiler_lv) {
            // Returns null when this thread recorded no start for the uri, so nothing is logged.
            String displayMsg = PROFILE_END(uri);
            if (displayMsg != null) {
                debug(displayMsg);
            }
        }
    }

    public static void PROFILE_DISPLAY(String uri) {
        PROFILE_DISPLAY(uri, 0);
    }

    public static void CLASSLOADER(String uri, String msg) {
        if (classloader) {
            Debug.debug("*cld* " + uri + ": " + msg);
        }
    }

    public static void CLASSLOADER(String msg) {
        Debug.CLASSLOADER("", msg);
    }
}
