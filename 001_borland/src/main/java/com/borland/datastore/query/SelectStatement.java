/*
 * Represents one SELECT query node. resolve binds its clauses against the scope held in Attribute
 * and rewrites the statement for execution. emitSql writes the statement back out as tokens.
 * Resolution runs in a fixed order: FROM, then WHERE, GROUP BY, select items and HAVING. After
 * that, star items are expanded, GROUP BY is turned into DISTINCT plus sort keys, HAVING is folded
 * into WHERE, ORDER BY keys become select-list positions, and the visible columns are finalized.
 * buildPlan hands the resolved node to a QueryExecution that is cached on the statement.
 */
package com.borland.datastore.query;

class SelectStatement extends QueryNode {
   
   boolean hasAggregate, planned, forUpdate, topLevel, distinct;
   /**
    * Counts the trailing entries that resolveOrderBy appended to selectItems only so they can be
    * sorted on; emitSql and finalizeColumns exclude them.
    */
   int hiddenCount;

   Ast[] selectItems;
   Ast[] fromItems;
   Ast whereClause;
   Ast[] groupBy;
   Ast havingClause;
   Ast[] orderBy;
   Ast[] projections;
   Ast[] unionTerms;
   boolean selectAll;
      
   SelectStatement self() {
      return this;
   }
      
   Ast[] getChildren() {
      return projections;
   }
   
   // writes SELECT [DISTINCT] list FROM list [WHERE] [GROUP BY] [HAVING] [ORDER BY]
   void emitSql(SqlWriter w, int modifiers) {
      w.writeToken(55);
      if (distinct)
         w.writeToken(80);
      // An empty select list, which is what expandStar leaves for selectAll, is written as a
      // single token in place of a column list.
      if (selectItems.length == 0)
         w.writeToken(32);
      // Hidden sort-only columns at the end are skipped; token 11 separates items here and in
      // every list below.
      for (int i = 0; i < selectItems.length - hiddenCount; ++i) {
         if (i > 0)
            w.writeToken(11);
         selectItems[i].emitSql(w, 0);
      }
      w.writeToken(56);
      for (int i = 0; i < fromItems.length; ++i) {
         if (i > 0)
            w.writeToken(11);
         fromItems[i].emitSql(w, 0);
      }
      if (whereClause != null) {
         w.writeToken(57);
         whereClause.emitSql(w, 0);
      }
      if (groupBy != null) {
         w.writeToken(92);
         w.writeToken(93);
         for (int i = 0; i < groupBy.length; ++i) {
            if (i > 0)
               w.writeToken(11);
            groupBy[i].emitSql(w, 0);
         }
      }
      if (havingClause != null) {
         w.writeToken(94);
         havingClause.emitSql(w, 0);
      }
      if (orderBy != null) {
         w.writeToken(102);
         w.writeToken(93);
         for (int i = 0; i < orderBy.length; ++i) {
            if (i > 0)
               w.writeToken(11);
            orderBy[i].emitSql(w, 0);
         }
      }
   }
   
   /**
    * Reuses the QueryExecution stored on ec.statement, creating and storing one on first use, so
    * repeated planning of the same statement shares one execution object.
    */
   QueryExecution buildPlan(EvalContext ec) {
      QueryExecution qe = ec.statement.queryPlan;
      if (qe == null) {
         ec.statement.queryPlan = qe = new QueryExecution(ec);
      }
      qe.run(this, true);
      return qe;
   }
   
   /**
    * Order matters. GROUP BY is resolved before the select items and star expansion, so ec.grouped
    * and each column's inGroupBy flag are already set when expandColumns checks them. mergeHaving
    * runs before resolveOrderBy so that sort keys built from GROUP BY are resolved too.
    * finalizeColumns comes last because resolveOrderBy can append hidden columns.
    */
   Ast resolve(Attribute ec, int what) {
      // foundAggregate is cleared here and read right after the FROM items are resolved, so
      // hasAggregate reflects only what resolving those items reported.
      ec.foundAggregate = false;
      resolveAll(fromItems, ec, -6);
      hasAggregate = ec.foundAggregate;
      whereClause = evaluateChild(whereClause, ec);
      resolveGroupBy(ec);         
      resolveAll(selectItems, ec, -6);
      // HAVING is resolved in mode 11 and must leave an operand that ec.accepts(11); otherwise a
      // bad-operand error with code 94 is raised.
      havingClause = resolveOptional(havingClause, ec, 11, 94, 11);
      expandStar(ec);
      mergeHaving(ec);
      resolveOrderBy(ec);
      finalizeColumns(ec);
      return this;
   }

   /**
    * Runs once per node: planned is set here, and expandStar also returns early once it is set, so
    * a second resolve neither re-expands stars nor repeats this step.
    */
   private final void finalizeColumns(Attribute ec) {
      if (planned == true)
         return;
      planned = true;

      int count = selectItems.length - hiddenCount;
      ValueList vl = new ValueList(count);
      for (int i = 0; i < count; ++i)
         vl.add(selectItems[i].asTypedNode());
   }

   /**
    * Rewrites each sort key to a 1-based select-list index. A key with an expression and index 0
    * is resolved; a column reference not bound to a table column names a select item and is looked
    * up by name. Any other expression is dropped when the mode skips hidden sort keys, or is
    * otherwise appended as a hidden select item. Example: with 3 select items, sorting on a+b adds
    * item 4, sets columnIndex 4 and makes hiddenCount 1. Positional keys must lie in
    * 1..selectItems.length.
    */
   private final void resolveOrderBy(Attribute ec) {
      if (orderBy == null)
          return;
      ArrayUtil selectItems2 = ArrayUtil.fromArray(selectItems);
      ArrayUtil orderBy2 = ArrayUtil.create();
      for (int i = 0; i < orderBy.length; ++i) {
         SortKeyNode tmpSortKey = orderBy[i].asSortKey();
         if (tmpSortKey.expression != null && tmpSortKey.columnIndex == 0) {
            tmpSortKey = tmpSortKey.resolve(ec, -6).asSortKey();
            ColumnRef tmpCol = tmpSortKey.expression.asColumnRef();
            if (tmpCol != null && tmpCol.column == null) {
               int tmpIndex = indexOfColumn(tmpCol.colName);
               if (tmpIndex < 0)
                  QueryError.unknownColumn(tmpSortKey.position, tmpCol.colName);
               tmpSortKey.expression = null;
               tmpSortKey.columnIndex = tmpIndex;
            }
            else {
               if (ec.mode.skipsHiddenSortKeys()) {
                  continue;
               }
               else {
                  // sort on an expression that is not selected: add it as a hidden column
                  selectItems2.add(tmpSortKey);
                  tmpSortKey.columnIndex = selectItems2.size;
                  ++hiddenCount;
               }
            }
         }
         else if (tmpSortKey.columnIndex < 1 || tmpSortKey.columnIndex > selectItems.length)
            QueryError.badColumnIndex(tmpSortKey.position, tmpSortKey.columnIndex);
         orderBy2.add(tmpSortKey);
      }
      selectItems = ArrayUtil.toArray(selectItems2);
      // If every key was dropped, orderBy becomes null and the query is treated as unsorted.
      orderBy = orderBy2.size > 0? ArrayUtil.toArray(orderBy2): null;     
   }
   
   /**
    * Returns the 1-based position of the first select item whose name code matches, or -1; with
    * duplicate names the earliest item wins.
    */
   private final int indexOfColumn(Identifier name) {
      for (int i = 0; i < selectItems.length; ++i)
         if (name.code == selectItems[i].asTypedNode().name.code)
            return i+1;
      return -1;
   }
   
   /**
    * Skipped for unions. Grouping is realized as DISTINCT rows, set by resolveGroupBy, sorted on
    * the group-by expressions. With no ORDER BY, each group-by item becomes a sort key; GROUP BY
    * is then dropped even when an ORDER BY already existed.
    */
   private final void mergeHaving(Attribute ec) {
      if (unionTerms != null)
         return;
      if (groupBy != null) {
         if (orderBy == null) {
            // orderBy shares the groupBy array, and each slot is read before it is overwritten
            // with its sort key.
            orderBy = groupBy;
            // the group by expressions become the sort keys
            for (int i = 0; i < groupBy.length; ++i)
               orderBy[i] = ec.builder.orderItem(0, groupBy[i], 0, false);
         }
         groupBy = null;
      }
      if (havingClause != null) {
         if (whereClause == null)
            whereClause = havingClause;
         else {
            // The combined type flags of both conditions are computed before the AND node is built
            // and are then set on it.
            int tmpn = DataType.mergeTypeFlags(whereClause.getTypeCode(), havingClause.getTypeCode());
            whereClause = ec.builder.and(0, whereClause, havingClause);
            whereClause.setFlags(tmpn);
         }
         havingClause = null;
      }
   }
   
   /**
    * With selectAll the list is emptied. Otherwise an empty list is filled with every visible
    * column of each FROM source in order. An item whose column name matches
    * ModeTable.tokenName(32) is replaced in place by the visible columns of its qualifying table.
    */
   private final void expandStar(Attribute ec) {
      if (planned)
         return;
      if (selectAll) {
         if (selectItems.length != 0)
            selectItems = new Ast[0];
      }
      else {
         int i1;
         ArrayUtil selectItems2 = ArrayUtil.create();
         if (selectItems.length == 0) {
            int n = 0;
            for (i1 = 0; i1 < fromItems.length; ++i1) {
               TableRef tr = fromItems[i1].tableSource();
               ColumnSet cs = tr.columnSet();
               n += expandColumns(ec, tr.getAlias(), cs, selectItems2, n, false);
            }
         }
         else {
            selectItems2.addAll(selectItems);
            for (i1 = 0; i1 < selectItems2.size; ++i1) {
               ColumnRef cr = selectItems2.items[i1].asTypedNode().inner.asColumnRef();
               if (cr != null)
                  if (cr.colName.code == ModeTable.tokenName(32).code) {
                     TableObj tobj = ec.scope.findTable(cr.table).asTableObj();
                     // The columns are written starting at the star item's own slot, and skipStar
                     // makes the returned count one smaller. Adding it to i1 moves the loop past
                     // the inserted columns: a table with 3 visible columns fills i1..i1+2 and
                     // returns 2.
                     i1 += expandColumns(ec, cr.table, tobj, selectItems2, i1, true);
                  }
            }
         }
         selectItems = ArrayUtil.toArray(selectItems2);
      }
   }
   
   /**
    * Each GROUP BY item is resolved and its bound column flagged inGroupBy. Outside unions, GROUP
    * BY or HAVING turns on DISTINCT on both this node and ec.
    */
   private final void resolveGroupBy(Attribute ec) {
      if (groupBy != null) {
         resolveAll(groupBy, ec, -6);
         for (int i = 0; i < groupBy.length; ++i)
            groupBy[i].asColumnRef().column.inGroupBy = true;
      }
      if (unionTerms != null || groupBy != null)
         ec.grouped = true;
      if (unionTerms == null && (groupBy != null || havingClause != null)) {
         distinct = true;
         ec.distinct = true;
      }
   }
   
   /**
    * Returns the number of new slots needed: the visible columns, less one with skipStar; a
    * binding with no column counts as visible. When ec.grouped is set, every column of the set,
    * hidden ones included, must be flagged inGroupBy or the star is rejected. Each visible column
    * gets a column reference bound directly to its binding, wrapped in a select item named after
    * it and resolved. The table name comes from the argument or, when that is null, from the
    * binding.
    */
   private int expandColumns(Attribute ec, Identifier table, ColumnSet cs, ArrayUtil selectItems2, int offset, boolean skipStar) {

      int tmpLen = cs.columns.length;
      int cnt = tmpLen - (skipStar?1:0);

      for (int i = 0; i < tmpLen; ++i) { // hidden columns are not expanded
         ColumnRef2 cr = cs.columns[i];
         if (cr.column != null) 
            if (cr.column.isHidden()) {
               --cnt;
         }
      }
      selectItems2.makeRoom(offset, cnt);
      for (int j2 = 0; j2 < tmpLen; ++j2) {
         ColumnRef2 cr = cs.columns[j2];
         if (ec.grouped == true)
            if (cr.inGroupBy == false)
               QueryError.invalidUse(0, "*");
         if (cr.column == null || cr.column.isHidden() == false) {
            Identifier tmpt = table==null? ((ColumnBinding)cr).table: table;
            Identifier tmpc = ((ColumnBinding)cr).name;
            Ast c1 = ec.builder.columnRef(0, tmpc, tmpt, null, null);
            Ast c2 = ec.builder.selectItem(0, c1, tmpc);
            (c1.asColumnRef()).column = cr;
            
            Ast tmpx = c2.resolve(ec, -6);
            selectItems2.items[offset++] = tmpx;
         }
      }
      return cnt;
   }
   
   /**
    * Returns null for a missing clause. Otherwise it resolves the clause in mode n2 and checks
    * ec.accepts(cf), reporting errorCode with the top of ec's stack at this node's position when
    * the check fails.
    */
   private Ast resolveOptional(Ast n, Attribute ec, int n2, int errorCode, int cf) {
      if (n == null)
         return null;
      n = n.resolve(ec, n2);
      if (ec.accepts(cf) == false)
         QueryError.badOperandType(position, errorCode, ec.peek(0));
      return n;
   }
   
   SelectStatement(int sourcePos, boolean distinct, ArrayUtil selectItems, ArrayUtil fromItems, Ast whereClause, ArrayUtil groupBy, Ast havingClause, ArrayUtil orderBy, ArrayUtil projections, ArrayUtil unionTerms, boolean forUpdate, int topLevel) {
      super(sourcePos);
      this.distinct = distinct;
      this.selectItems = ArrayUtil.toArray(selectItems);
      this.fromItems = ArrayUtil.toArray(fromItems);
      this.whereClause = whereClause;
      this.groupBy = ArrayUtil.toArray(groupBy);
      this.havingClause = havingClause;
      this.orderBy = ArrayUtil.toArray(orderBy);
      this.projections = ArrayUtil.toArray(projections);
      this.unionTerms = ArrayUtil.toArray(unionTerms);
      this.forUpdate = forUpdate;
      // topLevel is true only when the passed level is 0.
      this.topLevel = topLevel == 0;
   }
   
}
