package com.borland.datastore.query;

import com.borland.datastore.Cursor;
import com.borland.datastore.DataStoreConnection;
import com.borland.datastore.DataStoreException;
import com.borland.dx.dataset.Column;
import com.borland.dx.dataset.DataSetException;
import com.borland.dx.dataset.StorageDataSet;

import java.util.Hashtable;

/**
 * What resolving a statement works with. A stack of types: a node leaves its type in result, the
 * top slot; push gives an operand a slot of its own above, peek(n) reads the slot n below the top
 * and pop(n) drops n slots. The tables of each query level (scope, with binder to bind column
 * names), the frames of the joins, the flags of the clause being resolved, and the node factory
 * and evaluation context for the rewrites and constant folding resolving does.
 */
class Attribute {
  TypeInfo result;
  NodeFactory builder;
  EvalContext context;
  NameScope scope;
  ColumnBinder binder;
  Frame frame;
  Frame tFrame;
  ModeTable mode;

  boolean aggregatesAllowed = true;
  boolean distinct;
  boolean foundAggregate;
  boolean grouped;
  boolean inAggregate;
  boolean inOrderBy;
  boolean inSubquery;
  boolean privileged;
  boolean restricted;

  private TypeInfo[] slots = new TypeInfo[16];
  private int top;
  /** The most levels a column reference has looked outward since the last mark. */
  private int levelUsed;
  private int[] marks = new int[8];
  private NameScope[] scopes = new NameScope[4];
  private int markCount;
  private final DataStoreConnection connection;
  private final State state;

  Attribute(DataStoreConnection connection, State state, NodeFactory builder, EvalContext context, ModeTable mode) {
    this.connection = connection;
    this.state = state;
    this.builder = builder;
    this.context = context;
    this.mode = mode;
    for (int i = 0; i < slots.length; ++i)
      slots[i] = new TypeInfo();
    result = slots[0];
    scope = new NameScope(null);
    binder = new ColumnBinder(this);
    frame = new Frame(4, 3, null);
    tFrame = new Frame(32, 31, null);
  }

// the type stack

  /** Gives the next operand a cleared slot of its own; returns this. */
  final Attribute push() {
    if (++top == slots.length) {
      TypeInfo[] grown = new TypeInfo[top * 2];
      System.arraycopy(slots, 0, grown, 0, top);
      for (int i = top; i < grown.length; ++i)
        grown[i] = new TypeInfo();
      slots = grown;
    }
    result = slots[top];
    result.set(0, 0, 0);
    return this;
  }

  final void pop(int count) {
    top -= count;
    result = slots[top];
  }

  final TypeInfo peek(int depth) {
    return slots[top - depth];
  }

  /** Whether the top slot's type is of kind (a type code or DataType group, as matchesKind). */
  final boolean accepts(int kind) {
    return peek(0).matchesKind(kind);
  }

  final boolean accepts(int kind1, int kind0) {
    return peek(1).matchesKind(kind1) && peek(0).matchesKind(kind0);
  }

  final boolean accepts(int kind2, int kind1, int kind0) {
    return peek(2).matchesKind(kind2) && peek(1).matchesKind(kind1) && peek(0).matchesKind(kind0);
  }

// query levels

  /**
   * Starts a nested query level (a subquery, or the query of INSERT ... SELECT) with tables of its
   * own; returns what restore needs to come back to this level and this stack.
   */
  final int mark() {
    if (markCount == marks.length / 2) {
      int[] grown = new int[marks.length * 2];
      System.arraycopy(marks, 0, grown, 0, marks.length);
      marks = grown;
      NameScope[] grownScopes = new NameScope[scopes.length * 2];
      System.arraycopy(scopes, 0, grownScopes, 0, scopes.length);
      scopes = grownScopes;
    }
    marks[2 * markCount] = top;
    marks[2 * markCount + 1] = levelUsed;
    scopes[markCount] = scope;
    scope = new NameScope(scope);
    levelUsed = 0;
    return markCount++;
  }

  /** Goes back to the level and stack of a mark; the references of the level left that looked
   * further out than it count as looking out from this one. */
  final void restore(int mark) {
    markCount = mark;
    top = marks[2 * mark];
    result = slots[top];
    levelUsed = Math.max(marks[2 * mark + 1], levelUsed - 1);
    scope = scopes[mark];
  }

  /** Notes that a column reference looked depth levels outward. */
  final void useLevel(int depth) {
    levelUsed = Math.max(levelUsed, depth);
  }

  /** Whether a reference of the level since the last mark named a column of an enclosing level. */
  final boolean isCorrelated() {
    return levelUsed > 0;
  }

  final Hashtable newNameMap() {
    return new Hashtable();
  }

  /**
   * Opens the table name of the store for the current level, where the query calls it alias, and
   * gives it its number among the level's tables.
   */
  final TableObj openTable(int position, Identifier name, Identifier alias) {
    StorageDataSet dataSet = new StorageDataSet();
    dataSet.setStoreName(name.toString());
    dataSet.setStore(connection);
    try {
      dataSet.open();
    } catch (DataSetException e) {
      if (e.getErrorCode() == DataStoreException.NO_TABLE)
        QueryError.unknownTable(position, name);
      throw e;
    }
    int tableno = scope.size();
    Column[] columns = dataSet.getColumns();
    ColumnRef2[] refs = new ColumnRef2[columns.length];
    for (int i = 0; i < columns.length; ++i) {
      refs[i] = new ColumnRef2(columns[i], i, tableno);
      refs[i].table = alias;
    }
    TableObj table = new TableObj(connection, alias, name, new Cursor(dataSet), dataSet, null, null, refs, tableno);
    table.state = state;
    scope.add(table);
    state.tables.addElement(table);
    return table;
  }
}
