/*
 * Interns identifier text so that each distinct character sequence has one Identifier object. All
 * characters live back to back in one static char array that grows by doubling; an Identifier is
 * just an offset (code) and length into it, found through a chained hash table of 16384 buckets.
 * Equality and hashing use the offset alone, and that only works because intern never creates a
 * second entry for the same text. Every table access is synchronized on EMPTY, and the keyword
 * constants are interned when the class loads.
 */
package com.borland.datastore.query;

class Identifier {

  private static final int INITIAL_CHAR_CAPACITY = 65536;
  /**
   * The mask is all ones, so masking a hash always gives an index from 0 to BUCKET_MASK, which is
   * exactly the range of buckets.
   */
  private static final int BUCKET_MASK = 16383;
  private static final int BUCKET_COUNT = 1+BUCKET_MASK;

  /**
   * Shared output buffer for upperCaseInto, swapped for a larger array when needed; intern reads
   * it while internUpper still holds the lock.
   */
  static char[] scratch = new char[20];
  /**
   * Entries are only appended, never removed, and intern may replace this array with a doubled
   * copy, so callers reach the text only through code and length.
   */
  static char[] chars = new char[65536]; // will extend on demand
  private static int charCount = 0;
  private static Identifier[] buckets = new Identifier[BUCKET_COUNT];

  /**
   * Must exist before the first fromString in the static block, because intern synchronizes on it.
   */
  static final Identifier EMPTY; // also serves as the lock for the intern table

  /**
   * Offset of this entry's characters in chars; each created entry gets its own offset, which
   * equals and hashCode use as its identity.
   */
  int code;
  int length;
  Identifier next;
  String text; // set on demand

  /**
   * Returns whether this object is equivalent to another.
   * @param obj Object
   * @return boolean
   */
  public boolean equals(Object obj) {
    // Only offsets are compared, so two interned Identifiers are equal only when they are the same
    // table entry.
    if (obj == null || !(obj instanceof Identifier))
      return false;
    return code == ((Identifier)obj).code;
  }
  public int hashCode() { return code;}

  public String toString() {
    // Built lazily from chars and cached; fromString sets it in advance.
    if (text == null)
      text = new String(chars, code, length);
    return text;
  }

  void appendTo(StringBuffer sb) {
    sb.append(chars, code, length);
  }

  final char[] toChars() {
    char[] result = new char[length];
    System.arraycopy(chars, code, result, 0, length);
    return result;
  }

  final void copyTo(char[] dest, int destOffset) {
    System.arraycopy(chars, code, dest, destOffset, length);
  }

  // upper-cases into the scratch buffer and returns the number of chars written
  private static int upperCaseInto(char[] source, int offset, int length, boolean turkey) {
    // One source char can become two output chars (223 becomes "SS"), so scratch is grown to twice
    // the length, e.g. 6 chars need room for 12.
    if (length + length > scratch.length) {
      scratch = new char[length + length];
    }
    // count is the index of the last char written, starting at -1 so the first pre-increment
    // writes index 0; count + 1 is then the number of chars written, e.g. "abc" returns 3.
    int count = -1;
    for (int pos = offset; pos < offset + length; ++pos) {
      char c = source[pos];
      // With turkey set, 'i' maps to char 304 and char 305 maps to 'I', in place of the
      // Character.toUpperCase result.
      if (turkey && c == 'i') {
        scratch[++count] = 304;
      }
      else if (turkey && c == 305) {
        scratch[++count] = 'I';
      }
      else if (c == 223) {
        scratch[++count] = 'S';
        scratch[++count] = 'S';
      }
      else {
        scratch[++count] = Character.toUpperCase(c);
      }
    }
    return count + 1;
  }

  public boolean isNonFunctionKeyword() {
    return TypeTable.isNonFunctionKeyword(this);
  }
  public boolean isFunction() {
    return TypeTable.isFunction(this);
  }
  public boolean isComparison() {
      return TypeTable.isComparison(this);
     }

  /**
   * Creates the entry if it is absent, then sets its cached text to the given string, replacing
   * any text cached earlier.
   */
  public static Identifier fromString(String string) {
    Identifier identifier = internChars(string.toCharArray());
    identifier.text = string;
    return identifier;
  }

 /**
   * Upper-cases the given chars and looks them up in the intern table.
   * @param buffer char[] - a buffer of all of the chars
   * @param offset int
   * @param length int
   * @return Identifier
   */
  static Identifier internUpper(char[] buffer, int offset, int length, boolean turkey, boolean mutate) {
    // One lock covers both the write into shared scratch and the lookup that reads it, so a
    // concurrent caller cannot overwrite scratch mid-lookup; intern takes the same monitor again,
    // which Java allows.
    synchronized (EMPTY) {
      int count = upperCaseInto(buffer, offset, length, turkey);
      return intern(scratch, 0, count, mutate);
    }
  }

  private static Identifier internChars(char[] source) {
    return intern(source, 0, source.length, true);
  }

  /**
   * Returns the entry in the hash bucket whose length and characters match; if there is none,
   * appends a new entry when create is true and returns null otherwise.
   */
  static Identifier intern(char[] source, int offset, int length, boolean create) {
    synchronized (EMPTY) {
      int bucket = hashOf(source, offset, length) & BUCKET_MASK;
      for (Identifier found = buckets[bucket]; found != null; found = found.next) {
        if (found.length == length && sameChars(found.code, source, offset, length)) {
          return found;
        }
      }
      if (create) {
        Identifier created = new Identifier();
        created.code = charCount;
        created.length = length;
        // New entries go at the head of their bucket's chain.
        created.next = buckets[bucket];
        buckets[bucket] = created;
        // Doubles as often as needed, e.g. with 65536 slots, 65530 used and a 10-char identifier,
        // one doubling to 131072 is enough.
        while (charCount + length > chars.length) {
          char grown[] = new char[chars.length * 2];
          System.arraycopy(chars, 0, grown, 0, chars.length);
          chars = grown;
        }
        System.arraycopy(source, offset, chars, charCount, length);
        charCount += length;
        if (length == 0) {
          ++charCount; // ensure all empty Identifiers have distinct offsets
        }
        return created;
      }
      else {
        return null;
      }
    }
  }

  /**
   * True only when the loop gets through all length positions without a mismatch.
   */
  private static boolean sameChars(int offset, char[] source, int startString, int length) {
    int i = 0;
    for (i = 0; i < length; ++i)
      if (chars[offset + i] != source[startString + i]) {
        break;
      }
    return i == length;
  }

  private int computeHash() {
    return hashOf(chars, code, length);
  }

  /**
   * Each char is added after the running hash is multiplied by 1664525, with int overflow
   * wrapping, e.g. "A" hashes to 65 and lands in bucket 65.
   */
  private static int hashOf(char[] source, int offset, int length) {
    int hash = 0;
    for (int i = 0; i < length; ++i)
      hash = hash * 1664525 + source[offset + i];
    return hash;
  }

  static final Identifier BOOLEAN_KW;
  static final Identifier BYTE_KW;
  static final Identifier SHORT_KW;
  static final Identifier LONG_KW;
  static final Identifier BIGINT_KW;
  static final Identifier BIGDECIMAL_KW;
  static final Identifier INPUTSTREAM_KW;
  static final Identifier STRING_KW;
  static final Identifier OBJECT_KW;
  static final Identifier CASEINSENSITIVE_KW;
  static final Identifier INTERNALROW_KW;
  static final Identifier FN_KW;
  static final Identifier D_KW;
  static final Identifier T_KW;
  static final Identifier TS_KW;
  static final Identifier ABS_KW;
  static final Identifier LCASE_KW;
  static final Identifier UCASE_KW;
  static final Identifier LENGTH_KW;
  static final Identifier LTRIM_KW;
  static final Identifier RTRIM_KW;
  static final Identifier LOCATE_KW;
  static final Identifier CONCAT_KW;
  static final Identifier CURDATE_KW;
  static final Identifier CURTIME_KW;
  static final Identifier NOW_KW;
  static final Identifier DAYOFMONTH_KW;
  static final Identifier CONVERT_KW;
  static final Identifier MOD_KW;
  static final Identifier OCTET_LENGTH_KW;

  static {
    EMPTY = new Identifier();
    // Interned at class load with their text cached, so later lookups of the same upper-case text
    // return these instances.
    BOOLEAN_KW = fromString("BOOLEAN");
    BYTE_KW = fromString("BYTE");
    SHORT_KW = fromString("SHORT");
    LONG_KW = fromString("LONG");
    BIGINT_KW = fromString("BIGINT");
    BIGDECIMAL_KW = fromString("BIGDECIMAL");
    INPUTSTREAM_KW = fromString("INPUTSTREAM");
    STRING_KW = fromString("STRING");
    OBJECT_KW = fromString("OBJECT");
    CASEINSENSITIVE_KW = fromString("CASEINSENSITIVE");
    INTERNALROW_KW = fromString("INTERNALROW");
    FN_KW = fromString("FN");
    D_KW = fromString("D");
    T_KW = fromString("T");
    TS_KW = fromString("TS");
    ABS_KW = fromString("ABS");
    LCASE_KW = fromString("LCASE");
    UCASE_KW = fromString("UCASE");
    LENGTH_KW = fromString("LENGTH");
    LTRIM_KW = fromString("LTRIM");
    RTRIM_KW = fromString("RTRIM");
    LOCATE_KW = fromString("LOCATE");
    CONCAT_KW = fromString("CONCAT");
    CURDATE_KW = fromString("CURDATE");
    CURTIME_KW = fromString("CURTIME");
    NOW_KW = fromString("NOW");
    DAYOFMONTH_KW = fromString("DAYOFMONTH");
    CONVERT_KW = fromString("CONVERT");
    MOD_KW = fromString("MOD");
    OCTET_LENGTH_KW = fromString("OCTET_LENGTH");
  }

}
