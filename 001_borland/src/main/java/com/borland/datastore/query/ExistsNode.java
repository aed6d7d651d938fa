/*
 * Tests whether a subquery yields at least one row. Resolve types the subquery inside a scope
 * mark, records whether it is correlated, and stores the type flags. Evaluate runs the subquery
 * through a QueryExecution linked after the current one and reads whether the result cursor has a
 * first row.
 */
package com.borland.datastore.query;

import com.borland.datastore.Cursor;

/**
 *  The abstract syntax tree node for the EXISTS predicate.
 *
 */
class ExistsNode extends ExprNode
{
    /**
     * An uncorrelated subquery runs once and its answer is reused from result; a correlated one
     * runs again on every evaluate.
     */
    private boolean correlated;
    private boolean resolved;
    private boolean result;
    Ast subquery;
    private QueryExecution cursorHolder;
    int cachedFlag;


    void emitSql(SqlWriter sqlw, int flags)
    {
        sqlw.writeToken(156);
        sqlw.writeToken(13);
        subquery.emitSql(sqlw, 0);
        sqlw.writeToken(14);
    }


    void evaluate(EvalContext context)
    {
        if (correlated || !resolved)
        {
            // A new execution is made when there is none or when it is no longer linked right
            // after the current execution.
            if (cursorHolder == null || cursorHolder.previous != context.current)
            {
                cursorHolder = new QueryExecution(context);
                context.current.linkAfter(cursorHolder);
            }

            context.enter();
            cursorHolder.run(subquery.self(), false);

            Cursor cursor = cursorHolder.getResultCursor();
            // first() is true only if the result has a row; the cursor is closed straight after.
            result = cursor.first(); resolved = true;
            cursor.close();

            context.leave();
        }

        context.value.setBoolean(result);
    }


    Ast resolve(Attribute scope, int hint)
    {
        int cookie = scope.mark();

        subquery.resolve(scope, -6);

        correlated = scope.isCorrelated();
        resolved = false;

        scope.restore(cookie);

        scope.result.setType(11);
        // Correlated subqueries get flag 67108864 and others Integer.MIN_VALUE; getTypeCode
        // returns this value.
        scope.result.typeFlags = correlated? 67108864: Integer.MIN_VALUE;
        cachedFlag = scope.result.typeFlags;
        
        return this;
    }

    void setOffset(int offset)
    {
        // The subquery gets an offset one deeper than this node's.
        subquery.setOffset(++offset);
    }
    
    /** 
     *   @return the type flags computed by resolve
     */
    int getTypeCode()
    {
        return cachedFlag;
    }
    
    // init

    ExistsNode(int offset, Ast subquery)
    {
        super(offset);
        this.subquery = subquery;

        // The subquery is marked selectAll; evaluate only reads whether a first row exists.
        SelectStatement stmt = subquery.self();
        if (stmt != null) stmt.selectAll = true;
    }
}
