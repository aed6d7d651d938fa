/*
 * Executes a parsed UPDATE, DELETE or SELECT against the session's storage and keeps either the
 * result cursor or the affected-row count. Each entry point resolves the statement's tables and
 * base cursors, marks them locked through setLocked, and lets buildBranches split the WHERE clause
 * into JoinPlanner branches. It then locks each table with lockTables before scanning. Updates and
 * deletes collect row references from filtered cursors and apply them with MatrixData, while
 * selects go through openCursor or createOrderedCursor and then sortCursor. The tables, cursors,
 * branches and locked set are per-run state cleared by reset, and executions can be chained
 * through next so that unlocking one also unlocks the ones after it.
 */
package com.borland.datastore.query;

import com.borland.datastore.Cursor;
import com.borland.datastore.SqlNavCursor;
import com.borland.dx.dataset.Column;
import com.borland.dx.dataset.DataRow;
import com.borland.dx.dataset.DataSet;
import com.borland.dx.dataset.MatrixData;
import com.borland.dx.dataset.SortDescriptor;
import com.borland.dx.dataset.StorageDataSet;

class QueryExecution {
  /**
   * Rows affected by the last execute or executeDelete; run and reset set it to -1, which marks a
   * query result rather than a row count.
   */
  int updateCount;

  /**
   * Only forgets which tables are locked; unlike setLocked(false) it calls no storage method and
   * does not cascade to next.
   */
  final void clearLocks() {
    lockedTables = null;
  }

  /**
   * Splices qe into the chain directly after this execution: qe points back to this one and
   * forward to this one's former next. setLocked(false) walks this chain forward.
   */
  final void linkAfter(QueryExecution qe) {
    qe.previous = this;
    qe.next = next;
    next = qe;
  }

  private QueryExecution next;
  QueryExecution previous;

  /**
   * Set only by run; execute, executeDelete and reset leave it null.
   */
  Cursor resultCursor;
  long lastRow;

  public final Cursor getResultCursor() {
    return resultCursor;
  }

  public final int getUpdateCount() {
    return updateCount;
  }

  /**
   * Moves tables into plannedTables before dropping them, so getTableCount and setRowSource keep
   * working after the per-run arrays are released.
   */
  final void clearTables() {
    plannedTables = tables;
    cursors = null;
    tables = null;
  }

  final void addBranch(JoinPlanner plan) {
    branches.add(plan);
  }

  /**
   * index is a position in tables; resolveTables sets cursors[i].baseTableIndex to the same i.
   */
  final Cursor getCursor(int index) {
    return cursors[index];
  }

  /**
   * Closes every branch's cursors before emptying the list, then clears all per-run state
   * including the chain links, so the object can serve another statement. The branches list itself
   * is kept and only emptied.
   */
  final void reset() {
    for (int i = 0; i < branches.size; i++) {
      branches.items[i].asJoinPlanner().closeCursors();
    }
    branches.release();
    cursors = null;
    tables = null;
    lockedTables = null;
    next = null;
    previous = null;
    resultCursor = null;
    updateCount = -1;
    lastRow = -1;
  }

  /**
   * Collects the column references of the table at position j of the current tables array;
   * setRowSource does the same from plannedTables after clearTables.
   */
  final void applyEdit(int j, ColumnListBuilder colList) {
    TableObj dm = tables[j];
    dm.visitRefs(colList);
  }

  /**
   * Gives each table its position in tables; openCursor instead resets each table with its own
   * tableno.
   */
  final void assignTableIndexes() {
    for (int j = 0; j < tables.length; j++) {
      TableObj dm = tables[j];
      dm.reset(j);
    }
  }

  /**
   * Does nothing on read-only storage. flags1 bits come from the branches' navigation cursors for
   * table j: 0x20 is set when any branch exists and cleared by a non-unique cursor, 0x80 is set
   * when a branch has a cursor, 0x40 when that cursor is empty, and a branch with no cursor for
   * the table clears 0x20, 0x40 and 0x80. flags1 is declared outside the table loop, so bits set
   * for one table carry to the next unless cleared.
   */
  private final void lockTables(TableObj[] dmList, StorageDataSet targetDS, int targetLockMode,
      int readflag, boolean preferChaining) {
    int flags1 = 0;
    if (! session.storage.isReadOnly()) {
      for (int j = 0; j < dmList.length; j++) {
        int lockFlags;
        SqlNavCursor ix;
        if ((branches != null) && (branches.size != 0)) {
          flags1 |= 0x20;
          for (int k = 0; k < branches.size; k++) {
            JoinPlanner jp = branches.items[k].asJoinPlanner();
            if ((jp.navCursors != null) && (jp.navCursors[j] != null)) {
              ix = jp.navCursors[j];
            } else {
              ix = null;
            }
            if (ix == null) {
              flags1 &= ~0xe0;
            } else {
              flags1 |= 0x80;
              if (! ix.isUnique) {
                flags1 &= ~0x20;
              }
              if (ix.isEmpty) {
                flags1 |= 0x40;
              }
              // With preferChaining, which openCursor passes as ss.topLevel, each branch's cursor
              // for this table is marked shared.
              if (preferChaining) {
                ix.share = true;
              }
            }
          }
        } else {
          flags1 &= ~0x20;
        }
        StorageDataSet dsObj = dmList[j].getDataSet();
        // The dataset equal to targetDS gets targetLockMode and every other one gets readflag;
        // openCursor passes a null targetDS, so it gives the same mode for both arguments.
        if (dsObj == targetDS) {
          lockFlags = targetLockMode;
        } else {
          lockFlags = readflag;
        }
        session.storage.lock(dsObj, lockFlags | flags1);
      }
    }
  }

  /**
   * Calls storage.cs only when the state actually changes: locking needs lockedTables to be null
   * and unlocking needs it set, so repeated calls do nothing. lockedTables is both the locked
   * marker and the list lockTables walks next, which is why execute, executeDelete and openCursor
   * call setLocked(true) first. On a read-only database nothing happens and lockedTables stays
   * null.
   */
  final void setLocked(boolean lock) {
    if (! session.database.isReadOnly()) {
      if ( (lockedTables == null && lock) || (!lock && lockedTables != null)) {
        TableObj[] dmList = tables;
        for (int j = 0; j < dmList.length; j++) {
          TableObj dm = dmList[j];
          StorageDataSet dsObj = dm.getDataSet();
          session.storage.cs(dsObj, lock);
        }
        if (lock) {
          lockedTables = tables;
        } else {
          lockedTables = null;
          // Unlocking cascades along the chain built by linkAfter; each later execution checks its
          // own state again.
          if (next != null) {
            next.setLocked(false);
          }
        }
      }
    }
  }

  private TableObj[] tables;
  /**
   * Created once in the constructor and emptied by release rather than replaced, so it is reused
   * across runs.
   */
  private ArrayUtil branches;
  private EvalContext session;
  private Cursor[] cursors;

  /**
   * Non-null exactly while setLocked(true) is in effect; it holds the array that was in tables at
   * lock time.
   */
  private TableObj[] lockedTables;

  /**
   * Runs only while tables is null. appendTables starts from a one-slot array; if that slot stays
   * null, no table was found and empty arrays are used. Each cursor's baseTableIndex is set to its
   * position.
   */
  private final void resolveTables(Ast[] exprs) {
    if (tables == null) {
      TableObj[] dmList = new TableObj[1];
      for (int i = 0; i < exprs.length; i++) {
        dmList = exprs[i].appendTables(dmList);
      }
      if (dmList[0] == null) {
        dmList = new TableObj[0];
      }
      if (tables == null || tables.length != dmList.length) {
        tables = dmList;
        cursors = new Cursor[dmList.length];
      }
      for (int s = 0; s < tables.length; s++) {
        cursors[s] = tables[s].cursor;
        cursors[s].baseTableIndex = s;
      }
    }
  }

  /**
   * Resets each branch's planning state but keeps the branches themselves, for a single-table
   * statement whose branches remain from an earlier run.
   */
  private final void releaseBranches() {
    for (int i = 0; i < branches.size; i++) {
      branches.items[i].asJoinPlanner().resetState();
    }
  }

  /**
   * Returns null when the caller should scan without branches, otherwise the shared branches list.
   * Branches are rebuilt when none exist yet or more than one table is involved. When fewer select
   * expressions than tables are given, each branch visits them, taking aggr as its distinct flag,
   * and one branch is created first if the predicate produced none.
   */
  private final ArrayUtil buildBranches(Ast pred, Ast[] exprs, boolean aggr) {
    if (branches.size == 0 || tables.length > 1) {
      branches.release();
      // Example: a two-table join with no WHERE and two select expressions returns null here; with
      // only one expression it continues so a branch can visit that expression.
      if (pred == null && (exprs == null || exprs.length == tables.length)) {
        return null;
      }
      if (pred != null) {
        pred.prepare(this);
      }
      if (exprs != null && exprs.length < tables.length) {
        if (branches.size == 0) {
          branches.add(new JoinPlanner(this, null));
        }
        for (int i = 0; i < branches.size; i++) {
          PredicateBuilder builder = branches.items[i].asJoinPlanner();
          builder.distinct = aggr;
          for (int j = 0; j < exprs.length; j++) {
            exprs[j].visit(builder);
          }
        }
      }
      // The first branch is kept even with a null key; later null-key branches are removed, and i
      // is decremented so the element shifted into slot i is checked too.
      for (int i = 1; i < branches.size; i++) {
        if (branches.items[i].asJoinPlanner().sawNullKey) {
          branches.remove(i);
          i--;
        }
      }
      // A lone null-key branch is returned unprepared: openCursor then scans without branches and
      // execute reports zero updated rows. A list above 40 branches is also returned unprepared,
      // and openCursor likewise scans the tables directly.
      if (branches.size == 1 && branches.items[0].asJoinPlanner().sawNullKey) {
        return branches;
      }
      if (branches.size > 40) {
        return branches;
      }
    } else {
      releaseBranches();
    }
    for (int k = 0; k < branches.size; k++) {
      branches.items[k].asJoinPlanner().prepareCursors(session);
    }
    // For a single table the branches are used only if every one produced a cached cursor;
    // otherwise null sends the caller to a plain filtered scan.
    if (tables.length == 1) {
      for (int j = 0; j < branches.size; j++) {
        if (! branches.items[j].asJoinPlanner().hasCachedCursor) {
          return null;
        }
      }
    }
    return branches;
  }

  /**
   * Column 0 of cr holds the row reference and columns 1.. the new values, so value j goes to
   * setCols[j - 1]. The do-while reads a row before calling next, so cr must hold at least one
   * row; callers pass only cursors from appendBranchRows, which creates or extends one only after
   * first() succeeded. Closes cr and returns the number of rows updated.
   */
  private final int fillFromCursor(Cursor cr, StorageDataSet updSet, Column[] setCols,
      TableRefNode refNode, Ast[] exprs) {
    int i = 0;
    cr.first();
    // One DataRow of the target table is reused for every row; only the assigned columns are
    // written into it before updateRow.
    DataRow row = refNode.table.getRow();
    do {
      for (int j = 1; j < exprs.length; j++) {
        row.setVariant(setCols[j - 1].getOrdinal(), cr.getValue(j));
      }
      ++i;
      MatrixData.updateRow(updSet, cr.getValue(0).getLong(), row, setCols);
    } while (cr.next());
    cr.close();
    return i;
  }

  private Ast combineFilters(Ast f1, Ast f2) {
    if (f2 == null) {
      return f1;
    } else if (f1 == null) {
      return f2;
    } else {
      return session.factory.and(0, f1, f2);
    }
  }

  /**
   * Copies the rows of baseC that pass filter, projected to exprs, into a temp table; the first
   * non-empty call creates resultC, later calls append to it, and null comes back while nothing
   * has matched. When branchLinks holds earlier branches' root predicates, the filter is ANDed
   * with the negation of their combination, so a row already collected by an earlier branch is not
   * collected again.
   */
  private final Cursor appendBranchRows(Cursor resultC, StorageDataSet updSet, Cursor baseC,
      Ast[] exprs, Ast refExpr, Ast filter, ArrayUtil branchLinks) {
    FilteredCursor fc = null;
    if ( (branchLinks != null) && (branchLinks.size > 0)) {
      filter = combineFilters(filter,
          session.factory.not(0,
                            session.factory.isBool(0, branchLinks.combine(session.factory),
                                                53)));
    }
    fc = new FilteredCursor(baseC, session, exprs, filter, false, false);
    if (fc.first()) {
      if (resultC != null) {
        session.storage.append(resultC, fc);
      } else {
        resultC = session.storage.makeTempTable(fc, false, true, false);
      }
    }
    return resultC;
  }

  /**
   * Updates rows while scanning srcC rather than copying them first. The FilteredCursor is kept on
   * the statement's State as updateCursor; later calls pass only srcC and session to rebind.
   * Unlike fillFromCursor it checks first(), so no match returns 0.
   */
  private final int fillFromCachedCursor(StorageDataSet updSet, Column[] setCols, Cursor srcC,
      Ast[] exprs, TableRefNode refNode, Ast pred) {
    FilteredCursor fc;
    if ( ( (State) session.statement).updateCursor == null) {
      fc = new FilteredCursor(srcC, session, exprs, pred, false, true);
      ( (State) session.statement).updateCursor = fc;
    } else {
      fc = ( (State) session.statement).updateCursor;
      fc.rebind(srcC, session);
    }
    int i = 0;
    boolean evalSelRow = fc.first();
    DataRow row = refNode.table.getRow();
    if (evalSelRow) {
      do {
        for (int j = 1; j < exprs.length; j++) {
          row.setVariant(setCols[j - 1].getOrdinal(), fc.getValue(j));
        }
        MatrixData.updateRow(updSet, fc.getValue(0).getLong(), row, setCols);
        ++i;
      } while ( (fc.next()));
    }
    return i;
  }

  // true if a key column of the cursor's index is among the given expressions' columns
  private final boolean hasIndexFor(Ast[] exprs, Cursor srcC) {
    // No index keys means false. Each expression must be a typed node; its target column name is
    // compared exactly with each key name.
    String[] keys = session.storage.getIndexKeys(srcC);
    if (keys == null) {
      return false;
    }
    for (int i = 0; i < keys.length; i++) {
      String key = keys[i];
      for (int j = 0; j < exprs.length; j++) {
        if (key.equals(exprs[j].asTypedNode().target.column.getColumnName()))
          return true;
      }
    }
    return false;
  }

  final void execute(UpdateStatement us) {
    session.current = this;
    Ast updPred = us.whereClause;
    TableRefNode refNode = us.table.asTableRef();
    TableObj td = refNode.table;
    Ast[] exprs = us.values;
    StorageDataSet updSet = td.getOwnedDataSet();
    Column[] setCols = us.columns;
    updateCount = 0;
    Ast pred = us.table;
    // Only the target table is resolved, so cursors[0] is its base cursor.
    resolveTables(new Ast[] {pred});
    Cursor srcC = cursors[0];
    setLocked(true);
    // Without WHERE no branches are planned and every row of the base cursor is updated.
    ArrayUtil branchLinks = updPred == null ? null : buildBranches(updPred, null, false);
    JoinPlanner branch = branchLinks == null ? null : branchLinks.items[0].asJoinPlanner();
    int targetLockMode = 4;
    int readflag = 1;
    lockTables(lockedTables, updSet, targetLockMode, readflag, false);
    // Without branches the matching rows are first copied into a temp table and updated from it
    // afterwards.
    if (branchLinks == null) {
      Cursor resultC = appendBranchRows(null, updSet, srcC, exprs, refNode, updPred, null);
      if (resultC == null) {
        updateCount = 0;
      } else {
        updateCount = fillFromCursor(resultC, updSet, setCols, refNode, exprs);
      }
    } else if ( (branchLinks.size == 1) && (branch.sawNullKey)) {
      updateCount = 0;
    } else if (branchLinks.size == 1) {
      // If no key column of the cached cursor's index is among the assigned expressions, rows are
      // updated during the scan; otherwise they are copied to a temp table first and updated only
      // after the scan ends.
      if ( !hasIndexFor(exprs, branch.cachedCursors[0]))
        updateCount = fillFromCachedCursor(updSet, setCols, branch.cachedCursors[0], exprs,
                                           refNode, branch.tableFilter(0));
       else {
        Cursor resultC = null;
        for (int i = 0; i < branchLinks.size; i++) {
          branch = branchLinks.items[i].asJoinPlanner();
          if (! branch.sawNullKey) {
            resultC = appendBranchRows(resultC, updSet, branch.cachedCursors[0], exprs, refNode,
                                                   branch.tableFilter(0), null);
          }
        }
        if (resultC != null) {
          updateCount = fillFromCursor(resultC, updSet, setCols, refNode, exprs);
        }
      }
    } else {
      // With several branches every branch's rows go into one temp table, and after each branch
      // its root predicate is added to links, so later branches exclude rows that earlier ones
      // matched. A null-key branch adds no rows, but its predicate is still added.
      ArrayUtil links = branchLinks.size <= 1 ? null : ArrayUtil.create();
      Cursor resultC = null;
      for (int i = 0; i < branchLinks.size; i++) {
        branch = branchLinks.items[i].asJoinPlanner();
        if (! branch.sawNullKey) {
          resultC = appendBranchRows(resultC, updSet, branch.cachedCursors[0], exprs, refNode,
                                                 branch.tableFilter(0), links);
        }
        links.add(branch.rootAst);
      }
      links.release();
      if (resultC != null) {
        updateCount = fillFromCursor(resultC, updSet, setCols, refNode, exprs);
      }
    }
    // session.current, set at the start, is cleared rather than restored; run restores the
    // previous value instead.
    resultCursor = null;
    session.current = null;
  }

  /**
   * n is the total match count from executeDelete, so only min(n, 5) entries of rowRefs are used;
   * the remaining references are read from column 0 of delCursor, which is then closed.
   */
  private final void deleteRows(int n, long[] rowRefs, Cursor delCursor, TableObj dm) {
    StorageDataSet updSet = dm.getOwnedDataSet();
    for (int i = 0; i < Math.min(n, rowRefs.length); i++) {
      MatrixData.deleteRow(updSet, rowRefs[i]);
    }
    if (delCursor != null) {
      delCursor.first();
      do {
        MatrixData.deleteRow(updSet, delCursor.getValue(0).getLong());
      } while (delCursor.next());
      delCursor.close();
    }
  }

  /**
   * Without WHERE the row count is read before deleteAllRows, since afterwards it would be zero.
   * With WHERE, n is the index of the last stored reference, so it starts at -1. Up to five
   * references go into refs. Once refs holds five (n == 4), the rest of each branch's filtered rows
   * go into one temp table, n grows by their count, and that branch's scan stops.
   */
  final void executeDelete(DeleteNode ds) {
    session.current = this;
    Ast delPred = ds.where;
    TableObj td = ds.table.asTableRef().table;
    // Without WHERE no tables are resolved or locked here, and all rows go through deleteAllRows.
    if (delPred == null) {
      DataSet targetDS = td.getOwnedDataSet();
      int n = targetDS.getRowCount();
      targetDS.deleteAllRows();
      updateCount = n;
    } else {
      int n = -1;
      StorageDataSet updSet = td.getOwnedDataSet();
      resolveTables(new Ast[] {ds.table});
      Cursor srcC = cursors[0];
      Cursor delCursor = null;
      setLocked(true);
      ArrayUtil branchLinks = buildBranches(delPred, null, false);
      int targetLockMode = 3;
      lockTables(lockedTables, updSet, targetLockMode, 1, false);
      // up to five row references are kept directly, further rows go to a temp table
      long[] refs = new long[5];
      // A one-column select item over the table's row reference is built, so each filtered row
      // yields only its long row reference.
      ColumnRef v = session.factory.columnRef(0, (Identifier) null, (Identifier) null,
          (Identifier) null, (Identifier) null).asColumnRef();
      v.column = td.getRowRef();
      TypedNode t = session.factory.selectItem(0, (Ast) v, (Identifier) null).asTypedNode();
      t.resolve(session.types, -6);
      // Without branches one pass scans the base cursor with the whole WHERE; with branches each
      // branch scans its cached cursor with its own table filter.
      int ct = branchLinks == null ? 1 : branchLinks.size;
      for (int i = 0; i < ct; i++) {
        Cursor inc;
        if (branchLinks == null) {
          inc = srcC;
        } else {
          JoinPlanner branch = branchLinks.items[i].asJoinPlanner();
          inc = branch.cachedCursors[0];
          delPred = branch.tableFilter(0);
        }
        FilteredCursor fc = new FilteredCursor(inc, session, new TypedNode[] {t}, delPred, false, false);
        if (fc.first()) {
          do {
            if (n >= 4) {
              if (delCursor == null) {
                delCursor = session.storage.makeTempTable(fc, false, false, false);
              } else {
                session.storage.append(delCursor, fc);
              }
              // Example: seven matches in one branch fill refs with five references (n == 4); if
              // the temp table started at the sixth row receives the remaining two rows, n becomes
              // 4 + 2 = 6 and the increment below gives 7.
              n = 4 + delCursor.getRowCount();
              break;
            } else {
              refs[ ++n] = fc.getValue(0).getLong();
            }
          } while (fc.next());
        }
      }
      // Turns the last index into a count: -1 becomes 0 when nothing matched, and then deleteRows
      // is skipped.
      ++n;
      if (n > 0) {
        deleteRows(n, refs, delCursor, td);
      }
      updateCount = n;
    }
    resultCursor = null;
    session.current = null;
  }

// *****************************************************************
// Sort support
  private Cursor sortCursor(Cursor input, SelectStatement ss) {
    // Builds a sort over input for ORDER BY and/or DISTINCT. colFlags per column: 1 for columns
    // before the hidden ones, 2 for ORDER BY keys, 8 on the position an ORDER BY key named before
    // it was matched to a select item, 4 for keys added without ORDER BY or for DISTINCT. order
    // lists key column positions and dir their descending flags.
    Column[] cols = input.getColumns();
    int[] colFlags = new int[cols.length];
    Ast[] orderBy = ss.orderBy;
    Ast[] selListEx = ss.selectItems;
    boolean distinct = ss.distinct;
    Cursor resultC = null;
    int[] order = new int[cols.length];
    boolean[] dir = new boolean[cols.length];
    Column[] selCols;
    if (ss.hiddenCount > 0) {
      selCols = new Column[cols.length - ss.hiddenCount];
      System.arraycopy(cols, 0, selCols, 0, selCols.length);
    } else {
      selCols = cols;
    }

    for (int i = 0; i < selCols.length; i++) {
      colFlags[i] |= 1;
    }

    int curIx = 0;
    // Without ORDER BY this is the DISTINCT case: every column, hidden ones included, becomes an
    // ascending key in column order.
    if (orderBy == null) {
      curIx = cols.length;
      for (int i = 0; i < cols.length; i++) {
        colFlags[i] |= 4;
        order[i] = i;
      }
    } else {
      curIx = orderBy.length;
      for (int i = 0; i < orderBy.length; i++) {
        SortKeyNode sk = orderBy[i].asSortKey();
        // columnIndex is 1-based. When the key is a column reference that some select item also
        // refers to, the key moves to that item's position.
        int ix = sk.columnIndex - 1;
        if (sk.expression != null && sk.expression.asColumnRef() != null) {
          ColumnRef nv = sk.expression.asColumnRef();
          int j = 0;
          for (; j < selListEx.length; j++) {
            TypedNode n = selListEx[j].asTypedNode();
            if (n != null) {
              ColumnRef nv2 = n.inner.asColumnRef();
              if (nv2 != null) {
                if (nv.column == nv2.column) {
                  break;
                }
              }
            }
          }
          if (j != selListEx.length) {
            colFlags[ix] |= 8;
            ix = j;
          }
        }
        dir[i] = sk.descending;
        order[i] = ix;
        colFlags[ix] |= 2;
      }
      // DISTINCT also needs every visible column that is not yet a key; a flag of exactly 1 picks
      // those, appended after the ORDER BY keys.
      if (distinct) {
        for (int i = 0; i < cols.length; i++) {
          if (colFlags[i] == 1) {
            colFlags[i] |= 4;
            order[curIx++] = i;
          }
        }
      }
    }
    // Example: three columns with one hidden, ORDER BY 2 DESC and DISTINCT give order [1, 0] and
    // dir [true, false], so both arrays are cut from three entries to curIx = 2; the hidden column
    // is no key.
    if (dir.length > curIx) {
      boolean[] newDir = new boolean[curIx];
      System.arraycopy(dir, 0, newDir, 0, newDir.length);
      dir = newDir;
      int[] newOrder = new int[curIx];
      System.arraycopy(order, 0, newOrder, 0, newOrder.length);
      order = newOrder;
    }
    SortDescriptor sd = new SortDescriptor(null, null, dir, false, distinct, null);
    // Only DISTINCT without ORDER BY passes saveWithOrig as true. input is closed once the sort
    // cursor exists.
    boolean saveWithOrig = orderBy == null;
    boolean readFromCursor = true;
    resultC = session.storage.createSortCursor(input, cols, selCols, sd, order, colFlags, saveWithOrig,
                                         false, readFromCursor);
    input.close();
    return resultC;
  }

  /**
   * Evaluates grouped and aggregate selects, with ss.unionTerms holding the aggregates. A select
   * over the grouping columns plus one column per aggregate argument is opened through openCursor,
   * sorted on the grouping columns and reduced by GroupByCursor, and HAVING and the select list
   * are applied by a FilteredCursor. A DISTINCT aggregate adds its argument to the sort key; with
   * several, all but the last get their own sort and GroupByCursor pass, merged with the main pass
   * by a parallel cursor.
   */
  private Cursor createOrderedCursor(SelectStatement ss) {
    Cursor input = null;
    Ast[] grouping = ss.groupBy;
    ArrayUtil extSelList = ArrayUtil.create();
    Ast[] origSelList = ss.unionTerms;
    int grpCt = grouping != null ? grouping.length : 0;
    int sortSz = grpCt;
    int len = origSelList.length;
    int sortPos = 0;
    int[] ordering = null;
    // Reorders the aggregates in place: those without an argument are swapped to the end, with len
    // shrinking and i retried on the element swapped in, while DISTINCT ones move to the front,
    // counted by sortPos. Any DISTINCT aggregate adds one sort position after the grouping
    // columns.
    for (int i = 0; i < len; i++) {
      AggregateNode aggr = origSelList[ i].asAggregate();
      if (aggr.argument == null) {
        --len;
        if (len == i) {
          break;
        }
        origSelList[ i] = origSelList[len];
        origSelList[len] = aggr;
        --i;
      } else {
        if (aggr.distinct) {
          if (sortSz == grpCt) {
            sortSz++;
          }
          if (sortPos < i) {
            origSelList[ i] = origSelList[sortPos];
            origSelList[sortPos] = aggr;
          }
          sortPos++;
        }
      }
    }
    // Counts the DISTINCT aggregates that need a separate pass: all but the last one, or none when
    // there is at most one.
    int sortDistSz = sortPos > 1 ? sortPos - 1 : 0;
    if (sortSz > 0) {
      ordering = new int[sortSz]; // for group by and DISTINCT
    }
    for (int i = 0; i < grpCt; i++) {
      Ast ex = grouping[i];
      TypedNode n = session.factory.selectItem(0, ex, (Identifier) null).asTypedNode();
      ordering[i] = extSelList.size;
      n.info.copyFrom(ex.asColumnRef().column.dataType);
      extSelList.add(n);
    }
    // Slots place each aggregate's value in the output row. Example: one grouping column and
    // aggregates [D1, D2, A], both D distinct and all with arguments, give sortPos 2 and
    // sortDistSz 1, so D2 gets slot 1, A slot 2 and the separately computed D1 slot 1 + 3 - 1 + 0
    // = 3.
    for (int i = 0; i < len; i++) {
      AggregateNode vAggr = origSelList[ i].asAggregate();
      TypedNode n = session.factory.selectItem(0, vAggr.argument, (Identifier) null).asTypedNode();
      n.info.set(vAggr.argType, 0, vAggr.argScale);
      extSelList.add(n);
      if (i < sortDistSz) {
        vAggr.slot = grpCt + origSelList.length - sortDistSz + i;
      } else {
        vAggr.slot = i - sortDistSz + grpCt;
      }
    }
    // Aggregates without an argument continue the main pass's slot numbering after those with
    // arguments.
    for (int i = len; i < origSelList.length; i++) {
      AggregateNode vAggr = origSelList[ i].asAggregate();
      vAggr.slot = i - sortDistSz + grpCt;
    }
    SelectStatement sorter = session.factory.select(0, false, extSelList, null, ss.whereClause, null, null,
                                            null, null, null, false, 0).self();
    sorter.fromItems = ss.fromItems;
    sorter.hasAggregate = ss.hasAggregate;
    if (sorter.selectItems == null) {
      sorter.selectItems = new Ast[0];
    }
    input = this.openCursor(sorter);
    // groupIndex is set on the grouping column objects only after openCursor has run.
    for (int i = 0; i < grpCt; i++) {
      Ast expr = grouping[i];
      expr.asColumnRef().column.groupIndex = i;
    }
    int estRowCount = -1;
    Cursor output = null;
    Column[] colSet = input.getColumns();
    // With no grouping and no DISTINCT aggregate nothing is sorted; otherwise the input is sorted
    // on the grouping columns and, for a single DISTINCT aggregate, its argument at column grpCt.
    if (sortPos <= 1) {
      if (ordering == null) {
        estRowCount = input.getRowCount();
      } else {
        if (sortPos > 0) {
          ordering[grpCt] = grpCt;
        }
        SortDescriptor sd = new SortDescriptor(null, null, null, false, false, null);
        boolean saveWithOrig = false;
        boolean readFromCursor = true;
        Cursor tmp = session.storage.createSortCursor(input, colSet, colSet, sd, ordering, null,
                                                saveWithOrig,
                                                false, readFromCursor);
        estRowCount = tmp.getRowCount();
        input.close();
        input = tmp;
      }
      boolean canOverlap = false;
      boolean doubleCheck = false;
      output = new GroupByCursor(input, session, len, grpCt, origSelList, canOverlap, doubleCheck);
    } else {
      // inputs[0] is the main pass and inputs[1..sortDistSz] the separate DISTINCT passes. The
      // input is copied to a temp table first so each pass can sort it again.
      Cursor[] inputs = new Cursor[sortPos];
      Cursor tmpC = session.storage.makeTempTable(input, true, true, false);
      Column[] colSet2 = new Column[1];
      Ast[] selList = new Ast[1];
      // Each separate pass sorts on the grouping columns plus its own argument with duplicates
      // removed, aggregates that one column, and keeps the result in a temp table.
      for (int i = 0; i < sortDistSz; i++) {
        selList[0] = origSelList[i];
        colSet2[0] = colSet[grpCt + i];
        ordering[grpCt] = grpCt + i;

        SortDescriptor sd = new SortDescriptor(null, null, null, false, true, null);
        boolean saveWithOrig = false;
        boolean readFromCursor = true;
        Cursor tmp = session.storage.createSortCursor(tmpC, colSet, colSet2, sd, ordering, null,
                                                saveWithOrig,
                                                false, readFromCursor);
        boolean canOverlap = true;
        boolean doubleCheck = true;
        Cursor res = new GroupByCursor(tmp, session, 1, grpCt, selList, canOverlap, doubleCheck);
        inputs[i + 1] = session.storage.makeTempTable(res, true, true, false);
      }
      // The main pass covers the last DISTINCT aggregate and every later one; its sort removes
      // duplicates only when it aggregates a single expression.
      int secondFuseSz = origSelList.length - sortDistSz;
      int len2 = len - sortDistSz;
      Ast[] exprList2 = new Ast[secondFuseSz];
      Column[] colSet3 = new Column[grpCt + len2];
      System.arraycopy(origSelList, sortDistSz, exprList2, 0, secondFuseSz);
      System.arraycopy(colSet, 0, colSet3, 0, grpCt);
      System.arraycopy(colSet, grpCt + sortDistSz, colSet3,
                       grpCt, len2);
      ordering[grpCt] = grpCt + sortDistSz;
      boolean isFinal = false;
      if (secondFuseSz == 1) {
        isFinal = true;
      }
      SortDescriptor sd = new SortDescriptor(null, null, null, false, isFinal, null);
      boolean saveWithOrig = false;
      boolean readFromCursor = true;
      Cursor tmp = session.storage.createSortCursor(tmpC, colSet, colSet3, sd, ordering, null,
                                              saveWithOrig, false, readFromCursor);
      estRowCount = tmp.getRowCount();
      inputs[0] = new GroupByCursor(tmp, session, len2, grpCt, exprList2, isFinal, false);
      output = session.storage.createParallelCursor(inputs);
      tmpC.close();
    }
    // HAVING filters the grouped rows; the estimate is the sorted row count, or the input count
    // when nothing was sorted.
    Ast where = ss.havingClause;
    Cursor resultCursor = new FilteredCursor(output, session, ss.selectItems, where, true, false);
    resultCursor.setEstimatedRowCount(estRowCount);
    return resultCursor;
  }

  /**
   * With alwaysFilter the input stays null and the estimate stays 1; openCursor uses this when its
   * up-front WHERE test is false. Otherwise it filters the only table's cursor, or the cross
   * product of all cursors, by WHERE.
   */
  private Cursor createCrossCursor(SelectStatement ss, boolean alwaysFilter) {
    Cursor input = null;
    Ast where = ss.whereClause;
    Ast[] fromList = ss.fromItems;
    int estRowCt = 1;
    boolean doubleCheck = false;
    if ( !alwaysFilter) {
      if (tables.length == 1) {
        input = cursors[0];
        estRowCt = input.getRowCount();
      } else {
        doubleCheck = true;
        // The estimate is the product of row counts, set to -1 once any table or partial product
        // exceeds 10000. Example: 200 and 30 rows give 6000; a third table of 5 rows makes 30000,
        // so -1. Once the estimate is -1 or 0, later tables are skipped.
        for (int i = 0; i < cursors.length; i++) {
          if (estRowCt > 0) {
            Cursor cr = cursors[i];
            int i2 = cr.getRowCount();
            estRowCt = i2 > 10000 ? -1 : ( (estRowCt) * (i2));
            if (estRowCt > 10000) {
              estRowCt = -1;
            }
          }
        }
        if (cursors.length > 1) {
          input = session.storage.createCrossProductCursor(cursors);
        } else {
          input = cursors[0];
        }
      }
    }
    FilteredCursor resultCursor = new FilteredCursor(input, session, ss.selectItems, where, doubleCheck,
                                                     false);
    resultCursor.setEstimatedRowCount(estRowCt);
    return resultCursor;
  }

  private Cursor openCursor(SelectStatement ss) {
    Cursor resultC = null;
    Ast where = ss.whereClause;
    // When the WHERE's type code passes DataType.isEmptyFlags it is evaluated once up front; a
    // false result returns a filtered cursor with no input, before any table is resolved or
    // locked.
    if (where != null) {
      int f = where.getTypeCode();
      if (DataType.isEmptyFlags(f)) {
        where.evaluate(session);
        if (! session.value.getAsBoolean()) {
          return createCrossCursor(ss, true);
        }
      }
    }
    Ast[] selListEx = ss.selectItems;
    Ast[] fromList = ss.fromItems;
    resolveTables(fromList);
    TableObj[] jointList = tables;
    for (int i = 0; i < jointList.length; i++) {
      TableObj dm = jointList[i];
      dm.reset(dm.tableno);
    }
    // Locking uses a copy of tables put in store-name order by insertion sort, so tables keeps the
    // order the planner sees while every select locks its tables in name order.
    if (jointList.length > 1) {
      TableObj[] jl2 = new TableObj[jointList.length];
      System.arraycopy(jointList, 0, jl2, 0, jointList.length);
      jointList = jl2;
      for (int i = 1; i < jointList.length; i++) {
        for (int j = i; j > 0; j--) {
          TableObj a = jl2[j];
          String n1 = a.getDataSet().getStoreName();
          if (n1.compareTo(jl2[j - 1].getDataSet().getStoreName()) < 0) {
            jl2[j] = jl2[j - 1];
            jl2[j - 1] = a;
          } else {
            break;
          }
        }
      }
    }
    setLocked(true);
    ArrayUtil branchLinks = buildBranches(ss.whereClause, ss.fromItems, ss.hasAggregate);
    // At top level every table gets mode 1 and branch cursors are marked shared; nested selects
    // use mode 4.
    int targetLockMode = ss.topLevel ? 1 : 4;
    lockTables(jointList, null, targetLockMode, targetLockMode, ss.topLevel);
    // assignPositions is threaded through the tables in order, each starting from the value the
    // previous one returned.
    int pos = -1;
    for (int i = 0; i < tables.length; i++) {
      pos = tables[ i].assignPositions(pos);
    }
    // With no usable branches, a single null-key branch or more than 40, the tables are scanned
    // and filtered directly.
    if ( (branchLinks == null) || ( (branchLinks.size == 1) && (branchLinks.items[0].asJoinPlanner().sawNullKey)) ||
        (branchLinks.size > 40)) {
      return createCrossCursor(ss, false);
    } else {
      // One branch's plan is the result as is; with several, the first plan is copied into a temp
      // table and each later plan is appended, all built with the shared links list.
      ArrayUtil links = branchLinks.size <= 1 ? null : ArrayUtil.create();
      JoinPlanner branch = branchLinks.items[0].asJoinPlanner();
      branch.joinOption = ss.topLevel;
      resultC = branch.buildPlan(ss, links);
      if (branchLinks.size > 1) {
        resultC = session.storage.makeTempTable(resultC, true, true, false);
        for (int i = 1; i < branchLinks.size; i++) {
          branch = branchLinks.items[i].asJoinPlanner();
          Cursor cr = branch.buildPlan(ss, links);
          session.storage.append(resultC, cr);
        }
      }
    }
    return resultC;
  }

  /**
   * Builds the result cursor of a select. session.current is saved and restored around the work,
   * so a select run while another execution is current leaves that one current afterwards.
   * storage.mkBlob is called before the cursor is built and setBlobOwner with the final cursor
   * after.
   */
  void run(SelectStatement ss, boolean closeOnNext) {
    session.storage.mkBlob();
    Cursor resultC = null;
    QueryExecution prev = session.current;
    session.current = this;
    if (ss.unionTerms != null) {
      resultC = createOrderedCursor(ss);
    } else {
      resultC = openCursor(ss);
    }
    if (ss.orderBy != null || ss.distinct) {
      resultC = sortCursor(resultC, ss);
    }
    // With closeOnNext a result that is not already a table is materialized by the statement.
    if (closeOnNext && !resultC.isTable()) {
      resultC = session.statement.materialize(session, resultC);
    }
    session.storage.setBlobOwner(resultC);
    session.current = prev;
    resultCursor = resultC;
    updateCount = -1;
  }

  /** The tables that clearTables let go of, which the planner still reads. */
  private TableObj[] plannedTables;

  /** Fills builder with the columns of table index. */
  final void setRowSource(int index, ColumnListBuilder builder) {
    plannedTables[index].visitRefs(builder);
  }

  /** The number of the statement's tables, also after clearTables. */
  final int getTableCount() {
    return tables != null ? tables.length : plannedTables.length;
  }

  final EvalContext getSession() {
    return session;
  }

  /**
   * The session is fixed for the object's life; branches is the only collection allocated here,
   * while tables and cursors come from resolveTables.
   */
  QueryExecution(EvalContext ctx) {
    session = ctx;
    branches = ArrayUtil.create();
  }
}
