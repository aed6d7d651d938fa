package com.borland.datastore.query;

import java.io.InputStream;
import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Vector;

/**
 * Makes the nodes of a statement, for the parsers and for the nodes and planner that rewrite a
 * statement. The first argument of each method is the source position of the node.
 */
class NodeFactory {
  static final Identifier COALESCE = Identifier.fromString("COALESCE");

// literals

  Ast intLiteral(int pos, int value) {
    return new OrdinalNode(pos, value);
  }

  Ast longLiteral(int pos, long value) {
    return LiteralNode.of(pos, 5, Long.valueOf(value));
  }

  Ast literal(int pos, short value) {
    return LiteralNode.of(pos, 3, Short.valueOf(value));
  }

  Ast literal(int pos, byte value) {
    return LiteralNode.of(pos, 2, Byte.valueOf(value));
  }

  Ast floatLiteral(int pos, float value) {
    return LiteralNode.of(pos, 6, Float.valueOf(value));
  }

  Ast doubleLiteral(int pos, double value) {
    return LiteralNode.of(pos, 7, Double.valueOf(value));
  }

  Ast decimalLiteral(int pos, BigDecimal value) {
    return LiteralNode.of(pos, 10, value);
  }

  Ast createLiteral(int pos, String value) {
    return LiteralNode.of(pos, 16, value);
  }

  /** A date; CURRENT_DATE when value is null. */
  Ast dateLiteral(int pos, Date value) {
    return LiteralNode.of(pos, 13, value);
  }

  /** A time; CURRENT_TIME when value is null. */
  Ast timeLiteral(int pos, Time value) {
    return LiteralNode.of(pos, 14, value);
  }

  /** A timestamp; CURRENT_TIMESTAMP when value is null. */
  Ast timestampLiteral(int pos, Timestamp value) {
    return LiteralNode.of(pos, 15, value);
  }

  Ast blobLiteral(int pos, InputStream value) {
    return new BinaryLiteral(pos, value);
  }

  Ast boolLiteral(int pos, boolean value) {
    return new BoolLiteral(pos, value);
  }

  Ast nullLiteral(int pos) {
    return LiteralNode.of(pos, 1, null);
  }

  Ast parameter(int pos, Identifier name) {
    return new ParamLiteral(pos, name);
  }

// operators

  /** A binary operator by its token: OR, AND, a comparison, + - * / or %. */
  Ast makeNode(int pos, int op, Ast left, Ast right) {
    switch (op) {
    case 22:
      return or(pos, left, right);
    case 23:
      return and(pos, left, right);
    case 24:
    case 25:
    case 26:
    case 27:
    case 28:
    case 29:
      return new Node(pos, op, left, right);
    case 30:
    case 31:
    case 32:
    case 33:
      return new ArithmeticNode(pos, op, left, right);
    case 34:
      return mod(pos, left, right);
    default:
      QueryError.internal();
      return null;
    }
  }

  Ast and(int pos, Ast left, Ast right) {
    return new LogicalExpr(pos, left, right);
  }

  Ast or(int pos, Ast left, Ast right) {
    return new OrNode(pos, left, right);
  }

  Ast not(int pos, Ast operand) {
    return new NotExpr(pos, operand);
  }

  /** A sign before a value: - negates it, + leaves it. */
  Ast unary(int pos, int op, Ast operand) {
    return op == 31 ? new NegateNode(pos, operand) : operand;
  }

  Ast mod(int pos, Ast left, Ast right) {
    return new ModNode(pos, left, right);
  }

  Ast concat(int pos, Ast left, Ast right) {
    return new ConcatNode(pos, left, right);
  }

  Ast isNull(int pos, Ast operand) {
    return new IsNullNode(pos, operand);
  }

  /** operand IS TRUE (op 53), IS FALSE (54) or IS UNKNOWN (82). */
  Ast isBool(int pos, Ast operand, int op) {
    return new UnaryExpr2(pos, operand, op);
  }

  Ast between(int pos, Ast value, Ast low, Ast high) {
    return new BetweenNode(pos, value, low, high);
  }

  Ast like(int pos, Ast value, Ast pattern, Ast escape) {
    return new LikeNode(pos, value, pattern, escape);
  }

  /** value IN (items); other is not used by this form. */
  Ast inList(int pos, Ast value, Ast other, ArrayUtil items) {
    return new CaseExpr(pos, value, other, items);
  }

  Ast exists(int pos, Ast query) {
    return new ExistsNode(pos, query);
  }

  Ast cast(int pos, Ast value, ColumnTypeNode type) {
    return new CastExpr(pos, value, type);
  }

  Ast combine(int pos, ArrayUtil items) {
    return new CoalesceNode(pos, ArrayUtil.toArray(items));
  }

// functions

  Ast abs(int pos, Ast operand) {
    return new AbsNode(pos, operand);
  }

  Ast upper(int pos, Ast operand) {
    return new UpperNode(pos, operand);
  }

  Ast lower(int pos, Ast operand) {
    return new LowerNode(pos, operand);
  }

  /** CHAR_LENGTH. */
  Ast length(int pos, Ast operand) {
    return new CharLengthExpr(pos, operand);
  }

  /** OCTET_LENGTH. */
  Ast length2(int pos, Ast operand) {
    return new OctetLengthNode(pos, operand);
  }

  Ast substring(int pos, Ast source, Ast start, Ast length) {
    return new SubstringExpr(pos, source, start, length);
  }

  Ast position(int pos, Ast pattern, Ast source, Ast start) {
    return new SubstrExpr(pos, pattern, source, start);
  }

  Ast trim(int pos, Ast source, Ast character, boolean leading, boolean trailing) {
    return new TrimExpr(pos, source, character, leading, trailing);
  }

  Ast extract(int pos, int field, Ast operand) {
    return new DateExtractNode(pos, field, operand);
  }

  Ast aggregate(int pos, int function, boolean distinct, Ast operand) {
    return new AggregateNode(pos, function, distinct, operand);
  }

  /** Whether functionCall knows a function of that name. */
  static final boolean isFunctionName(Identifier name) {
    Identifier[] names = {Identifier.ABS_KW, Identifier.MOD_KW, Identifier.UCASE_KW, Identifier.LCASE_KW,
      Identifier.LENGTH_KW, Identifier.OCTET_LENGTH_KW, Identifier.LTRIM_KW, Identifier.RTRIM_KW, Identifier.LOCATE_KW,
      Identifier.CONCAT_KW, Identifier.CURDATE_KW, Identifier.CURTIME_KW, Identifier.NOW_KW, Identifier.DAYOFMONTH_KW,
      COALESCE};
    for (int i = 0; i < names.length; ++i) {
      if (names[i].code == name.code)
        return true;
    }
    return false;
  }

  /**
   * A call of a function by its name, name(arguments): the ODBC scalar functions ABS, MOD, UCASE,
   * LCASE, LENGTH, OCTET_LENGTH, LTRIM, RTRIM, LOCATE, CONCAT, CURDATE, CURTIME, NOW, DAYOFMONTH,
   * and COALESCE. A function name takes no qualifiers.
   */
  Ast functionCall(int pos, Identifier name, Identifier qualifier, Identifier schema, Identifier catalog, ArrayUtil arguments) {
    if (qualifier != null || schema != null || catalog != null)
      QueryError.qualifierNotSupported(pos);
    Ast[] args = ArrayUtil.toArray(arguments);
    int n = args.length;
    int code = name.code;
    if (code == Identifier.ABS_KW.code && n == 1)
      return abs(pos, args[0]);
    if (code == Identifier.MOD_KW.code && n == 2)
      return mod(pos, args[0], args[1]);
    if (code == Identifier.UCASE_KW.code && n == 1)
      return upper(pos, args[0]);
    if (code == Identifier.LCASE_KW.code && n == 1)
      return lower(pos, args[0]);
    if (code == Identifier.LENGTH_KW.code && n == 1)
      return length(pos, args[0]);
    if (code == Identifier.OCTET_LENGTH_KW.code && n == 1)
      return length2(pos, args[0]);
    if (code == Identifier.LTRIM_KW.code && n == 1)
      return trim(pos, args[0], null, true, false);
    if (code == Identifier.RTRIM_KW.code && n == 1)
      return trim(pos, args[0], null, false, true);
    if (code == Identifier.LOCATE_KW.code && (n == 2 || n == 3))
      return position(pos, args[0], args[1], n == 3 ? args[2] : null);
    if (code == Identifier.CONCAT_KW.code && n == 2)
      return concat(pos, args[0], args[1]);
    if (code == Identifier.CURDATE_KW.code && n == 0)
      return dateLiteral(pos, null);
    if (code == Identifier.CURTIME_KW.code && n == 0)
      return timeLiteral(pos, null);
    if (code == Identifier.NOW_KW.code && n == 0)
      return timestampLiteral(pos, null);
    if (code == Identifier.DAYOFMONTH_KW.code && n == 1)
      return extract(pos, 116, args[0]);
    if (code == COALESCE.code && n > 0)
      return combine(pos, arguments);
    QueryError.unknownFunction(pos, name);
    return null;
  }

// names and lists

  Ast columnRef(int pos, Identifier name, Identifier table, Identifier schema, Identifier catalog) {
    return new ColumnRef(pos, name, table, schema, catalog);
  }

  /** A table of a FROM list: name, [schema], [catalog] and alias. */
  Ast qualifiedName(int pos, Identifier name, Identifier schema, Identifier catalog, Identifier alias) {
    return new TableRefNode(pos, name, schema, catalog, alias);
  }

  Ast join(int pos, boolean natural, int type, Ast left, Ast right, ArrayUtil columns, Ast condition) {
    return new SelectNode(pos, natural, type, left, right, columns, condition);
  }

  Ast selectItem(int pos, Ast value, Identifier alias) {
    return new TypedNode(pos, value, alias, null);
  }

  /** column = value of UPDATE's SET list; a null value is DEFAULT. */
  Ast assignment(int pos, Ast column, Ast value) {
    return new TypedNode(pos, value, null, column.asColumnRef());
  }

  /** A value of a VALUES list or a SET item, which a DEFAULT may stand for instead. */
  Ast nullable(int pos, Ast value) {
    return new TypedExpr(pos, value);
  }

  Ast valueList(int pos, ArrayUtil values) {
    return new ListNode(pos, values);
  }

  Ast orderItem(int pos, Ast value, int ordinal, boolean descending) {
    return new SortKeyNode(pos, value, ordinal, descending);
  }

// statements

  Ast select(int pos, boolean distinct, ArrayUtil items, ArrayUtil tables, Ast where, ArrayUtil groups, Ast having,
             ArrayUtil orders, ArrayUtil parameters, ArrayUtil aggregates, boolean exists, int type) {
    return new SelectStatement(pos, distinct, items, tables, where, groups, having, orders, parameters, aggregates, exists, type);
  }

  Ast insert(int pos, Ast table, ArrayUtil columns, Ast values, ArrayUtil parameters) {
    return new InsertNode(pos, table, columns, values, parameters);
  }

  Ast update(int pos, Ast table, ArrayUtil assignments, Ast where, ArrayUtil parameters) {
    return new UpdateStatement(pos, table, assignments, where, parameters);
  }

  /** DELETE FROM table [WHERE condition]. */
  Ast tableExpr(int pos, Ast table, Ast where, ArrayUtil parameters) {
    return new DeleteNode(pos, table, where, parameters);
  }

  /** LOCK table, ...: locks the tables for the transaction, in the order of their names. */
  Ast groupList(int pos, ArrayUtil tables) {
    return new OrderedListNode(pos, tables);
  }

  Ast newColumnDef(int pos, Identifier name, ColumnTypeNode type, Ast defaultValue, boolean required, boolean autoIncrement) {
    return new ColumnDef(pos, name, type, defaultValue, required, autoIncrement);
  }

  Ast newCreateTable(int pos, Identifier table, ArrayUtil columns, Vector indexes) {
    return new CreateTableNode(pos, table, columns, indexes);
  }

  Ast newCreateIndex(int pos, Identifier table, Object index) {
    return new CreateIndexNode(pos, table, index);
  }

  /**
   * ALTER TABLE: columns to add, names of columns to drop, names of columns whose default goes,
   * columns whose default is set (ColumnDefs without a type), constraints to add and to drop.
   */
  Ast newAlterTable(int pos, Identifier table, ArrayUtil add, Vector drop, Vector dropDefault, ArrayUtil setDefault,
                    Vector addConstraints, Vector dropConstraints) {
    return new TempTableNode(pos, table, add, drop, dropDefault, setDefault, addConstraints, dropConstraints);
  }

  Ast newDropTable(int pos, Identifier table) {
    return new DropTableNode(pos, table);
  }

  Ast newDropIndex(int pos, Identifier table, Identifier index) {
    return new DropIndexNode(pos, table, index);
  }

  /** COMMIT [WORK]. */
  Ast newNamedTerm(int pos) {
    return new CommitNode(pos);
  }

  /** ROLLBACK [WORK]. */
  Ast newSimpleTerm(int pos) {
    return new RollbackNode(pos);
  }

  /** SET AUTOCOMMIT ON or OFF. */
  Ast newTruthTest(int pos, boolean on) {
    return new BooleanNode(pos, on);
  }
}
