package com.borland.enterprise.xml.api;

import java.util.Collection;

/**
 * Properties of one table, with the properties of its columns.
 */
public interface ITableProperties extends IPropertyParent, IXmlApiBase
{
    String getTableName();

    void setTableName(String value);

    Collection getColumnPropertiesList();

    IColumnProperties addColumnProperties();

    /**
     * Removes a column properties entry.
     */
    void removeProperty(IColumnProperties value);
}
