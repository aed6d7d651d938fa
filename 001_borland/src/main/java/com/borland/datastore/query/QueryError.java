/*
 * Builds and throws the DataSetException subclass for statement failures, with helpers grouped
 * under six codes from SYNTAX to INTERNAL. Each reporting helper forms an English message from its
 * arguments and hands it to fail, with its code and a packed position; fail throws at once. The
 * constructor appends the line and column decoded from that position unless it is 0, and
 * getPosition returns it still packed. token and types turn token numbers and DataType arrays into
 * text for the type messages.
 */
package com.borland.datastore.query;

import com.borland.dx.dataset.DataSetException;

/**
 * An error in a statement: its syntax, its names, its types, or a value it meets as it runs.
 * Positions are those of TypeTable: the line shifted left by 10 plus the column; 0 for none.
 */
public class QueryError extends DataSetException {
  /**
   * Error codes handed to DataSetException, one per group of helpers; UNSUPPORTED and INTERNAL are
   * only raised with position 0.
   */
  public static final int SYNTAX = 201;
  public static final int NAME = 202;
  public static final int TYPE = 203;
  public static final int VALUE = 204;
  public static final int UNSUPPORTED = 205;
  public static final int INTERNAL = 206;

  /**
   * Kept in packed form for getPosition, while the message gets the decoded line and column.
   */
  private final int position;

  QueryError(int code, int position, String message) {
    super(code, position == 0 ? message : message + " (line " + (position >>> 10) + ", column " + (position & 1023) + ")");
    this.position = position;
  }

  /** Where in the statement the error is; 0 when it is at no one place. */
  public int getPosition() {
    return position;
  }

  /**
   * Always throws, so code after any helper call never runs, such as the return null after
   * invalidEscape in QueryEngine.createPatternMatch.
   */
  private static void fail(int code, int position, String message) {
    throw new QueryError(code, position, message);
  }

  private static String token(int token) {
    // Maps a token or opcode number to its display name through TypeTable.
    return TypeTable.tokenName(token);
  }

  private static String types(DataType[] types) {
    // Two types named A and B give "A, B"; an empty array gives an empty string.
    StringBuffer text = new StringBuffer();
    for (int i = 0; i < types.length; ++i)
      text.append(i == 0 ? "" : ", ").append(types[i].getTypeName());
    return text.toString();
  }

// syntax

  static void syntaxError(int position) {
    fail(SYNTAX, position, "Syntax error");
  }

  static void mismatch(int position, String expected, String found) {
    // Both texts are used as given: mismatch(p, ")", "FROM") reads "Expected ) but found FROM".
    fail(SYNTAX, position, "Expected " + expected + " but found " + found);
  }

  static void unexpectedToken(int position, String token) {
    fail(SYNTAX, position, "Unexpected " + token);
  }

  static void unexpectedTrailing(int position) {
    fail(SYNTAX, position, "Unexpected text after the end of the statement");
  }

  static void tooManyParts(int position) {
    fail(SYNTAX, position, "A name has more than three parts");
  }

  static void invalidModifier(int position) {
    fail(SYNTAX, position, "This join takes no ON condition or USING list");
  }

  static void missingCondition(int position) {
    fail(SYNTAX, position, "The join needs an ON condition or a USING list");
  }

  static void invalidDatetimeField(int position) {
    fail(SYNTAX, position, "EXTRACT takes YEAR, MONTH, DAY, HOUR, MINUTE or SECOND");
  }

  static void invalidSize(int position, Identifier name) {
    fail(SYNTAX, position, "No type " + name);
  }

  static void unknownType(int position, Identifier name) {
    // A null name yields just "Unknown type " with nothing after it.
    fail(SYNTAX, position, "Unknown type " + (name == null ? "" : name.toString()));
  }

  static void unknownFunction(int position, Identifier name) {
    // Carries the NAME code although it sits among the syntax helpers.
    fail(NAME, position, "Unknown function " + name);
  }

// names

  static void unknownColumn(int position, Identifier name) {
    fail(NAME, position, "Unknown column " + name);
  }

  static void unresolvedColumn(int position, Identifier name) {
    fail(NAME, position, "The left side of the join has no column " + name);
  }

  static void missingColumn(int position, Identifier name) {
    fail(NAME, position, "The right side of the join has no column " + name);
  }

  static void columnNotAccessible(int position, Identifier name) {
    fail(NAME, position, "Column " + name + " is hidden");
  }

  static void qualifierNotSupported(int position) {
    fail(NAME, position, "Schema and catalog names are not supported");
  }

  static void ambiguous(int position) {
    fail(NAME, position, "A table reference names more than a table");
  }

  static void unknownTable(int position, Identifier name) {
    fail(NAME, position, "Unknown table " + name);
  }

  static void duplicateColumn(int position) {
    fail(NAME, position, "A column is named twice");
  }

  static void invalidInsertColumn(int position) {
    fail(NAME, position, "The row id cannot be inserted");
  }

  static void badColumnIndex(int position, int index) {
    fail(NAME, position, "No select item " + index);
  }

  static void invalidUse(int position, String what) {
    fail(NAME, position, what + " cannot be used here");
  }

// types

  static void badOperandType(int position, int operator, DataType type) {
    // OctetLengthNode.resolve calls this with its opcode 151 and the operand's type when the
    // attribute does not accept type 16.
    fail(TYPE, position, token(operator) + " cannot take " + type.getTypeName());
  }

  static void badOperandType(int position, int operator, DataType type1, DataType type2) {
    // The two- and three-type forms list the types in operand order through types.
    fail(TYPE, position, token(operator) + " cannot take " + types(new DataType[] {type1, type2}));
  }

  static void badOperandType(int position, int operator, DataType type1, DataType type2, DataType type3) {
    fail(TYPE, position, token(operator) + " cannot take " + types(new DataType[] {type1, type2, type3}));
  }

  static void badOperand(int position, int operator, int operator2, DataType type) {
    // Puts the names of both tokens, separated by a space, before the message.
    fail(TYPE, position, token(operator) + " " + token(operator2) + " cannot take " + type.getTypeName());
  }

  static void incompatibleTypes(int position, String from, String to) {
    fail(TYPE, position, "A value of type " + from + " cannot be given to a column of type " + to);
  }

  static void cannotConvert(int position, int from, int to) {
    // from and to are numeric type codes, named through Variant.typeName.
    fail(TYPE, position, com.borland.dx.dataset.Variant.typeName(from) + " cannot be converted to "
         + com.borland.dx.dataset.Variant.typeName(to));
  }

  static void columnCountMismatch(int position) {
    fail(TYPE, position, "The number of values differs from the number of columns");
  }

  static void binaryNotString(int position) {
    fail(TYPE, position, "A binary value is no text");
  }

  static void aggregateNotAllowed(int position) {
    fail(TYPE, position, "An aggregate is not allowed here");
  }

  static void nestedAggregate(int position, int function) {
    fail(TYPE, position, token(function) + " is inside another aggregate");
  }

// values

  static void overflow(int position) {
    fail(VALUE, position, "Numeric overflow");
  }

  static void divisionError(int position) {
    fail(VALUE, position, "Division by zero");
  }

  static void invalidArgument(int position) {
    fail(VALUE, position, "Invalid argument");
  }

  static void invalidParameter(int position) {
    // QueryEngine.setParameter raises this with position 0 when number is below 0 or not below the
    // parameter count.
    fail(VALUE, position, "The parameter's value is of the wrong type");
  }

  static void invalidEscape(int position) {
    // QueryEngine.createPatternMatch raises this when PatternMatch's constructor throws
    // IllegalArgumentException.
    fail(VALUE, position, "The escape must be one character");
  }

  static void invalidTrimCharacter(int position) {
    fail(VALUE, position, "The trim character must be one character");
  }

  static void negativeLength(int position) {
    fail(VALUE, position, "The length is negative");
  }

// others

  static void unsupported() {
    // Position 0, so the message carries no line and column.
    fail(UNSUPPORTED, 0, "Not supported");
  }

  static void internal() {
    fail(INTERNAL, 0, "Internal error");
  }
}
