package com.borland.enterprise.util;

import java.io.File;
import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * Helpers for class names and class paths.
 */
public final class ClassUtil
{
    private ClassUtil(){}

    /**
     * Returns the package part of a fully qualified class name, or "" for a
     * class in the default package. For example "a.b.C$D" gives "a.b".
     */
    public static String getClassPackage(String className)
    {
        int i = className.lastIndexOf('.');
        return (i == -1) ? "" : className.substring(0, i);
    }

    /**
     * Returns the class path of the running JVM.
     */
    public static String getSystemClassPath()
    {
        return System.getProperty("java.class.path");
    }

    /**
     * Breaks a set of class path strings into single entries. Each string may
     * hold several entries separated by File.pathSeparator; blank entries are
     * skipped.
     *
     * @param classpaths the class path strings, may be null.
     * @param normalize  when true every entry is turned into its canonical
     *                   file path.
     * @param unique     when true an entry that appeared before is left out.
     * @return the entries in their given order, never null.
     */
    public static String[] findClassPathEntries(String[] classpaths, boolean normalize, boolean unique)
    {
        ArrayList list = new ArrayList();
        int len = (classpaths == null) ? 0 : classpaths.length;
        for (int i = 0; i < len; i++)
        {
            if (classpaths[i] == null)
                continue;
            StringTokenizer st = new StringTokenizer(classpaths[i], File.pathSeparator);
            while (st.hasMoreTokens())
            {
                String entry = st.nextToken().trim();
                if (entry.length() == 0)
                    continue;
                if (normalize)
                    entry = FileUtil.getCanonicalForm(entry);
                if (unique && list.contains(entry))
                    continue;
                list.add(entry);
            }
        }
        return (String[]) list.toArray(new String[list.size()]);
    }
}
