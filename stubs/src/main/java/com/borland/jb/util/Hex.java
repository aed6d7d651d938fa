// Stand-in for the maker's utility library's hexadecimal digits (com.borland.jb.util), as far as
// the data-source settings use them.
package com.borland.jb.util;

/**
 * The digits of base 16, indexed by their value: chars[10] is 'A'.
 */
public class Hex {
  public static final char[] chars = "0123456789ABCDEF".toCharArray();
}
