/*
 * One ORDER BY term: an expression, or, when expression is null, a column position written out as
 * a number. Resolve types the expression and copies the resulting type into descriptor; evaluate
 * requires an expression.
 */
package com.borland.datastore.query;

import com.borland.dx.dataset.Column;

/**
 *   A sort key term in an ORDER BY clause.
 *
 */
class SortKeyNode extends ValueNode
{
    int columnIndex;
    boolean descending;
    DataType descriptor;
    Ast expression;


    SortKeyNode asSortKey()
    {
        return this;
    }


    void emitSql(SqlWriter sqlw, int flags)
    {
        if (expression != null)
            expression.emitSql(sqlw, 0);
        else
            sqlw.writeString(String.valueOf(columnIndex));

        if (descending)
            sqlw.writeToken(90);
    }


    void evaluate(EvalContext context)
    {
        // A position-only key cannot be evaluated.
        if (expression == null)
            QueryError.unsupported();

        expression.evaluate(context);
    }


    Ast resolve(Attribute scope, int hint)
    {
        if (expression != null)
        {
            // inOrderBy is true only while a bare column reference is being resolved, and is
            // cleared straight after.
            scope.inOrderBy = (expression.asColumnRef() != null);
            expression = expression.resolve(scope, -6);
            scope.inOrderBy = false;
            descriptor.copyFrom(scope.result);
        }

        return this;
    }


    Column getColumn()
    {
        return null;
    }

    DataType getDescriptor()
    {
        return descriptor;
    }

    String getColumnName(int ordinal)
    {
        // Ignores ordinal; with columnIndex 2 it returns "$$oRdEr$$2".
        return "$$oRdEr$$".concat(String.valueOf(columnIndex));
    }

    Ast getExpression()
    {
        return expression;
    }


    // init

    SortKeyNode(int offset, Ast expression, int position, boolean descending)
    {
        super(offset);
        this.expression = expression;
        this.columnIndex = position;
        this.descending = descending;
        this.descriptor = new DataType();
    }
}
