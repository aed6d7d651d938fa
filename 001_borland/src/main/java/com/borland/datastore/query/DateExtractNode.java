/*
 * Extracts one part of a date, time or timestamp as an integer, and writes itself back out as a
 * function-style SQL call. Resolve types the operand with hint -5, checks that the scope accepts
 * it, and sets result type 4. Evaluate reads the operand as a java.util.Date and picks the field
 * that datePart selects.
 */
package com.borland.datastore.query;

import java.util.Date;

/**
 * The abstract syntax tree node for the EXTRACT built-in function.
 *
 */
class DateExtractNode extends ExprNode
{
    /**
     * Token code written as-is in emitSql and used in evaluate to choose the Date getter; 117 and
     * 120 both read hours, and 118 and 121 both read minutes.
     */
    private int datePart;
    private Ast operand;


    void emitSql(SqlWriter sqlw, int flags)
    {
        sqlw.writeToken(113);
        sqlw.writeToken(13);
        sqlw.writeToken(datePart);
        sqlw.writeToken(56);
        operand.emitSql(sqlw, 0);
        sqlw.writeToken(14);
    }


    void evaluate(EvalContext context)
    {
        operand.evaluate(context);

        // A null operand leaves null as the result.
        if (context.value.isNull())
            return;

        Date date = null;
        int result = 0;

        switch (context.value.getType())
        {
            case 13:
                date = context.value.getDate(); break;
            case 14:
                date = context.value.getTime(); break;
            case 15:
                date = context.value.getTimestamp(); break;
            default:
                QueryError.unsupported(); break;
        }

        switch (datePart)
        {
            case 114:
                // Date.getYear counts from 1900 and getMonth from 0, so both are shifted; a
                // getMonth of 0 yields 1.
                result = date.getYear() + 1900;
                break;
            case 115:
                result = date.getMonth() + 1;
                break;
            case 116:
                result = date.getDate();
                break;
            case 117:
            case 120:
                result = date.getHours();
                break;
            case 118:
            case 121:
                result = date.getMinutes();
                break;
            case 119:
                result = date.getSeconds();
                break;
            default:
                QueryError.unsupported(); break;
        }

        // The integer replaces the date in the same context value.
        context.value.setInt(result);
    }


    Ast resolve(Attribute scope, int hint)
    {
        operand = operand.resolve(scope, -5);

        if (!scope.accepts(-5))
            QueryError.badOperandType(position, 113, scope.peek(0));

        scope.result.setType(4);
        return this;
    }

    void setOffset(int offset)
    {
        operand.setOffset(offset);
    }


    // init

    DateExtractNode(int offset, int datePart, Ast operand)
    {
        super(offset);
        this.datePart = datePart;
        this.operand = operand;
    }
}
