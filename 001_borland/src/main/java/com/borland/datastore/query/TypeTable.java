package com.borland.datastore.query;

import java.math.BigDecimal;
import java.util.Hashtable;
import java.util.Locale;

/**
 * The lexer: reads a statement's text one token at a time. next() leaves the token's number in
 * tokenType and its position in tokenPos (the line shifted left by 10, plus the column; both from
 * 1), and the end of the token before in lastPos. A name is upper-cased unless it is in double
 * quotes, and is a keyword when the table below has it. The numbers are those the parsers and
 * SqlWriter use: 1 a name, 2 a string, 5 an int, 6 a long, 8 a double, 9 a decimal, 123 a binary
 * literal X'0A1B', 126 the end of the text; the others are keywords and symbols.
 */
class TypeTable {

  private static final String[] TEXT = new String[168];
  private static final Hashtable KEYWORDS = new Hashtable();
  private static final Identifier[] NAMES = new Identifier[168];
  /** Tokens written as a function name, straight before their parenthesis. */
  private static final boolean[] FUNCTION = new boolean[168];

  private static void symbol(int token, String text) {
    TEXT[token] = text;
  }

  private static void keyword(int token, String text) {
    TEXT[token] = text;
    KEYWORDS.put(text, Integer.valueOf(token));
  }

  static {
    symbol(10, ".");
    symbol(11, ",");
    symbol(12, ";");
    symbol(13, "(");
    symbol(14, ")");
    symbol(18, "?");
    symbol(21, ":");
    symbol(24, "<>");
    symbol(25, "<");
    symbol(26, "<=");
    symbol(27, "=");
    symbol(28, ">=");
    symbol(29, ">");
    symbol(30, "+");
    symbol(31, "-");
    symbol(32, "*");
    symbol(33, "/");
    symbol(34, "%");
    symbol(146, "{");
    symbol(147, "}");
    String[] words = {
      "OR", "AND", null, null, null, null, null, null, null, null, null, null, null, "POSITION", "VARCHAR",
      "CHARACTER", "CHAR", "DOUBLE", "FLOAT", "INT", "INTEGER", "SMALLINT", "DECIMAL", "NUMERIC",
      "DEC", "DATE", "TIME", "TIMESTAMP", "VARYING", "PRECISION", "NULL", "TRUE", "FALSE", "SELECT",
      "FROM", "WHERE", "NOT", "AS", "SUBSTRING", "FOR", "IN", "TRIM", "LEADING", "TRAILING", "BOTH",
      "UPPER", "LOWER", "CHAR_LENGTH", "CHARACTER_LENGTH", "CURRENT_DATE", "CURRENT_TIME",
      "CURRENT_TIMESTAMP", null, null, null, null, null, "ALL", "DISTINCT", "IS", "UNKNOWN", "CREATE",
      "TABLE", "UNIQUE", "INDEX", "ON", "DROP", "ASC", "DESC", "BETWEEN", "GROUP", "BY", "HAVING",
      "AVG", "SUM", "MIN", "MAX", "COUNT", "LIKE", "ESCAPE", "ORDER", "INSERT", "INTO", "UPDATE", "SET",
      "LOCK", "DEFAULT", "VALUES", "BIT", "REAL", "BINARY", "EXTRACT", "YEAR", "MONTH", "DAY", "HOUR",
      "MINUTE", "SECOND", "TIMEZONE_HOUR", "TIMEZONE_MINUTE", "CAST", null, null, null, null, "KEY",
      "ALTER", "CONSTRAINT", "ADD", "COLUMN", "RESTRICT", null, "PRIMARY", "CROSS", "JOIN", "LEFT",
      "RIGHT", "FULL", "INNER", "OUTER", "UNION", "NATURAL", "USING", "DELETE", null, null,
      "AUTOINCREMENT", null, null, "OCTET_LENGTH", "ABS", null, null, null, "EXISTS", "COMMIT",
      "ROLLBACK", "AUTOCOMMIT", "WORK", "OFF", null, "BIGINT", "VARBINARY", "LONGVARCHAR",
      "LONGVARBINARY", "TINYINT"};
    for (int i = 0; i < words.length; ++i) {
      if (words[i] != null)
        keyword(22 + i, words[i]);
    }
    int[] functions = {35, 60, 63, 67, 68, 69, 70, 95, 96, 97, 98, 99, 113, 122, 151, 152, 156};
    for (int i = 0; i < functions.length; ++i)
      FUNCTION[functions[i]] = true;
  }

  int tokenType;
  int tokenPos;
  int lastPos;
  Identifier identifier;
  /** The name just before a "(": set while tokenType is 13, so that a call can be told from a name. */
  Identifier pendingFunction;
  String stringValue;
  long longValue;
  double doubleValue;
  BigDecimal decimalValue;
  byte[] blobBytes;

  private String source;
  private int offset;
  private int line;
  private int lineStart;
  private boolean turkish;

  TypeTable() {
    setDialect(SqlDialect.STANDARD, null);
  }

  /** Takes the rules of the dialect, with names upper-cased in locale when one is given. */
  final void setDialect(SqlDialect dialect, Locale locale) {
    turkish = locale != null ? new SqlDialect(locale).isTurkish() : dialect.isTurkish();
  }

  /** Starts reading source; the first token is read at once. */
  final void start(String source, SqlDialect dialect) {
    if (dialect != null)
      setDialect(dialect, null);
    this.source = source;
    offset = 0;
    line = 1;
    lineStart = 0;
    tokenType = 0;
    identifier = null;
    lastPos = position();
    next();
  }

  final boolean isKeyword(String name) {
    return KEYWORDS.get(name.toUpperCase(Locale.ROOT)) != null;
  }

  private final int position() {
    return (line << 10) + Math.min(offset - lineStart + 1, 1023);
  }

  private final char at(int index) {
    return index < source.length() ? source.charAt(index) : '\0';
  }

  /** Reads the next token. */
  final void next() {
    Identifier before = tokenType == 1 ? identifier : null;
    if (tokenType != 0)
      lastPos = position();
    skipSpace();
    tokenPos = position();
    pendingFunction = null;
    if (offset >= source.length()) {
      tokenType = 126;
      return;
    }
    char c = source.charAt(offset);
    if ((c == 'X' || c == 'x') && at(offset + 1) == '\'') {
      readBinary();
    } else if (Character.isLetter(c) || c == '_' || c == '$') {
      readName();
    } else if (c == '"') {
      readQuotedName();
    } else if (c == '\'') {
      stringValue = readQuoted('\'');
      tokenType = 2;
    } else if (Character.isDigit(c) || c == '.' && Character.isDigit(at(offset + 1))) {
      readNumber();
    } else {
      readSymbol(c);
      if (tokenType == 13)
        pendingFunction = before;
    }
  }

  private final void skipSpace() {
    while (offset < source.length()) {
      char c = source.charAt(offset);
      if (c == '\n') {
        ++offset;
        ++line;
        lineStart = offset;
      } else if (Character.isWhitespace(c)) {
        ++offset;
      } else if (c == '-' && at(offset + 1) == '-') {
        while (offset < source.length() && source.charAt(offset) != '\n')
          ++offset;
      } else if (c == '/' && at(offset + 1) == '*') {
        int end = source.indexOf("*/", offset + 2);
        end = end < 0 ? source.length() : end + 2;
        while (offset < end) {
          if (source.charAt(offset++) == '\n') {
            ++line;
            lineStart = offset;
          }
        }
      } else {
        return;
      }
    }
  }

  private final void readName() {
    int start = offset;
    while (offset < source.length()) {
      char c = source.charAt(offset);
      if (!Character.isLetterOrDigit(c) && c != '_' && c != '$' && c != '#')
        break;
      ++offset;
    }
    char[] chars = source.substring(start, offset).toCharArray();
    identifier = Identifier.internUpper(chars, 0, chars.length, turkish, true);
    Integer keyword = (Integer) KEYWORDS.get(identifier.toString());
    tokenType = keyword == null ? 1 : keyword.intValue();
  }

  private final void readQuotedName() {
    identifier = Identifier.fromString(readQuoted('"'));
    tokenType = 1;
  }

  /** Reads text up to the closing quote, where two quotes stand for one. */
  private final String readQuoted(char quote) {
    StringBuffer text = new StringBuffer();
    int start = tokenPos;
    ++offset;
    while (true) {
      if (offset >= source.length())
        QueryError.unexpectedToken(start, "unclosed " + quote);
      char c = source.charAt(offset++);
      if (c == quote) {
        if (at(offset) != quote)
          return text.toString();
        ++offset;
      } else if (c == '\n') {
        ++line;
        lineStart = offset;
      }
      text.append(c);
    }
  }

  private final void readBinary() {
    ++offset;
    String hex = readQuoted('\'');
    if (hex.length() % 2 != 0)
      QueryError.unexpectedToken(tokenPos, "X'" + hex + "'");
    blobBytes = new byte[hex.length() / 2];
    for (int i = 0; i < blobBytes.length; ++i) {
      int high = Character.digit(hex.charAt(2 * i), 16);
      int low = Character.digit(hex.charAt(2 * i + 1), 16);
      if (high < 0 || low < 0)
        QueryError.unexpectedToken(tokenPos, "X'" + hex + "'");
      blobBytes[i] = (byte) (high << 4 | low);
    }
    tokenType = 123;
  }

  private final void readNumber() {
    int start = offset;
    boolean point = false;
    boolean exponent = false;
    while (Character.isDigit(at(offset)) || at(offset) == '.' && !point) {
      point |= at(offset) == '.';
      ++offset;
    }
    char e = at(offset);
    if ((e == 'E' || e == 'e') && (Character.isDigit(at(offset + 1))
        || (at(offset + 1) == '+' || at(offset + 1) == '-') && Character.isDigit(at(offset + 2)))) {
      exponent = true;
      offset += 2;
      while (Character.isDigit(at(offset)))
        ++offset;
    }
    String text = source.substring(start, offset);
    if (exponent) {
      doubleValue = Double.parseDouble(text);
      tokenType = 8;
      return;
    }
    decimalValue = new BigDecimal(text);
    if (point) {
      tokenType = 9;
    } else if (decimalValue.toBigInteger().bitLength() < 32) {
      longValue = decimalValue.longValue();
      tokenType = 5;
    } else if (decimalValue.toBigInteger().bitLength() < 64) {
      longValue = decimalValue.longValue();
      tokenType = 6;
    } else {
      tokenType = 9;
    }
  }

  private final void readSymbol(char c) {
    char d = at(offset + 1);
    int token;
    int length = 1;
    switch (c) {
    case '<':
      token = d == '=' ? 26 : d == '>' ? 24 : 25;
      length = token == 25 ? 1 : 2;
      break;
    case '>':
      token = d == '=' ? 28 : 29;
      length = token == 28 ? 2 : 1;
      break;
    case '!':
      if (d != '=')
        QueryError.unexpectedToken(tokenPos, "'!'");
      token = 24;
      length = 2;
      break;
    case '|':
      // || joins texts; + does so too once both sides are texts
      if (d != '|')
        QueryError.unexpectedToken(tokenPos, "'|'");
      token = 30;
      length = 2;
      break;
    default:
      token = 0;
      for (int i = 10; i < 148 && token == 0; ++i) {
        if (TEXT[i] != null && TEXT[i].length() == 1 && TEXT[i].charAt(0) == c && !KEYWORDS.containsKey(TEXT[i]))
          token = i;
      }
      if (token == 0)
        QueryError.unexpectedToken(tokenPos, "'" + c + "'");
    }
    offset += length;
    tokenType = token;
  }

  /** How a token is named in a message. */
  static final String tokenName(int token) {
    switch (token) {
    case 1:
      return "a name";
    case 2:
      return "a string";
    case 3:
    case 4:
    case 5:
    case 6:
    case 7:
    case 8:
    case 9:
      return "a number";
    case 123:
    case 124:
      return "a binary literal";
    case 126:
      return "end of statement";
    }
    String text = text(token);
    return text == null ? "token " + token : KEYWORDS.containsKey(text) ? text : "'" + text + "'";
  }

  /** The text a token is written with; null for tokens without one. */
  static final String text(int token) {
    return token > 0 && token < TEXT.length ? TEXT[token] : null;
  }

  static final boolean isFunctionToken(int token) {
    return token > 0 && token < FUNCTION.length && FUNCTION[token];
  }

  /** The name of a token's text, such as * for 32. */
  static final synchronized Identifier identifierFor(int token) {
    if (NAMES[token] == null)
      NAMES[token] = Identifier.fromString(TEXT[token]);
    return NAMES[token];
  }

  /** Whether a name is a keyword that is not a function's name. */
  static final boolean isNonFunctionKeyword(Identifier name) {
    Integer token = (Integer) KEYWORDS.get(name.toString());
    return token != null && !isFunctionToken(token.intValue());
  }

  /** Whether a name is that of a function: a function keyword, or a name {fn ...} takes. */
  static final boolean isFunction(Identifier name) {
    Integer token = (Integer) KEYWORDS.get(name.toString());
    if (token != null)
      return isFunctionToken(token.intValue());
    return NodeFactory.isFunctionName(name);
  }

  /** Whether a name is written as a comparison operator. */
  static final boolean isComparison(Identifier name) {
    for (int token = 24; token <= 29; ++token) {
      if (TEXT[token].equals(name.toString()))
        return true;
    }
    return false;
  }
}
