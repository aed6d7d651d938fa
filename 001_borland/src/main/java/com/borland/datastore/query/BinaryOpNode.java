/*
 * Base for nodes with a left and a right child and an operator code. It writes SQL in infix form
 * (appendOperator, for subclasses) or function form (emitSql), and passes setOffset and rebind
 * through to both children. bindOperands gives subclasses identity folding through the
 * isZeroOperand and isOneOperand hooks.
 */
package com.borland.datastore.query;

/**
 * Base node for binary operations.
 *
 */
abstract class BinaryOpNode extends ExprNode
{
    Ast left;
    Ast right;
    int opcode;


    /**
    *   Performs some simple constant folding and identity optimizations
    */
    Ast bindOperands(Attribute scope, int offset0, int offset1)
    {
        // An offset of 0 marks a side for folding. Both at 0 resolves the node itself. Only
        // offset0 at 0 returns right for a zero-like left and left for a one-like left; offset1
        // mirrors this on right. With the default hooks returning false, only the both-zero case
        // changes the result.
        if (offset0 == 0 || offset1 == 0)
        {
            if (offset0 == 0 && offset1 == 0)
                return resolveSelf(scope);

            if (offset0 == 0)
            {
                if (isZeroOperand(left))
                    return right;
                else
                    if (isOneOperand(left))
                        return left;
            }
            else
                if (offset1 == 0)
                {
                    if (isZeroOperand(right))
                        return left;
                    else
                        if (isOneOperand(right))
                            return right;
                }
        }

        return this;
    }

    boolean isOneOperand(Ast expr)
    {
        return false;
    }

    boolean isZeroOperand(Ast expr)
    {
        return false;
    }


    /**
     * Infix form for subclasses; OrNode, for example, passes its own flags and 3.
     */
    void appendOperator(SqlWriter sqlw, int offset, int flags)
    {
        emitPrefix(sqlw, offset, flags);
        left.emitSql(sqlw, flags);
        sqlw.writeToken(opcode);
        right.emitSql(sqlw, flags);
        emitSuffix(sqlw, offset, flags);
    }

    // writes the operator in function form, eg. op(x, y)
    void emitSql(SqlWriter sqlw, int flags)
    {
        sqlw.writeToken(opcode);
        // The operands are written with flag 0, between tokens 13 and 14 and separated by 11.
        sqlw.writeToken(13);
        left.emitSql(sqlw, 0);
        sqlw.writeToken(11);
        right.emitSql(sqlw, 0);
        sqlw.writeToken(14);
    }


    void setOffset(int offset)
    {
        left.setOffset(offset);
        right.setOffset(offset);
    }

    Ast rebind(Attribute scope)
    {
        left = left.rebind(scope);
        right = right.rebind(scope);
        return this;
    }


    // init

    BinaryOpNode(int offset, int code, Ast L, Ast R)
    {
        super(offset);
        opcode = code;
        left = L;
        right = R;
    }
}
