/*
 * Describes an entity bean declaration: persistence type, primary key, reentrancy, CMP fields and
 * version, abstract schema name and queries. It also carries table, finder, column map and table
 * ref data. Several settings come in two forms, a typed value (enum or boolean) and a raw String.
 * Each list has add and remove calls; add takes no argument and returns a child object, so values
 * are set on what it returns.
 */
package com.borland.enterprise.xml.api;

import com.borland.enterprise.xml.api.enum_.EnumCmpVersion;
import com.borland.enterprise.xml.api.enum_.EnumPersistenceType;

import java.util.Collection;

public interface IEntityBean extends IAccessibleBean
{
    EnumPersistenceType getPersistenceTypeEnum();

    void setPersistenceTypeEnum(EnumPersistenceType value);

    String getPersistenceType();

    void setPersistenceType(String value);

    String getPrimKeyClass();

    void setPrimKeyClass(String name);

    /**
     * Reentrancy is offered as a boolean and, through the String overloads below, as raw text. The
     * two setReentrant overloads differ only by parameter type, so a String argument picks the raw
     * form.
     */
    boolean isReentrant();

    void setReentrant(boolean reentrant);

    String getReentrant();

    void setReentrant(String raw_reentrant);

    String getPrimkeyField();

    void setPrimkeyField(String name);

    Collection getCmpFieldList();

    ICmpField addCmpField();

    void removeCmpField(ICmpField cmp_field);

    EnumCmpVersion getCmpVersionEnum();

    void setCmpVersionEnum(EnumCmpVersion value);

    String getCmpVersion();

    void setCmpVersion(String value);

    String getAbstractSchemaName();

    void setAbstractSchemaName(String value);

    Collection getQueryList();

    void clearQueryList();

    IQuery addQuery();

    void removeQuery(IQuery query);

    String getTableName();

    void setTableName(String value);

    String getCmp_1xDescription();

    void setCmp_1xDescription(String value);

    /**
     * Clears all of the vendor specific persistence descriptors associated with this entity.
     */
    void clearCmp1_xDatabaseMap();

    /**
     * Finders, column maps and table refs form separate lists from the CMP field and query lists,
     * each with its own add and remove pair.
     */
    Collection getFinderList();

    IFinder addFinder();

    void removeFinder(IFinder finder);

    /**
     * The CMP 1.1 subfield calls use ICmpField, the same type as the CMP field and column map
     * entries; lookup is by name.
     */
    ICmpField addCmp1_1Subfield();

    ICmpField getCmp1_1Subfield(String name);

    boolean hasCmpInfo();

    Collection getColumnMapList();

    ICmpField addColumnMap();

    void removeColumnMap(ICmpField field);

    Collection getTableRefList();

    ITableRef addTableRef();

    void removeTableRef(ITableRef ref);

    void cleanVendorXml();
}
