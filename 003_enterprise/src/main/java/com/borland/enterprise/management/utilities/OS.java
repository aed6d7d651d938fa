package com.borland.enterprise.management.utilities;

/**
 * Detects the host OS once from system properties and answers platform checks from the cached
 * code.
 */
public class OS {

    public static final int UNINITIALIZED = -1; // at start
    public static final int UNKNOWN = 0;
    public static final int SUNOS = 2;
    public static final int WINNT = 4;
    public static final int MACOS = 5;
    public static final int LINUX = 6;
    public static final int WIN2000 = 7;
    public static final int HPUX = 8;
    public static final int AIX = 9;
    public static final int WINXP = 10;
    public static final int WIN2003= 11;

    /**
     * Holds UNINITIALIZED only until the static block below runs reset().
     */
    static int os = UNINITIALIZED;
    static String osName = ""; // for reporting

    static {
        reset();
    }

    /**
     * reset the OS information.
     */
    public static void reset() {
        /* Making it "safe" in case the property cannot be read */
        try {
            // The "Unknown" default matches no name below, so it ends up as UNKNOWN.
            osName = System.getProperty("os.name", "Unknown");
        } catch (SecurityException e) {
            osName = "Unknown";
        }

        // Names must match exactly, ignoring case. Any other name, such as "Mac OS X", becomes
        // UNKNOWN.
        if (osName.equalsIgnoreCase("SunOS")) {
            os = SUNOS;
        } else if (osName.equalsIgnoreCase("Windows NT")) {
            // Some Win2000 versions are "Windows NT" in Java's case, check against known system property.
            if (System.getProperty("os.version").equals("4.0")) {
                os = WINNT;
            } else {
                osName = "Windows 2000";
                os = WIN2000;
            }
        } else if (osName.equalsIgnoreCase("Windows 2000")) {
            os = WIN2000;
        } else if (osName.equalsIgnoreCase("Windows XP")) {
            // "Windows XP" with a version other than 5.1 is treated as Windows 2003
            if (System.getProperty("os.version").equals("5.1")) {
                os = WINXP;
            } else {
                osName = "Windows 2003";
                os = WIN2003;
            }
        } else if (osName.equalsIgnoreCase("Windows 2003")) {
            os = WIN2003;
        } else if (osName.equalsIgnoreCase("MacOS")) {
            os = MACOS;
        } else if (osName.equalsIgnoreCase("Linux")) {
            os = LINUX;
        } else if (osName.equalsIgnoreCase("AIX")) {
            os = AIX;
        } else if (osName.equalsIgnoreCase("HP-UX")) {
            os = HPUX;
        } else {
            os = UNKNOWN;
        }
    }

    public static int getOS() {
        return os;
    }

    public static String getOSName() {
        return osName;
    }

    /**
     * if SunOS.
     */
    public static boolean isSunOS() {
        return (os == SUNOS);
    }

    /**
     * if WinNT.
     */

    public static boolean isWinNT() {
        return (os == WINNT);
    }

    /**
     * if Win2000.
     */
    public static boolean isWin2000() {
        return (os == WIN2000);
    }

    /**
     * if WinXP.
     */
    public static boolean isWinXP() {
        // Only return true for explicit XP, not for Windows 2003...
        return (os == WINXP);
    }

    /**
     * if Win2003.
     */
    public static boolean isWin2003() {
        return (os == WIN2003);
    }

    /**
     * if MacOS.
     */
    public static boolean isMacOS() {
        return (os == MACOS);
    }

    /**
     * if Linux.
     */
    public static boolean isLinux() {
        return (os == LINUX);
    }

    /**
     * if AIX.
     */
    public static boolean isAIX() {
        return (os == AIX);
    }

    /**
     * if HPUX.
     */
    public static boolean isHPUX() {
        return (os == HPUX);
    }

    /**
     * if window.
     */
    public static boolean isWindows() {
        return (os == WIN2003 || os == WINXP || os == WIN2000 || os == WINNT);
    }

    /**
     * if unixflavors.
     */
    public static boolean isUnix() {
        // True for SunOS, Linux, AIX and HP-UX. False for Windows, MacOS and UNKNOWN.
        return (!isWindows() && !isMacOS() && os != UNKNOWN);
    }

}
