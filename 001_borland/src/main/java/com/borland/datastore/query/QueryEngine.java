package com.borland.datastore.query;

import com.borland.dx.dataset.Variant;
import com.borland.jb.util.PatternMatch;

/**
 * The SQL engine of a connection: parses and resolves a statement's text (parse), runs it on the
 * store (execute), and ends transactions: after each statement when auto-commit is on (autoCommit,
 * autoRollback), or when asked (commit, rollback).
 */
public class QueryEngine {
  private final DataStoreModel model;
  private final AstBuilder builder = new AstBuilder();
  private final SqlParser parser = new SqlParser(builder);
  private final ModeTable mode = new ModeTable(false);
  private boolean autoCommit = true;

  public QueryEngine(DataStoreModel model) {
    this.model = model;
    model.engine = this;
  }

  /**
   * Parses state.sql and resolves it against the store's tables; returns the statement, which
   * state.ast is to keep.
   */
  public Ast parse(State state) {
    state.releaseTables();
    state.queryPlan = null;
    state.updateCursor = null;
    state.stale = false;
    EvalContext context = new EvalContext();
    context.factory = builder;
    context.statement = state;
    context.database = model.con;
    context.executor = model.executor;
    context.storage = new QueryStore(model.con);
    Attribute attribute = new Attribute(model.con, state, builder, context, mode);
    context.types = attribute;
    state.context = context;
    state.version = model.version;
    state.rollbacks = model.con.getRollbacks();
    Ast ast = parser.parse(state.sql, SqlDialect.STANDARD);
    state.ast = ast.resolve(attribute, -6);
    return state.ast;
  }

  /**
   * Runs the statement; afterwards state.updateCount holds the number of rows it changed (-1 for
   * a query, 0 for a statement that changes no rows) and state.resultCursor a query's rows. A
   * statement whose tables changed since it was resolved is resolved again first.
   */
  public Ast execute(State state) {
    if (state.ast == null || state.stale || state.version != model.version || state.rollbacks != model.con.getRollbacks()) {
      Ast[] parameters = state.ast == null ? null : state.ast.getChildren();
      parse(state);
      copyParameters(parameters, state.ast.getChildren());
    }
    state.resultCursor = null;
    QueryExecution execution = state.ast.buildPlan(state.context);
    state.updateCount = execution == null ? 0 : execution.getUpdateCount();
    state.resultCursor = execution == null ? null : execution.getResultCursor();
    return state.ast;
  }

  private static void copyParameters(Ast[] from, Ast[] to) {
    for (int i = 0; from != null && to != null && i < from.length && i < to.length; ++i)
      to[i].asParamLiteral().value.setVariant(from[i].asParamLiteral().value);
  }

  /** The value of the statement's parameter number (from 0), to be set; null when it has none such. */
  public Variant getParameterValue(Ast ast, int number) {
    Ast[] parameters = ast == null ? null : ast.getChildren();
    if (parameters == null || number < 0 || number >= parameters.length)
      return null;
    return parameters[number].asParamLiteral().value;
  }

  /**
   * Sets parameter number (from 0) of the statement to value, converted to the type the statement
   * expects there; a null value clears all its parameters.
   */
  public static void setParameter(State state, int number, Variant value) {
    Ast[] parameters = state.ast == null ? null : state.ast.getChildren();
    if (parameters == null)
      return;
    if (value == null) {
      for (int i = 0; i < parameters.length; ++i)
        parameters[i].asParamLiteral().value.setUnassignedNull();
    } else {
      if (number < 0 || number >= parameters.length)
        QueryError.invalidParameter(0);
      parameters[number].asParamLiteral().assign(value);
    }
  }

  /**
   * Flags of column number of a query's result: 1 when it is an auto-increment column, 2 when it
   * takes no null, 4 when it is worked out rather than read from a table, 8 when it is a text.
   */
  public static int getColumnFlags(Ast ast, int number, int type) {
    int flags = type == 16 ? 8 : 0;
    SelectStatement query = ast == null ? null : ast.self();
    if (query == null || number >= query.selectItems.length)
      return flags | 4;
    TypedNode item = query.selectItems[number].asTypedNode();
    ColumnRef reference = item == null ? null : item.inner.asColumnRef();
    if (reference == null || reference.column == null || reference.column.column == null)
      return flags | 4;
    if (reference.column.column.isAutoIncrement())
      flags |= 1;
    if (reference.column.column.isRequired())
      flags |= 2;
    return flags;
  }

  /** The matcher of a LIKE pattern; position is where the pattern is, for an error. */
  public static PatternMatch createPatternMatch(int position, String pattern, char escape) {
    try {
      return new PatternMatch(pattern, escape);
    } catch (IllegalArgumentException e) {
      QueryError.invalidEscape(position);
      return null;
    }
  }

  public boolean isAutoCommit() {
    return autoCommit;
  }

  /** Turning auto-commit on commits what the transaction changed so far. */
  public void setAutoCommit(boolean autoCommit) {
    if (autoCommit && !this.autoCommit)
      commit();
    this.autoCommit = autoCommit;
  }

  /** Commits after a statement when auto-commit is on. */
  public void autoCommit() {
    if (autoCommit)
      commit();
  }

  /** Rolls back after a failed statement when auto-commit is on. */
  public void autoRollback() {
    if (autoCommit)
      rollback();
  }

  public void commit() {
    model.executor.commit();
  }

  public void rollback() {
    model.executor.rollback();
  }
}
