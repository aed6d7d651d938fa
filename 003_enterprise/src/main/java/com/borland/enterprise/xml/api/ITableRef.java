package com.borland.enterprise.xml.api;

import java.util.Collection;

/**
 * The tables and columns joined by a relationship, with any cross tables between them;
 * IEjbRelationshipRole extends it.
 */
public interface ITableRef
{
    String getLeftTableName();

    void setLeftTableName(String value);

    /**
     * The column names as Strings.
     */
    Collection getLeftTableColumnList();

    void setLeftTableColumnList(Collection values);

    String getRightTableName();

    void setRightTableName(String value);

    Collection getRightTableColumnList();

    void setRightTableColumnList(Collection values);

    Collection getCrossTableList();

    ICrossTable addCrossTable();

    void removeCrossTable(ICrossTable value);
}
