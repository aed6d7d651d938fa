/*
 * A named table in a FROM list, with an optional alias. Resolve opens the table through the scope
 * once, keyed by the alias or else the name. The opened table then serves as the column set and as
 * the entry appended by appendTables, and supplies the table number passed to the predicate
 * builder.
 */
package com.borland.datastore.query;

/**
 * A table reference expression node.
 *
 */
class TableRefNode extends TableRef
{
    Identifier alias;
    Identifier columnRef;
    Identifier rowIdRef;
    Identifier tableRef;
    TableObj table;


    TableRefNode asTableRef()
    {
        return this;
    }


    Identifier getAlias()
    {
        // Falls back to the table name when there is no alias.
        return (alias != null) ? alias : columnRef;
    }

    ColumnSet columnSet()
    {
        return table;
    }

    TableObj[] appendTables(TableObj[] array)
    {
        // Fills the last slot if it is null; otherwise copies into an array one longer. A length-2
        // array with both slots set returns length 3, with the table last.
        int index = array.length - 1;

        if (array[index] != null)
        {
            TableObj[] temp = new TableObj[array.length + 1];
            System.arraycopy(array, 0, temp, 0, array.length);
            index = temp.length - 1;
            array = temp;
        }

        array[index] = table;
        return array;
    }


    void emitSql(SqlWriter sqlw, int flags)
    {
        sqlw.appendIdentifier(columnRef);

        if (alias != null)
        {
            sqlw.writeToken(59);
            sqlw.appendIdentifier(alias);
        }
    }


    void evaluate(EvalContext context)
    {
        QueryError.unsupported();
    }


    void visit(PredicateBuilder builder)
    {
        // do nothing
    }

    void visitTables(PredicateBuilder builder)
    {
        builder.setLimit(table.tableno);
    }

    void link(JoinPlanner insp)
    {
    }

    Ast resolve(Attribute scope, int hint)
    {
        if (table == null)
        {
            // A reference given with tableRef or rowIdRef set is reported through
            // QueryError.ambiguous.
            if (tableRef != null || rowIdRef != null)
                QueryError.ambiguous(position);

            Identifier id = (alias != null) ? alias : columnRef;
            table = scope.openTable(position, columnRef, id);
        }

        return this;
    }


    // init

    TableRefNode(int offset, Identifier columnRef, Identifier tableRef, Identifier rowIdRef, Identifier alias)
    {
        super(offset);
        this.columnRef = columnRef;
        this.tableRef = tableRef;
        this.rowIdRef = rowIdRef;
        this.alias = alias;
    }
}
