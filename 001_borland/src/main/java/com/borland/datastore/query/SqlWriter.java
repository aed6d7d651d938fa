package com.borland.datastore.query;

/**
 * Writes a node's SQL text, a token at a time, with a space between tokens except where SQL
 * takes none: after ( . : and before ) , . and before the ( of a function.
 */
class SqlWriter {
  private final StringBuffer text = new StringBuffer();
  /** Whether the last token was a function's name, so that its ( follows without a space. */
  private boolean function;

  private final void append(String piece, boolean word) {
    int length = text.length();
    char last = length == 0 ? ' ' : text.charAt(length - 1);
    char first = piece.length() == 0 ? ' ' : piece.charAt(0);
    boolean space = last != ' ' && last != '(' && last != '.' && last != ':' && first != ')' && first != ','
        && first != '.' && !(first == '(' && function);
    if (space)
      text.append(' ');
    text.append(piece);
    function = word;
  }

  /** Writes a keyword or symbol by its token number (TypeTable). */
  final void writeToken(int token) {
    append(TypeTable.text(token), TypeTable.isFunctionToken(token));
  }

  /** Writes a name, in double quotes when it is not a plain upper-case name or is a keyword. */
  final void appendIdentifier(Identifier name) {
    String text = name.toString();
    boolean plain = text.length() > 0 && !Character.isDigit(text.charAt(0));
    for (int i = 0; plain && i < text.length(); ++i) {
      char c = text.charAt(i);
      plain = Character.isUpperCase(c) || Character.isDigit(c) || c == '_' || c == '$' || c == '#';
    }
    if (text.equals("*"))
      append(text, false);
    else if (plain && !TypeTable.isNonFunctionKeyword(name))
      append(text, true);
    else
      append('"' + text.replace("\"", "\"\"") + '"', true);
  }

  /** Writes text as it is: a number, a literal already quoted, a type's name. */
  final void writeString(String text) {
    append(text, false);
  }

  /** Writes a text literal in single quotes. */
  final void writeQuoted(String value) {
    append('\'' + value.replace("'", "''") + '\'', false);
  }

  public String toString() {
    return text.toString();
  }
}
