package com.borland.datastore.query;

/**
 * A node of a parsed statement. ExprNode, the only class that extends this one directly, holds
 * the source position and the defaults most nodes share (declared abstract here); the others are
 * defaulted here. Members stay package-private, as the node classes override them so.
 */
public abstract class Ast {

  Ast() {
  }

// Given by ExprNode

  abstract int getPosition();

  abstract boolean isTrue();

  abstract boolean isFalse();

  /** The flags word resolve left for the node (DataType.typeFlags); 0 for a constant. */
  abstract int getTypeCode();

  abstract void setFlags(int flags);

  abstract Ast rebind(Attribute attribute);

  abstract Ast coerce(Attribute attribute, DataType from, DataType to);

  abstract Ast resolveSelf(Attribute attribute);


  abstract void setOffset(int offset);

  abstract TableObj[] appendTables(TableObj[] tables);

  abstract QueryExecution buildPlan(EvalContext context);

  abstract void prepare(QueryExecution execution);

  abstract void visit(PredicateBuilder builder);

  abstract void accept(PredicateBuilder builder);

  abstract TableRef tableSource();

  abstract ColumnRef asColumnRef();

  abstract TableRefNode asTableRef();

  abstract ColumnDef asColumnDef();


  abstract ListNode asList();

  abstract TypedExpr asTyped();

  abstract TypedNode asTypedNode();

  abstract SortKeyNode asSortKey();

  abstract CastExpr asCast();

  abstract AggregateNode asAggregate();

  abstract BetweenNode asBetween();

  abstract ParamLiteral asParamLiteral();

  abstract JoinPlanner asJoinPlanner();

// SQL text, value and type

  /**
   * Writes the node as SQL text; precedence is that of the enclosing operator, so that a node of
   * lower precedence puts itself in parentheses.
   */
  void emitSql(SqlWriter writer, int precedence) {
    QueryError.unsupported();
  }

  /** Leaves the node's value in context.value. */
  void evaluate(EvalContext context) {
    QueryError.unsupported();
  }

  /**
   * Checks the node and leaves its type in attribute.result; expected is the type code the
   * context wants, or one of the DataType groups. Returns the node that stands for this one.
   */
  Ast resolve(Attribute attribute, int expected) {
    return this;
  }

  /** The text a column keeps as its default: the SQL text of the node. */
  String toText() {
    return toString();
  }

  void bindParams(int number) {
  }

  final void bindAll(Ast[] nodes, int number) {
    for (int i = 0; i < nodes.length; ++i)
      nodes[i].bindParams(number);
  }

  void countReference(int level) {
  }

  /** A statement's parameters, in the order they appear; null when it takes none. */
  Ast[] getChildren() {
    return null;
  }

// planning

  /** Walks a condition into the planner's lists. */
  void link(JoinPlanner planner) {
    visit(planner);
  }

  /** Registers the tables of a FROM item whose rows the join may fill with nulls. */
  void visitTables(PredicateBuilder builder) {
  }

  /** The column reference a condition is about (a column reference: itself); null when it is about none. */
  ColumnRef getRef() {
    return asColumnRef();
  }

  /** A comparison of two values; null for other nodes. */
  Node asBinaryOrNull() {
    return null;
  }

  /** An equality; null for other nodes. */
  Node asEquality() {
    return null;
  }

  /** A condition that stands for a range of the column it is about. */
  DelegateNode asDelegate() {
    return null;
  }

  /** A BETWEEN seen as the range of its column. */
  RangePredicate asRange() {
    BetweenNode between = asBetween();
    return between == null ? null : new RangePredicate(between);
  }

  /**
   * Merges another range on the same column into this one: the range both allow, as a BETWEEN or
   * an equality, or null when none is left.
   */
  Ast tightenRange(EvalContext context, Ast other) {
    DelegateNode delegate = asDelegate();
    if (delegate == null) {
      QueryError.internal();
      return null;
    }
    return delegate.expand(context.factory).tightenRange(context, other);
  }

// downcasts

  SelectStatement self() {
    return null;
  }
}
