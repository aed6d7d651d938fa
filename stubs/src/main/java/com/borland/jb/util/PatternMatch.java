// Stand-in for the maker's utility library's pattern matcher (com.borland.jb.util), as far as the
// SQL engine (LIKE) and the metadata cursor (name patterns) use it.
package com.borland.jb.util;

/**
 * A LIKE pattern: '%' stands for any run of characters, '_' for any one character, and the escape
 * character makes the character after it literal. Matching is case sensitive.
 */
public class PatternMatch {
  private final char[] chars;      // the pattern with escapes removed
  private final boolean[] literal; // true where chars[i] is to be taken as written

  /**
   * @param escape the escape character, or '\0' for none
   * @throws IllegalArgumentException when the pattern ends with the escape character
   */
  public PatternMatch(String pattern, char escape) {
    char[] text = pattern.toCharArray();
    char[] out = new char[text.length];
    boolean[] lit = new boolean[text.length];
    int n = 0;
    for (int i = 0; i < text.length; ++i) {
      char c = text[i];
      if (escape != 0 && c == escape) {
        if (++i == text.length)
          throw new IllegalArgumentException("Pattern ends with its escape character: " + pattern);
        out[n] = text[i];
        lit[n++] = true;
      } else {
        out[n] = c;
        lit[n++] = c != '%' && c != '_';
      }
    }
    chars = new char[n];
    literal = new boolean[n];
    System.arraycopy(out, 0, chars, 0, n);
    System.arraycopy(lit, 0, literal, 0, n);
  }

  /**
   * Whether the whole of value matches the pattern.
   */
  public boolean match(String value) {
    return matchFrom(0, value, 0);
  }

  private boolean matchFrom(int p, String value, int v) {
    for (; p < chars.length; ++p) {
      if (!literal[p] && chars[p] == '%') {
        // Runs of '%' act as one; then try every place the rest can start.
        while (p + 1 < chars.length && !literal[p + 1] && chars[p + 1] == '%')
          ++p;
        if (p + 1 == chars.length)
          return true;
        for (int start = v; start <= value.length(); ++start) {
          if (matchFrom(p + 1, value, start))
            return true;
        }
        return false;
      }
      if (v == value.length())
        return false;
      if (literal[p] && chars[p] != value.charAt(v))
        return false;
      ++v;
    }
    return v == value.length();
  }

  /**
   * Gives the range of strings that can match: bounds[0] receives the literal text before the first
   * wildcard and bounds[1] the highest string that begins with it. Both stay null when the pattern
   * begins with a wildcard.
   *
   * @return true when the range alone decides a match: the pattern is its literal prefix alone, or
   *         that prefix followed by nothing but '%'
   */
  public boolean getSimplePattern(String[] bounds) {
    int prefix = 0;
    while (prefix < chars.length && literal[prefix])
      ++prefix;
    if (prefix == 0)
      return false;
    String start = new String(chars, 0, prefix);
    int rest = prefix;
    while (rest < chars.length && !literal[rest] && chars[rest] == '%')
      ++rest;
    if (prefix == chars.length) {
      bounds[0] = bounds[1] = start;
      return true;
    }
    bounds[0] = start;
    bounds[1] = start + '\uffff';
    return rest == chars.length;
  }
}
