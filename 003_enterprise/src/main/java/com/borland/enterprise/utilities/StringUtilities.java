/*
 * Static helpers that split delimited strings into lists or sets, join string arrays with a
 * separator, concatenate two arrays, and read a whole character stream into one string.
 * BaseProfile uses parse and stringify to merge property values separated by commas, spaces or
 * colons.
 */
package com.borland.enterprise.utilities;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * This class is the supplementary utilities class for handling Strings
 */
public class StringUtilities {
    /**
     * Each character of delim is a separate delimiter and empty tokens are dropped, so
     * parse("a,,b", ",", null) yields [a, b]. Tokens are appended to target, which is also
     * returned. A null cat returns null without touching target.
     */
    public static List parse(String cat, String delim, List target) {
        if (cat == null)
            return null;
        if (target == null)
            target = new ArrayList();
        StringTokenizer st = new StringTokenizer(cat, delim);
        while (st.hasMoreTokens())
            target.add(st.nextToken());
        return target;
    }

    /**
     * Splits the same way as the List form but into a Set, so duplicates collapse and a new
     * HashSet gives no defined order. A null cat returns null.
     */
    public static Set parse(Set target, String cat, String delim) {
        if (cat == null)
            return null;
        if (target == null)
            target = new HashSet();
        StringTokenizer st = new StringTokenizer(cat, delim);
        while (st.hasMoreTokens())
            target.add(st.nextToken());
        return target;
    }

    /**
     * The separator goes only between elements, so {"a","b"} with "," gives "a,b". An empty array
     * gives "" and a null array gives null.
     */
    public static String stringify(String[] pieces, String separator) {
        if (pieces == null)
            return null;
        if (pieces.length == 0)
            return "";
        StringBuffer b = new StringBuffer();
        b.append(pieces[0]);
        for (int i = 1; i < pieces.length; i++) {
            b.append(separator).append(pieces[i]);
        }
        return b.toString();
    }

    public static String[] appendArrays(String[] str1, String[] str2) {
        // A null array counts as length zero, so the result is never null and holds str1's
        // elements followed by str2's.
        String[] tmp = new String[(((str1 == null) ? 0 : str1.length) + ((str2 == null) ? 0 : str2.length))];
        int i = 0;
        if (str1 != null) {
            for (int j = 0; j < str1.length; j++, i++)
                tmp[i] = str1[j];
        }
        if (str2 != null) {
            for (int j = 0; j < str2.length; j++, i++)
                tmp[i] = str2[j];
        }
        return tmp;
    }

    public static String StreamToString(InputStream in) {
        BufferedReader ir = null;
        InputStreamReader isr = null;
        String line;
        line = null;
        String str = null;
        try {
            isr = new InputStreamReader(in);
            // An empty stream returns null. Every line, including
            // the last, ends with "\n".
            ir = new BufferedReader(isr);
            // readLine strips each line terminator, so "\r\n" line endings come back as "\n".
            while ((line = ir.readLine()) != null) {
                if (str == null)
                    str = line + "\n";
                else
                    str = str + line + "\n";
            }
            if (ir != null) {
                ir.close();
            }
            isr.close();
            return str;
        } catch (Exception e) {
            System.out.println("Problem while reading the stream ");
        } finally {
            try {
                if (ir != null)
                    ir.close();
                else if (isr != null)
                    isr.close();
            } catch (Exception e) {
            }
        }
        return null;
    }

}
