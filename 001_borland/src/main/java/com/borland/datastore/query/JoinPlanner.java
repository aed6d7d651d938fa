/*
 * Plans how the tables of a query are read and joined. Per-table conditions pick an access cursor
 * for each table: a row-id range, an index range or a locate cursor on equal keys (prepareCursors,
 * chooseCursor, findIndexCursor), with key bounds written into the shared rangeValues array.
 * buildPlan then wraps every table cursor in a PlanCursor and folds the slots together: first
 * index joins between pairs, then in-memory joins around one master cursor, then sort-merge joins,
 * and finally a cross product. Each merge shrinks limit. tableCursors, rowSources, tableMap and
 * the condition lists are shared by all these steps, so each merge updates them together;
 * remapJoin performs one explicit join the same way.
 */
package com.borland.datastore.query;

import com.borland.datastore.Cursor;
import com.borland.datastore.SqlHelp;
import com.borland.datastore.SqlIndexCursor;
import com.borland.datastore.SqlLocateCursor;
import com.borland.datastore.SqlNavCursor;
import com.borland.dx.dataset.Column;
import com.borland.dx.dataset.DirectIndex;
import com.borland.dx.dataset.MatrixData;
import com.borland.dx.dataset.RowVariant;
import com.borland.dx.dataset.SortDescriptor;
import com.borland.dx.dataset.StorageDataSet;
import com.borland.dx.dataset.Variant;

/**
 * The limit, plan, context, distinct, condition and havingCondition fields and the appendTo,
 * appendCondition and setOffsets helpers used below are not declared here and come from
 * PredicateBuilder.
 */
class JoinPlanner extends PredicateBuilder {

  /**
   * Resets the flags and releases every condition list before rootAst is linked again into this
   * planner, as prepare linked it first.
   */
  final void resetState() {
    // Both flags are cleared so they reflect only the coming run.
    hasCachedCursor = false;
    sawNullKey = false;
    releaseList(havingCondition);
    releaseList(condition);
    releaseLists(joinConditions);
    releaseList(whereClause);
    releaseLists(pendingFilters);
    rootAst.link(this);
  }

  /**
   * Null lists are skipped, so callers may pass slots that were never filled.
   */
  final void releaseList(ArrayUtil list) {
    if (list != null) {
      list.release();
    }
  }

  /**
   * The array and each of its elements may be null.
   */
  final void releaseLists(ArrayUtil[] lists) {
    if (lists != null) {
      for (int i = 0; i < lists.length; i++) {
        releaseList(lists[i]);
      }
    }
  }

  /**
   * References are dropped after closing, so a later prepareCursors allocates a new navCursors
   * array instead of reusing closed cursors.
   */
  final void closeCursors() {
    if (navCursors != null) {
      for (int i = 0; i < navCursors.length; i++) {
        if (navCursors[i] != null) {
          navCursors[i].closeCached();
        }
      }
      navCursors = null;
    }
    if (planCursor != null) {
      planCursor.close();
      planCursor = null;
    }
  }

  private final void reorder(ArrayUtil list, int[] order) {
    list.reorder(order);
  }

  /**
   * Recomputes the key values of a locate cursor from the list. exprIndexes names the conditions
   * that feed the keys. For each one that is a binary comparison, its right side is evaluated into
   * context.value, converted when the comparison's type code needs it, and copied into the next
   * locateValues slot, with the column's ordinal stored in locateOrdinals. Slots fill in order and
   * stop at locateValues.length; entries that are not comparisons take no slot.
   */
  private void fillLocateValues(SqlLocateCursor cursor, ArrayUtil list) {
    RowVariant[] locateValues = cursor.locateValues;
    int[] exprIndexes = cursor.exprIndexes;
    int[] locateOrdinals = cursor.locateOrdinals;
    int length = locateValues.length;
    int slot = 0;
    for (int i = 0; i < exprIndexes.length && slot < length; i++) {
      Comparison cmp = list.items[exprIndexes[i]].asBinaryOrNull();
      if (cmp != null) {
        ((Node) cmp).right.evaluate(context);
        // A null key sets sawNullKey, but the value is still stored below.
        if (context.value.isNull()) {
          sawNullKey = true;
        }
        if (TypeCodes.needsConversion(cmp.typeCode) && TypeCodes.isConvertible(context.value.getType())) {
          ColumnRef ref = cmp.getRef();
          // Any convert result of zero or more turns the key into an unassigned null, and exactly
          // zero also flags a null key; a negative result leaves the value as convert left it.
          int result = ConvertVariant.convert(context.value, cmp.opcode - 27, ref.column.desc.precision, ref.column.desc.scale, ref.convertMode);
          if (result >= 0) {
            context.value.setUnassignedNull();
            if (result == 0) {
              sawNullKey = true;
            }
          }
        }
        RowVariant variant;
        // RowVariant objects are created once per slot and reused on later runs; only their value
        // is overwritten.
        if (locateValues[slot] == null) {
          variant = new RowVariant(context.value.getType());
          locateValues[slot] = variant;
        } else {
          variant = locateValues[slot];
        }
        locateOrdinals[slot] = cmp.getRef().column.ordinal;
        variant.setVariant(context.value);
        slot++;
      }
    }
  }

  // Counts the equality conditions, each column only once.
  private final int countEqualityColumns(ArrayUtil list) {
    // Example: equalities on a, b and a again give 1, then 2, then at the duplicate 2 - 1 + 1, so
    // 2. Conditions whose column reference is null add nothing.
    int count = 0;
    for (int i = 0; i < list.size; i++) {
      Ast ast = list.items[i];
      if (ast.asEquality() != null) {
        ColumnRef ref = ast.getRef();
        if (ref != null) {
          for (int j = 0; j < i; j++) {
            if (list.items[j].asEquality() != null) {
              ColumnRef other = list.items[j].getRef();
              if (other != null && other.column.ordinal == ref.column.ordinal) {
                count--;
                break;
              }
            }
          }
          count++;
        }
      }
    }
    return count;
  }

  /**
   * Picks the access cursor for one table from its condition list, records it in cachedCursors and
   * records its row estimate in cursorEstimates. A null result means no keyed access was found,
   * and the estimate then stays Integer.MAX_VALUE. A cached navigation cursor from an earlier run
   * is tried first, then a row-id range, then the storage indexes. A locate cursor on the equality
   * columns can take the index's place on small tables.
   */
  private Cursor chooseCursor(int table, Cursor cursor, ArrayUtil list, boolean caseSensitive) {
    Cursor chosen = null;
    SqlLocateCursor locate = null;
    SqlIndexCursor index = null;
    int matched = 0;
    int estimate = Integer.MAX_VALUE;
    SqlNavCursor nav = navCursors[table];
    if (nav != null) {
      index = nav.sqlIndexCursor();
    }
    // A cached cursor is reused only when it is unique or was chosen from at most one compare
    // cursor; its key values are recomputed for the current values of the conditions.
    if (nav != null && (nav.isUnique || index != null && index.compareCount <= 1)) {
      int keyCount = 1;
      // A row-id cursor takes its single key from setupRowIdRange, which writes rangeValues.
      if (nav.isIR) {
        setupRowIdRange(list);
      } else {
        locate = nav.sqlLocateCursor();
        if (locate != null) {
          fillLocateValues(locate, list);
        } else {
          keyCount = index.exprIndexes.length;
          for (int k = 0; k < keyCount; k++) {
            // Each matched key rewrites its bounds in rangeValues, where the index cursor reads
            // them.
            setKeyRange(list.items[index.exprIndexes[k]], k, keyCount, index.isUnique);
          }
        }
      }
      // When the storage rejects the new range, the cached cursor is closed and forgotten, so the
      // search below starts over; a locate cursor skips this check.
      if (locate == null && !context.storage.goodRange(index, rangeValues, keyCount)) {
        index.closeCached();
        navCursors[table] = null;
        if (index == nav) {
          nav = null;
        }
        index = null;
      }
    }
    // A fresh search runs when no index survived and there is no unique locate cursor. A
    // placeholder reference gives a unique row-id cursor with matchCount 1. Otherwise the table's
    // indexes are tried with options 14, then 2, then 0; the last call also accepts conditions
    // that are not equalities.
    if (index == null && (locate == null || !locate.isUnique)) {
      if (setupRowIdRange(list)) {
        index = context.storage.mkIRCursor(cursor, rangeValues);
        index.isUnique = true;
        index.isIR = true;
        index.matchCount = 1;
      } else {
        StorageDataSet dataSet = SqlHelp.getDataSet(cursor);
        // The data set is opened so its index list can be read.
        dataSet.open();
        DirectIndex[] indices = MatrixData.getData(dataSet).getIndices();
        if (indices != null) {
          index = findIndexCursor(cursor, dataSet, indices, list, caseSensitive, 14, true);
          if (index == null) {
            index = findIndexCursor(cursor, dataSet, indices, list, caseSensitive, 2, true);
            if (index == null) {
              index = findIndexCursor(cursor, dataSet, indices, list, caseSensitive, 0, false);
            }
          }
        }
      }
    }
    if (index != null) {
      nav = index;
    }
    if (nav != null) {
      // isEmpty is refreshed from the current row count on every call.
      nav.isEmpty = nav.getRowCount() < 1;
    }
    int equalities;
    if (index != null) {
      // The index wins when it is a row-id cursor, when the table has more than 100 rows, or when
      // no equality column exists; otherwise equalities keeps its count and a locate cursor is
      // built below. Example: 40 rows with equalities on two columns leave equalities at 2.
      if (index.isIR || cursor.getRowCount() > 100 || (equalities = countEqualityColumns(list)) < 1) {
        equalities = 0;
        // Key positions are copied from the best match only the first time; a reused cursor keeps
        // the positions it already has.
        if (nav.exprIndexes == null) {
          nav.exprIndexes = new int[matchedKeys];
          for (int k = 0; k < matchedKeys; k++) {
            nav.exprIndexes[k] = bestKeyExprs[k];
          }
        }
        if (locate != null) {
          // A locate cursor left from the cached path is closed because the index replaces it.
          locate.closeCached();
          locate = null;
        }
        chosen = index;
        estimate = chosen.getRowCount();
        navCursors[table] = index;
      }
    } else {
      equalities = countEqualityColumns(list);
    }
    // Reached only when equality columns exist and the index, if any, lost the test above.
    if (equalities > 0) {
      boolean created = false;
      if (equalities > 0) {
        if (nav != null) {
          // A cached locate cursor is reused; a new one is created only when none exists, sized to
          // the number of distinct equality columns.
          locate = nav.sqlLocateCursor();
        } else {
          locate = null;
        }
        if (locate == null) {
          created = true;
          locate = context.storage.createLocateCursor(cursor, new int[equalities], new RowVariant[equalities]);
          navCursors[table] = locate;
          if (index != null) {
            // The new locate cursor inherits uniqueness and emptiness from the index it replaces,
            // and that index is closed.
            locate.isUnique = index.isUnique;
            locate.isEmpty = index.isEmpty;
            index.closeCached();
          }
          nav = locate;
          nav.exprIndexes = new int[equalities];
          // Uses the same duplicate rule as countEqualityColumns, so the filled slots match the
          // array size: only the first condition on each column is recorded. Example: conditions
          // a=?, b=?, a=? give exprIndexes {0, 1}.
          int slot = -1;
          for (int k = 0; k < list.size; k++) {
            Ast ast = list.items[k];
            if (ast.asEquality() != null) {
              ColumnRef ref = ast.getRef();
              if (ref != null) {
                for (int j = 0; j < k; j++) {
                  Ast earlier = list.items[j];
                  if (earlier.asEquality() != null) {
                    ColumnRef other = earlier.getRef();
                    if (other != null && other.column.ordinal == ref.column.ordinal) {
                      ast = null;
                      break;
                    }
                  }
                }
                if (ast != null) {
                  int[] exprIndexes = nav.exprIndexes;
                  slot++;
                  exprIndexes[slot] = k;
                }
              }
            }
          }
        }
        // Key values are filled on every call, for new and reused cursors alike.
        fillLocateValues(locate, list);
      }
      if (locate != null) {
        // A unique locate cursor is estimated at one row. Otherwise the estimate, still
        // Integer.MAX_VALUE on this path, is divided by ten to give 214748364.
        if (locate.isUnique) {
          estimate = 1;
        } else {
          estimate /= 10;
        }
        // init runs only for a cursor created in this call.
        if (created) {
          locate.init();
        }
        chosen = locate;
      }
    }
    // The conditions are reordered by the chosen cursor's key positions before the choice is
    // recorded.
    if (nav != null && nav.exprIndexes != null) {
      reorder(list, nav.exprIndexes);
    }
    cachedCursors[table] = chosen;
    cursorEstimates[table] = estimate;
    if (chosen != null) {
      // hasCachedCursor stays true once any table gets a cursor, until resetState clears it.
      hasCachedCursor = true;
    }
    return chosen;
  }

  /**
   * Looks for conditions whose reference is a placeholder and makes the last one found into a
   * one-key range. Both its lower and upper bound are that condition's right-side value, stored at
   * rangeValues 0 and 1. Returns whether any was found; matchedKeys and both key-position arrays
   * then point at that condition.
   */
  private final boolean setupRowIdRange(ArrayUtil list) {
    boolean found = false;
    for (int i = 0; i < list.size; i++) {
      ColumnRef ref = list.items[i].getRef();
      if (ref.isPlaceholder()) {
        // The minimum capacity of 5 gives rangeValues at least 10 entries, so positions 0 and 1
        // always exist.
        ensureCapacity(1);
        keyExprs[0] = i;
        bestKeyExprs[0] = i;
        matchedKeys = 1;
        list.items[i].asBinaryOrNull().right.evaluate(context);
        setRangeValue(0, context.value);
        setRangeValue(1, context.value);
        found = true;
      }
    }
    return found;
  }

  /**
   * Allocates navCursors once, sized to joinConditions, then chooses a case-sensitive cursor for
   * each table that has a condition list; tables without one keep whatever cachedCursors already
   * holds.
   */
  final void prepareCursors(EvalContext exec) {
    if (joinConditions != null) {
      if (navCursors == null) {
        navCursors = new SqlNavCursor[joinConditions.length];
      }
      for (int i = 0; i < joinConditions.length; i++) {
        ArrayUtil list = joinConditions[i];
        if (list != null) {
          chooseCursor(i, plan.getCursor(i), list, true);
        }
      }
    }
  }

  // Lower bounds go to pos, upper bounds to keyCount + pos.
  private void setKeyRange(Ast ast, int pos, int keyCount, boolean unique) {
    Comparison cmp = ast.asBinaryOrNull();
    RangePredicate range = ast.asRange();
    ColumnRef ref = ast.getRef();
    // A comparison fills one or both sides of the range according to its opcode; otherwise the
    // RangePredicate fills both sides from its low and high expressions.
    if (cmp != null) {
      ((Node) cmp).right.evaluate(context);
      if (context.value.isNull()) {
        sawNullKey = true;
      }
      if (TypeCodes.needsConversion(cmp.typeCode) && TypeCodes.isConvertible(context.value.getType())) {
        int result = ConvertVariant.convert(context.value, cmp.opcode - 27, ref.column.desc.precision, ref.column.desc.scale, ref.convertMode);
        if (result >= 0) {
          context.value.setUnassignedNull();
          if (result == 0) {
            sawNullKey = true;
          }
        }
      }
      // Example with keyCount 2 and pos 1: opcodes 25 and 26 store null at 1 and the value at 3.
      // Opcode 27 stores the value at both positions on a non-unique index but only at 1 on a
      // unique one. Opcodes 28 and 29 store the value at 1 and null at 3.
      switch (cmp.opcode) {
        case 25:
        case 26:
          setRangeValue(pos, Variant.nullVariant);
          setRangeValue(keyCount + pos, context.value);
          break;
        case 27:
          if (!unique) {
            setRangeValue(pos, context.value);
            setRangeValue(keyCount + pos, context.value);
            break;
          }
          setRangeValue(pos, context.value);
          break;
        case 28:
        case 29:
          setRangeValue(pos, context.value);
          setRangeValue(keyCount + pos, Variant.nullVariant);
          break;
        default:
          // Any other opcode is reported as an internal error.
          QueryError.internal();
          break;
      }
    } else {
      // Each bound is evaluated, checked for null and converted separately, using the range's own
      // low and high opcodes.
      range.low.evaluate(context);
      if (context.value.isNull()) {
        sawNullKey = true;
      }
      if (TypeCodes.needsConversion(range.typeCode) && TypeCodes.isConvertible(context.value.getType())) {
        int result = ConvertVariant.convert(context.value, range.lowOp - 27, ref.column.desc.precision, ref.column.desc.scale, range.convertMode);
        if (result >= 0) {
          context.value.setUnassignedNull();
          if (result == 0) {
            sawNullKey = true;
          }
        }
      }
      setRangeValue(pos, context.value);
      range.high.evaluate(context);
      if (context.value.isNull()) {
        sawNullKey = true;
      }
      if (TypeCodes.needsConversion(range.typeCode) && TypeCodes.isConvertible(context.value.getType())) {
        int result = ConvertVariant.convert(context.value, range.highOp - 27, ref.column.desc.precision, ref.column.desc.scale, range.convertMode);
        if (result >= 0) {
          context.value.setUnassignedNull();
          if (result == 0) {
            sawNullKey = true;
          }
        }
      }
      setRangeValue(keyCount + pos, context.value);
    }
  }

  /**
   * Variants are allocated lazily per slot and then overwritten in place.
   */
  private void setRangeValue(int pos, Variant variant) {
    if (rangeValues[pos] == null) {
      rangeValues[pos] = new Variant();
    }
    rangeValues[pos].setVariant(variant);
  }

  /**
   * Grows the key buffers to hold size keys, never fewer than 5. rangeValues gets twice that, with
   * lower bounds in the first half and upper bounds in the second. Example: ensureCapacity(3)
   * gives 10 range slots and 5 key slots. Growing replaces all three arrays, so their earlier
   * contents are lost.
   */
  private void ensureCapacity(int size) {
    if (size < 5) {
      size = 5;
    }
    if (rangeValues == null || size > rangeValues.length) {
      rangeValues = new Variant[size * 2];
      keyExprs = new int[size];
      bestKeyExprs = new int[size];
    }
  }

  /**
   * Searches the table's indexes for one whose keys are all matched by conditions and returns a
   * cursor over the best match, or null. options is a required sort-option mask. A non-zero mask
   * builds a unique cursor over all keys; zero builds a compare cursor whose inclusive bounds come
   * from the first key's condition. matchedKeys and bestKeyExprs describe the last accepted
   * candidate.
   */
  private SqlIndexCursor findIndexCursor(Cursor cursor, StorageDataSet set, DirectIndex[] indexes, ArrayUtil list, boolean caseSensitive, int options, boolean equalityOnly) {
    int unusedPos = -1;
    SqlIndexCursor best = null;
    com.borland.datastore.db lastIndex = null;
    SqlIndexCursor candidate = null;
    int compareCount = 0;
    // matchedKeys is reset so that a failed search leaves zero.
    matchedKeys = 0;
    for (int n = 0; n < indexes.length; n++) {
      DirectIndex index = indexes[n];
      SortDescriptor sort = index.getSort();
      // Only indexes with these visibility masks and no row filter listener are considered;
      // options 0 accepts any sort options.
      if (((sort.getOptions() & options) == options || options == 0) && index.getVisibleMask() == 14
          && index.getInvisibleMask() == 17 && index.getRowFilterListener() == null) {
        String[] keys = sort.getKeys();
        // Reserves two key positions per index key; rangeValues then holds keys.length lower
        // bounds followed by the upper bounds.
        ensureCapacity(keys.length * 2);
        int key = 0;
        boolean matched = true;
        // Keys are matched in index order, and the loop stops at the first key with no matching
        // condition. A key matches a condition on a column of the same name, ignoring case. For
        // data type 16 the index must be case-insensitive exactly when caseSensitive is false.
        // Keys after the first need an equality, and equalityOnly demands an equality for every
        // key.
        for (; matched && key < keys.length; key++) {
          matched = false;
          for (int e = 0; e < list.size; e++) {
            Column column = list.items[e].getRef().column.column;
            Ast ast = list.items[e];
            boolean equality = ast.asEquality() != null;
            if (column.getColumnName().equalsIgnoreCase(keys[key])
                && (column.getDataType() != 16 || caseSensitive != sort.isCaseInsensitive()) && (!equalityOnly || equality)
                && (key == 0 || equality)) {
              matched = true;
              keyExprs[key] = e;
              // Each matched condition writes its bounds right away, so rangeValues holds this
              // index's key range when the cursor is made.
              setKeyRange(ast, key, keys.length, options != 0);
              break;
            }
          }
        }
        // Only reached when every key matched, because a failed key leaves matched false. Example:
        // for an index on (a, b) with conditions a>5 and b=1, only a call with equalityOnly false
        // can match, since a is not an equality.
        if (matched && key > 0) {
          if (options != 0) {
            if (key == keys.length) {
              candidate = context.storage.mkUniqueCursor(index, rangeValues, key);
              candidate.isUnique = true;
            }
          } else {
            // compareCount counts the compare cursors built in this search and is stored on the
            // result; chooseCursor reuses such a cursor later only when the count is at most one.
            compareCount++;
            Ast ast = list.items[keyExprs[0]];
            Node node = ast.asBinaryOrNull();
            RangePredicate range = ast.asRange();
            if (range != null) {
              candidate = context.storage.compareCursor(cursor, index, best, rangeValues, keys.length, key, range.lowInclusive(),
                  range.highInclusive());
            } else if (node != null) {
              boolean highInclusive = false;
              boolean lowInclusive = false;
              // Opcode 26 makes the upper bound inclusive, 27 both bounds and 28 the lower one;
              // other opcodes leave both bounds exclusive.
              switch (node.opcode) {
                case 26:
                  highInclusive = true;
                  break;
                case 27:
                  highInclusive = true;
                  lowInclusive = true;
                  break;
                case 28:
                  lowInclusive = true;
                  break;
                default:
                  break;
              }
              candidate = context.storage.compareCursor(cursor, index, best, rangeValues, keys.length, key, lowInclusive, highInclusive);
            }
          }
          // A candidate is accepted when it differs from the current best or sits on a different
          // index cursor; the accepted key positions are copied to bestKeyExprs.
          if (candidate != best || candidate != null && candidate.indexCursor != lastIndex) {
            best = candidate;
            lastIndex = best.indexCursor;
            matchedKeys = key;
            for (int j = 0; j < key; j++) {
              bestKeyExprs[j] = keyExprs[j];
            }
          }
        }
      }
    }
    if (best != null) {
      best.compareCount = compareCount;
      best.matchCount = matchedKeys;
    }
    return best;
  }

  static void linkCursors(Cursor c, Cursor c2) {}
  static void linkCursorArray(Cursor c, Cursor[] crs) {}
  
  static void sortCursorInto(Cursor src, Cursor dest, SortDescriptor sort, Column[] dec, int[] map) {}
  static void linkCursorsByKeys(Cursor c, Cursor[] crs, int[] keys, int[] keys2) {}
  static void joinCursors(Cursor dest, Cursor keycrs_a, Cursor keycrs_b, int k, boolean flattenKey, boolean filt, int[] keys, int[] keys2) {}
  
  static void addCursor(Cursor given, Cursor selected, Cursor joined, int n) {}
  static void visitCursor(Cursor c) {}
  static void bindNamedCursor(String name, Cursor src) {}
  
  static void mergePlans(Ast[] items, JoinPlanner[] children) {}
  
  private final void sortAsts(Ast[] items) {}
  
  private final void clearCondition(ArrayUtil a) {}
  
  private final void bindAsts(Ast[] items, Object[] data) {}
  
  /**
   * Treats null as no condition: when one side is null the other is returned unchanged, so chains
   * of andAst never build an AND with null.
   */
  private Ast andAst(Ast a, Ast b) {
    if (b == null) { return a; }
    if (a == null) { return b; }
    
    return context.factory.and(0, a, b);
  }
  
  /**
   * ANDs every list item onto b, with b first; a null or empty list returns b. Example: b with
   * items x and y gives (b AND x) AND y.
   */
  private Ast combineConditions(ArrayUtil a, Ast b) {
    if (a == null || a.size == 0) { return b; }
    
    Ast tree;
    if (b == null) {
      tree = a.items[0];
    } else {
      tree = context.factory.and(0, b, a.items[0]);
    }
    
    for (int i = 1; i < a.size; i++) {
      tree = context.factory.and(0, tree, a.items[i]);
    }
    return tree;
  }

  // Moves the cursors left in the last count slots into the free slots before them.
  private final void compactCursors(int count) {
    // Each moved cursor takes the lowest free slot still unused, so enough null slots must exist
    // below limit - count. Example: limit 3, slots [A, null, C], count 1: C moves to slot 1 and
    // limit becomes 2.
    int free = -1;
    for (int i = limit - count; i < limit; i++) {
      if (tableCursors[i] != null) {
        while (tableCursors[++free] != null) {}
        tableCursors[free] = tableCursors[i];
        cursorEstimates[free] = cursorEstimates[i];
        rowSources[free] = rowSources[i];
        tableCursors[i] = null;
        rowSources[i] = null;
        cursorEstimates[i] = 0;
        // The size estimate and every tableMap entry that points at the old slot follow the
        // cursor, so table numbers still resolve to the right slot.
        if (estimatedSizes != null) {
          estimatedSizes[free] = estimatedSizes[i];
          estimatedSizes[i] = 0;
        }
        if (tableMap != null) {
          for (int j = 0; j < tableMap.length; j++) {
            if (tableMap[j] == i) {
              tableMap[j] = free;
            }
          }
        }
      }
    }
    limit -= count;
  }

  /**
   * Packs the non-null columns into an array shorter by exclude, so exclude must equal the number
   * of null entries. Example: [a, null, c] with exclude 1 gives [a, c].
   */
  private final Column[] dropColumns(Column[] cols, int exclude) {
    Column[] out = new Column[cols.length - exclude];
    int index = -1;
    for (int i = 0; i < cols.length; i++) {
      if (cols[i] == null) { continue; }
      out[++index] = cols[i];
    }
    return out;
  }
  
  /**
   * After refreshing the row source owners, removes from havingCondition every condition whose two
   * column references both name cursor tab, and returns them ANDed together, or null.
   */
  private final Ast extractEqualityAsts(EvalContext exec, int tab) {
    updateRowSources();
    Ast tree = null;
    for (int i = 0; i < havingCondition.size; i++) {
      Ast item = havingCondition.items[i];
      if (item != null) {
        Node node = item.asBinaryOrNull();
        ColumnRef2 left = node.left.getRef().column;
        ColumnRef2 right = node.right.getRef().column;
        int leftNo = left.cursorNo;
        int rightNo = right.cursorNo;
        if (leftNo == tab && rightNo == tab) {
          havingCondition.items[i] = null;
          tree = andAst(tree, node);
        }
      }
    }
    return tree;
  }

  /**
   * Maps each index key to a condition whose column (the left side when acc is set, else the right
   * side) has the key's name, ignoring case. Returns the conditions in key order. Returns null
   * when any key has no match, or, when sensitive is false, as soon as a column of data type 16 is
   * examined.
   */
  private final Ast[] matchIndexKeys(StorageDataSet src, String[] keys, Ast[] asts, boolean acc, boolean sensitive) {
    Ast[] out = null;
    for (int i = 0; i < keys.length; i++) {
      int j = 0;
      for (; j < asts.length; j++) {
        if (asts[j] == null) { continue; }
        
        Column col = src.getColumn(
          (acc ? asts[j].asBinaryOrNull().left : asts[j].asBinaryOrNull().right).getRef().column.ordinal
        );
        
        if (!sensitive && col.getDataType() == 16) { return null; }
        if (col.getColumnName().equalsIgnoreCase(keys[i])) {
          if (out == null) { out = new Ast[keys.length]; }
          out[i] = asts[j];
          break;
        }
      }
      
      if (j >= asts.length) { return null; }
    }
    
    return out;
  }

  /**
   * Finds an index join on src for the given conditions. A condition whose src-side column has a
   * negative ordinal gets a join cursor built from that condition alone. Otherwise the usable
   * index with the most keys, all matched by matchIndexKeys, is chosen. Returns null when no index
   * fits or anything throws.
   */
  private SqlIndexCursor joinByIndex(Cursor src, Ast[] keys, boolean acc, boolean case_inSens, boolean unique, boolean associated) {
    DirectIndex best = null;
    SqlIndexCursor join = null;
    int skipped = 0;
    
    try {
      for (int r = 0; r < keys.length; r++) {
        if (keys[r] == null) { continue; }
        if ((acc ? keys[r].asBinaryOrNull().left : keys[r].asBinaryOrNull().right).getRef().column.ordinal < 0) {
          Ast[] keyset = { keys[r] };
          return context.storage.mkJoinCursor(src, keyset);
        }
      }
      
      StorageDataSet storage = SqlHelp.getDataSet(src);
      DirectIndex[] indices = MatrixData.getData(storage).getIndices();
      if (indices == null) { return null; }
      int incr = 0;
      
      Ast[] matchSet = null;
      
      for (int z = 0; z < indices.length; z++) {
        DirectIndex m = indices[z];
        if (m.getVisibleMask() != 14 || m.getInvisibleMask() != 17) { continue; }
        if (m.getRowFilterListener() != null) { continue; }
        
        SortDescriptor descriptor = m.getSort();
        String[] ka = descriptor.getKeys();
        // match is true when associated and the index's case-insensitivity differ; it is passed to
        // matchIndexKeys as its sensitive flag.
        boolean match = associated != descriptor.isCaseInsensitive();
        
        Ast[] out;
        // An index with more keys than there are conditions cannot be fully matched, so it is
        // skipped.
        if (ka.length > 0 && ka.length <= keys.length) {
          out = matchIndexKeys(storage, ka, keys, acc, match);
          if (out != null) {
            // On equal key counts the first index found is kept.
            if (matchSet == null || out.length > matchSet.length) {
              best = m;
              matchSet = out;
            }
          }
        }
      }
      
      if (best == null) { return null; }
      
      boolean isDescending = best.isInverted();
      if (isDescending) {
        boolean h_acc = case_inSens;
        boolean q_case = unique;
        boolean tmp_cas = h_acc;
      }
      join = context.storage.mkJoinCursor(
        src, matchSet, best, isDescending, joinOption
      );
    } catch (Exception e) {
      return null;
    }
    
    return join;
  }

  /**
   * Allows an index join into c only when c is a PlanCursor over a table. Conditions whose column
   * on the chosen side is not in c are nulled in the caller's array, so later calls with the same
   * array see fewer conditions. The join is also refused when table's estimate shifted right by
   * four exceeds c's: with table at 1600 rows and c at 99, 100 > 99 gives null.
   */
  private final SqlIndexCursor joinByIndexOfTable(EvalContext exec, Cursor c, Ast[] keys, boolean sourceAcc, Cursor table) {
    if ((c instanceof PlanCursor) == false) { return null; }
    
    PlanCursor src = (PlanCursor) c;
    Cursor storage = src.getSourceCursor();
    if (!(storage.isTable())) { return null; }
    
    int num = 0;
    
    for (int i = 0; i < keys.length; i++) {
      if (keys[i] == null) { continue; }
      Node ast = keys[i].asBinaryOrNull();
      ColumnRef2 key = (sourceAcc ? ast.left : ast.right).getRef().column;
      if (!src.hasColumn(key.colRef)) {
        keys[i] = null;
      } else {
        num++;
      }
    }
    
    if (num < 1) { return null; }
    if ((table.getEstimatedRowCount() >> 4) > c.getEstimatedRowCount()) {
      return null;
    }
    
    return joinByIndex(storage, keys, sourceAcc, true, true, true);
  }
  
  /**
   * For each join condition whose two tables still have cursors, gathers every other condition
   * between the same pair and tries an index join in both directions. If one works, the pair is
   * replaced by a materialized index-join cursor in a single slot. Conditions the join used are
   * removed, and conditions now wholly inside the merged slot become part of its filter.
   */
  private final void joinTablePairs() {
    updateRowSources();
    int pairCount = 0;
    if (tableMap == null) { ensureTableMap(); }
    
    for (int i = 0; i < havingCondition.size; i++) {
      if (havingCondition.items[i] == null) { continue; }
      
      Node search = havingCondition.items[i].asBinaryOrNull();
      ColumnRef2 colA = search.left.getRef().column;
      ColumnRef2 colB = search.right.getRef().column;
      
      int bn1 = tableMap[colA.tableno];
      int bn2 = tableMap[colB.tableno];
      Cursor c1 = tableCursors[bn1];
      Cursor subSetB = tableCursors[bn2];
      if (c1 == null || subSetB == null) {
        continue;
      }
      
      // The array is indexed like havingCondition so the positions line up; unrelated positions
      // stay null.
      Ast[] pairConditions = new Ast[havingCondition.size];
      pairConditions[i] = search;
      
      for (int z = i + 1; z < havingCondition.size; z++) {
        if (havingCondition.items[z] == null) { continue; }
        Node s2 = havingCondition.items[z].asBinaryOrNull();
        ColumnRef2 fx = s2.left.getRef().column;
        ColumnRef2 fy = s2.right.getRef().column;
        
        // A condition starting from B's table is flipped in place, which also changes it in
        // havingCondition, so that A's column is on the left.
        if (fx.tableno == colB.tableno) {
          s2.flip();
          fx = s2.left.getRef().column;
          fy = s2.right.getRef().column;
        }
        
        if (colA.tableno == fx.tableno && colB.tableno == fy.tableno) {
          pairConditions[z] = s2;
        }
      }
      
      Node astNode1 = havingCondition.items[i].asBinaryOrNull();
      
      SqlIndexCursor indexJoin1 = joinByIndexOfTable(
        context, c1, pairConditions, true, subSetB
      );
      SqlIndexCursor indexJoin2 = joinByIndexOfTable(
        context, subSetB, pairConditions, false, c1
      );
      boolean changed = false;
      
      // The join into c1 is taken when there is no join into subSetB or when c1 is estimated
      // larger. The sides and their columns then swap, so the code below always uses indexJoin2
      // with subSetB as the indexed side.
      if (indexJoin1 != null && (indexJoin2 == null || c1.getEstimatedRowCount() > subSetB.getEstimatedRowCount())) {
        Cursor g = c1;
        c1 = subSetB;
        subSetB = g;
        
        indexJoin2 = indexJoin1;
        
        ColumnRef2 ref = colA;
        colA = colB;
        colB = ref;
        changed = true;
      }
      
      if (indexJoin2 != null) {
        PlanCursor destination = (PlanCursor) subSetB;
        int bn3 = colA.tableno;
        int bn4 = colB.tableno;
        int ts1 = tableMap[bn3];
        int ts2 = tableMap[bn4];
        
        // product lists the key columns of c1, the side without the index; after a swap those are
        // the right sides of the conditions, otherwise the left sides.
        int[] product = new int[indexJoin2.equis.length];
        if (changed) {
          for (int gp = 0; gp < product.length; gp++) {
            product[gp] = indexJoin2.equis[gp].asBinaryOrNull().right.getRef().column.colRef;
          }
        } else {
          for (int gp = 0; gp < product.length; gp++) {
            product[gp] = indexJoin2.equis[gp].asBinaryOrNull().left.getRef().column.colRef;
          }
        }
        
        Cursor joined = context.storage.createIndexJoinCursor(
          c1, indexJoin2, product
        );
        
        if (context.indexListener != null) {
          context.indexListener.indexJoin(
            tableCursors[ts1],
            tableCursors[ts2],
            destination.getSourceCursor().getColumnCount(),
            rowSources[ts1].refs,
            rowSources[ts1].mapping,
            destination.getFilter()
          );
        }
        
        PlanCursor plan = new PlanCursor(
          joined, context, rowSources[ts2],
          destination.getSourceCursor().getColumnCount(),
          rowSources[ts1].mapping,
          destination.getFilter(),
          false
        );
        
        // Table numbers mapped to ts1 now map to ts2, and ts1's row source merges into ts2's
        // before ts1's slot is emptied.
        remapTable(ts2, ts1);
        rowSources[ts2].mergeFrom(rowSources[ts1]);
        
        rowSources[ts1] = null;
        tableCursors[ts1] = null;
        
        // Conditions used by the index join are done.
        Ast[] gAst = indexJoin2.equis;
        
        // Identity comparison removes exactly the condition objects the index join consumed.
        for (int b = 0; b < havingCondition.size; b++) {
          for (int s = 0; s < gAst.length; s++) {
            if (gAst[s] == havingCondition.items[b]) {
              havingCondition.items[b] = null;
            }
          }
        }
        
        PlanCursor filtered = plan;
        // Conditions now wholly inside ts2 are combined with the plan's current filter and
        // appended to it.
        Ast lp = extractEqualityAsts(context, ts2);
        if (lp != null) {
          filtered.append( andAst(filtered.getFilter(), lp) );
        }
        
        // The join is materialized into a temp table that replaces ts2's cursor; compactCursors
        // then fills the slot ts1 freed.
        tableCursors[ts2] = context.storage.makeTempTable(plan, true, true, false);
        
        compactCursors(1);
        
        // After the reset the same position is examined again, since the list has changed.
        havingCondition.reset();
        i--;
      }
    }
    
  }

  /**
   * Points every table number currently mapped to dest at gold, so merged tables resolve to the
   * surviving slot.
   */
  private final void remapTable(int gold, int dest) {
    for (int i = 0; i < tableMap.length; i++) {
      if (tableMap[i] == dest) { tableMap[i] = gold; }
    }
  }

  /**
   * Builds an index join between slots ts1 and ts2 from their conditions, first with the index on
   * ts2 (right sides). With acc it also tries ts1 (left sides) and takes that join when ts2 has
   * none or ts1 is estimated larger. In that case it flips the used conditions so the indexed side
   * is on the right.
   */
  private final SqlIndexCursor indexJoinPair(int ts1, int ts2, ArrayUtil these, boolean acc) {
    if (these == null) { return null; }
    
    ArrayUtil s1 = conditionsBetween(ts1, ts2, these);
    Ast[] keys = ArrayUtil.toArray(s1);
    
    if (keys == null) { return null; }
    
    Cursor fx_a = tableCursors[ts1];
    Cursor fx_b = tableCursors[ts2];
    
    SqlIndexCursor index_1 = joinByIndexOfTable(context, fx_b, keys, false, fx_a);
    if (acc) {
      SqlIndexCursor index_2 = joinByIndexOfTable(context, fx_a, keys, true, fx_b);
      if (index_2 != null) {
        if (index_1 == null || fx_a.getEstimatedRowCount() > fx_b.getEstimatedRowCount()) {
          index_1 = index_2;
          for (int i = 0; i < index_1.equis.length; i++) {
            if (index_1.equis[i] != null) {
              index_1.equis[i].asBinaryOrNull().flip();
            }
          }
          
        }
      }
    }
    return index_1;
  }
  
  // Collects the conditions between both cursors, turned so that ts1 is on the left.
  private final ArrayUtil conditionsBetween(int ts1, int ts2, ArrayUtil s) {
    // Returns null when no condition connects the two slots; the flips change the conditions in s
    // itself.
    ArrayUtil these = null;
    
    for (int i = 0; i < s.size; i++) {
      if (s.items[i] == null) { continue; }
      
      Node ast = s.items[i].asBinaryOrNull();
      ColumnRef2 xb = ast.left.getRef().column;
      ColumnRef2 yb = ast.right.getRef().column;
      
      int tk1 = tableMap[xb.tableno];
      int tk2 = tableMap[yb.tableno];
      
      if (tk1 == ts1 && tk2 == ts2) {
        these = appendTo(these, ast);
      } else {
        if (tk1 == ts2 && tk2 == ts1) {
          ast.flip();
          these = appendTo(these, ast);
        }
      }
    }
    return these;
  }

  /**
   * Joins the two cursors of the first remaining condition, using every other condition between
   * them as further keys. The join is either a sort plus a master cursor or a sort-merge join. The
   * materialized result goes into one slot and the other slot is freed. The first condition must
   * be non-null.
   */
  private final void mergeSortJoin() {
    updateRowSources();
    int droppedCount = 0;
    Node first = havingCondition.items[0].asBinaryOrNull();
    ColumnRef2 left = first.left.getRef().column;
    ColumnRef2 right = first.right.getRef().column;
    int leftNo = left.cursorNo;
    int rightNo = right.cursorNo;
    Column[] leftColumns = tableCursors[leftNo].getColumns();
    Column[] rightColumns = tableCursors[rightNo].getColumns();
    IntList leftKeys = new IntList();
    IntList rightKeys = new IntList();
    leftKeys.add(left.colRef);
    rightKeys.add(right.colRef);
    Column[] leftCopy = new Column[leftColumns.length];
    System.arraycopy(leftColumns, 0, leftCopy, 0, leftColumns.length);
    Column[] rightCopy = new Column[rightColumns.length];
    System.arraycopy(rightColumns, 0, rightCopy, 0, rightColumns.length);
    // For opcode 27 the right key column is dropped from the copy and its references are
    // redirected to the left column, so a single column serves both sides.
    if (first.opcode == 27) {
      droppedCount++;
      rightCopy[right.colRef] = null;
      rowSources[rightNo].refs[right.colRef].redirectTo(left);
      rowSources[rightNo].refs[right.colRef] = null;
    }
    havingCondition.items[0] = null;
    for (int c = 1; c < havingCondition.size; c++) {
      Node node = havingCondition.items[c].asBinaryOrNull();
      ColumnRef2 otherLeft = node.left.getRef().column;
      ColumnRef2 otherRight = node.right.getRef().column;
      int otherLeftNo = otherLeft.cursorNo;
      int otherRightNo = otherRight.cursorNo;
      // A condition written the other way round is swapped only in these locals; conditions on
      // other cursor pairs stay in the list untouched.
      if (otherLeftNo == rightNo && otherRightNo == leftNo) {
        ColumnRef2 swap = otherLeft;
        otherLeft = otherRight;
        otherRight = swap;
      } else if (otherLeftNo != leftNo || otherRightNo != rightNo) {
        continue;
      }
      leftKeys.add(otherLeft.colRef);
      rightKeys.add(otherRight.colRef);
      // A right column already dropped by an earlier condition is not counted again, so
      // droppedCount matches the nulls in rightCopy as dropColumns requires.
      if (node.opcode == 27 && rightCopy[otherRight.colRef] != null) {
        droppedCount++;
        rightCopy[otherRight.colRef] = null;
        rowSources[rightNo].refs[otherRight.colRef].redirectTo(otherLeft);
        rowSources[rightNo].refs[otherRight.colRef] = null;
      }
      havingCondition.items[c] = null;
    }
    int[] leftOrdinals = new int[leftKeys.size()];
    int[] rightOrdinals = new int[rightKeys.size()];
    leftKeys.copyInto(leftOrdinals);
    rightKeys.copyInto(rightOrdinals);
    Column[] rightKept = dropColumns(rightCopy, droppedCount);
    rowSources[rightNo].pack();
    SortDescriptor descriptor = new SortDescriptor(null, null, null, false, false, null);
    // The right side is sorted on its key columns first. If the result is not a merge cursor, a
    // master cursor looks its rows up from the left side, keyed by leftOrdinals with the key
    // length at position 1.
    Cursor sorted = context.storage.createSortCursor(tableCursors[rightNo], rightColumns, rightKept, descriptor, rightOrdinals, null, true, true, true);
    sorted.compact(true);
    int[] sortProjections = context.storage.getSortProjections(sorted);
    Cursor joined;
    if (!sorted.isMergeCursor()) {
      Cursor[] cursors = new Cursor[2];
      cursors[0] = tableCursors[leftNo];
      cursors[1] = sorted;
      int[] keyLengths = new int[2];
      keyLengths[1] = leftOrdinals.length;
      joined = context.storage.createMasterCursor(cursors, leftOrdinals, keyLengths);
      rowSources[leftNo].mergeFrom(rowSources[rightNo]);
      rowSources[rightNo] = null;
    } else {
      SortDescriptor descriptor1 = new SortDescriptor(null, null, null, false, false, null);
      Cursor otherSorted = context.storage.createSortCursor(tableCursors[leftNo], leftColumns, leftCopy, descriptor1, leftOrdinals, null, true, true,
          true);
      otherSorted.compact(false);
      int[] sortProjections1 = context.storage.getSortProjections(otherSorted);
      // When the right sort is a merge cursor and the left side has duplicates, the sides swap if
      // the left sort is not a merge cursor; otherwise the right sort is materialized into a temp
      // table.
      if (sorted.isMergeCursor() && otherSorted.hasDuplicates()) {
        if (!otherSorted.isMergeCursor()) {
          Cursor swapCursor = sorted;
          sorted = otherSorted;
          otherSorted = swapCursor;
          int[] swapProjections = sortProjections;
          sortProjections = sortProjections1;
          sortProjections1 = swapProjections;
          int swapNo = rightNo;
          rightNo = leftNo;
          leftNo = swapNo;
        } else {
          sorted = context.storage.makeTempTable(sorted, true, true, true);
        }
      }
      boolean leftUnique = !otherSorted.hasDuplicates();
      boolean rightUnique = !sorted.hasDuplicates();
      rowSources[leftNo].mergeFrom(rowSources[rightNo]);
      rowSources[rightNo] = null;
      joined = context.storage.createMergeJoinCursor(otherSorted, sorted, rightOrdinals.length, leftUnique, rightUnique, sortProjections1,
          sortProjections);
    }
    // The result lands in leftNo, which after a swap is the former right slot; compactCursors then
    // fills the freed slot.
    com.borland.datastore.db table = context.storage.makeTempTable(joined, true, true, false);
    tableCursors[leftNo] = table;
    tableCursors[rightNo] = null;
    compactCursors(1);
    havingCondition.reset();
  }

  // Joins the cursor with the most join partners to its small partners in memory.
  private final boolean memoryJoinAll() {
    // partners holds, per cursor, a bit mask of the cursors joined to it; only partners whose
    // estimated size is below 131072 count. Example: conditions 0-1 and 0-2 with cursors 1 and 2
    // both small give cursor 0 the mask 0b110, two partners and two conditions.
    int[] partners = new int[limit];
    int[] partnerCounts = new int[limit];
    int[] conditionCounts = new int[limit];
    updateRowSources();
    for (int i = 0; i < havingCondition.size; i++) {
      Comparison cmp = havingCondition.items[i].asBinaryOrNull();
      if (cmp.isJoin()) {
        ColumnRef2 left = ((Node) cmp).left.getRef().column;
        ColumnRef2 right = ((Node) cmp).right.getRef().column;
        int leftNo = left.cursorNo;
        int rightNo = right.cursorNo;
        int leftBit = 1 << leftNo;
        int rightBit = 1 << rightNo;
        if (leftBit != 0 && estimatedSizes[leftNo] < 131072) {
          conditionCounts[rightNo]++;
          if ((leftBit & partners[rightNo]) == 0) {
            partners[rightNo] |= leftBit;
            partnerCounts[rightNo]++;
          }
        }
        if (rightBit != 0 && estimatedSizes[rightNo] < 131072) {
          conditionCounts[leftNo]++;
          if ((rightBit & partners[leftNo]) == 0) {
            partners[leftNo] |= rightBit;
            partnerCounts[leftNo]++;
          }
        }
      }
    }
    int master = -1;
    int best = 0;
    // The master is the cursor with the most partners; on a tie the larger estimated size wins.
    // Example: partner counts [2, 2, 1] with sizes [10, 50, 5] pick cursor 1. When no cursor has a
    // partner the method returns false.
    for (int i = 0; i < limit; i++) {
      int diff = partnerCounts[i] - best;
      if (diff > 0 || diff == 0 && best > 0 && estimatedSizes[i] > estimatedSizes[master]) {
        master = i;
        best = partnerCounts[i];
      }
    }
    if (master < 0) {
      return false;
    }
    int partnerMask = partners[master];
    int keyCount = conditionCounts[master];
    int joinCount = partnerCounts[master];
    int[] masterKeys = new int[keyCount];
    int[] keyLengths = null;
    // Per-cursor key lengths are needed only when some partner joins on more than one condition.
    if (keyCount > joinCount) {
      keyLengths = new int[limit];
    }
    Cursor[] cursors = new Cursor[1 + joinCount];
    int keyPos = -1;
    int cursorPos = 0;
    for (int t = 0; t < limit; t++) {
      if ((1 << t & partnerMask) != 0) {
        Cursor cursor = tableCursors[t];
        Column[] columns = cursor.getColumns();
        Column[] kept = new Column[columns.length];
        System.arraycopy(columns, 0, kept, 0, columns.length);
        int[] sortKeys = null;
        int sortPos = -1;
        Column[] dropped = new Column[kept.length];
        int droppedCount = 0;
        int added = 0;
        // Every condition linking partner t to the master adds one sort key on t's side and one
        // master key; for opcode 27, t's key column is dropped from its kept columns once.
        for (int c = 0; c < havingCondition.size; c++) {
          ColumnRef2 masterRef = joinColumn(c, t, master);
          Node node = havingCondition.items[c].asBinaryOrNull();
          if (masterRef != null) {
            ColumnRef2 ref = otherSide(c, masterRef);
            if (sortKeys == null) {
              sortKeys = new int[1];
            } else {
              int[] grown = new int[sortKeys.length + 1];
              System.arraycopy(sortKeys, 0, grown, 0, sortKeys.length);
              sortKeys = grown;
            }
            sortPos++;
            sortKeys[sortPos] = ref.colRef;
            added++;
            keyPos++;
            masterKeys[keyPos] = masterRef.colRef;
            if (node.opcode == 27 && kept[ref.colRef] != null) {
              droppedCount++;
              dropped[ref.colRef] = kept[ref.colRef];
              kept[ref.colRef] = null;
            }
          }
        }
        if (context.indexListener != null) {
          context.indexListener.memoryJoin(cursor, columns);
        }
        Column[] sortColumns = dropColumns(kept, droppedCount);
        SortDescriptor descriptor = new SortDescriptor(null, null, null, false, false, null);
        // Each partner is sorted on its join columns so the master cursor can look up its rows.
        try {
          Cursor sorted = context.storage.createSortCursor(cursor, columns, sortColumns, descriptor, sortKeys, null, true,
              true, false);
          sorted.compact(true);
          for (int c = 0; c < havingCondition.size; c++) {
            ColumnRef2 masterRef = joinColumn(c, t, master);
            if (masterRef != null) {
              ColumnRef2 ref = otherSide(c, masterRef);
              Node node = havingCondition.items[c].asBinaryOrNull();
              // Conditions are removed only after the sort succeeded, so a partner whose sort
              // fails keeps its conditions.
              havingCondition.items[c] = null;
              if (node.opcode == 27 && dropped[ref.colRef] != null) {
                dropped[ref.colRef] = null;
                rowSources[t].refs[ref.colRef].redirectTo(masterRef);
                rowSources[t].refs[ref.colRef] = null;
              }
            }
          }
          // t's row source is packed and merged into the master's, then t's cursor is closed and
          // its slot freed.
          rowSources[t].pack();
          rowSources[master].mergeFrom(rowSources[t]);
          rowSources[t] = null;
          cursor.close();
          tableCursors[t] = null;
          cursorPos++;
          cursors[cursorPos] = sorted;
          if (keyLengths != null) {
            keyLengths[cursorPos] = sortKeys.length;
          }
        } catch (OutOfMemoryError e) {
          int[] shorter = new int[masterKeys.length - added];
          System.arraycopy(masterKeys, 0, shorter, 0, shorter.length);
          masterKeys = shorter;
          keyPos -= added;
          Cursor[] fewer = new Cursor[cursors.length - 1];
          System.arraycopy(cursors, 0, fewer, 0, fewer.length);
          cursors = fewer;
          for (int c = 0; c < havingCondition.size; c++) {
            if (joinColumn(c, t, master) != null) {
              havingCondition.items[c].asBinaryOrNull().setSkipped(true);
            }
          }
          if (keyLengths != null) {
            boolean multiKey = false;
            for (int k = 0; k < keyLengths.length; k++) {
              if (keyLengths[k] > 1) {
                multiKey = true;
              }
            }
            if (!multiKey) {
              keyLengths = null;
            }
          }
          if (--joinCount < 1) {
            return false;
          }
        }
      }
    }
    // Position 0 of the master cursor array is the master itself; conditions now wholly inside the
    // master move to condition.
    cursors[0] = tableCursors[master];
    Cursor cursor = context.storage.createMasterCursor(cursors, masterKeys, keyLengths);
    Ast ast = extractEqualityAsts(context, master);
    condition = appendTo(condition, ast);
    // The result is materialized only when other slots remain beside this join.
    if (limit > cursors.length) {
      cursor = context.storage.makeTempTable(cursor, true, true, false);
    }
    tableCursors[master] = cursor;
    compactCursors(joinCount);
    havingCondition.reset();
    return true;
  }

  private final boolean isJoinable() {
    return true;
  }

  /**
   * Returns the column on the other side of condition c from ref, compared by identity.
   */
  private final ColumnRef2 otherSide(int c, ColumnRef2 ref) {
    Node node = havingCondition.items[c].asBinaryOrNull();
    ColumnRef2 right = node.right.getRef().column;
    if (right == ref) {
      return node.left.getRef().column;
    }
    return right;
  }

  // Returns the master side of condition c if it joins cursorNo to masterNo.
  private final ColumnRef2 joinColumn(int c, int cursorNo, int masterNo) {
    Node node = havingCondition.items[c].asBinaryOrNull();
    if (node == null) {
      return null;
    }
    ColumnRef2 left = node.left.getRef().column;
    ColumnRef2 right = node.right.getRef().column;
    if (masterNo == right.cursorNo && cursorNo == left.cursorNo) {
      return right;
    }
    if (masterNo == left.cursorNo && cursorNo == right.cursorNo) {
      return left;
    }
    return null;
  }

  /**
   * Multiplies the estimated row counts of the first limit cursors. The result is -1 once a count
   * or the running product exceeds 10000, and a zero count ends the loop with 0. Example: 50 and
   * 100 give 5000; adding a third cursor with 3 gives 15000, so -1.
   */
  private final int estimateProduct(Cursor[] cursors) {
    int product = 1;
    for (int i = 0; product > 0 && i < limit; i++) {
      int estimatedRowCount = cursors[i].getEstimatedRowCount();
      if (estimatedRowCount > 10000) {
        product = -1;
      } else if (product == 1) {
        product = estimatedRowCount;
      } else {
        product *= estimatedRowCount;
      }
      if (product > 10000) {
        product = -1;
      }
    }
    return product;
  }

  /**
   * Rows times row size for each slot, computed in long and clamped to Integer.MAX_VALUE. Example:
   * 100000 rows of size 30000 is 3000000000, so the slot gets Integer.MAX_VALUE.
   */
  private final int[] estimateSizes() {
    int[] sizes = new int[limit];
    for (int i = 0; i < limit; i++) {
      long size = (long) tableCursors[i].getEstimatedRowCount() * tableCursors[i].getEstimatedRowSize();
      if (size < 0 || size > Integer.MAX_VALUE) {
        size = 2147483647L;
      }
      sizes[i] = (int) size;
    }
    return sizes;
  }

  /**
   * Sets the offset on a single condition; null is ignored.
   */
  private final void clearCondition(Ast ast, int index) {
    if (ast != null) {
      ast.setOffset(index);
    }
  }

  private final void clearCondition(ArrayUtil list, int index) {
    if (list != null) {
      for (int i = 0; i < list.size; i++) {
        list.items[i].setOffset(index);
      }
    }
  }

  /**
   * Sort-merge join of two slots on the given key conditions, with each condition's left column on
   * leftNo. An inner join drops the right key columns and redirects them to the left ones; outer
   * joins keep both. A plain master cursor is used only for an inner join whose right sort is not
   * a merge cursor. Otherwise both sides are sorted, and an OuterMergeJoinCursor applies the outer
   * flags and the residual filter.
   */
  private final Cursor sortMergeCursor(int leftNo, int rightNo, boolean leftOuter, boolean rightOuter, ArrayUtil conditions, Ast filter) {
    boolean dropKeys = !leftOuter && !rightOuter;
    boolean canSwap = !leftOuter && !rightOuter;
    boolean outer = leftOuter || rightOuter;
    boolean fullOuter = leftOuter && rightOuter;
    int[] leftKeys = new int[conditions.size];
    int[] rightKeys = new int[conditions.size];
    Cursor left = tableCursors[leftNo];
    Cursor right = tableCursors[rightNo];
    Column[] leftColumns = null;
    Column[] rightColumns = null;
    int droppedCount = 0;
    for (int c = 0; c < conditions.size; c++) {
      Node node = conditions.items[c].asBinaryOrNull();
      ColumnRef2 leftRef = node.left.getRef().column;
      ColumnRef2 rightRef = node.right.getRef().column;
      if (leftColumns == null) {
        leftColumns = left.getColumns();
        rightColumns = right.getColumns();
      }
      leftKeys[c] = leftRef.colRef;
      rightKeys[c] = rightRef.colRef;
      // A key column dropped once stays null, so repeated conditions on it count only once.
      if (dropKeys && rightColumns[rightRef.colRef] != null) {
        droppedCount++;
        ColumnRef2 dropped = rowSources[rightNo].refs[rightRef.colRef];
        rightColumns[rightRef.colRef] = null;
        rowSources[rightNo].refs[rightRef.colRef] = null;
        dropped.redirectTo(leftRef);
      }
    }
    Column[] rightKept = dropColumns(rightColumns, droppedCount);
    SortDescriptor descriptor = new SortDescriptor(null, null, null, false, false, null);
    Cursor rightSorted = context.storage.createSortCursor(right, right.getColumns(), rightKept, descriptor, rightKeys, null,
        true, true, true);
    rightSorted.compact(true);
    int[] sortProjections = context.storage.getSortProjections(rightSorted);
    Cursor joined;
    if (!rightSorted.isMergeCursor() && !outer) {
      Cursor[] cursors = new Cursor[2];
      cursors[0] = left;
      cursors[1] = rightSorted;
      int[] keyLengths = new int[2];
      keyLengths[1] = leftKeys.length;
      joined = context.storage.createMasterCursor(cursors, leftKeys, keyLengths);
    } else {
      SortDescriptor descriptor1 = new SortDescriptor(null, null, null, false, false, null);
      Cursor leftSorted = context.storage.createSortCursor(left, left.getColumns(), leftColumns, descriptor1, leftKeys, null,
          true, true, true);
      leftSorted.compact(false);
      int[] sortProjections1 = context.storage.getSortProjections(leftSorted);
      if (rightSorted.isMergeCursor() && leftSorted.hasDuplicates()) {
        if (!leftSorted.isMergeCursor() && canSwap) {
          Cursor swapCursor = rightSorted;
          rightSorted = leftSorted;
          leftSorted = swapCursor;
          int[] swapProjections = sortProjections;
          sortProjections = sortProjections1;
          sortProjections1 = swapProjections;
          int swapNo = rightNo;
          int firstNo = leftNo;
          int secondNo = swapNo;
        } else {
          rightSorted = context.storage.makeTempTable(rightSorted, true, true, true);
        }
      }
      // A full outer join materializes its left side when that sort is a merge cursor.
      if (leftSorted.isMergeCursor() && fullOuter) {
        leftSorted = context.storage.makeTempTable(leftSorted, true, true, true);
      }
      boolean leftUnique = !leftSorted.hasDuplicates();
      boolean rightUnique = !rightSorted.hasDuplicates();
      joined = new OuterMergeJoinCursor(context, leftSorted, rightSorted, rightKeys.length, leftOuter, rightOuter, leftUnique, rightUnique, sortProjections1, sortProjections,
          filter);
    }
    return joined;
  }

  /**
   * Takes every condition between ts1 and ts2 out of builder.havingCondition as merge keys, and
   * ANDs the rest of that list and builder.condition into a residual filter. Returns null when
   * builder has no such conditions, so the caller can fall back to another join.
   */
  private final Cursor sortMergeJoin(int ts1, int ts2, boolean leftOuter, boolean rightOuter, PredicateBuilder builder) {
    if (builder.havingCondition != null && builder.havingCondition.size != 0) {
      ArrayUtil pairs = conditionsBetween(ts1, ts2, builder.havingCondition);
      if (pairs == null) {
        return null;
      }
      for (int i = 0; i < pairs.size; i++) {
        builder.havingCondition.remove(pairs.items[i]);
      }
      Ast filter = null;
      if (builder.havingCondition != null) {
        filter = combineConditions(builder.havingCondition, filter);
      }
      if (builder.condition != null) {
        filter = combineConditions(builder.condition, filter);
      }
      return sortMergeCursor(ts1, ts2, leftOuter, rightOuter, pairs, filter);
    }
    return null;
  }
  
  /**
   * Index join for flag 140. Conditions used by the join are removed from these.havingCondition,
   * and the rest, together with these.condition, become the residual filter. The lookup runs over
   * the slot named by the left column of the last used condition, and the result is wrapped in a
   * PlanCursor carrying the other slot's row source and filter.
   */
  private final Cursor indexJoinLeft(int ts1, int ts2, PredicateBuilder these) {
    SqlIndexCursor join = indexJoinPair(ts1, ts2, these.havingCondition, true);
    if (join == null) { return null; }
    
    int[] cols = new int[join.equis.length];
    ColumnRef2 ref = null;
    for (int i = 0; i < cols.length; i++) {
      if (join.equis[i] != null) {
        ref = join.equis[i].asBinaryOrNull().left.getRef().column;
        cols[i] = ref.colRef;
        these.havingCondition.remove(join.equis[i]);
      }
    }
    
    int side = tableMap[ref.tableno];
    int other_side = (side == ts1) ? ts2 : ts1;  
    Ast o_out = null;
    if (these.havingCondition != null) {
      o_out = combineConditions(these.havingCondition, o_out);
    }
    if (these.condition != null) {
      o_out = combineConditions(these.condition, o_out);
    }
    
    PlanCursor o_side_plan = (PlanCursor) tableCursors[other_side];
    IndexLookupCursor indexLookup = new IndexLookupCursor(context, tableCursors[side], false, join, cols, o_out);
    return new PlanCursor(
      indexLookup,
      context, rowSources[other_side],
      o_side_plan.getSourceCursor().getColumnCount(),
      rowSources[side].mapping,
      o_side_plan.getFilter(),
      false, true
    );
  }
  
  /**
   * Like indexJoinLeft but only with ts2's index: the lookup cursor runs over ts1 and the result
   * keeps ts2's row source and filter. Every used condition must be non-null here.
   */
  private final Cursor indexJoinRight(int ts1, int ts2, PredicateBuilder these) {
    SqlIndexCursor join = indexJoinPair(ts1, ts2, these.havingCondition, false);
    if (join == null) { return null; }
    
    int[] cols = new int[join.equis.length];
    for (int i = 0; i < cols.length; i++) {
      cols[i] = join.equis[i].asBinaryOrNull().left.getRef().column.colRef;
      these.havingCondition.remove(join.equis[i]);
    }
    
    Ast o_out = null;
    if (these.havingCondition != null) {
      o_out = combineConditions(these.havingCondition, o_out);
    }
    if (these.condition != null) {
      o_out = combineConditions(these.condition, o_out);
    }
    
    PlanCursor o_side_plan = (PlanCursor) tableCursors[ts2];
    IndexLookupCursor indexLookup = new IndexLookupCursor(context, tableCursors[ts1], true, join, cols, o_out);
    return new PlanCursor(
      indexLookup,
      context, rowSources[ts2],
      o_side_plan.getSourceCursor().getColumnCount(),
      rowSources[ts1].mapping,
      o_side_plan.getFilter(),
      false, true
    );
  }
  
  /**
   * Joins two tables, given by table number, into one slot with the strategy chosen by flags,
   * using conditions gathered from o_expr by a fresh PredicateBuilder. havingCondition is swapped
   * for that builder's list during the join and restored at the end. The result is materialized
   * into ts1's slot and ts2's slot is freed.
   */
  final void remapJoin(int tk1, int tk2, int flags, Ast o_expr) {
    Cursor out = null;
    
    if (tableMap == null) { ensureTableMap(); }
    
    PredicateBuilder m = new PredicateBuilder(plan);
    if (o_expr != null) { o_expr.visit(m); }
    
    ArrayUtil t = havingCondition;
    ArrayUtil cond = m.condition;
    havingCondition = m.havingCondition;
    
    int ts1 = tableMap[tk1];
    int ts2 = tableMap[tk2];
    
    int mod = limit;
    
    switch (flags) {
      // 137 tries an index join on ts2, then a sort-merge with rightOuter set, then a nested loop
      // over o_expr. 140 tries the left index join and otherwise a cross product with o_expr. 142
      // builds a semi-join. 139 tries a sort-merge with both outer flags and otherwise an
      // OuterJoinCursor.
      case 137:
        out = indexJoinRight(ts1, ts2, m);
        if (out == null) {
          out = sortMergeJoin(ts1, ts2, false, true, m);
        }
        if (out == null) {
          out = new NestedLoopCursor(context, tableCursors[ts1], tableCursors[ts2], o_expr);
        }
        break;
      case 138: {
        // Same as 137 with the two tables swapped.
        int first = tk1;
        int second = tk2;
        int swapped = first;
        ts1 = tableMap[second];
        ts2 = tableMap[swapped];
        
        out = indexJoinRight(ts1, ts2, m);
        if (out == null) {
          out = sortMergeJoin(ts1, ts2, false, true, m);
        }
        if (out == null) {
          out = new NestedLoopCursor(context, tableCursors[ts1], tableCursors[ts2], o_expr);
        }
        break;
      }
      case 140:
        out = indexJoinLeft(ts1, ts2, m);
        if (out == null) {
          out = new CrossProductCursor(
            context, tableCursors[ts1], tableCursors[ts2], o_expr
          );
        }
        break;
      case 142:
        out = new SemiJoinCursor(
          tableCursors[ts1], tableCursors[ts2]
        );
        break;
      case 139:
        out = sortMergeJoin(ts1, ts2, true, true, m);
        if (out == null) {
          out = new OuterJoinCursor(
            context, tableCursors[ts1], tableCursors[ts2], o_expr
          );
        }
        break;
      default:
        QueryError.internal();
        break;
    }
    
    // Map entries, the row source and the cursor of ts2 fold into ts1 before compactCursors fills
    // the gap.
    remapTable(ts1, ts2);
    rowSources[ts1].mergeFrom(rowSources[ts2]);
    rowSources[ts2] = null;
    tableCursors[ts2] = null;
    updateRowSources();
    tableCursors[ts1] = context.storage.makeTempTable(out, true, true, false);
    
    compactCursors(1);
    havingCondition = t;
  }
  
  /**
   * Identity map on first use: table i starts in slot i.
   */
  final void ensureTableMap() {
    if (tableMap == null) {
      tableMap = new int[limit];
      for (int i = 0; i < limit; i++) { tableMap[i] = i; }
    }
  }
  
  public PlanCursor planCursor;

  /**
   * Builds the final cursor of a select. Each table cursor is wrapped with its own filter, the
   * slots are joined down to one, and the result is projected through the select items under the
   * combined filter. When having is given, its negated test is ANDed to the filter and rootAst is
   * added to it.
   */
  final Cursor buildPlan(SelectStatement stmt, ArrayUtil having) {
    Ast[] items = stmt.selectItems;
    Ast where = null;
    Ast negated = null;
    Ast[] fromItems = stmt.fromItems;
    
    // A non-empty having list becomes a negated boolean test that is ANDed to the final filter.
    if (having != null && having.size > 0) {
      negated = context.factory.not(0, context.factory.isBool(0, having.combine(context.factory), 53));
    }
    
    tableCursors = new Cursor[limit];
    // Cursors chosen by prepareCursors take precedence over the plan's own table cursors.
    for (int i = 0; i < limit; i++) {
      if (cachedCursors[i] != null) {
        tableCursors[i] = cachedCursors[i];
      } else {
        tableCursors[i] = plan.getCursor(i);
      }
    }
    
    // With one table, the filter is its own conditions ANDed with the remaining condition, and no
    // row sources are passed on.
    if (limit == 1) {
      where = andAst(tableFilter(0), remainingCondition());
      rowSources = null;
    } else {
      // Offsets are reset to 0 on every condition list and select item before the cursors are
      // wrapped.
      plan.clearTables();
      clearCondition(condition, 0);
      clearCondition(havingCondition, 0);
      setOffsets(items, 0);
      clearCondition(negated, 0);
      clearCondition(whereClause, 0);
      
      // Each table gets a PlanCursor over its cursor with its own filter and its current row count
      // as the estimate, and the plan learns that table's row source.
      for (int i = 0; i < limit; i++) {
        ColumnListBuilder builder = rowSources[i];
        plan.setRowSource(i, builder);
        
        Cursor table = tableCursors[i];
        int count = table.getRowCount();
        Ast filter = tableFilter(i);
        Cursor planned = new PlanCursor(table, context, builder, filter, false);
        planned.setEstimatedRowCount(count);
        tableCursors[i] = planned;
        rowSources[i] = builder;
      }
      updateRowSources();
      
      // When distinct is set, each from-item's table source is visited by this planner before
      // joining.
      if (distinct) {
        for (int i = 0; i < stmt.fromItems.length; i++) {
          stmt.fromItems[i].tableSource().accept(this);
        }
      }
      
      // Join the tables.
      if (havingCondition != null) {
        // Sizes are estimated once for memoryJoinAll. Index joins go first, then memory joins
        // while they make progress, then sort-merge joins until one slot or no conditions remain.
        estimatedSizes = estimateSizes();
        joinTablePairs();
        while (limit > 1 && havingCondition.size > 0 && memoryJoinAll()) {}
        while (limit > 1 && havingCondition.size > 0) {
          mergeSortJoin();
        }
      }
      
      // Slots still separate are joined by a cross product. Every slot after the first that has
      // columns is materialized, and all row sources merge into slot 0.
      if (limit > 1) {
        Cursor[] end_products = new Cursor[limit];
        for (int i = 1; i < limit; i++) {
          Cursor plan_cursor = tableCursors[i];
          Cursor product = plan_cursor;
          
          if (plan_cursor.getColumnCount() > 0) {
            product = context.storage.makeTempTable(plan_cursor, true, true, false);
          }
          
          end_products[i] = product;
          rowSources[0].mergeFrom(rowSources[i]);
          rowSources[i] = null;
        }
        end_products[0] = tableCursors[0];
        
        Cursor crossProduct = context.storage.createCrossProductCursor(end_products);
        // The estimate is -1 when the product passes 10000.
        crossProduct.setEstimatedRowCount(estimateProduct(end_products));
        tableCursors[0] = crossProduct;
        for (int i = 1; i < limit; i++) {
          tableCursors[i] = null;
        }
        limit = 1;
      }
      updateRowSources();
      
      // Leftover join conditions and the general condition become the final filter.
      Ast rest = remainingCondition();
      Ast combined = combineConditions(havingCondition, rest);
      
      if (combined != null) {
        where = andAst(combined, where);
      }
    }
    
    if (negated != null) {
      where = andAst(where, negated);
    }
    
    // rootAst is added to the caller's having list after planning.
    if (having != null) {
      having.add(rootAst);
    }
    
    Cursor plan_cursor = tableCursors[0];
    // The last PlanCursor projects the select items through where and is kept in planCursor so
    // closeCursors can close it.
    this.planCursor = new PlanCursor(plan_cursor, context, items, where, rowSources != null, false);
    Cursor out = this.planCursor;
    out.setEstimatedRowCount(out.getEstimatedRowCount());
    return out;
  }
  
  /**
   * Called after slots move or merge so that each source's owner matches its current slot; freed
   * slots are skipped.
   */
  final void updateRowSources() {
    for (int i = 0; i < limit; i++) {
      if (rowSources[i] == null) { continue; }
      rowSources[i].setOwner(i);
    }
  }
  
  /**
   * Pending filters come first, then the table's join conditions; the result is null when the
   * table has neither.
   */
  final Ast tableFilter(int table) {
    Ast tree = null;
    
    if (pendingFilters != null) {
      tree = combineConditions(pendingFilters[table], tree);
    }
    
    if (joinConditions != null) {
      tree = combineConditions(joinConditions[table], tree);
    }
    
    return tree;
  }
  
  final Ast remainingCondition() {
    return (condition == null) ? null : condition.toExpression(context.factory);
  }
  
  /** A condition on several tables is applied to the rows they join into. */
  final void addFilter(Ast o) {
    appendCondition(o);
  }
  
  /**
   * Adopts the list when there is no general condition yet; otherwise its items are added and the
   * given list is reset, so it no longer holds them.
   */
  final void setJoinConditions(ArrayUtil conditions) {
    if (condition == null) {
      condition = conditions;
    } else {
      condition.add(conditions);
      conditions.reset();
    }
  }
  
  /**
   * Moves table n's join conditions and pending filters into the general condition list and clears
   * both slots, so they join the final filter instead of the table's own filter.
   */
  final void setLimit(int n) {
    ArrayUtil rs;
    if (joinConditions != null) {
      rs = joinConditions[n];
      if (rs != null) {
        setJoinConditions(rs);
        joinConditions[n] = null;
      }
    }
    
    if (pendingFilters != null) {
      rs = pendingFilters[n];
      if (rs != null) {
        setJoinConditions(rs);
        pendingFilters[n] = null;
      }
    }
  }
  
  /**
   * The slot is DataType.baseType of the tree's type code; the array is created on first use with
   * limit entries.
   */
  final void addJoin(Ast tree) {
    int tableIndex = DataType.baseType(tree.getTypeCode());
    
    if (pendingFilters == null) { pendingFilters = new ArrayUtil[limit]; }
    if (pendingFilters[tableIndex] == null) { pendingFilters[tableIndex] = ArrayUtil.create(); }
    pendingFilters[tableIndex].add(tree);
  }
  
  /**
   * A second condition on the same column ordinal is merged into the existing one by tightenRange.
   * A null result sets sawNullKey and keeps the old entry. Either way, the new condition itself is
   * not added.
   */
  final void addOrder(Ast o_expr) {
    int order = DataType.baseType(o_expr.getTypeCode());
    if (joinConditions == null) { joinConditions = new ArrayUtil[limit]; }
    if (joinConditions[order] == null) { joinConditions[order] = ArrayUtil.create(); }
    
    ArrayUtil rs = joinConditions[order];
    Ast old = null;
    
    for (int i = 0; i < rs.size; i++) {
      if (rs.items[i].getRef().column.ordinal == o_expr.getRef().column.ordinal) {
        old = rs.items[i].tightenRange(context, o_expr);
        o_expr = null;
        
        if (old == null) {
          sawNullKey = true;
        } else {
          rs.items[i] = old;
        }
        break;
      }
    }
    
    if (o_expr != null) {
      joinConditions[order].add(o_expr);
    }
  }
  
  void bindColumn(int n, ColumnRef2 ref) {
    rowSources[n].bind(ref);
  }
  
  boolean isGrouped() { return true; }
  
  boolean joinOption;
  /**
   * Set when a key value is null or its conversion returns zero; cleared by resetState.
   */
  boolean sawNullKey;
  /**
   * One column list per slot; a slot's entry becomes null once it is merged into another.
   */
  ColumnListBuilder[] rowSources;
  /**
   * Access cursors kept between runs, one per table; closeCursors closes and drops them.
   */
  SqlNavCursor[] navCursors;
  /**
   * Cursor picked by chooseCursor per table, or null; buildPlan uses it in place of the plan's
   * table cursor.
   */
  Cursor[] cachedCursors;
  Cursor[] tableCursors; // TABLE PLAN CURSOR BUILDING ON THE STORAGE CURSOR.
  ArrayUtil whereClause;
  ArrayUtil[] pendingFilters;
  ArrayUtil[] joinConditions;
  Ast rootAst;
  /**
   * Maps a table number to the slot now holding it; created as an identity map on first use and
   * updated by remapTable and compactCursors.
   */
  private int[] tableMap;
  /**
   * Per slot, rows times row size, clamped to Integer.MAX_VALUE; moved along with cursors by
   * compactCursors.
   */
  private int[] estimatedSizes;
  /**
   * Per-table row estimate from chooseCursor; Integer.MAX_VALUE when no keyed cursor was found.
   */
  private int[] cursorEstimates;
  boolean hasCachedCursor;
  /**
   * Number of index keys matched by the accepted search; bestKeyExprs holds their condition
   * positions, while keyExprs is scratch for the search in progress.
   */
  private int matchedKeys;
  private int[] bestKeyExprs;
  private int[] keyExprs;
  /**
   * Lower key bounds sit at 0 to keyCount - 1 and upper bounds start at keyCount.
   */
  private Variant[] rangeValues;
  
  JoinPlanner asJoinPlanner() { return this; }
  
  /**
   * Arrays are sized by limit as the superclass constructor leaves it, and each table starts with
   * an empty ColumnListBuilder.
   */
  JoinPlanner(QueryExecution plan, Ast ast) {
    super(plan);
    
    rootAst = ast;
    cursorEstimates = new int[limit];
    cachedCursors = new Cursor[limit];
    rowSources = new ColumnListBuilder[limit];
    
    for (int i = 0; i < limit; i++) {
      rowSources[i] = new ColumnListBuilder(0);
    }
  }
}
