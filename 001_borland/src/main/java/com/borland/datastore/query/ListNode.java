/*
 * Holds a parenthesised, comma-separated list of expressions that can only be written back out as
 * SQL; resolve and evaluate both report unsupported.
 */
package com.borland.datastore.query;

/**
 * A list expression node.
 *
 */
class ListNode extends ExprNode
{
    Ast[] items;


    ListNode asList()
    {
        return this;
    }


    void emitSql(SqlWriter sqlw, int flags)
    {
        sqlw.writeToken(109);
        sqlw.writeToken(13);

        for (int i = 0; i < items.length; i++)
        {
            if (i > 0) sqlw.writeToken(11);

            // A null item is written as token 108 in its place.
            if (items[i] == null)
                sqlw.writeToken(108);
            else
                items[i].emitSql(sqlw, 0);
        }

        sqlw.writeToken(14);
    }


    void evaluate(EvalContext context)
    {
        QueryError.unsupported();
    }


    Ast resolve(Attribute scope, int hint)
    {
        QueryError.unsupported();
        return this;
    }


    // init

    ListNode(int offset, ArrayUtil array)
    {
        super(offset);
        this.items = ArrayUtil.toArray(array);
    }
}
