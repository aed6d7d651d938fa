package com.borland.enterprise.util;

import java.io.IOException;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.StringTokenizer;

/**
 *  Various string-related utilities.
 *
 */
public class StrUtil {
    //-------------------------------------------------------------------------------------
    //
    //                  Class Data Members
    //
    public static final String ZEROPAD_STRING = "000000000000000";
    public static final String FFPAD_STRING = "FFFFFFFFFFFFFFF";

    public static final String EMPTY = "";
    public static final String LF = "\n";
    public static final String TAB = "\t";
    public static final char NUL = 0x00;

    public static final String LINE_SEP = System.getProperty("line.separator");

    //----------------------------------
    //
    //  Constructors
    //
    private StrUtil(){}

    /**
     * Find the length of the longest string in the given Collection. Non-String entries are ignored.
     */
    public static int getLongestLength(Collection strings) {
        int len = 0;
        for (Iterator i = strings.iterator(); i.hasNext(); ) {
            Object o = i.next();
            if (o instanceof String) {
                int sl = ((String) o).length();
                if (sl > len) {
                    len = sl;
                }
            }
        }
        return len;
    }

    //-------------------------------------------------------------------------------------
    //
    //                  Public Interface
    //

    //-------------------------------------------------------------------------

    /**
     * Replace all occurrences of <code>target</code> with <code>repl</code>
     * in the string <code>s</code> using case-sensitive matching.
     */
    public static String strReplace(String s, String target, String repl){
      return strReplace(s, target, repl, true);
    }

    /**
     * Replace all occurrences of <code>target</code> with <code>repl</code> in the
     * string <code>s</code>.  Check the replacement value for target search values
     * rather than just in the passed source.  This method is slower than {@link #strReplaceFast(String, String, String, boolean)}.
     *
     * @param s source string
     * @param target target to find
     * @param repl replacement string
     * @param caseSensitive true if searching is case sensitive
     * @return the result of the replacement
     */
    public static String strReplace(final String s, final String target, final String repl, boolean caseSensitive) {
        // Reapplies single passes until one pass finds no match, so occurrences created by a
        // replacement are replaced too. Example: s="aab", target="ab", repl="b" gives "ab", then
        // "b", then stops.
        // A replacement that itself contains the target is applied in a single pass only.
        if (repl != null && target != null
                && (caseSensitive ? repl.indexOf(target) : indexOfIgnoreCase(repl, target, 0)) >= 0) {
            return strReplaceImpl(s, target, repl, caseSensitive);
        }
        String trg = s;
        for (;;) {
            final String tmp = strReplaceImpl(trg, target, repl, caseSensitive);
            // Reference comparison works because strReplaceImpl returns its own argument object
            // when nothing was replaced.
            if (trg == tmp) {
                return trg;
            } else {
                trg = tmp;
            }
        }
    }

    /**
     * Replace all occurrences of <code>target</code> with <code>repl</code> in the
     * string <code>s</code>.  This is the fast version using case sensitive searching.
     *
     * @param s source string
     * @param target target to find
     * @param repl replacement string
     * @return the result of the replacement
     */
    public static String strReplaceFast(final String s, final String target, final String repl){
      return strReplaceImpl(s, target, repl, true);
    }

    /**
     * Replace all occurrences of <code>target</code> with <code>repl</code> in the
     * string <code>s</code>.
     *
     * @param s source string
     * @param target target to find
     * @param repl replacement string
     * @param caseSensitive true if searching is case sensitive
     * @return the result of the replacement
     */
    public static String strReplaceFast(final String s, final String target, final String repl, boolean caseSensitive){
      return strReplaceImpl(s, target, repl, caseSensitive);
    }

    public static String strReplaceImpl(final String s, final String target, final String repl, boolean caseSens){
        // A null or empty source or target is returned as given, so null comes back as null.
        final int slen = (s==null) ? 0 : s.length();
        final int tlen = (target==null) ? 0 : target.length();

        if (slen == 0 || tlen == 0){
            return s;
        }

        // A null replacement deletes every occurrence of target.
        final String r      = (repl==null) ? EMPTY : repl;
        final int    rlen   = r.length();
        // Capacity is only a starting size and does not limit the result.
        FastStringBuffer rsb = new FastStringBuffer(slen + 5*rlen); // assume 5 replacements
        int cidx=0;
        int fidx=0;

        for (;;){
            fidx = caseSens ? s.indexOf(target, cidx)
                            : indexOfIgnoreCase(s, target, cidx);
            if (fidx == -1)
                break;

            final String sub = s.substring(cidx, fidx);
            rsb.append(sub);
            rsb.append(r);
            // Scanning resumes after the whole match, so matches never overlap: "aaa" with target
            // "aa" replaces only the first two characters.
            cidx = fidx + tlen;
        }

        // If no replacements were made, use the original string (try to save memory.)
        if (cidx == 0)
            return s;

        rsb.append(s.substring(cidx));
        return rsb.toString();
    }

    /**
     * Find the first occurrence (at or AFTER <code>fromIndex</code>) of <code>target</code>
     * in <code>source</code>, NOT being case sensitive.
     * @returns the index of the first occurrence of the target or -1 if the target can't be found.
     */
    public static int indexOfIgnoreCase(final String source, final String target, int fromIndex){
        // Both strings must be non-null. Unlike String.indexOf, an empty target yields -1, not
        // fromIndex.
        final int slen = source.length();
        final int tlen = target.length();
        if (tlen > slen || tlen == 0 || slen == 0 || fromIndex > slen)
            return -1;
        // A negative start is treated as zero; a start past the end was already rejected above.
        if (fromIndex < 0) fromIndex = 0;

        final char[] m = new char[slen]; // more efficient than string ops
        final char[] p = new char[tlen]; // more efficient than string ops
        source.getChars(0, slen, m, 0);
        target.getChars(0, tlen, p, 0);

        char ch0;
        char ch1;

        // last is the final position where a whole target still fits, e.g. slen 5 and tlen 2 give
        // positions 0 to 3.
        for (int i=fromIndex, last=slen - tlen; i<=last; i++) {
            int j = tlen;
            int mc = i;
            int pc = 0;

            while (j-- > 0) {
                // Each character pair is compared after Character.toLowerCase.
                ch0 = Character.toLowerCase(m[mc++]);
                ch1 = Character.toLowerCase(p[pc++]);

                if (ch0 != ch1)
                    break;
            }

            // j drops below zero only when every character matched
            if (j < 0) return i;
        }

        return -1;
    }

    /**
     * Returns the index of the first occurrence of <code>str</code>
     * in <code>strArray</code>.
     * @return index of str in strArray, or -1 if it is not present
     */
    public static int indexOf(String str, String strArray[]) {
        // A null str or a null array yields -1. Matching is case sensitive.
        final int strArrayLen = strArray==null ? 0 : strArray.length;
        if (str != null) {
            for (int i = 0; i < strArrayLen; i++) {
                if (str.equals(strArray[i])) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Looks into a string for an index of a quote.  This searches for both single
     * and double quotes.
     */
    public static int findIndexOfQuote(String str, char quoteType){
        int result;
        // NUL means either quote character, and the earlier of the two is returned; -1 if neither
        // occurs. str must be non-null.
        if (quoteType == 0){
            int singleIndex = str.indexOf("'");
            int doubleIndex = str.indexOf("\"");
            if (singleIndex == -1)
                result = doubleIndex;
            else if (doubleIndex == -1)
                result = singleIndex;
            else
                result = Math.min(singleIndex, doubleIndex);
        }else{
          result = str.indexOf(String.valueOf(quoteType));
        }

        return result;
    }

    /** Looks into a string for an index of a quote.  This searches for both single
        and double quotes. */
    public static int findIndexOfQuote(String str){
        return findIndexOfQuote(str, NUL);
    }

    //---------------------------------------
    //
    //  Checking String Data
    //

    /**
     * Test if passed string is null, empty, or contains only blank characters.
     * @param s to test.
     * @return true if null, empty, or contains only blank characters.
     */
    public static boolean isBlank(final String s) {
        if (s==null) return true;
        // trim() treats every character up to and including space as blank, control characters
        // included.
        final String t = s.trim();
        return (t.length() == 0);
    }

    //---------------------------------------
    //
    //  Getting String Data as Numbers
    //
    /**
     * Translate the specified String into an <b>int</b> value.
     * @param s String to convert.
     * @param _default Use this value if s is not a valid integer.
     */
    public static int toInt(final String s, final int _default) {
        // Input is not trimmed, so " 5" yields the default. A null s throws inside the try and
        // also yields the default.
        int result = _default;
        try{
             result = Integer.parseInt(s);
        }
        catch(Exception e){}
        return result;
    }

    /**
     * Convenience method to convert a String to a number.
     * @return 0 if s does not represent a valid integer value.
     */
    public static int toInt(String s) {
        return toInt(s, 0);
    }

    /**
     * Translate the specified String into an <b>int</b> value.
     * @param s String to convert.
     * @param _default Use this value if s is not a valid integer.
     */
    public static int toIntTrim(final String s, final int _default) {
        if (s==null) return _default;
        final String t = s.trim();
        int result = _default;
        try{
             result = Integer.parseInt(t);
        }
        catch(Exception e){}
        return result;
    }

    /**
     * Convenience method to convert a String to a trimmed number.
     * @return 0 if s does not represent a valid integer value.
     */
    public static int toIntTrim(String s) {
        return toIntTrim(s, 0);
    }

    /**
     * Translate the specified String into an <b>Integer</b> value.
     * @param s String to convert.
     * @param _default Use this value if s is not a valid Integer.
     */
    public static Integer toInteger(final String s, final Integer _default) {
        Integer result = _default;
        try{
             // Every failure, null included, returns the supplied default object unchanged.
             result = new Integer(s);
        }
        catch(Exception e){}
        return result;
    }

    /**
     * Convenience method to convert a String to a number.
     * @return 0 if s does not represent a valid integer value.
     */
    public static Integer toInteger(String s) {
        return toInteger(s, MathUtil.ZERO_INTEGER);
    }

    /**
     * Translate the specified String into an <b>Boolean</b> value.
     * @param s String to convert.
     * @param _default Use this value if s is not a valid Boolean.
     */
    public static Boolean toBoolean(final String s, final Boolean _default) {
        Boolean result = _default;
        // Only "true" or "false", ignoring case and without trimming, override the default. Null
        // and any other text keep it.
        if( s != null && s.equalsIgnoreCase(Boolean.TRUE.toString()) )
            result = Boolean.TRUE;
        if( s != null && s.equalsIgnoreCase(Boolean.FALSE.toString()) )
            result = Boolean.FALSE;
        return result;
    }

    /**
     * Convenience method to convert a String to a Boolean.
     * @return Boolean.FALSE if s does not represent a valid boolean value.
     */
    public static Boolean toBoolean(String s) {
        return toBoolean(s, Boolean.FALSE);
    }

    /**
     * Convert to long.
     */
    public static long toLong(final String s, final long _default) {
        long n = _default;
        try {
            n = Long.parseLong(s);
        }
        catch (Exception e){}
        return n;
    }

    /**
     * Convert to long.
     */
    public static long toLong(String s) {
        return toLong(s, 0);
    }

    /**
     * Convert to double.
     */
    public static double toDouble(final String s, final double _default) {
        double n = _default;
        try {
            // Double.parseDouble ignores leading and trailing whitespace, unlike the int and long
            // conversions above.
            n = Double.parseDouble(s);
        }
        catch (Exception e){}
        return n;
    }

    /**
     * Convert to double.
     */
    public static double toDouble(String s) {
        return toDouble(s, 0);
    }

    /**
     * Convert to float.
     */
    public static float toFloat(final String s, final float _default) {
        float n = _default;
        try {
            n = Float.parseFloat(s);
        }
        catch (Exception e){}
        return n;
    }

    /**
     * Convert to float.
     */
    public static float toFloat(String s) {
        return toFloat(s, 0);
    }

    /**
     * Convert to bool.
     */
    public static boolean toBool(final String s, final boolean _default) {
        if (s==null) return _default;
        // The default applies only to null. Any non-null text other than "true" (ignoring case)
        // gives false.
        return s.equalsIgnoreCase(Boolean.TRUE.toString());
    }

    /**
     * Convert to bool.
     */
    public static boolean toBool(String s) {
        return toBool(s, false);
    }

    /**
     * Convert to bool after trimming.
     */
    public static boolean toBoolTrim(final String s, final boolean _default) {
        if (s==null) return _default;
        final String t = s.trim();
        return t.equalsIgnoreCase(Boolean.TRUE.toString());
    }

    /**
     * Convert to bool after trimming.
     */
    public static boolean toBoolTrim(String s) {
        return toBoolTrim(s, false);
    }

    /**
     * Convert a string object to the equivalent String.
     */
    public static String toString(final String s) {
        // A null s gives the four-character text "null", not null.
        return String.valueOf(s);
    }

    /**
     * Convert a string object to the equivalent String, or return the specified
     * _default String if s is null.
     */
    public static String toString(final String s, final String _default) {
        if (s==null) return _default;
        return String.valueOf(s);
    }

    //-------------------------------------------------------------------------------------

    /**
     * Returns a String of length <code>len</code> padded with
     * leading zeros followed by the given value string.  If the
     * value string is too long, return the trailing part.
     */
    public static String padWithZero(String val, int len){
        // Build a padder string long enough.
        String _padder = ZEROPAD_STRING;
        while (_padder.length() < len) _padder += ZEROPAD_STRING;

        // Append the value string to the padder string and return the
        // last len chars.
        String tmp = _padder + val;
        // The result always has exactly len characters, and len must not be negative. Example:
        // padWithZero("1a", 4) gives "001a" and padWithZero("12345", 3) gives "345".
        return tmp.substring(tmp.length() - len);
    }

    /**
     * Returns a String of length <code>len</code> padded with
     * leading 'F's followed by the given value string.  If the
     * value string is too long, return the trailing part.
     */
    public static String padWithFF(String val, int len){
        // Build a padder string long enough.
        String _padder = FFPAD_STRING;
        while (_padder.length() < len) _padder += FFPAD_STRING;

        // Append the value string to the padder string and return the
        // last len chars.
        String tmp = _padder + val;
        return tmp.substring(tmp.length() - len);
    }

    /**
     * Pad string str with padder and return string of
     * length len.  If str is longer than len, return copy of str.
     * @param _str The string to pad.
     * @param _padStr The string to use to extend the string.
     * @param _fullLen The length to extend the string.
     * @return A padded string.
     */
    public static String pad(String _str, String _padStr, int _fullLen){
        int cur_len = _str.length();
        if( cur_len >= _fullLen ){
            return _str;
        }else {

            int pad_len = _padStr.length();

            // create new string of the appropriate capacity
            // use a StringBuffer to avoid excessive garbage collection
            StringBuffer sb = new StringBuffer(_fullLen + 1);

            // append the _str value to the buffer
            sb.append(_str);

            // pad the append/ing the _padStr value.
            while( cur_len < _fullLen ){
                sb.append(_padStr);
                cur_len += pad_len;
            }

            // if the current size is larger than the desired size,
            // delete any excess characters from buffer
            if( cur_len > _fullLen ){
                sb.delete(_fullLen, cur_len);
            }

            return sb.toString();
        }
    }

    //-----------------------------------------------------------------------------
    //
    //  Build a string
    //

    /**
     * Reverse a string
     **/
    public static String reverseStr(String str){
      char[] chRay = str.toCharArray();
      final int chLen = chRay.length;
      char[] tmp = new char[chLen];
      int idx = 0;
      for (int ix = chLen - 1; ix >= 0; ix--, idx++)
          tmp[idx] = chRay[ix];
      return(String.copyValueOf(tmp));
    }

    /**
     * Check two String arrays for equality: both null, or the same
     * length with every element equal by object equality.
     */
    public static boolean same(String[] ary1, String[] ary2){
        if (ary1 == null && ary2 == null)
            return(true);
        else if (ary1 == null || ary2 == null)
            return(false);
        else {
            final int len = ary1.length;
            if (len != ary2.length)
                return(false);
            for (int ix1=0; ix1<len; ix1++){
                if (! GenUtil.equalObjects( ary1[ix1], ary2[ix1] ) )
                    return(false);
            }
            return(true);
        }
    }

    /**
     * Change the given String to "proper case", e.g., the first character is
     * upper case, and the rest are lower case.
     * @param str to modify. Must be non-null.
     * @return the String in proper case.
     */
    public static String toProperCase(final String str) {
        final int len = str.length();
        if (len == 0) return ""; // leave alone
        // Case conversion follows the default locale.
        final String suffix = (len <= 1) ? "" : str.substring(1).toLowerCase();
        final String prefix =  str.substring(0, 1).toUpperCase();
        return prefix + suffix;
    }

    //-----------------------------------------------------------------------------
    //
    //  Substitute values into a String which has "{1}", "{2}", etc. in it.
    //

    /** Used to perform ripple more efficiently. */
    protected static String rippleImpl(String text, String repl1, String repl2, String repl3, String repl4){
        if (text == null)
            return null;

        // Placeholders are replaced in order {1} to {4}, so a value containing a later placeholder
        // is itself substituted. Example: repl1="{2}" and repl2="x" turn "{1}" into "x". A null
        // value leaves its placeholder in place.
        String result = text;
        if (repl1 != null)
            result = strReplaceFast(result, "{1}", repl1, true);
        if (repl2 != null)
            result = strReplaceFast(result, "{2}", repl2, true);
        if (repl3 != null)
            result = strReplaceFast(result, "{3}", repl3, true);
        if (repl4 != null)
            result = strReplaceFast(result, "{4}", repl4, true);

        return result;
    }

    /**
     * This overload numbers placeholders from {0}, while the fixed-argument overloads start at
     * {1}. A null array or text is returned unchanged.
     */
    public static String ripple(String text, String[] vals){
        final int numVals = vals==null ? 0 : vals.length;
        if (numVals==0 || text==null)
            return text;

        String result = text;
        // Going from the highest index down means a value inserted for index i is still scanned
        // for lower placeholders, but not for higher ones.
        for(int i=numVals-1; i >= 0; i--)
        {
            String valCode = "{"+i+"}";
            // A null element is inserted as the text "null".
            result = strReplaceFast(result, valCode, String.valueOf(vals[i]));
        }
        return result;
    }
    public static String ripple(String text, String val1, String val2, String val3, String val4){
        // String.valueOf turns a null argument into "null", so every placeholder covered by this
        // overload is always replaced. Overloads with fewer values pass null for the rest to leave
        // those placeholders untouched.
        return rippleImpl(text, String.valueOf(val1), String.valueOf(val2), String.valueOf(val3), String.valueOf(val4));
    }
    public static String ripple(String text, String val1, String val2, String val3){
        return rippleImpl(text, String.valueOf(val1), String.valueOf(val2), String.valueOf(val3), null);
    }
    public static String ripple(String text, String val1, String val2){
        return rippleImpl(text, String.valueOf(val1), String.valueOf(val2), null, null);
    }
    public static String ripple(String text, String val1){
        return rippleImpl(text, String.valueOf(val1), null, null, null);
    }
    public static String ripple(String text){
        return rippleImpl(text, null, null, null, null);
    }

    //-----------------------------------------------------------------------------
    //
    //  Other String utilities
    //

    /** Trim the String, returning null if passed null. */
    public static String trim(String str){
        return str == null ? null : str.trim();
    }

    /**
     * Repeat str repeats times in a loop and return as a String.
     */
    public static String makeString(final String str, final int repeats) {
        if (str == null)
            return EMPTY;

        // repeats of zero yields an empty string. A null str yields EMPTY regardless of repeats.
        int capacity = str.length() * repeats;
        FastStringBuffer buff = new FastStringBuffer(capacity + 1);
        for (int i=0; i<repeats; i++) {
            buff.append(str);
        }
        return buff.toString();
    }

    /**
     * split the given string into 0..limit substrings on the breakChars.
     * if
     *   breakChars="=",
     *            str="a=b=c=d=e=f", limit=4
     *   then the array is
     *     {[0]="a", [1]="b", [2]="c", [3]="d=e=f"}
     */
    public static String[] split(String str, String breakChars, int limit){
      // Any negative limit switches to splitVariableCount, which keeps empty fields.
      if (limit < 0)
        return splitVariableCount(str, breakChars);

      if (str == null) {
          // A null source still yields an array of limit elements, all null.
          return new String[limit];
      }

      // a la String.split(), we need to make deal with repeats (won't make empty strings for them)
      StringTokenizer st = new StringTokenizer(str, breakChars, true);
      // Slots not filled stay null: "a=b" with limit 4 gives {"a","b",null,null}.
      String[] tokens = new String[limit];
      int idx = 0;
      while (st.hasMoreTokens()) {
          String tok = st.nextToken();
          if (idx < limit) {
              // With returnDelims set, each delimiter arrives as its own one-character token.
              // Before the limit is reached these are dropped, so runs of delimiters create no
              // empty entries.
              if (tok.length() == 1 && breakChars.indexOf(tok) >= 0) {
                  continue;
              }
              tokens[idx++] = tok;
          } else {
              // Once the limit is reached, every remaining token, delimiters included, is appended
              // to the last slot verbatim.
              StringBuffer sb = new StringBuffer();
              tokens[idx-1] = sb.append(tokens[idx-1]).append(tok).toString();
          }
      }
      return(tokens);
    }

    public static String[] split(String str, final String breakChars) {
        return split(str, breakChars, -1);
    }

    /**
     * split the given string into an array of "words".  remove repeats.
     * if
     *   breakChars="=",
     *   str="a=b=c=d=e=f", then
     * the array is
     *     {[0]="a", [1]="b", [2]="c", [3]="d", [4]="e", [5]="f"}
     */
    public static String[] splitVariableCount(String str, String breakChars){

        if (str == null)
            return null;

        // Unlike split with a limit, empty fields are kept. "a==b" gives {"a","","b"}, "=a" gives
        // {"","a"}, "a=" gives {"a",""}, and "" gives an empty array. A null str gives null.
        StringTokenizer st = new StringTokenizer(str, breakChars, true);
        ArrayList ary = new ArrayList();

        // Starting as true makes a leading delimiter produce an empty first element.
        boolean lastTokenIsDupe = true;
        boolean seenDupe = false;

        while (st.hasMoreTokens()) {
            String tok = st.nextToken();
            if (tok.length() == 1 && breakChars.indexOf(tok) >= 0) {      // any matched.
                if (lastTokenIsDupe) {
                    seenDupe = true;
                }
                if (seenDupe) {
                    ary.add("");
                }
                lastTokenIsDupe = true;
                seenDupe = true;
            } else {
                lastTokenIsDupe = false;
                seenDupe = false;
                ary.add(tok);
            }
        }
        // A trailing delimiter leaves seenDupe set, which adds a final empty element.
        if (seenDupe) {
            ary.add("");
        }
        return (String[]) ary.toArray(new String[ary.size()]);
    }

    /**
     * make a tokenizer that knows about COREL style statements like:
     * <br> abc def  'a s l a d 1' "s d a 1"  "sdds \" abc "sdsdsd abc"
     *
     * <br>NOTE: this is not all legal syntax for this class
     */
    public static StreamTokenizer smartTokenizer(String moreArgsString){
        StringReader rdr =  new StringReader(moreArgsString);
        StreamTokenizer st = new StreamTokenizer(rdr);

        // resetSyntax also turns off number parsing and comment characters, so "1.5" and "//" come
        // back as plain words.
        st.resetSyntax();
        st.wordChars(' ', 255);
        // This overrides the word range for control characters and space, so words are runs of
        // characters above space, split at whitespace.
        st.whitespaceChars(0, 32);

        // cannot use wordChars here because ordinaryChar would not
        //override it.
        st.ordinaryChar('"');
        st.ordinaryChar('\'');
        st.quoteChar('"');
        st.quoteChar('\'');

        return(st);
    }

    /**
     * given an array of Strings, return a string with all the
     * elements flattened with spaces.
     */
    public static String flatten(String[] sarray){
        FastStringBuffer res = new FastStringBuffer();
        final int len = sarray == null ? 0 : sarray.length;
        for (int ix=0; ix<len; ix++){
            res.append(sarray[ix]);
            if (ix < len - 1)
                res.append(' ');
        }
        return(res.toString());
    }

    /**
     * Split the string into words, keeping quoted parts together.
     * Returns an empty array for an empty string.
     */
    public static String[] buildQuoteSafeArray(String argString){
        ArrayList strlist = new ArrayList();
        StreamTokenizer st = smartTokenizer(argString);

        try{
            while (st.nextToken() != StreamTokenizer.TT_EOF){
                // Quoted tokens arrive in sval without their quotes, and StreamTokenizer has
                // already applied backslash escapes inside them.
                String s = st.sval;
                if (s == null)
                    continue;
                strlist.add(s);
            }
        }catch(IOException ignored){ }

        return (String[]) strlist.toArray(new String[strlist.size()]);
    }

    /**
     * Hex conversion utility.  Instead of using C's sprintf to format
     * ints as 8-bit hex vals, do our own.
     */
    public static String getHexString(int i, int _xLen){

        // Hex conversion yields the skeletal result.
        String val = Integer.toHexString(i);

        // Negative values come from toHexString as eight two's-complement digits, so F padding
        // extends the sign and a shorter length keeps the low digits. Example: getHexString(255,
        // 4) gives "00ff" and getHexString(-2, 2) gives "fe".
        return i >= 0 ? padWithZero(val, _xLen)
                   : padWithFF(val, _xLen);
    }

    /**
     * Hex conversion utility.  Converts the bytes of the
     * string to hex numbers of xLen digits each.
     */
    public static String getHexString(String s, int xLen){
        final int sLen = s==null ? 0 : s.length();
        // getBytes() encodes with the platform default charset, so the output depends on the
        // platform.
        final byte[] b = s==null ? new byte[0] : s.getBytes();
        final int bLen = b.length;

        FastStringBuffer  tmp =  new FastStringBuffer(bLen * xLen);
        // Each byte is widened to a signed int. A byte of 0xC3 becomes -61, i.e. "ffffffc3", and
        // with xLen 2 this becomes "c3".
        for (int ix = 0; ix < bLen; ix++)
        tmp.append(getHexString(b[ix], xLen));

        return(tmp.toString());
    }

    /**
     * Handle LF-delimited concatenates.  This will work if either s1
     * or s2 are blank.
     */
    public static String smartConcat(String s1, String s2){
        // A blank s1 returns s2 exactly as given, null or whitespace included, even when s2 is
        // blank too.
        if (StrUtil.isBlank(s1))
            return s2;

        else if (StrUtil.isBlank(s2))
            return s1;

        else {
            String tmp = s1;
            // A separator is added only if s1 does not already end with one, so no blank line is
            // introduced.
            if (! tmp.endsWith("\n"))
                tmp = tmp + "\n";
            tmp = tmp + s2;
            return(tmp);
        }
    }
    
    /**
     * Left. Returns the leftmost 'length' characters of s.
     */
    public static String left(String s, int length){
        return s.substring(0, Math.min(length, s.length()));
    }

    /**
     * Right. Returns the rightmost 'length' characters of s.
     */
    public static String right(String s, int length){
        // A length larger than the string returns the whole string.
        return s.substring(Math.max(0, s.length() - length));
    }

    /**
     * Chop. Returns the first (s.length() - 'length') characters of s.
     */
    public static String chop(String s, int length){
        // Removing at least as many characters as s holds gives an empty string. Example:
        // chop("abcde", 2) gives "abc".
        return left(s, Math.max(0, s.length() - length));
    }

    /** Convert CR/LF */
    public static String stripCRs(String _s){
        // Only the complete separator sequence is converted; a lone CR is left in place.
        if (LINE_SEP.equals("\n"))
            return _s;
        return strReplaceFast(_s, LINE_SEP, "\n");
    }

     /** Convert LF to CR/LF */
    public static String addCRs(String _s){
        if (LINE_SEP.equals("\n"))
            return _s;
        return strReplaceFast(_s, "\n", LINE_SEP);
    }


    /**
     * Replace tabs with 4 spaces.
     * @param s String to de-tab.
     * @return a string with <code>\t</code> replaced with four spaces.
     */
    public static String stripTabs(String s) {
        return strReplaceFast(s, TAB, "    ");
    }

    /**
     * From a collection, build up an array of String objects.  This will also
     * flatten String[] references.
     */
    public static String[] buildFlatArray(Collection coll){
      ArrayList tmpList = new ArrayList();
      // A null collection yields an empty array.
      Iterator iter = coll==null ? null : coll.iterator();
      while (iter != null && iter.hasNext()){
        Object val = iter.next();
        if (val instanceof String)
          tmpList.add(val);
        // Elements of a String[] are added in order, nulls included. Elements of any other type
        // are skipped.
        if (val instanceof String[])
          tmpList.addAll(Arrays.asList((String[])val));
      }
      
      return (String[]) tmpList.toArray(new String[tmpList.size()]);
    }
}
