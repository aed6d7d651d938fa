/*
 * Represents a test of one value against a lower and an upper bound, held as three child trees
 * plus a comparison operator code for each side. Resolve types the three operands on a stacked
 * type scope and checks that they can be compared. When the tested value is a column reference and
 * both bound types report isEmpty, it folds each bound through foldComparison and may shrink the
 * node to a literal or a single comparison. Evaluate works through the operands on the evaluation
 * context's slot stack. tightenRange merges another range on the same value into this one, keeping
 * the narrower bound on each side.
 */
package com.borland.datastore.query;

import com.borland.dx.dataset.Variant;

/**
 * The abstract syntax tree node for the "BETWEEN...AND..." conditional operations.
 *
 */
class BetweenNode extends ExprNode
{
    Ast testValue;
    Ast lowerBound;
    Ast upperBound;

    /**
     * Operator codes passed to VariantArithmetic.compare for each side; the constructor starts
     * them at 28 and 26, the codes isLowerInclusive and isUpperInclusive test for.
     */
    int lowerOp;
    int upperOp;
    /**
     * Once true, a later resolve does not fold again, and accept hands the node to
     * builder.addOrder instead of the inherited path.
     */
    boolean simplified;
    /**
     * Type flags saved by resolve and returned by getTypeCode.
     */
    int flags;


    BetweenNode asBetween()
    {
        return this;
    }


    void emitSql(SqlWriter sqlw, int flags)
    {
        emitPrefix(sqlw, flags, 7);

        testValue.emitSql(sqlw, 7);
        sqlw.writeToken(91);
        lowerBound.emitSql(sqlw, 0);
        sqlw.writeToken(23);
        upperBound.emitSql(sqlw, 7);

        emitSuffix(sqlw, flags, 7);
    }


    /**
     * Each child is replaced by whatever its own rebind returns.
     */
    Ast rebind(Attribute scope)
    {
        testValue = testValue.rebind(scope);
        lowerBound = lowerBound.rebind(scope);
        upperBound = upperBound.rebind(scope);
        return this;
    }


    void evaluate(EvalContext context)
    {
        // The test value lands in context.value; if it is null, that null is the result and
        // neither bound is evaluated.
        testValue.evaluate(context);

        if (context.value.isNull())
            return;

        // The bound is evaluated in a nested slot, so slot(1) holds the test value and slot(0) the
        // bound until pop(1).
        lowerBound.evaluate(context.nested());

        if (context.value.isNull())
        {
            context.pop(1);
            context.value.setUnassignedNull();
            return;
        }

        Variant testValue = context.slot(1);
        Variant lowerBound = context.slot(0);
        context.pop(1);

        // A failed lower comparison gives false at once and the upper bound is never evaluated, so
        // a null upper bound cannot turn that false into null.
        if (!VariantArithmetic.compare(lowerOp, testValue, lowerBound))
        {
            context.value.setBoolean(false);
            return;
        }

        upperBound.evaluate(context.nested());

        // A null upper bound gives an unassigned null too.
        if (context.value.isNull())
        {
            context.pop(1);
            context.value.setUnassignedNull();
            return;
        }

        Variant upperBound = context.slot(0);
        context.pop(1);

        // The lower side has passed, so the result is just the upper comparison.
        boolean result = VariantArithmetic.compare(upperOp, testValue, upperBound);

        context.value.setBoolean(result);
    }

    /**
     * Keeps the tighter of the two lower bounds. With both present they are evaluated into stacked
     * slots and compared. With one missing, cmp is forced so the present one wins: -1 keeps this
     * one, 1 takes other's. With neither, cmp stays -1 and nothing changes. A tie takes other's
     * only when its operator is 29. Copying the chosen value into slot(1) leaves it in
     * context.value after pop(1), where tightenRange reads it.
     */
    private final void mergeLower(EvalContext context, BetweenNode other)
    {
        int cmp = -1;

        if (lowerBound != null && other.lowerBound != null)
        {
            lowerBound.evaluate(context);
            other.lowerBound.evaluate(context.nested());
            cmp = context.value.compareTo(context.slot(1));
        }
        else
        {
            if (lowerBound != null)
            {
                lowerBound.evaluate(context);
                cmp = -1;
            }

            // The nested call keeps the slot depth the same as in the two-bound case, so the
            // pop(1) below stays balanced.
            context.nested();

            if (other.lowerBound != null)
            {
                other.lowerBound.evaluate(context);
                cmp = 1;
            }
        }

        if (cmp > 0 || (cmp == 0 && other.lowerOp == 29))
        {
            lowerBound = other.lowerBound;
            lowerOp = other.lowerOp;
            context.slot(1).setVariant(context.value);
        }

        context.pop(1);
    }

    /**
     * Mirror of mergeLower for the upper side: the smaller bound wins (cmp < 0 takes other's), and
     * a tie takes other's only when its operator is 25.
     */
    private final void mergeUpper(EvalContext context, BetweenNode other)
    {
        int cmp = 1;

        if (upperBound != null && other.upperBound != null)
        {
            upperBound.evaluate(context);
            other.upperBound.evaluate(context.nested());
            cmp = context.value.compareTo(context.slot(1));
        }
        else
        {
            if (upperBound != null)
            {
                upperBound.evaluate(context);
                cmp = 1;
            }

            context.nested();

            if (other.upperBound != null)
            {
                other.upperBound.evaluate(context);
                cmp = -1;
            }
        }

        if (cmp < 0 || (cmp == 0 && other.upperOp == 25))
        {
            upperBound = other.upperBound;
            upperOp = other.upperOp;
            context.slot(1).setVariant(context.value);
        }

        context.pop(1);
    }

    /**
     * Narrows this range by L, another range on the same value, given either as a BetweenNode or
     * as a delegate expanded into one.
     */
    Ast tightenRange(EvalContext context, Ast L)
    {
        BetweenNode other = L.asBetween();
        DelegateNode delegate = L.asDelegate();

        if (delegate != null)
            other = delegate.expand(context.factory);

        mergeLower(context, other);
        // The upper merge runs one slot deeper, so its chosen value is context.value here, with
        // the chosen lower value beneath it after pop(1).
        mergeUpper(context.nested(), other);

        Variant upper = context.value;
        context.pop(1);

        // With both bounds set, an upper value below the lower returns null, and so do equal
        // values when either operator is 29 or 25. Otherwise equal values collapse to one code-27
        // node on the test value. For example, bounds 5 and 5 under codes 28 and 26 give that
        // node, while bounds 7 and 5 give null.
        if (upperBound != null && lowerBound != null)
        {
            int cmp = upper.compareTo(context.value);
            if (cmp < 0 || (cmp == 0 && (lowerOp == 29 || upperOp == 25)))
                return null;
            if (cmp == 0)
                return context.factory.makeNode(position, 27, testValue, upperBound);
        }

        return this;
    }

    ColumnRef getRef()
    {
        return testValue.asColumnRef();
    }

    void accept(PredicateBuilder builder)
    {
        if (!simplified)
            super.accept(builder);
        else
            builder.addOrder(this);
    }


    // private methods

    private final Ast simplify(Attribute scope)
    {
        // Only reached from resolve when the test value is a column reference, so ref is not null
        // here.
        ColumnRef ref = testValue.asColumnRef();
        Ast L, R;

        // foldComparison is given the upper bound first, so L is the upper side and R the lower. Each
        // side comes back as TRUE_LITERAL, FALSE_LITERAL or a replacement bound.
        L = foldComparison(scope.context, upperBound, upperOp, ref);
        R = foldComparison(scope.context, lowerBound, lowerOp, ref);

        // One side folding to false makes the whole range false; the literal is resolved so the
        // scope carries its result type.
        if (L == FALSE_LITERAL || R == FALSE_LITERAL)
        {
            FALSE_LITERAL.resolve(scope, -6);
            return FALSE_LITERAL;
        }

        if (L == TRUE_LITERAL && R == TRUE_LITERAL)
        {
            TRUE_LITERAL.resolve(scope, -6);
            return TRUE_LITERAL;
        }

        // If only the upper side folds to true, the range becomes one comparison of the test value
        // with the folded lower bound under lowerOp; the next case mirrors this.
        if (L == TRUE_LITERAL)
            return scope.builder.makeNode(position, lowerOp, testValue, R);

        if (R == TRUE_LITERAL)
            return scope.builder.makeNode(position, upperOp, testValue, L);

        // Neither side folded to a literal, so the node stays, holding the replacement bounds.
        upperBound = L;
        lowerBound = R;
        return this;
    }


    Ast resolve(Attribute scope, int hint)
    {
        // Each operand is resolved in a pushed slot so the types stack up: peek(2) is the test
        // value, 1 the lower bound and 0 the upper bound.
        testValue = testValue.resolve(scope, -6);
        lowerBound = lowerBound.resolve(scope.push(), -6);
        upperBound = upperBound.resolve(scope.push(), -6);

        DataType C, L, U;

        C = scope.peek(2);
        L = scope.peek(1);
        U = scope.peek(0);

        scope.push();

        boolean ok;
        // When all three categories are known (not -1), the types are checked directly; otherwise
        // resolveOperands first types the unknown ones from a known one.
        if ((L.category != -1) && (U.category != -1) && (C.category != -1))
        {
            ok = isFoldable(L, C, U);
        }
        else
        {
            ok = resolveOperands(scope, L, C, U);
        }

        if (!ok)
            QueryError.badOperandType(position, 91, L, C, U);

        // Drops the two operand pushes and the extra push above, leaving the result slot, which
        // takes both bounds' flags and type 11.
        scope.pop(3);
        scope.result.mergeFlags(L);
        scope.result.mergeFlags(U);
        scope.result.setType(11);

        flags = scope.result.typeFlags;

        if (!simplified)
        {
            // Folding is tried once, and only for a column reference tested against two bounds
            // whose types report isEmpty.
            simplified = (testValue.asColumnRef() != null && L.isEmpty() && U.isEmpty());
            if (simplified)
                return simplify(scope);
        }

        return this;
    }

    /**
        @return true if the operand types can be compared with each other
     */
    boolean isFoldable(DataType lowerDt, DataType condDt, DataType upperDt)
    {
        // All-scalar operands pass. Otherwise the first operand without the null type, taken in
        // the order test, lower, upper, sets the type. Each other operand without the null type
        // must match it exactly, and types 11, 12, 17 and 18 are refused even then.
        if (lowerDt.isScalar() && upperDt.isScalar() && condDt.isScalar())
        {
            return true;
        }
        else
        {
            int dataType;
            if(!condDt.isNullType())
                dataType = condDt.type;
            else if(!lowerDt.isNullType())
                dataType = lowerDt.type;
            else
                dataType = upperDt.type;
            
            if(!condDt.isNullType()  && condDt.type  != dataType ||
               !lowerDt.isNullType() && lowerDt.type != dataType ||
               !upperDt.isNullType() && upperDt.type != dataType)
            {
                return false;
            }

            switch(dataType)
            {
                case 11:
                case 12:
                case 17:
                case 18:
                    return false;
                default:
                    return true;
            }
        }
    }
    
    /**
     * Gives each operand of category -1 the first known type in the order lower, test, upper, then
     * checks the result with isFoldable; if all three are unknown, each is resolved with hint -4
     * and no check is made.
     */
    private boolean resolveOperands(Attribute scope, DataType lowerDt, DataType condDt, DataType upperDt)
    {
        if ((lowerDt.category == -1) &&
            (condDt.category == -1) &&
            (upperDt.category == -1))
        {
            lowerBound = lowerBound.resolve(scope, -4);
            upperBound = upperBound.resolve(scope, -4);
            testValue = testValue.resolve(scope, -4);
            return true;
        }

        DataType resultDt = lowerDt;
        if (resultDt.category == -1)
            resultDt = condDt;
        if (resultDt.category == -1)
            resultDt = upperDt;

        if(lowerDt.category == -1)
        {
            // A numeric known type passes hint -4 rather than its exact type number.
            lowerBound = lowerBound.resolve(scope, 
                                            (resultDt.isNumeric() ? 
                                                -4 : 
                                                resultDt.type));
            lowerDt = resultDt;
        }

        if(condDt.category == -1)
        {
            testValue = testValue.resolve(scope, 
                                            (resultDt.isNumeric() ? 
                                                -4 : 
                                                resultDt.type));
            condDt = resultDt;
        }

        if(upperDt.category == -1)
        {
            upperBound = upperBound.resolve(scope, 
                                            (resultDt.isNumeric() ? 
                                                -4 : 
                                                resultDt.type));
            upperDt = resultDt;
        }

        return isFoldable(lowerDt, condDt, upperDt);
    }


    void setOffset(int offset)
    {
        testValue.setOffset(offset);
        lowerBound.setOffset(offset);
        upperBound.setOffset(offset);
    }


    boolean isLowerInclusive()
    {
        return (lowerOp == 28);
    }

    boolean isUpperInclusive()
    {
        return (upperOp == 26);
    }


    /**
     * Returns the type flags from resolve, not a type number.
     */
    int getTypeCode()
    {
        return flags;
    }

    void setFlags(int flags)
    {
        this.flags = flags;
    }


    // init

    BetweenNode(int offset, Ast testValue, Ast lowerBound, Ast upperBound)
    {
        super(offset);
        this.testValue = testValue;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        // Both sides start with the codes the inclusive checks test for.
        lowerOp = 28;
        upperOp = 26;
    }
}
