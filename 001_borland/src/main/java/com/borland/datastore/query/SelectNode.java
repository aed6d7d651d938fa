/*
 * Models a join of two table sources with an optional ON condition or a list of join column names.
 * Resolve resolves both sides and builds an equality term for each named column, or for each
 * shared column when distinct is set. It then resolves the condition and builds the merged
 * ColumnSet. A written condition gets its own frames, which are merged back afterwards. Visit and
 * link then hand the join's tables and condition to the predicate builder and the join planner.
 */
package com.borland.datastore.query;

import java.util.Hashtable;

/**
 * A join expression node.
 *
 */
class SelectNode extends TableRef
{
    /**
     * Code 140 is not written in SQL and does not mark the statement; 137, 138 and 139 decide
     * which side's columns are kept and which tables are visited.
     */
    int joinType;
    ColumnSet descriptor;
    /**
     * Created with the first join column; it maps each join column name to itself and is passed to
     * the ColumnSet constructor.
     */
    private Hashtable nameMap;
    boolean distinct;
    
    private ColumnListBuilder columnBuilder;

    Ast leftSource;
    Ast rightSource;
    Ast whereCondition;
    /**
     * Filled from the constructor's list; bindCondition replaces it when distinct is set.
     */
    Ast[] joinColumns;


    SelectNode asSelect()
    {
        return this;
    }


    Identifier getAlias()
    {
        return null;
    }

    ColumnSet columnSet()
    {
        return descriptor;
    }

    TableObj[] appendTables(TableObj[] array)
    {
        TableObj[] result = leftSource.appendTables(array);
        return rightSource.appendTables(result);
    }


    void emitSql(SqlWriter sqlw, int flags)
    {
        emitPrefix(sqlw, flags, 0);

        leftSource.emitSql(sqlw, 1);

        if (distinct)
            sqlw.writeToken(143);

        if (joinType != 140)
            sqlw.writeToken(joinType);

        sqlw.writeToken(136);

        rightSource.emitSql(sqlw, 1);

        // A condition takes precedence over the column list; after resolve, bindColumns has turned
        // any join columns into a condition, so that condition is what gets written.
        if (whereCondition != null)
        {
            sqlw.writeToken(87);
            whereCondition.emitSql(sqlw, 0);
        }
        else
            if (joinColumns != null)
            {
                sqlw.writeToken(144);
                sqlw.writeToken(13);

                for (int i = 0; i < joinColumns.length; i++)
                {
                    if (i > 0) sqlw.writeToken(11);
                    joinColumns[i].emitSql(sqlw, 0);
                }

                sqlw.writeToken(14);
            }

        emitSuffix(sqlw, flags, 0);
    }


    void evaluate(EvalContext context)
    {
        QueryError.unsupported();
    }


    void visit(PredicateBuilder builder)
    {
        // For 137 only the right side's tables go to visitTables, for 138 only the left's, and for
        // 139 both.
        switch (joinType)
        {
            case 137:
                rightSource.visitTables(builder);
                break;
            case 138:
                leftSource.visitTables(builder);
                break;
            case 139:
                visitTables(builder);
                break;
        }

        leftSource.visit(builder);
        rightSource.visit(builder);

        // With distinct set (the statement has an outer join), the planner links the join, which
        // applies the condition itself; else the condition is visited.
        if (whereCondition != null && !builder.distinct)
            whereCondition.visit(builder);
    }

    void visitTables(PredicateBuilder builder)
    {
        leftSource.visitTables(builder);
        rightSource.visitTables(builder);
    }


    void link(JoinPlanner insp)
    {
        TableRef L = leftSource.tableSource();
        TableRef R = rightSource.tableSource();
        L.link(insp);
        R.link(insp);
        ColumnSet LD = L.columnSet();
        ColumnSet RD = R.columnSet();
        // Each side's table number is read from its first column.
        insp.remapJoin(LD.columns[0].tableno, RD.columns[0].tableno, joinType, whereCondition);
    }


    // private methods

    /**
        Builds the equality condition and the merged result columns
        for each of the join columns.
     */
    private final void bindColumns(Attribute scope, ColumnSet LD, ColumnSet RD)
    {
        // For each join column, finds it on both sides and reports an error if either is missing.
        // It then makes a second reference bound to the right column and ANDs ref1 = ref2 onto
        // whereCondition.
        for (int colno = 0; colno < joinColumns.length; colno++)
        {
            ColumnRef ref1 = joinColumns[colno].asColumnRef();
            ColumnRef2 col1 = LD.findColumn(ref1.colName);
            ColumnRef2 col2 = RD.findColumn(ref1.colName);

            if (col1 == null)
                QueryError.unresolvedColumn(ref1.position, ref1.colName);
            if(col2 == null)
                QueryError.missingColumn(ref1.position, ref1.colName);

            ColumnRef ref2 = scope.builder.columnRef(position, ref1.colName, null, null, null).asColumnRef();

            ref1.column = col1;
            ref2.column = col2;
            scope.scope.merged.addElement(col2);

            Ast equal = scope.builder.makeNode(position, 27, ref1, ref2);
            whereCondition = (whereCondition == null)
                             ?       equal
                             : scope.builder.and(position, whereCondition, equal);

            if (nameMap == null)
            {
                nameMap = scope.newNameMap();
                columnBuilder = new ColumnListBuilder(6);
            }

            String name = col1.column.getColumnName();
            nameMap.put(name, name);

            // Chooses which column stands for the pair: 137 and 140 keep the left one, 138 maps
            // the left to the right and keeps the right, and 139 adds a new column built by
            // combining both references and maps the left to it.
            switch (joinType)
            {
                case 137:
                case 140:
                {
                    columnBuilder.add(col1);
                    break;
                }
                case 138:
                {
                    scope.tFrame.map(col1, col2);
                    columnBuilder.add(col2);
                    break;
                }
                case 139:
                {
                    Ast def = scope.builder.combine(position, ArrayUtil.fromArray(new Ast[]{ref1, ref2}));
                    ColumnRef2 col3 = ColumnRef2.create(position, def, ((ColumnBinding)col1).name, col1.typeCode);

                    scope.tFrame.add(col3, true);
                    scope.tFrame.map(col1, col3);
                    columnBuilder.add(col3);

                    break;
                }
                default:
                    QueryError.unsupported();
                    break;
            }
        }
    }

    /**
        Collects the names of the columns that both tables share as the join columns.
     */
    private final void bindCondition(Attribute scope, ColumnSet LD, ColumnSet RD)
    {
        // Each left column whose name is also found on the right becomes a fresh column reference.
        ArrayUtil columns = ArrayUtil.create();

        for (int colno = 0; colno < LD.columns.length; colno++)
        {
            Identifier id = ((ColumnBinding)LD.columns[colno]).name;
            ColumnRef2 col = RD.findColumn(id);

            if (col != null)
            {
                Ast expr = scope.builder.columnRef(position, id, null, null, null);
                columns.add(expr);
            }
        }

        joinColumns = ArrayUtil.toArray(columns);
    }


    Ast resolve(Attribute scope, int hint)
    {
        // descriptor serves as a done flag, so a second resolve returns at once.
        if (descriptor == null)
        {
            // An outer join is marked for the statement (SelectStatement.hasAggregate), whose planner
            // then joins the FROM items as they are written.
            if (joinType != 140)
                scope.foundAggregate = true;
            
            // Captured before bindColumns may add a condition, so only a written ON condition gets
            // separate frames.
            boolean hasWhereClause = (whereCondition != null);

            Frame old1 = null;
            Frame old2 = null;

            if (hasWhereClause)
            {
                old1 = scope.frame;
                old2 = scope.tFrame;

                // The new frames keep the old parents; what they collect is merged back at the
                // end, with the table frame merged with true.
                scope.frame = new Frame(4, 3, old1.parent);
                scope.tFrame = new Frame(32, 31, old2.parent);
            }

            // Reset so that both stay null, and ColumnSet receives nulls, when there are no join
            // columns.
            nameMap = null;
            columnBuilder = null;

            leftSource = leftSource.resolve(scope, -6);
            rightSource = rightSource.resolve(scope, -6);

            ColumnSet LD = leftSource.tableSource().columnSet();
            ColumnSet RD = rightSource.tableSource().columnSet();

            // bindCondition must run before bindColumns, which reads the joinColumns it sets.
            if (distinct)
                bindCondition(scope, LD, RD);

            if (joinColumns != null)
                bindColumns(scope, LD, RD);

            if (whereCondition != null)
            {
                // Resolves the written ON condition together with any equality terms bindColumns
                // added.
                whereCondition = whereCondition.resolve(scope, 11);

                if (!scope.accepts(11))
                    QueryError.badOperandType(position, 87, scope.peek(0));
            }

            descriptor = new ColumnSet(LD, RD, columnBuilder, nameMap);

            if (hasWhereClause)
            {
                old1.merge(scope.frame, false);
                old2.merge(scope.tFrame, true);
                scope.frame = old1;
                scope.tFrame = old2;
            }
        }

        return this;
    }


    // init

    SelectNode(int offset, boolean distinct, int joinType, Ast leftSource, Ast rightSource, ArrayUtil array, Ast whereCondition)
    {
        super(offset);
        this.distinct = distinct;
        this.joinType = joinType;
        this.leftSource = leftSource;
        this.rightSource = rightSource;
        this.joinColumns = ArrayUtil.toArray(array);
        this.whereCondition = whereCondition;
    }
}
