package com.borland.datastore.query;

/**
 *   The abstract syntax tree node for the OR conditional operator.
 *
 */
class OrNode extends BinaryOpNode
{

    void emitSql(SqlWriter sqlw, int flags)
    {
        appendOperator(sqlw, flags, 3);
    }


    void evaluate(EvalContext cx)
    {
        // Three-valued OR: a true left skips the right side.
        left.evaluate(cx);

        // The left null is captured before the right side overwrites cx.value, so null OR false
        // yields null rather than false.
        boolean isNull = cx.value.isNull();

        if (!cx.value.getBoolean())
        {
            right.evaluate(cx);

            if (!cx.value.getBoolean() && isNull)
                cx.value.setAssignedNull();
        }
    }

    void prepare(QueryExecution execution)
    {
        left.prepare(execution);
        right.prepare(execution);
    }


    Ast resolve(Attribute scope, int hint)
    {
        left = left.resolve(scope, 11);
        // The right side goes in a pushed slot, so peek(1) is the left type and peek(0) the
        // right. Both must accept the type this node yields.
        right = right.resolve(scope.push(), 11);

        DataType V0 = scope.peek(0);
        DataType V1 = scope.peek(1);

        if (!scope.accepts(11, 11))
            QueryError.badOperandType(position, opcode, V1, V0);

        scope.pop(1);
        scope.result.mergeFlags(V0);
        scope.result.setType(11);
        flags = scope.result.typeFlags;

        return this;
    }
    
    int flags;

    int getTypeCode()
    {
        return flags;
    }


    // init

    OrNode(int offset, Ast L, Ast R)
    {
        super(offset, 22, L, R);
    }
}
