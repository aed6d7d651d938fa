/*
 * Default base for query tree nodes: it stores a source position and gives no-op, null-returning
 * or internal-error defaults that subclasses override. Static helpers turn Variant values and
 * column defaults into literal nodes through a NodeFactory. During resolution, coerce, resolveSelf
 * and foldComparison wrap nodes in casts or fold constants into literals, using the Attribute and
 * EvalContext type stacks. During execution, prepare attaches a JoinPlanner, and visit sorts the
 * node into a PredicateBuilder as a filter or a join by its type code.
 */
package com.borland.datastore.query;

import com.borland.dx.dataset.Variant;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Serves as the superclass for every node type, whether for an expression (a boolean-valued
 * combination of values and operators), an operator (boolean, binary, or unary), or a value.
 * Specifies some default behavior sometimes overridden by subclasses.
 */
abstract class ExprNode extends Ast {

  /**
   * Shared boolean literals at position 0, returned by foldComparison when a comparison against a
   * constant is settled during resolution.
   */
  static final Ast TRUE_LITERAL = new BoolLiteral(0, true);
  static final Ast FALSE_LITERAL = new BoolLiteral(0, false);

  /**
   * Matched case-sensitively in defaultFor; for date, time and timestamp columns a default with
   * either text becomes a literal built from a null value, not from the stored default.
   */
  static final String TODAY = "today";
  static final String NOW = "now";

  /**
   * Nodes built here from this one, such as casts and their type nodes, reuse this position, while
   * literals from defaultFor and literalFor use 0.
   */
  int position;

  ExprNode(int pos) {
    this.position = pos;
  }

  int getPosition() {
    return position;
  }

  boolean isFalse() {
    return false;
  }

  boolean isTrue() {
    return false;
  }

  boolean isConstant() {
    return false;
  }

  boolean isVariable() {
    return false;
  }

  /**
   * Base type code 0; visit routes the code through TypeInfo checks, and nodes that carry flags
   * override it.
   */
  int getTypeCode() {
    return 0;
  }

  void setFlags(int flags) {
    QueryError.internal();
  }

  Ast evaluateWith(EvalContext context, Ast node) {
    QueryError.internal();
    return null;
  }

// TableObj support

  TableObj[] appendTables(TableObj[] vec) {
    return vec;
  }

// Conversions

  TableRef tableSource() {
    return null;
  }

  /**
   * Each "as" conversion returns null here, so callers test the result for null to learn whether
   * the node is of that kind; subclasses override the ones that apply to them.
   */
  ColumnRef asColumnRef() {
    return null;
  }

  /**
   * Unlike the as-methods, toColumnRef and getName report an internal error when not overridden.
   */
  ColumnRef toColumnRef() {
    QueryError.internal();
    return null;
  }

  String getName() {
    QueryError.internal();
    return null;
  }

  TableRefNode asTableRef() {
    return null;
  }

  ColumnDef asColumnDef() {
    return null;
  }

  SelectNode asSelect() {
    return null;
  }

  ColumnTypeNode asColumnType() {
    return null;
  }

  BoolLiteral asBoolLiteral() {
    return null;
  }

  QueryNode asQuery() {
    return null;
  }

  SelectStatement asSelectStatement() {
    return null;
  }

  ListNode asList() {
    return null;
  }

  RowNode asRow() {
    return null;
  }

  TypedExpr asTyped() {
    return null;
  }

  TypedNode asTypedNode() {
    return null;
  }

  ScalarNode asScalar() {
    return null;
  }

  SortKeyNode asSortKey() {
    return null;
  }

  TableExpr asTableExpr() {
    return null;
  }

  CastExpr asCast() {
    return null;
  }

  AggregateNode asAggregate() {
    return null;
  }

  TableExpr asNestedTableExpr() {
    return null;
  }

  BetweenNode asBetween() {
    return null;
  }

  ParamLiteral asParamLiteral() {
    return null;
  }

  JoinPlanner asJoinPlanner() {
    return null;
  }

// binding

  Ast rebind(Attribute attribute) {
    return this;
  }

  /**
   * Picks the literal for a column default, e.g. a type 13 column with default text "today" gets
   * dateLiteral(0, null); a column whose default text and value are both set gets literalFor of
   * that value; any other column gets a null literal.
   */
  static final Ast defaultFor(NodeFactory factory, ColumnRef2 columnRef) {
    String defaultText = columnRef.column.getDefault();
    Variant defaultValue = columnRef.column.getDefaultValue();
    int type = columnRef.dataType.type;
    Ast node;
    // Only types 15, 14 and 13 take this branch; a column of any other type with text "now" falls
    // through to the next branch and uses its stored default value.
    if (defaultText != null && (defaultText.equals(NOW) || defaultText.equals(TODAY)) && (type == 15 || type == 14 || type == 13)) {
      switch (type) {
      case 15:
        node = factory.timestampLiteral(0, (Timestamp) null);
        break;
      case 14:
        node = factory.timeLiteral(0, (Time) null);
        break;
      case 13:
        node = factory.dateLiteral(0, (Date) null);
        break;
      default:
        node = factory.nullLiteral(0);
        break;
      }
    } else if (defaultText != null && defaultValue != null) {
      node = literalFor(factory, defaultValue);
    } else {
      node = factory.nullLiteral(0);
    }
    return node;
  }

  /**
   * Maps the Variant's type code to the matching factory literal at position 0; type codes not
   * listed give a null literal.
   */
  static final Ast literalFor(NodeFactory factory, Variant value) {
    Ast node = null;
    switch (value.getType()) {
    case 4:
      node = factory.intLiteral(0, value.getInt());
      break;
    case 5:
      node = factory.longLiteral(0, value.getLong());
      break;
    case 3:
      node = factory.literal(0, value.getShort());
      break;
    case 2:
      node = factory.literal(0, value.getByte());
      break;
    case 11:
      node = factory.boolLiteral(0, value.getBoolean());
      break;
    case 6:
      node = factory.floatLiteral(0, value.getFloat());
      break;
    case 7:
      node = factory.doubleLiteral(0, value.getDouble());
      break;
    case 10:
      node = factory.decimalLiteral(0, value.getBigDecimal());
      break;
    case 13:
      node = factory.dateLiteral(0, value.getDate());
      // Once the literal is built, the date, time or timestamp in the passed Variant is set to
      // null, so the caller's Variant no longer holds it.
      value.setDate(null);
      break;
    case 14:
      node = factory.timeLiteral(0, value.getTime());
      value.setTime(null);
      break;
    case 15:
      node = factory.timestampLiteral(0, value.getTimestamp());
      value.setTimestamp(null);
      break;
    case 12:
      node = factory.blobLiteral(0, value.getInputStream());
      break;
    case 16:
      node = factory.createLiteral(0, value.getString());
      break;
    default:
      node = factory.nullLiteral(0);
      break;
    }
    return node;
  }

  /**
   * Returns this unchanged when type and scale already match, or when the source type is 0 or
   * 1. An existing cast node is reused by replacing its target type instead of wrapping it in a
   * second cast.
   */
  final Ast coerce(Attribute attribute, DataType from, DataType to) {
    // A cast is needed when either type or length differs, e.g. type 16 length 10 to type 16
    // length 20 gets a cast for the length alone.
    if (from.type != to.type || from.length != to.length) {
      if (from.type > 1) {
        ColumnTypeNode typeNode = new ColumnTypeNode(position, to.type, null, 0, 0, to.length);
        CastExpr cast = asCast();
        if (cast != null) {
          cast.typeSpec = typeNode;
        } else {
          cast = attribute.builder.cast(position, this, typeNode).asCast();
        }
        Ast node;
        node = cast;
        // With no type flags on the source, the cast is folded at once through resolveSelf into a
        // literal; otherwise the unevaluated cast node is returned.
        if (from.typeFlags == 0)
          node = cast.resolveSelf(attribute);
        return node;
      }
    }
    return this;
  }

  /**
   * Constant-folds this node by evaluating it against attribute.context, wrapping the value with
   * literalFor and resolving that literal; if any step throws, the unfolded node is returned and
   * resolution continues.
   */
  final Ast resolveSelf(Attribute attribute) {
    try {
          evaluate(attribute.context);
          Ast node = literalFor(attribute.builder, attribute.context.value);
          node.resolve(attribute, -6);
          return node;
    } catch (Exception e) {
      return this;
    }
  }

// resolve helpers

  final void resolveAll(Ast[] nodes, Attribute attribute, int expected) {
    // Each element is replaced by what its resolve returns, since resolve may hand back a
    // different node; a null array is skipped.
    if (nodes != null) {
      int i = 0;
      for (i = 0; i < nodes.length; ++i)
        nodes[i] = nodes[i].resolve(attribute, expected);
    }
  }

  /**
   * Token 13 here and token 14 in emitSuffix are written only when the enclosing precedence is
   * higher than this node's, e.g. outer 9 and inner 8 writes them, outer 8 and inner 9 does not.
   */
  final void emitPrefix(SqlWriter writer, int outer, int inner) {
    if (outer > inner)
      writer.writeToken(13);
  }

  final void emitSuffix(SqlWriter writer, int outer, int inner) {
    if (outer > inner)
      writer.writeToken(14);
  }

  void setOffset(int offset) {}

  /**
   * The array and every element must be non-null.
   */
  void setOffsets(Ast[] nodes, int offset) {
    for (int i = 0; i < nodes.length; ++i)
      nodes[i].setOffset(offset);
  }

  /**
   * Resolves a comparison operand against the type of a column and, where the operand is
   * a constant, folds it into a converted literal or a boolean result.
   */
  Ast foldComparison(EvalContext context, Ast operand, int opcode, ColumnRef columnRef) {
    // Resolves the operand on a freshly pushed type frame, reads the resolved type from
    // types.result, then pops so the caller's type stack is left as it was.
    operand.resolve(context.types.push(), -6);
    TypeInfo type = context.types.result;
    context.types.pop(1);
    // An operand of undetermined type, one whose value is only known when the statement runs (such
    // as a parameter), or one already matching the column's type and scale, is returned without
    // conversion.
    if (type.isUndetermined() || type.hasSignBit()) {
      return operand;
    }
    if (type.type == columnRef.column.dataType.type && type.length == columnRef.column.dataType.length) {
      return operand;
    }
    // Evaluates the constant operand into context.value and compares it against the column's type
    // and length; the compare result picks the replacement node.
    operand.evaluate(context);
    switch (ConvertVariant.compare(context.value, opcode - 27, columnRef.column.dataType.type, columnRef.column.dataType.length, position)) {
    case -2:
      return operand;
    // The replacement is built from context.value as the compare left it: a new literal, or for a
    // parameter literal the value is assigned into that same node so it remains a parameter.
    case -1:
      if (operand.asParamLiteral() == null) {
        return literalFor(context.factory, context.value);
      }
      operand.asParamLiteral().assign(context.value);
      return operand;
    // 0 and 1 settle the comparison and return the shared false or true literal; any other result
    // is an internal error.
    case 0:
      return FALSE_LITERAL;
    case 1:
      return TRUE_LITERAL;
    default:
      QueryError.internal();
      return null;
    }
  }

  // execution

  QueryExecution buildPlan(EvalContext context) {
    QueryError.internal();
    return null;
  }

  void prepare(QueryExecution execution) {
    // Creates a JoinPlanner for this node, registers it as a branch of the execution, then links
    // this node to the planner.
    JoinPlanner planner = new JoinPlanner(execution, this);
    execution.addBranch(planner);
    link(planner);
  }

  // predicate visitor support

  void visit(PredicateBuilder vb) {
    // Complex type codes go to visitValue, codes with the null bit go to accept (a join unless
    // overridden), and all other codes become a filter.
    int typeCode = getTypeCode();
    if (TypeInfo.isComplexCode(typeCode)) {
      visitValue(vb);
    } else if (TypeInfo.hasNullBit(typeCode)) {
      accept(vb);
    } else {
      vb.addFilter(this);
    }
  }

  void accept(PredicateBuilder vb) {
    vb.addJoin(this);
  }

  void visitValue(PredicateBuilder vb) {
    vb.addFilter(this);
  }

  void visitChildren(PredicateBuilder vb) {
    QueryError.internal();
  }

  /**
   * Renders this node as SQL text.
   * @return the SQL text of this node
   */
  public String toString() {
    SqlWriter writer = new SqlWriter();
    emitSql(writer, 0);
    return writer.toString();
  }
}
